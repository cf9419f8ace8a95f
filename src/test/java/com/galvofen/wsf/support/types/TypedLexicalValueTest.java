package com.galvofen.wsf.support.types;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galvofen.wsf.support.uri.CUri;

import java.net.URI;

import org.junit.Test;

/** Typed literal values. */
public class TypedLexicalValueTest {

    private static final String XSD = "http://www.w3.org/2001/XMLSchema#";

    @Test
    public void typedAndPlainValues() {
        final TypedLexicalValue typed = TypedLexicalValue.createTyped(XSD + "int", "42");
        assertFalse(typed.isPlain());
        assertNull(typed.getLanguage());
        assertEquals("\"42\"^^" + XSD + "int", typed.toString());

        final TypedLexicalValue plain = TypedLexicalValue.createPlain("colour", "en_gb");
        assertTrue(plain.isPlain());
        assertNull(plain.getType());
        assertEquals("en-GB", plain.getLanguage());
        assertEquals(plain, TypedLexicalValue.create(null, "colour", "EN-gb"));

        assertEquals(TypedLexicalValue.createTyped(XSD + "string", "s"), TypedLexicalValue.forString("s"));
        assertFalse(TypedLexicalValue.forString("42").equals(TypedLexicalValue.createTyped(XSD + "int", "42")));
        final TypedLexicalValue uri = TypedLexicalValue.forUri(CUri.create("http://example.org/ont#A"));
        assertEquals(XSD + "anyURI", uri.getType());
        assertEquals(uri, TypedLexicalValue.forUri(URI.create("http://example.org/ont#A")));
    }

    @Test
    public void exactlyOneOfTypeAndLanguage() {
        try {
            TypedLexicalValue.create(XSD + "string", "x", "en");
            fail();
        } catch (IllegalStateException expected) {
            // both given
        }
        try {
            TypedLexicalValue.create(null, "x", null);
            fail();
        } catch (IllegalStateException expected) {
            // neither given
        }
    }

    @Test
    public void lexicalFormIsCleanedAndMustBeNfc() {
        assertEquals("a\tb", TypedLexicalValue.forString("a\u0000\tb\u0001").getLexicalForm());
        // a character above the basic plane (two UTF-16 units) is kept
        assertEquals("a\uD83D\uDE00", TypedLexicalValue.forString("a\uD83D\uDE00").getLexicalForm());
        // "e" + combining acute accent is not in Normal Form C
        try {
            TypedLexicalValue.forString("cafe\u0301");
            fail();
        } catch (IllegalStateException expected) {
            // refused
        }
        // forUri normalizes
        assertEquals("http://example.org/caf\u00e9",
                TypedLexicalValue.forUri(URI.create("http://example.org/cafe\u0301")).getLexicalForm());
    }
}
