/*
 * Creates static globalization objects for the catalog client API, registers its message bundle,
 * and caches the resulting Translations so that getTranslations and getLog share them.
 */
package com.ibm.ws.fabric.client.g11n;

import com.ibm.ws.fabric.support.g11n.Globalization;
import com.ibm.ws.fabric.support.g11n.Translations;
import com.ibm.ws.fabric.support.g11n.logging.Log;
import com.ibm.ws.fabric.support.g11n.logging.LogFactory;

public final class CatalogClientApiGlobalization {

    private static final Globalization INSTANCE = Globalization.newInstance();
    
    public static Globalization getInstance() {
        return INSTANCE;
    }

    private CatalogClientApiGlobalization() {
    }
    
    private static final Globalization G11N = Globalization.newInstance();

//  register the translation bundle for this project (component).
    static {
        G11N.registerTranslationBundle("com.ibm.ws.fabric.client.g11n.catalogclientapimsgs");
    }
    
    /**
     * Must stay after the static block: static initializers run in textual order, so the
     * translations are read only once the bundle is registered.
     */
    private static final Translations TLNS = G11N.getTranslations();
   
    public static Translations getTranslations() {
        return TLNS;
    }
    
    public static Log getLog(Class clazz) {
        return LogFactory.getLog(clazz, TLNS);
    }
}
