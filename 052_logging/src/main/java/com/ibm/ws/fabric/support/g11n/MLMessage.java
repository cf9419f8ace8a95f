package com.ibm.ws.fabric.support.g11n;

import com.ibm.icu.util.ULocale;

import java.util.ArrayList;
import java.util.List;

/**
 * A message key with its arguments. The text is looked up and formatted only when it is asked
 * for, in the locale current at that time.
 */
public final class MLMessage {

    private final Translations _translations;

    private final String _key;

    private final List<Object> _arguments = new ArrayList<Object>();

    MLMessage(final Translations translations, final String key) {
        _translations = translations;
        _key = key;
    }

    /**
     * Adds the argument that fills the next placeholder: the first one added fills {0}.
     */
    public MLMessage addArgument(final Object argument) {
        _arguments.add(argument);
        return this;
    }

    /**
     * @return the message in the current locale.
     */
    @Override
    public String toString() {
        return toString(Globalization.currentLocale());
    }

    /**
     * @return the message in the given locale; for a key that no bundle holds, the key and the
     *         arguments.
     */
    public String toString(final ULocale locale) {
        final String pattern = _translations.lookup(_key, locale);
        if (pattern == null) {
            return _arguments.isEmpty() ? _key : _key + ' ' + _arguments;
        }
        return _translations.format(pattern, _arguments.toArray(), locale);
    }
}
