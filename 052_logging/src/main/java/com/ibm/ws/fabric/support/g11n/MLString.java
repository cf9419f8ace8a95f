package com.ibm.ws.fabric.support.g11n;

import com.ibm.icu.util.ULocale;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A multilingual string: one text per locale. Immutable.
 */
public final class MLString {

    private final Map<ULocale, String> _texts;

    public MLString(final Map<ULocale, String> texts) {
        _texts = Collections.unmodifiableMap(new LinkedHashMap<ULocale, String>(texts));
    }

    /**
     * @return the locales that have a text.
     */
    public Set<ULocale> getLocales() {
        return _texts.keySet();
    }

    /**
     * @return the text of exactly this locale, or null.
     */
    public String get(final ULocale locale) {
        return _texts.get(locale);
    }
}
