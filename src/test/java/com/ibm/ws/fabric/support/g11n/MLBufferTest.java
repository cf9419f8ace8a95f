/*
 * Checks that an MLBuffer picks its text by walking from the asked locale up through its parents,
 * returning the caller's default when no locale on that path holds text, and that locale helpers
 * turn RFC 3066 tags into ICU locales and back in canonical case.
 */
package com.ibm.ws.fabric.support.g11n;

import static org.junit.Assert.assertEquals;

import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.ibm.icu.util.ULocale;
import com.ibm.ws.fabric.support.g11n.util.LocaleUtils;

import org.junit.Test;

public class MLBufferTest {

    @Test
    public void textFallsBackToTheParentLocale() {
        final MLBuffer buffer = Globalization.newInstance().newBuffer();
        buffer.set(LocaleUtils.ulocaleForRfc3066Language("en"), "colour");
        buffer.set(LocaleUtils.ulocaleForRfc3066Language("fr-CA"), "couleur");
        // No text is set for en-GB, so the lookup falls back to its parent "en" and returns
        // "colour".
        assertEquals("colour", buffer.toString(LocaleUtils.ulocaleForRfc3066Language("en-gb"), null));
        assertEquals("couleur", buffer.toString(ULocale.CANADA_FRENCH, null));
        // Only fr-CA, a child of French, holds text; fallback goes upward only, so the given
        // default "none" comes back.
        assertEquals("none", buffer.toString(ULocale.FRENCH, "none"));
        // The empty tag gives the root locale, the parent of every locale, so German now reaches
        // it.
        buffer.set(LocaleUtils.ulocaleForRfc3066Language(""), "plain");
        assertEquals("plain", buffer.toString(ULocale.GERMAN, null));
    }

    @Test
    public void languageTagsAreCanonicalRfc3066() {
        // The tag is canonicalised: language lower case, region upper case, underscore becomes a
        // hyphen.
        assertEquals("en-US", TypedLexicalValue.createPlain("x", "EN_us").getLanguage());
        assertEquals("en-GB", LocaleUtils.languageTagForLocale(new ULocale("en_GB")));
        // The root locale maps to the empty tag.
        assertEquals("", LocaleUtils.languageTagForLocale(LocaleUtils.rootULocale()));
        assertEquals(new ULocale("en_GB"), LocaleUtils.ulocaleForRfc3066Language("EN-gb"));
        assertEquals(ULocale.GERMANY, LocaleUtils.toULocale(java.util.Locale.GERMANY));
    }
}
