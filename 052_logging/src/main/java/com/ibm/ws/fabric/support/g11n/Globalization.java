package com.ibm.ws.fabric.support.g11n;

import com.ibm.icu.util.TimeZone;
import com.ibm.icu.util.ULocale;

import java.util.ArrayList;
import java.util.List;

/**
 * Localization services of one component: keeps the names of the resource bundles registered
 * with it and hands out {@link Translations} over them. Each instance is separate from every
 * other.
 */
public final class Globalization {

    private final List<String> _bundleNames = new ArrayList<String>();

    private Globalization() {
        // use newInstance()
    }

    public static Globalization newInstance() {
        return new Globalization();
    }

    /**
     * Registers the base name of a {@link java.util.ResourceBundle} whose keys the translations
     * look up. Bundles registered earlier are searched first.
     */
    public synchronized void registerTranslationBundle(final String baseName) {
        _bundleNames.add(baseName);
    }

    /**
     * The translations over the bundles registered so far; a bundle registered later is not
     * seen by translations handed out before it.
     */
    public synchronized Translations getTranslations() {
        return new Translations(new ArrayList<String>(_bundleNames));
    }

    public MLBuffer newBuffer() {
        return new MLBuffer();
    }

    /**
     * The locale of the current thread (see {@link ThreadLocalLocator}), else the default locale.
     */
    public ULocale getCurrentLocale() {
        return currentLocale();
    }

    /**
     * The time zone of the current thread (see {@link ThreadLocalLocator}), else the default one.
     */
    public TimeZone getCurrentTimeZone() {
        final TimeZone zone = ThreadLocalLocator.getTimeZone();
        return zone != null ? zone : TimeZone.getDefault();
    }

    /**
     * Sorting and formatting for the current locale and time zone.
     */
    public LocaleProfile getLocaleProfile() {
        return new LocaleProfile(getCurrentLocale(), getCurrentTimeZone());
    }

    static ULocale currentLocale() {
        final ULocale locale = ThreadLocalLocator.getLocale();
        return locale != null ? locale : ULocale.getDefault();
    }
}
