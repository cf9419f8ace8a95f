/*
 * Offers one shared selection model whose options are the Web Services and Endpoints resource
 * types, keyed by their display labels, with Business Services left out; the LinkedHashMap keeps
 * them in that order.
 */
package com.galvofen.wsf.spm.portal.serviceperformance;

import java.util.LinkedHashMap;

public final class ResourceTypePsm extends MapPropertySelectionModel{

    private static final ResourceTypePsm INSTANCE;
    
    static{
        LinkedHashMap m = new LinkedHashMap();
        m.put(ResourceType.WEB_SERVICES.toString()
            ,ResourceType.WEB_SERVICES);
        m.put(ResourceType.ENDPOINTS.toString()
                ,ResourceType.ENDPOINTS);
        INSTANCE = new ResourceTypePsm(m);
    }
    
    public static ResourceTypePsm getInstance(){
        return INSTANCE;
    }
    
    private ResourceTypePsm(LinkedHashMap map) {
        super(map);
    }

}
