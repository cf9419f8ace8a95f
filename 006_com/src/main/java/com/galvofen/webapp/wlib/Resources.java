package com.galvofen.webapp.wlib;

import com.ibm.icu.util.TimeZone;
import com.ibm.icu.util.ULocale;
import com.ibm.ws.fabric.support.g11n.Globalization;
import com.ibm.ws.fabric.support.g11n.ThreadLocalLocator;

import java.io.UnsupportedEncodingException;
import java.text.DateFormat;
import java.text.Format;
import java.util.Comparator;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

/**
 * Common elements of the web console: locale support and strings.
 */
public final class Resources {

    /**
     * Used for UI string translation and formatting.
     */
    private static Globalization toolsg11n;

    /**
     * This non-static setter writes the static field. One call on any instance sets the
     * globalization for every caller of this class.
     */
    public void setGlobalization(Globalization globalization) {
        toolsg11n = globalization;
    }

    /**
     * Returns the shared {@link Globalization} object used to format/translate UI items.
     *
     * @return the globalization instance.
     */
    public static Globalization getGlobalization() {
        // The error text comes from the fallback bundle because no globalization exists yet. The
        // accessors below read the field directly without this check.
        if (toolsg11n == null) {
            throw new IllegalStateException(getFallbackBundle().getString("error-on-system-startup"));
        }
        return toolsg11n;
    }

    /**
     * Returns a fallback bundle set for use when standard locale detectors fail. The order of
     * preference is, the {@link ULocale} set in the thread context, then
     * the default {@link java.util.Locale}.
     *
     * @return the fallback-capable resource bundle.
     */
    public static ResourceBundle getFallbackBundle() {
        // The thread's locale comes first, then the JVM default. The context class loader resolves
        // the bundle, and getBundle throws MissingResourceException when no bundle is found.
        final ULocale priorityLocale = ThreadLocalLocator.getLocale();
        return ResourceBundle.getBundle("com.ibm.ws.fabric.webapp.g11n.support-webapp", priorityLocale != null
                ? priorityLocale.toLocale()
                : Locale.getDefault(), Thread.currentThread().getContextClassLoader());
    }

    /**
     * Returns a globalized string for the given key.
     *
     * @param key
     *            the key to retrieve the string for.
     * @return the globalized string.
     */
    public static String getString(final String key) {
        // Unlike the overloads below, this one does not catch MissingResourceException. getStrings
        // relies on it.
        final Globalization g = toolsg11n;
        return g.getTranslations().getSnippet(key);
    }

    /**
     * Returns a globalized string for the given key.
     *
     * @param key
     *            a key to reference for a globalized string
     * @param arg0
     *            argument substituted for {0}
     * @return a globalized string.
     */
    public static String getString(final String key, final String arg0) {

        try {
            final Globalization g = toolsg11n;
            final String message = g.getTranslations().getSnippet(key);
            // Every "{0}" is replaced. For example, "{0} of {0}" with "a" gives "a of a".
            return fillPlaceholders(message, arg0);
        } catch (MissingResourceException mre) {
            // A missing key shows as the key between exclamation marks, e.g. "!page-size!",
            // instead of failing the page.
            return '!' + key + '!';
        }
    }

    /**
     * Returns a globalized string for a given key.
     *
     * @param key
     *            a key to reference for a globalized string
     * @param arg0
     *            argument substituted for {0}
     * @param arg1
     *            argument substituted for {1}
     * @return a globalized string.
     */
    public static String getString(final String key, final String arg0, final String arg1) {
        try {
            final Globalization g = toolsg11n;
            String message = g.getTranslations().getSnippet(key);
            // Placeholders are filled in one pass over the template, so text inside an argument
            // is never taken for a placeholder.
            return fillPlaceholders(message, arg0, arg1);
        } catch (MissingResourceException mre) {
            return '!' + key + '!';
        }
    }

    /**
     * Calls with one to three String arguments bind to these fixed overloads. Other argument types
     * or counts fall to the varargs form, which formats through getMessage instead of plain
     * replacement.
     */
    public static String getString(final String key, final String arg0, final String arg1, final String arg2) {
        try {
            final Globalization g = toolsg11n;
            String message = g.getTranslations().getSnippet(key);
            return fillPlaceholders(message, arg0, arg1, arg2);
        } catch (MissingResourceException mre) {
            return '!' + key + '!';
        }
    }

