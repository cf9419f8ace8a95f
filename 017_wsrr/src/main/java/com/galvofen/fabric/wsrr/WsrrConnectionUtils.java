package com.galvofen.fabric.wsrr;

import com.galvofen.fabric.wsrr.facade.IWsrrFacade;
import com.galvofen.fabric.wsrr.facade.IWsrrFacadeFactory;
import com.galvofen.fabric.wsrr.facade.WsrrConfig;
import com.galvofen.wsf.model.governance.IWSRRSourceRegistration;

/*
* Convenience methods for testing WSRR connections.
*/
public final class WsrrConnectionUtils {

    /**
     * Tests whether we are able to connect to the registry indicated by the given ontology config.
     * <p/>
     */
    public static boolean isGoodConnection(IWSRRSourceRegistration config) {
        // Converts the ontology registration into a WsrrConfig so both overloads share one check.
        return isGoodConnection(WsrrConfig.create(config));
    }

    /**
     * Tests whether we are able to connect to the registry indicated by the given config.
     * <p/>
     */
    public static boolean isGoodConnection(WsrrConfig config) {
        boolean connected;

        try {
            // A fresh factory and facade are created on every call; nothing is cached between
            // checks.
            IWsrrFacade facade = loadFactory().forConfig(config);
            facade.findAllServiceEndpoints(); // just making sure nothing throws.
            connected = true;
        }
        catch (Exception e) {
            // Any Exception, whether from building the facade or from the query, counts as a
            // failed connection. Errors still propagate.
            connected = false;
        }

        return connected;
    }

    private static IWsrrFacadeFactory loadFactory() {
        return new WsrrFacadeFactory();
    }

    private WsrrConnectionUtils() {
        // so we can't be instantiated.
    }
}
