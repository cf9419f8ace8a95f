/*
 * Reads the current locale and time zone from the shared Globalization object held by Resources,
 * so both calls throw IllegalStateException until that object has been set.
 */
package com.galvofen.webapp.web;

import com.ibm.icu.util.TimeZone;
import com.ibm.icu.util.ULocale;
import com.ibm.ws.fabric.support.g11n.Globalization;
import com.galvofen.webapp.wlib.Resources;

/**
 * Convenience methods for accessing useful locale information.
 */
public final class LocaleUtils {

    private LocaleUtils() {
        // Utility class; no instantiation.
    }

    public static ULocale getCurrentLocale() {
        Globalization g = Resources.getGlobalization();
        return g.getCurrentLocale();

    }

    public static TimeZone getCurrentTimezone() {
        Globalization g = Resources.getGlobalization();
        return g.getCurrentTimeZone();
    }
}
