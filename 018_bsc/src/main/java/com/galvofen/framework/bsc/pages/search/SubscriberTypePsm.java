/*
 * Singleton selection model with two subscriber types, organizations then users, each keyed by its
 * toString text and mapped to the SubscriberType value.
 */
package com.galvofen.framework.bsc.pages.search;

import com.galvofen.framework.bsc.query.SubscriberType;
import com.galvofen.framework.bsc.util.MapPropertySelectionModel;

import java.util.LinkedHashMap;

public final class SubscriberTypePsm extends MapPropertySelectionModel {
    
    public static SubscriberTypePsm getInstance() {
        return INSTANCE;
    }

    private static final SubscriberTypePsm INSTANCE;
    private SubscriberTypePsm(LinkedHashMap map) {
        super(map);
    }
    
    static {
        final LinkedHashMap map = new LinkedHashMap();
        map.put(SubscriberType.ORGANIZATIONS.toString(), 
            SubscriberType.ORGANIZATIONS);
        map.put(SubscriberType.USERS.toString(), 
            SubscriberType.USERS);
        // The static block fills INSTANCE during class initialization, so callers outside the
        // class never see it unset.
        INSTANCE = new SubscriberTypePsm(map);
    }
    
}
