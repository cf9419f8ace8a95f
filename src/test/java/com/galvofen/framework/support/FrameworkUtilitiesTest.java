/*
 * Checks three utilities. Crypt hashes a password as the Base64 of its SHA-1 digest and has a
 * command-line entry point. UUID parses keys with or without a urn prefix. TrackingMap records
 * changes made after a mark and reports them through a visitor. The map tells single values set by
 * put apart from multiple values built by add, and refuses to mix the two on one key.
 */
package com.galvofen.framework.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galvofen.framework.support.security.Crypt;
import com.galvofen.framework.support.trackingmap.ChangeVisitor;
import com.galvofen.framework.support.trackingmap.TrackingMap;
import com.galvofen.framework.support.trackingmap.ValueCardinalityException;
import com.galvofen.framework.support.uuid.UUID;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The framework's utilities: password hashes, UUIDs and maps that track their changes.
 */
public class FrameworkUtilitiesTest {

    @Test
    public void hashesPasswordsAsBase64OfTheirSha1Digest() throws Exception {
        // The expected hash is computed independently here, with the JDK's SHA-1 over the UTF-8
        // bytes, encoded as Base64.
        final String expected = java.util.Base64.getEncoder().encodeToString(
                MessageDigest.getInstance("SHA-1").digest("secret".getBytes("UTF-8")));
        assertEquals(expected, Crypt.encryptPassword("secret"));
        // isPasswordEncrypted recognises the hash and rejects the plain text.
        assertTrue(Crypt.isPasswordEncrypted(expected));
        assertFalse(Crypt.isPasswordEncrypted("secret"));

        // System.out is swapped to capture what main prints. It is restored in finally so later
        // tests print normally even if main throws.
        final PrintStream out = System.out;
        final ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            Crypt.main(new String[] {"secret"});
            Crypt.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // One argument prints the hash; no argument prints the usage line. Carriage returns are
        // stripped so the comparison holds with either line separator.
        assertEquals(expected + "\nUsage: Crypt <plain-text password>\n",
                printed.toString().replaceAll("\r", ""));
    }

    @Test
    public void readsUuidsWithOrWithoutTheirUrnPrefix() {
        // The "urn:uuid:" and "uuid:" prefixes both give the key "4f2a". toUrnString returns the
        // "uuid:" form, without "urn:".
        final UUID key = new UUID("urn:uuid:4f2a");
        assertEquals("4f2a", key.getKey());
        assertEquals(key, new UUID("uuid:4f2a"));
        assertEquals("uuid:4f2a", key.toUrnString());
        // Two UUIDs made with the no-argument constructor are never equal, so each gets a fresh
        // key.
        assertFalse(new UUID().equals(new UUID()));
    }

    @Test
    public void tracksChangesOfSingleAndMultipleValues() {
        final TrackingMap map = new TrackingMap();
        map.put("name", "Ann");
        map.add("groups", "a");
        map.add("groups", "b");
        // markIfNeeded takes the current contents as the baseline, so right after it nothing
        // counts as changed.
        map.markIfNeeded();
        assertFalse(map.hasChanged());
        map.put("name", "Bea");
        // groups goes from {a, b} to {b, c}. Removing all values and re-adding b leaves b
        // unreported, so only -a and +c appear.
        map.removeAll("groups");
        map.add("groups", "b");
        map.add("groups", "c");
        map.put("city", "Rome");
        assertTrue(map.hasChanged());

        final List seen = new ArrayList();
        map.visitChanges(new ChangeVisitor() {
            public void visitAddition(Object key, Object added) {
                seen.add("+" + key + "=" + added);
            }

            public void visitDeletion(Object key, Object deleted) {
                seen.add("-" + key + "=" + deleted);
            }

            public void visitModification(Object key, Object original, Object current) {
                seen.add(key + ":" + original + "->" + current);
            }
        });
        // Exactly four changes are reported: name modified from Ann to Bea, groups +c and -a, and
        // city added; b does not appear.
        assertEquals(4, seen.size());
        assertTrue(seen.toString(), seen.containsAll(java.util.Arrays.asList(new Object[] {
                "name:Ann->Bea", "+groups=c", "-groups=a", "+city=Rome"})));

        try {
            // groups holds multiple values, so put on it throws ValueCardinalityException; name
            // holds a single value, so add on it throws too.
            map.put("groups", "d");
            fail();
        } catch (ValueCardinalityException expected) {
        }
        try {
            map.add("name", "Cid");
            fail();
        } catch (ValueCardinalityException expected) {
        }
    }
}
