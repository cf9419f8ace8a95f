/*
 * Drives each small support utility as its callers do. The utilities cover set arithmetic, a
 * holder of values over half-open Long ranges, stream wrappers that replay peeked bytes or
 * snapshot written ones, literal and field-name helpers, grouping and lazily filled maps,
 * classpath property merging and a mutex. The tests share no state, and the stream and property
 * tests use only in-memory data or temporary files.
 */
package com.galvofen.wsf.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galvofen.wsf.support.collections.ArrayScopedHolder;
import com.galvofen.wsf.support.collections.Groupings;
import com.galvofen.wsf.support.collections.PropertyUtils;
import com.galvofen.wsf.support.collections.ScopedHolder;
import com.galvofen.wsf.support.collections.SetMath;
import com.galvofen.wsf.support.io.ByteStreamBuffer;
import com.galvofen.wsf.support.io.GrowingBufferedInputStream;
import com.galvofen.wsf.support.io.PeekAndRestoreStream;
import com.galvofen.wsf.support.reflection.Fields;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.util.MLStringUtils;
import com.ibm.ws.fabric.support.collections.ConcurrentAutoMap;
import com.ibm.ws.fabric.support.locks.Mutex;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.collections.Transformer;
import org.junit.Test;

/** The small support utilities, as their callers use them. */
public class SupportUtilitiesTest {

    @Test
    public void setMath() {
        final Set<String> a = new HashSet<String>(Arrays.asList("x", "y", "z"));
        final Set<String> b = new HashSet<String>(Arrays.asList("y", "z", "w"));
        assertEquals(new HashSet<String>(Arrays.asList("y", "z")), SetMath.intersection(a, b));
        // Removes the shared y and z from both sets in place.
        SetMath.removeCommon(a, b);
        assertEquals(Collections.singleton("x"), a);
        assertEquals(Collections.singleton("w"), b);
        assertFalse(SetMath.intersects(a, b));
        // A null set counts as empty rather than throwing.
        assertFalse(SetMath.intersects(a, null));
        // a has no element outside itself, so the NONE sentinel comes back.
        assertEquals(SetMath.NONE, SetMath.oneOfNotIn(a, a));
    }

    @Test
    public void scopedHolderRanges() {
        final ScopedHolder holder = new ArrayScopedHolder();
        // Ranges run from least inclusive to boundary exclusive. set returns false for 0–10 and
        // 20–30, which land on empty space, and true for 3–5, which is laid over part of a.
        assertFalse(holder.set(new Long(0), new Long(10), "a"));
        assertTrue(holder.set(new Long(3), new Long(5), "b"));
        assertFalse(holder.set(new Long(20), new Long(30), "c"));
        assertEquals("a", holder.get(new Long(2)));
        assertEquals("b", holder.get(new Long(3)));
        // 5 is b's exclusive boundary, so the key falls back to a. 10 ends a, and -1 lies before
        // every range.
        assertEquals("a", holder.get(new Long(5)));
        assertNull(holder.get(new Long(10)));
        assertNull(holder.get(new Long(-1)));
        assertEquals("c", holder.get(new Long(29)));
        final ScopedHolder.Interval interval = holder.getInterval(new Long(4));
        assertEquals(new Long(3), interval.getLeast());
        assertEquals(new Long(5), interval.getBoundary());
        assertEquals("b", interval.getValue());
        // 15 lies in the gap between a's end at 10 and c's start at 20.
        assertNull(holder.getInterval(new Long(15)));
        // widening a range over its neighbours, as the metadata registry cache does
        holder.set(new Long(3), new Long(25), "d");
        // After 3–25 is set to d, 2 is still in a, and 12, once in the gap, is now d. 25 is d's
        // boundary, so c keeps only 25–30.
        assertEquals("a", holder.get(new Long(2)));
        assertEquals("d", holder.get(new Long(12)));
        assertEquals("c", holder.get(new Long(25)));
    }

