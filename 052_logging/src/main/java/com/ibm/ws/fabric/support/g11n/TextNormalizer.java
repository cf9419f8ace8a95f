package com.ibm.ws.fabric.support.g11n;

import com.ibm.icu.text.Normalizer;

/**
 * Unicode Normal Form C checks and conversion.
 */
public final class TextNormalizer {

    private TextNormalizer() {
        // static class
    }

    /**
     * @return whether the text is in Normal Form C; null counts as normalized.
     */
    public static boolean isNormalized(final String text) {
        return text == null || Normalizer.isNormalized(text, Normalizer.NFC, 0);
    }

    /**
     * @return the text in Normal Form C, or null for null.
     */
    public static String normalize(final String text) {
        return text == null ? null : Normalizer.normalize(text, Normalizer.NFC);
    }
}
