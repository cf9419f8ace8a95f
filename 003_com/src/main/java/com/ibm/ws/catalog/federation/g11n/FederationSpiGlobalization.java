/*
 * Registers one message bundle when the class loads, then hands out the resulting translations and
 * loggers bound to them through static accessors.
 */
package com.ibm.ws.catalog.federation.g11n;

import com.ibm.ws.fabric.support.g11n.Globalization;
import com.ibm.ws.fabric.support.g11n.Translations;
import com.ibm.ws.fabric.support.g11n.logging.Log;
import com.ibm.ws.fabric.support.g11n.logging.LogFactory;

/**
 * <code>Globalization</code> class for use through the Fabric Federation SPI.
 *
 */
public final class FederationSpiGlobalization {
    
    private static final Globalization G11N = Globalization.newInstance();
    private static final Translations TLNS;
    
    static {
        // Registration comes first so that the Translations fetched on the next line are taken
        // after the bundle is in place; both steps run once, at class load.
        G11N.registerTranslationBundle("com.ibm.ws.catalog.federation.g11n.federationspimsgs");
        TLNS = G11N.getTranslations(); 
    }
    
    private FederationSpiGlobalization() {
        // not to be instantiated
    }
    
    public static Translations getTranslations() {
        return TLNS;
    }
    
    public static Log getLog(final Class clazz) {
        return LogFactory.getLog(clazz, TLNS);
    }
}