    @Test
    public void peekAndRestoreAcrossPages() throws IOException {
        // Byte values 0 to 99, so each byte equals its index.
        final byte[] data = new byte[100];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }
        final GrowingBufferedInputStream original =
            new GrowingBufferedInputStream(new ByteArrayInputStream(data), 16);
        // With 16-byte pages, the 40 bytes peeked span three pages (0–15, 16–31, 32–47).
        final PeekAndRestoreStream peek = new PeekAndRestoreStream(original);
        final byte[] head = new byte[40];
        int read = 0;
        // Loops because a read may return fewer bytes than asked for.
        while (read < head.length) {
            read += peek.read(head, read, head.length - read);
        }
        assertEquals(39, head[39]);
        // Closing the peek stream ends its own reads. The full read below shows the original still
        // yields all 100 bytes from the start.
        peek.close();
        try {
            peek.read();
            fail();
        } catch (IOException expected) {
            // closed
        }
        final byte[] all = new byte[100];
        read = 0;
        // Stops when the array is full or a read returns zero or less.
        for (int n; read < all.length && (n = original.read(all, read, all.length - read)) > 0;) {
            read += n;
        }
        assertArrayEquals(data, all);
        assertEquals(-1, original.read());
        try {
            // A page of 8 bytes is refused, while 16 was accepted above.
            new GrowingBufferedInputStream(new ByteArrayInputStream(data), 8);
            fail();
        } catch (IllegalArgumentException expected) {
            // page too small
        }
    }

    @Test
    public void byteStreamBufferSnapshots() throws IOException {
        final ByteStreamBuffer buffer = new ByteStreamBuffer();
        final OutputStream out = buffer.writeStream();
        out.write(new byte[] {1, 2, 3});
        // This snapshot holds the first 3 bytes only, while the later snapshot sees 3 + 100 = 103.
        final InputStream first = buffer.currentContents();
        out.write(new byte[100]);
        buffer.close();
        assertEquals(103, buffer.currentContents().available());
        assertEquals(3, first.available());
        assertEquals(1, first.read());
    }

    @Test
    public void multilingualStringsAndPlainLiterals() {
        // Two literals with language tags and one with an empty tag. The round trip must give back
        // an equal set, empty tag included.
        final Set<TypedLexicalValue> literals = new HashSet<TypedLexicalValue>(Arrays.asList(
            TypedLexicalValue.createPlain("colour", "en-GB"),
            TypedLexicalValue.createPlain("couleur", "fr"),
            TypedLexicalValue.createPlain("plain", "")));
        assertEquals(literals, MLStringUtils.explodeToLiterals(MLStringUtils.implodeLiterals(literals)));
    }

    @Test
    public void reflectionFieldNames() {
        assertEquals("name", Fields.getFieldNameFromGetter("getName"));
        // The get or is prefix is dropped and the leading capitals are lowered, except one that
        // starts the next word, so isURL gives url and getURLString gives urlString.
        assertEquals("url", Fields.getFieldNameFromGetter("isURL"));
        assertEquals("urlString", Fields.getFieldNameFromGetter("getURLString"));
        assertEquals("value", Fields.getFieldNameFromSetter("setValue"));
        // A bare prefix names no field, and the setter form needs a set prefix.
        assertNull(Fields.getFieldNameFromGetter("get"));
        assertNull(Fields.getFieldNameFromSetter("getValue"));
    }

    @Test
    public void groupingsAndAutoMap() {
        final Map<Integer, List<String>> byLength = Groupings.groupByKey(Arrays.asList("a", "bb", "c"),
            new Transformer() {
                public Object transform(Object input) {
                    return new Integer(((String) input).length());
                }
            });
        // Within a group, items keep their input order, a before c.
        assertEquals(Arrays.asList("a", "c"), byLength.get(new Integer(1)));
        assertEquals(Arrays.asList("bb"), byLength.get(new Integer(2)));

        final List<String> created = new ArrayList<String>();
        // create runs on a miss. A non-null result is kept, so k is created once, but a null is
        // not, so - is created on each get.
        final ConcurrentAutoMap<String, String> map = new ConcurrentAutoMap<String, String>() {
            public String create(String key) {
                created.add(key);
                return key.startsWith("-") ? null : key.toUpperCase();
            }
        };
        assertEquals("K", map.get("k"));
        assertEquals("K", map.get("k"));
        assertNull(map.get("-"));
        assertNull(map.get("-"));
        assertEquals(Arrays.asList("k", "-", "-"), created);
    }

    @Test
    public void propertiesCombineFromEveryResourceFirstWins() throws IOException {
        final List<URL> urls = new ArrayList<URL>();
        // b is in both files and c only in the second.
        urls.add(propertiesFile("a=first\nb=first\n"));
        urls.add(propertiesFile("b=second\nc=second\n"));
        // The stub serves both files for one name. Its assertion shows that the leading slash of
        // /app.properties is dropped before the lookup.
        final ClassLoader loader = new ClassLoader() {
            public Enumeration<URL> getResources(String name) {
                assertEquals("app.properties", name);
                return Collections.enumeration(urls);
            }
        };
        final Properties target = new Properties();
        // Keys already in the target keep their values, and among the files the first one to
        // define a key wins.
        target.setProperty("c", "preset");
        PropertyUtils.combineAllFromClasspath("/app.properties", loader, target);
        assertEquals("first", target.getProperty("a"));
        assertEquals("first", target.getProperty("b"));
        assertEquals("preset", target.getProperty("c"));
    }

    @Test
    public void mutexExcludes() throws InterruptedException {
        final Mutex mutex = new Mutex();
        mutex.acquire();
        // The lock is not re-entered: while held, even the owner's attempt with a short wait
        // fails, and after release it succeeds.
        assertFalse(mutex.attempt(1));
        mutex.release();
        assertTrue(mutex.attempt(1));
    }

    private static URL propertiesFile(String content) throws IOException {
        // The temp file is removed at exit, and the bytes are written as ISO-8859-1, the encoding
        // Properties reads from a stream.
        final File file = File.createTempFile("support", ".properties");
        file.deleteOnExit();
        final OutputStream out = new FileOutputStream(file);
        out.write(content.getBytes("ISO-8859-1"));
        out.close();
        return file.toURI().toURL();
    }
}
