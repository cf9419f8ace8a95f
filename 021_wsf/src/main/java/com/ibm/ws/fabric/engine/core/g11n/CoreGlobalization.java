package com.ibm.ws.fabric.engine.core.g11n;

import com.ibm.ws.fabric.support.g11n.Globalization;
import com.ibm.ws.fabric.support.g11n.Translations;

/**
 * Manages localization support for the engine core classes (context managers).
 */
public final class CoreGlobalization {

    private static final Globalization G11N = Globalization.newInstance();

    // register the translation bundle for this component; static initializers run in textual
    // order, so the bundle is registered before its translations are taken below.
    static {
        G11N.registerTranslationBundle("com.ibm.ws.fabric.engine.core.g11n.enginecoremsgs");
    }

    private static final Translations TLNS = G11N.getTranslations();

    private CoreGlobalization() {
        // static class
    }

    public static Translations getTranslations() {
        return TLNS;
    }
}
