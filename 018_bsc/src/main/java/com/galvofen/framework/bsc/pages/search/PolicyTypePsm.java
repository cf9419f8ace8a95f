/*
 * Singleton selection model of policy target types, built once in the static initializer from
 * display labels mapped to ontology class URIs.
 */
package com.galvofen.framework.bsc.pages.search;

import com.galvofen.framework.bsc.util.MapPropertySelectionModel;
import com.galvofen.wsf.model.service.ServiceOntology;
import com.galvofen.wsf.model.subscriber.SubscriberOntology;

import java.util.LinkedHashMap;

public final class PolicyTypePsm extends MapPropertySelectionModel {

    public static PolicyTypePsm getInstance() {
        return INSTANCE;
    }

    private static final PolicyTypePsm INSTANCE;

    private PolicyTypePsm(final LinkedHashMap map) {
        super(map);
    }

    static {
        // LinkedHashMap keeps insertion order, so All comes first and Organization last; All maps
        // to the plain string All rather than a class URI.
        final LinkedHashMap map = new LinkedHashMap();
        map.put("All", "All");
        map.put("Application Suite",
            ServiceOntology.Classes.APPLICATION_SUITE_URI.toString());
        map.put("Application",
            ServiceOntology.Classes.APPLICATION_URI.toString());
        map.put("Business Service",
            ServiceOntology.Classes.SUBSCRIBABLE_SERVICE_URI.toString());
        map.put("Web Service",
            ServiceOntology.Classes.WEB_SERVICE_URI.toString());
        map.put("Organization",
            SubscriberOntology.Classes.ORGANIZATION_URI.toString());
        INSTANCE = new PolicyTypePsm(map);
    }
}
