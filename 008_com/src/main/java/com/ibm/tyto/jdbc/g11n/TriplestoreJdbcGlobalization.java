package com.ibm.tyto.jdbc.g11n;

import com.ibm.ws.fabric.support.g11n.Globalization;
import com.ibm.ws.fabric.support.g11n.Translations;
import com.ibm.ws.fabric.support.g11n.logging.Log;
import com.ibm.ws.fabric.support.g11n.logging.LogFactory;

/**
 * Manages localization support for the JDBC side of the triple store (database certifier, counter).
 */
public final class TriplestoreJdbcGlobalization {

    private static final Globalization G11N = Globalization.newInstance();

    // register the translation bundle for this component; static initializers run in textual
    // order, so the bundle is registered before its translations are taken below.
    static {
        G11N.registerTranslationBundle("com.ibm.tyto.jdbc.g11n.triplestorejdbcmsgs");
    }

    private static final Translations TLNS = G11N.getTranslations();

    private TriplestoreJdbcGlobalization() {
        // static class
    }

    public static Translations getTranslations() {
        return TLNS;
    }

    /**
     * Loggers share TLNS, so their messages come from the bundle registered above.
     */
    public static Log getLog(Class clazz) {
        return LogFactory.getLog(clazz, TLNS);
    }
}
