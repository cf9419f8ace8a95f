package com.ibm.ws.fabric.support.g11n;

import com.ibm.icu.util.ULocale;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects one text per locale and gives back the text that best fits a locale.
 */
public final class MLBuffer {

    private final Map<ULocale, String> _texts = new HashMap<ULocale, String>();

    MLBuffer() {
        // see Globalization.newBuffer()
    }

    /**
     * Sets the text for the locale, replacing any text set for it before.
     */
    public void set(final ULocale locale, final String text) {
        _texts.put(locale, text);
    }

    /**
     * The text of the locale, else of its nearest parent (en_US, then en, then the root locale).
     *
     * @return the text found, or <code>fallback</code> when none fits.
     */
    public String toString(final ULocale locale, final String fallback) {
        for (ULocale candidate = locale; candidate != null; candidate = candidate.getFallback()) {
            final String text = _texts.get(candidate);
            if (text != null) {
                return text;
            }
        }
        return fallback;
    }
}
