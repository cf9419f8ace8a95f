package com.ibm.ws.fabric.support.g11n.logging;

import com.ibm.ws.fabric.support.g11n.Translations;

/**
 * Hands out logs that write through commons-logging, under the name of the class given.
 */
public final class LogFactory {

    private LogFactory() {
        // static class
    }

    /**
     * A log that writes a {@link com.ibm.ws.fabric.support.g11n.MLMessage} given to info, warn,
     * error or fatal in the default locale.
     */
    public static Log getLog(final Class clazz) {
        return new TranslatingLog(clazz.getName());
    }

    /**
     * As {@link #getLog(Class)}, for a class whose messages come from the translations given.
     */
    public static Log getLog(final Class clazz, final Translations translations) {
        return getLog(clazz);
    }
}
