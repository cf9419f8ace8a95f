package com.ibm.ws.fabric.support.g11n;

import com.ibm.icu.util.TimeZone;
import com.ibm.icu.util.ULocale;

/**
 * Holds the locale and time zone of the current thread, e.g. those of the request it serves.
 */
public final class ThreadLocalLocator {

    private static final ThreadLocal<ULocale> LOCALE = new ThreadLocal<ULocale>();

    private static final ThreadLocal<TimeZone> TIME_ZONE = new ThreadLocal<TimeZone>();

    private ThreadLocalLocator() {
        // static class
    }

    /**
     * @return the locale set for this thread, or null when none is set.
     */
    public static ULocale getLocale() {
        return LOCALE.get();
    }

    /**
     * @return the time zone set for this thread, or null when none is set.
     */
    public static TimeZone getTimeZone() {
        return TIME_ZONE.get();
    }

    /**
     * Sets the locale and time zone of the current thread, without any permission check.
     */
    public static void unprotectedSetThreadContext(final ULocale locale, final TimeZone zone) {
        LOCALE.set(locale);
        TIME_ZONE.set(zone);
    }
}
