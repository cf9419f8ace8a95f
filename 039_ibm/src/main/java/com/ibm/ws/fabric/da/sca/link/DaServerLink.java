/*
 * A singleton link whose getServer method builds a new DynamicAssemblerProxy on each call and
 * never throws its declared DaServerNotFound.
 */
package com.ibm.ws.fabric.da.sca.link;

import com.ibm.ws.fabric.da.api.DynamicAssembler;
import com.ibm.ws.fabric.da.sca.proxy.DynamicAssemblerProxy;

public class DaServerLink {
    private static final DaServerLink INSTANCE = new DaServerLink();
    
    public static DaServerLink getInstance() {
        return INSTANCE;
    }
    
    public DynamicAssembler getServer() throws DaServerNotFound {
        // we always return a DA server.
        return new DynamicAssemblerProxy();
    }
}
