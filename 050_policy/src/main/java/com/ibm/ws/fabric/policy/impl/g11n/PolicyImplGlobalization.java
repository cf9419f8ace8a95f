package com.ibm.ws.fabric.policy.impl.g11n;

import com.ibm.ws.fabric.support.g11n.Globalization;
import com.ibm.ws.fabric.support.g11n.TextNormalizer;
import com.ibm.ws.fabric.support.g11n.Translations;
import com.ibm.ws.fabric.support.g11n.logging.Log;
import com.ibm.ws.fabric.support.g11n.logging.LogFactory;

/**
 * Manages localization support for the policy composer and matcher.
 */
public final class PolicyImplGlobalization {

    private static final Globalization G11N = Globalization.newInstance();

    // register the translation bundle for this component; static initializers run in textual
    // order, so the bundle is registered before its translations are taken below.
    static {
        G11N.registerTranslationBundle("com.ibm.ws.fabric.policy.impl.g11n.policyimplmsgs");
    }

    private static final Translations TLNS = G11N.getTranslations();

    private PolicyImplGlobalization() {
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

    /**
     * @return the text in Unicode Normal Form C, or null for null
     */
    public static String normalize(String text) {
        return TextNormalizer.normalize(text);
    }
}
