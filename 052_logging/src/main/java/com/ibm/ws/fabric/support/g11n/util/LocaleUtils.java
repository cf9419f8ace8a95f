package com.ibm.ws.fabric.support.g11n.util;

import com.ibm.icu.util.ULocale;

import java.util.Locale;

/**
 * Conversions between RFC 3066 language tags (e.g. "en-US") and locales.
 */
public final class LocaleUtils {

    private LocaleUtils() {
        // static class
    }

    /**
     * The canonical form of a language tag: subtags joined by '-', the two-letter region subtag
     * in upper case and every other subtag in lower case ("EN_us" gives "en-US").
     *
     * @return the canonical tag, or null for null.
     */
    public static String toCanonicalRfc3066Language(final String language) {
        if (language == null) {
            return null;
        }
        final String[] subtags = language.trim().replace('_', '-').split("-", -1);
        final StringBuilder tag = new StringBuilder(language.length());
        for (int i = 0; i < subtags.length; i++) {
            if (i > 0) {
                tag.append('-');
            }
            if (i > 0 && subtags[i].length() == 2) {
                tag.append(subtags[i].toUpperCase(Locale.ENGLISH));
            } else {
                tag.append(subtags[i].toLowerCase(Locale.ENGLISH));
            }
        }
        return tag.toString();
    }

    /**
     * @return the locale of a language tag; the root locale for null or "".
     */
    public static ULocale ulocaleForRfc3066Language(final String language) {
        if (language == null || language.trim().length() == 0) {
            return ULocale.ROOT;
        }
        return new ULocale(toCanonicalRfc3066Language(language).replace('-', '_'));
    }

    /**
     * @return the canonical language tag of a locale; "" for the root locale.
     */
    public static String languageTagForLocale(final ULocale locale) {
        final StringBuilder tag = new StringBuilder(locale.getLanguage());
        final String[] subtags = { locale.getScript(), locale.getCountry(), locale.getVariant() };
        for (int i = 0; i < subtags.length; i++) {
            if (subtags[i].length() > 0) {
                tag.append('-').append(subtags[i]);
            }
        }
        return toCanonicalRfc3066Language(tag.toString());
    }

    public static ULocale rootULocale() {
        return ULocale.ROOT;
    }

    public static ULocale toULocale(final Locale locale) {
        return ULocale.forLocale(locale);
    }
}
