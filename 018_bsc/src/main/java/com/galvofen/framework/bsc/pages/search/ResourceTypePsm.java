/*
 * Singleton selection model of the five resource types, each labelled by its toString text and
 * mapped to the ResourceType object itself.
 */
package com.galvofen.framework.bsc.pages.search;

import com.galvofen.framework.bsc.query.ResourceType;
import com.galvofen.framework.bsc.util.MapPropertySelectionModel;

import java.util.LinkedHashMap;

public final class ResourceTypePsm extends MapPropertySelectionModel {

    public static ResourceTypePsm getInstance() {
        return INSTANCE;
    }

    private static final ResourceTypePsm INSTANCE;

    private ResourceTypePsm(final LinkedHashMap map) {
        super(map);
    }

    static {
        // LinkedHashMap keeps the order of the puts below, application suites first and business
        // events last.
        final LinkedHashMap map = new LinkedHashMap();
        map.put(ResourceType.APPLICATION_SUITES.toString(),
            ResourceType.APPLICATION_SUITES);
        map.put(ResourceType.APPLICATIONS.toString(),
            ResourceType.APPLICATIONS);
        map.put(ResourceType.BUSINESS_SERVICES.toString(),
            ResourceType.BUSINESS_SERVICES);
        map.put(ResourceType.WEB_SERVICES.toString(),
            ResourceType.WEB_SERVICES);
        map.put(ResourceType.BUSINESS_EVENTS.toString(),
            ResourceType.BUSINESS_EVENTS);
        // INSTANCE is assigned only here, so getInstance returns it once class initialization has
        // run.
        INSTANCE = new ResourceTypePsm(map);
    }
}