    /**
     * Returns a globalized string for the given key and the given array of arguments.
     *
     * @param key
     *            a shared key reference
     * @param args
     *            message arguments
     * @return the globalized string.
     */
    public static String getString(final String key, final Object... args) {
        try {
            final Globalization g = toolsg11n;
            return g.getTranslations().getMessage(key, args);
        } catch (MissingResourceException mre) {
            return '!' + key + '!';
        }
    }

    /**
     * Returns a <code>Comparator</code> that can be used to sort strings in the given locale.
     *
     * @return the comparator.
     */
    public static Comparator getComparator() {
        final Globalization g = toolsg11n;
        return g.getLocaleProfile().getStandardComparator();
    }

    /**
     * Returns the pattern for dates for the locale-specific short date format.
     *
     * @return the date pattern string.
     */
    public static String getDatePattern() {
        final Globalization g = toolsg11n;
        return g.getLocaleProfile().getDatePattern(DateFormat.SHORT);
    }

    /**
     * Returns the appropriate date format in the present locale for input parsing.
     *
     * @return a JDK <code>Format</code> instance.
     */
    public static Format getDateInputFormat() {
        final Globalization g = toolsg11n;
        return g.getLocaleProfile().getDateFormat(DateFormat.SHORT);
    }

    /**
     * Returns the appropriate date format in the present locale.
     *
     * @return the JDK <code>Format</code> instance.
     */
    public static Format getDateFormat() {
        final Globalization g = toolsg11n;
        return g.getLocaleProfile().getDateFormat(DateFormat.DEFAULT);
    }

    /**
     * Returns the appropriate time format in the present locale.
     *
     * @return a JDK <code>Format</code> instance.
     */
    public static Format getTimeFormat() {
        final Globalization g = toolsg11n;
        return g.getLocaleProfile().getTimeFormat(DateFormat.DEFAULT);
    }

    /**
     * Returns the appropriate date+time format in the present locale.
     *
     * @return a JDK <code>Format</code> instance.
     */
    public static Format getDateTimeFormat() {
        final Globalization g = toolsg11n;
        return g.getLocaleProfile().getDateTimeFormat(DateFormat.DEFAULT);
    }

    /**
     * Returns the appropriate number format in the present locale.
     *
     * @return a JDK <code>Format</code> instance.
     */
    public static Format getNumberFormat() {
        final Globalization g = toolsg11n;
        return g.getLocaleProfile().getNumberFormat();
    }

    /**
     * Does a best-effort call to the servlet request to set resilient character encoding options.
     *
     * @param request
     *            the servlet request to work on.
     */
    public static void setupRequest(final HttpServletRequest request) {
        // The thread's locale comes from the request's locale string, while the time zone is
        // always the server default. Call this before anything on the thread reads its locale.
        ThreadLocalLocator.unprotectedSetThreadContext(new ULocale(request.getLocale().toString()), TimeZone
            .getDefault());

        try {
            // The servlet API ignores this once request parameters have been read, so it has to
            // run early.
            request.setCharacterEncoding("UTF-8");
        }
        // No-op on this exception; carry on with the current encoding.
        catch (final UnsupportedEncodingException uee) {
            // No-op
        }
    }

    private static String fillPlaceholders(final String message, final String... args) {
        if (message == null) {
            return null;
        }
        final StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < message.length()) {
            boolean matched = false;
            for (int n = 0; n < args.length && !matched; n++) {
                final String placeholder = "{" + n + "}";
                if (message.startsWith(placeholder, i)) {
                    sb.append(args[n] != null ? args[n] : placeholder);
                    i += placeholder.length();
                    matched = true;
                }
            }
            if (!matched) {
                sb.append(message.charAt(i));
                i++;
            }
        }
        return sb.toString();
    }

    public static String[] getStrings(String key) {
        String s = getString(key);
        // Splits the text at "{n}" placeholders. "Show {0} rows" gives ["Show ", " rows"], but
        // "Show {0}" gives only ["Show "] because split drops trailing empty strings.
        return s.split("\\{[0-9]*\\}");
    }
}
