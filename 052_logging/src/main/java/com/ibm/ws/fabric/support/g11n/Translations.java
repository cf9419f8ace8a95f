package com.ibm.ws.fabric.support.g11n;

import com.ibm.icu.text.MessageFormat;
import com.ibm.icu.util.ULocale;

import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Looks message keys up across the resource bundles registered with a {@link Globalization}, in
 * the order they were registered. Texts are taken in the current locale.
 */
public final class Translations {

    private final List<String> _bundleNames;

    Translations(final List<String> bundleNames) {
        _bundleNames = bundleNames;
    }

    /**
     * A message for the key; its arguments are added afterwards and it is formatted only when
     * its text is asked for.
     */
    public MLMessage getMLMessage(final String key) {
        return new MLMessage(this, key);
    }

    /**
     * The text of the key in the current locale, as it stands in the bundle.
     *
     * @throws MissingResourceException when no registered bundle holds the key.
     */
    public String getSnippet(final String key) {
        return require(key, Globalization.currentLocale());
    }

    /**
     * The text of the key in the current locale, formatted with the arguments.
     *
     * @throws MissingResourceException when no registered bundle holds the key.
     */
    public String getMessage(final String key, final Object[] args) {
        final ULocale locale = Globalization.currentLocale();
        return format(require(key, locale), args, locale);
    }

    String format(final String pattern, final Object[] args, final ULocale locale) {
        return new MessageFormat(pattern, locale).format(args);
    }

    private String require(final String key, final ULocale locale) {
        final String text = lookup(key, locale);
        if (text == null) {
            throw new MissingResourceException("No translation for key " + key + " in " + _bundleNames,
                    getClass().getName(), key);
        }
        return text;
    }

    /**
     * @return the text of the key in the first registered bundle that holds it, or null.
     */
    String lookup(final String key, final ULocale locale) {
        for (final String baseName : _bundleNames) {
            final ResourceBundle bundle = bundle(baseName, locale);
            if (bundle != null && bundle.containsKey(key)) {
                return bundle.getString(key);
            }
        }
        return null;
    }

    private static ResourceBundle bundle(final String baseName, final ULocale locale) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = Translations.class.getClassLoader();
        }
        try {
            return ResourceBundle.getBundle(baseName, locale.toLocale(), loader);
        } catch (final MissingResourceException mre) {
            // a bundle that cannot be found holds no keys
            return null;
        }
    }
}
