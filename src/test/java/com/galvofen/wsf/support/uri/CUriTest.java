/*
 * Checks CUri: how a string splits into namespace and fragment, the shared instance for equal
 * forms, the making of unique namespaces and URIs, which forms are refused, and the ASCII form
 * with non-ASCII characters escaped.
 */
package com.galvofen.wsf.support.uri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.URI;

import org.junit.Test;

/** Canonical URIs. */
public class CUriTest {

    @Test
    public void createSplitsNamespaceAndFragmentAndCachesInstances() {
        final CUri uri = CUri.create("http://example.org/ont#Thing");
        assertEquals("http://example.org/ont#", uri.getNamespace());
        assertEquals("Thing", uri.getFragment());
        // The same string gives the same object, so instances can be compared by identity.
        assertSame(uri, CUri.create("http://example.org/ont#Thing"));
        assertSame(CUri.create("http://example.org/ont#"), uri.getNamespaceUri());
        assertEquals(URI.create("http://example.org/ont#Thing"), uri.asUri());
        assertSame(uri, CUri.create(URI.create("http://example.org/ont#Thing")));
        // A null URI gives null rather than throwing.
        assertNull(CUri.create((URI) null));
        // without '#' the whole form is the namespace, which gets one appended
        final CUri urn = CUri.create("urn:x");
        assertEquals("urn:x#", urn.getNamespace());
        assertEquals("", urn.getFragment());
    }

    @Test
    public void uniqueUrisLieInTheirNamespaceAndDiffer() {
        // The namespace is the scheme followed by a generated part starting with n, and it ends in
        // '#'.
        final CUri ns = CUri.createUniqueNamespaceUsingScheme("urn");
        assertTrue(ns.getStringForm(), ns.getStringForm().startsWith("urn:n"));
        assertTrue(ns.getStringForm().endsWith("#"));
        final CUri a = CUri.createUnique(ns);
        final CUri b = CUri.createUnique(ns);
        assertEquals(ns.getStringForm(), a.getNamespace());
        assertTrue(a.getFragment().startsWith("u"));
        assertFalse(a.equals(b));
        // Each createUnique call without arguments uses a new namespace.
        assertFalse(CUri.createUnique().getNamespace().equals(CUri.createUnique().getNamespace()));
    }

    @Test
    public void invalidFormsAreRefused() {
        // Each is refused for a different reason: no scheme, a '..' or '.' segment, a space, two
        // '#', and the empty string.
        final String[] invalid = {
            "no-scheme#x", "http://example.org/a/../b#x", "http://example.org/./b#x",
            "http://example.org/a b#x", "http://a#b#c", ""
        };
        for (int i = 0; i < invalid.length; i++) {
            assertFalse(invalid[i], CUri.isValid(invalid[i]));
            try {
                CUri.create(invalid[i]);
                fail(invalid[i]);
            } catch (IllegalArgumentException expected) {
                // The message ends with ": " and the refused form, so for the empty string it ends
                // in ": ".
                assertTrue(expected.getMessage().endsWith(": " + invalid[i]));
            }
        }
    }

    @Test
    public void asciiFormEscapesOtherCharacters() {
        // Non-ASCII characters stay in toString and become percent-encoded UTF-8 bytes in
        // toASCIIString, so é becomes %C3%A9.
        final CUri uri = CUri.create("http://example.org/caf\u00e9#\u00e9t\u00e9");
        assertEquals("http://example.org/caf%C3%A9#%C3%A9t%C3%A9", uri.toASCIIString());
        assertEquals("http://example.org/caf\u00e9#\u00e9t\u00e9", uri.toString());
    }
}
