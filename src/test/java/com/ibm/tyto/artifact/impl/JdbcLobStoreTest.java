/*
 * Exercises the LOB store bean. Content written from a stream is named by a lob URI built from the
 * hex SHA-1 digest of its bytes, is stored once per digest, and is read back either by copying to
 * a stream or through a handler. The tests also expect refusals for unknown or foreign
 * identifiers, and a RuntimeException with the stream closed when the source or target fails.
 */
package com.ibm.tyto.artifact.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galvofen.webapp.RunningProgram;
import com.ibm.tyto.artifact.InputStreamHandler;
import com.ibm.tyto.artifact.LobStore;
import com.ibm.tyto.artifact.LobUnknownException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * LOBs stored by the SHA digest of their content through the program's bean tyto.lobStore
 * (table w_artifact_blob).
 */
public class JdbcLobStoreTest {

    private final LobStore store = (LobStore) RunningProgram.bean("tyto.lobStore");

    @Test
    public void storesContentOnceUnderItsDigestAndGivesItBack() throws Exception {
        final byte[] content = "a LOB of the test\u00e9".getBytes("UTF-8");
        // The expected identifier: the fixed prefix, an x, then the 20-byte digest as 40 lowercase
        // hex digits.
        final String uri = "lob://repository/sha#x" + hex(MessageDigest.getInstance("SHA-1").digest(content));
        assertEquals(uri, store.writeBlob(new ByteArrayInputStream(content), true, content.length));
        // the same content again: the same identifier, and its temporary row is rolled back
        assertEquals(uri, store.writeBlob(new ByteArrayInputStream(content), true, content.length));
        final JdbcTemplate jdbc = new JdbcTemplate((DataSource) RunningProgram.bean("dataSource"));
        // Counts every row of the table; the only content this class stores successfully is these
        // same bytes, so one row is expected whatever order the tests run in.
        assertEquals(1, jdbc.queryForInt("select count(*) from w_artifact_blob"));

        final ByteArrayOutputStream copy = new ByteArrayOutputStream();
        store.copyBlob(uri, copy, true);
        assertArrayEquals(content, copy.toByteArray());
        // Temporary LOB files are listed before the read, so the check after the handler sees
        // whether reading left any behind.
        final File tmp = new File(System.getProperty("java.io.tmpdir"));
        final Set<String> before = new HashSet<String>(Arrays.asList(tmp.list((dir, name) -> name.startsWith("lob-"))));
        assertArrayEquals(content, store.readBlob(uri, new InputStreamHandler<byte[]>() {
            public byte[] handleStream(InputStream in) throws IOException {
                // The handler closes the stream itself, and its result is what readBlob returns.
                final byte[] read = in.readAllBytes();
                in.close();
                return read;
            }
        }));
        // the temporary copy is gone once the handler is done
        assertEquals(before, new HashSet<String>(Arrays.asList(tmp.list((dir, name) -> name.startsWith("lob-")))));
    }

    @Test
    public void refusesAnUnknownDigestAndAnIdentifierOfAnotherKind() throws Exception {
        try {
            // A well-formed identifier whose digest names nothing stored.
            store.copyBlob("lob://repository/sha#x0123", new ByteArrayOutputStream(), true);
            fail("unknown digest");
        } catch (LobUnknownException expected) {
            // refused
        }
        try {
            // The handler is null, so the identifier has to be refused before the handler is used.
            store.readBlob("urn:x:1", null);
            fail("not a LOB identifier");
        } catch (IllegalArgumentException expected) {
            // refused
        }
    }

    @Test
    public void reportsAStreamThatFailsInsteadOfTakingPartOfItForTheWhole() throws Exception {
        // One flag per anonymous stream below, set by its close; it is an array so the inner
        // classes can write to it.
        final boolean[] closed = new boolean[2];
        try {
            // A source that fails on its first read, although ten bytes are announced.
            store.writeBlob(new InputStream() {
                public int read() throws IOException {
                    throw new IOException("the source went away");
                }

                public void close() {
                    closed[0] = true;
                }
            }, true, 10);
            fail("a LOB stored from a stream that could not be read");
        } catch (RuntimeException expected) {
            // The store closes the input even when reading it fails.
            assertTrue("the input is closed", closed[0]);
        }

        final byte[] content = "a LOB of the test\u00e9".getBytes("UTF-8");
        // Real content is stored first, so the copy below has something to write.
        final String uri = store.writeBlob(new ByteArrayInputStream(content), true, content.length);
        try {
            store.copyBlob(uri, new OutputStream() {
                public void write(int b) throws IOException {
                    throw new IOException("the target went away");
                }

                public void close() {
                    closed[1] = true;
                }
            }, true);
            fail("a LOB copied to a stream that could not be written");
        } catch (RuntimeException expected) {
            assertTrue("the output is closed", closed[1]);
        }
    }

    /**
     * Masking with 0xff keeps negative bytes from sign-extending: byte -1 becomes 255 and prints
     * as ff, and byte 10 prints as 0a.
     */
    private static String hex(byte[] bytes) {
        final StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02x", b & 0xff));
        }
        return text.toString();
    }
}
