package com.ibm.ws.fabric.engine.api.g11n;

import com.ibm.ws.fabric.support.g11n.Globalization;
import com.ibm.ws.fabric.support.g11n.Translations;

/**
 * Texts of the engine API's messages (the context managers' errors), in the current locale.
 */
public final class Messages {

    private static final Globalization G11N = Globalization.newInstance();

    // register the translation bundle for this component; static initializers run in textual
    // order, so the bundle is registered before its translations are taken below.
    static {
        G11N.registerTranslationBundle("com.ibm.ws.fabric.engine.api.g11n.engineapimsgs");
    }

    private static final Translations TLNS = G11N.getTranslations();

    private Messages() {
        // static class
    }

    /**
     * @return the text of the key.
     */
    public static String getString(String key) {
        return TLNS.getSnippet(key);
    }

    /**
     * @return the text of the key with its argument {0} filled in.
     */
    public static String getString(String key, String arg) {
        return TLNS.getMessage(key, new Object[] { arg });
    }
}
