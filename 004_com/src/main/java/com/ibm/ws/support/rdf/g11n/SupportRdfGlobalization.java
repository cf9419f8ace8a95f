/*
 * Holds one Globalization instance for the RDF support code, with its message bundle registered
 * when the class loads, and hands out the resulting Translations, localized messages, logs and
 * buffers through static methods.
 */
package com.ibm.ws.support.rdf.g11n;

import com.ibm.ws.fabric.support.g11n.Globalization;
import com.ibm.ws.fabric.support.g11n.MLBuffer;
import com.ibm.ws.fabric.support.g11n.MLMessage;
import com.ibm.ws.fabric.support.g11n.Translations;
import com.ibm.ws.fabric.support.g11n.logging.Log;
import com.ibm.ws.fabric.support.g11n.logging.LogFactory;

/**
 *  @internal This class manages localization support for the RDF support classes.
 */
public final class SupportRdfGlobalization {

    private static final Globalization G11N = Globalization.newInstance();

    static {
        // Registration happens before TLNS is initialized below, because static initializers run
        // in textual order.
        G11N.registerTranslationBundle("com.ibm.ws.support.rdf.g11n.supportrdfmsgs"); //$NON-NLS-1$
    }

    private static final Translations TLNS = G11N.getTranslations();

    private SupportRdfGlobalization() {
        // static class
    }

    public static Translations getTranslations() {
        return TLNS;
    }

    public static MLMessage getMessage(final String key) {
        return getTranslations().getMLMessage(key);
    }

    /**
     * Never returns normally; it always throws IllegalArgumentException with the localized text
     * for the key.
     */
    public static void throwIllegalArgument(final String key) {
        final String msg = TLNS.getMLMessage(key).toString();
        throw new IllegalArgumentException(msg);
    }

    public static Log getLog(final Class clazz) {
        return LogFactory.getLog(clazz, TLNS);
    }

    public static MLBuffer newBuffer() {
        return G11N.newBuffer();
    }
}
