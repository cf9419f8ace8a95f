/*
 * Gzips and gunzips byte data held in memory. compress writes a stream or an array through a
 * GZIPOutputStream into a byte buffer, and uncompress reads a GZIPInputStream into 1 MB pages,
 * then copies them into one array of the exact size. Both stream paths read through readAll, which
 * fills a buffer until it is full or the stream ends, and a short fill is how each loop knows the
 * input is done. isCompressed checks only the two leading gzip magic bytes.
 */
package com.galvofen.wsf.governance.domain;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Helpers to gzip and gunzip byte data.
 *
 */
public final class GZipUtils {
    private GZipUtils() {}
    
    /**
     * Null input or fewer than two bytes returns false; otherwise the result is true only when
     * both leading bytes equal GZIP_MAGIC.
     */
    public static boolean isCompressed(final byte[] data) {
    	if (data == null || data.length < GZIP_MAGIC.length) {
    		return false;
    	}
    	for (int i=0; i < GZIP_MAGIC.length; i++) {
    		if (GZIP_MAGIC[i] != data[i]) {
    			return false;
    		}
    	}
    	return true;
    }
    
    public static byte[] compress(final InputStream is) {
        final byte[] buffer = new byte[8192];
        try {
            final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            final GZIPOutputStream out = new GZIPOutputStream(bytes);
            int count = 0;
            // A full 8192-byte chunk means more input may follow, and a short one ends the loop.
            // For 20000 bytes the reads give 8192, 8192 and 3616; for exactly 16384 bytes a third
            // read gives 0 and writes nothing.
            do {
                count = readAll(is, buffer);
                out.write(buffer, 0, count);
            } while (count == buffer.length);
            // Closing writes the gzip trailer, so it must come before toByteArray, or the returned
            // bytes are incomplete.
            out.close();
            return bytes.toByteArray();
        } catch (IOException iox) {
            throw new RuntimeException("Developer assumption error. Could not compress data.", iox);
        }
    }
    public static byte[] compress(final byte[] uncompressed) {
    	try {
            final ByteArrayOutputStream bytes = new ByteArrayOutputStream(uncompressed.length);
            final GZIPOutputStream out = new GZIPOutputStream(bytes);
            out.write(uncompressed);
            out.close();
            return bytes.toByteArray();
        } catch (IOException iox) {
            throw new Error("Developer assumption error. Could not compress DocContent data.");
        }
    }
    
    public static InputStream uncompressStream(final InputStream compressed) throws IOException {
    	return new GZIPInputStream(compressed);
    }
    
    public static byte[] uncompress(final byte[] compressed) {
    	
        final ByteArrayInputStream bytes = new ByteArrayInputStream(compressed);
        return uncompress(bytes);
    }
    
    public static byte[] uncompress(final InputStream compressed) {
    	final GZIPInputStream in;
    	// The constructor reads the gzip header, so input without one fails here as
    	// IllegalArgumentException.
    	try {
    		in = new GZIPInputStream(compressed);
    	} catch (IOException iox) {
    		throw new IllegalArgumentException("Data is not compressed.");
    	}    	

    	final byte[][] pages = new byte[1024][];
    	int totalSize = 0;
    	try {
    		for (int i=0; i < pages.length; i++) {
    			final byte[] page = new byte[PAGE_SIZE]; 
    			final int read = readAll(in, page);
    			pages[i] = page;
    			totalSize += read;
    			// A short page ends reading. For 2.5 MB the pages hold 1 MB, 1 MB and 0.5 MB; for
    			// exactly 2 MB a third page reads 0 bytes.
    			if (read < page.length) {
    				break;
    			}
    		}
    		in.close();
    	} catch(IOException iox) {
    		throw new RuntimeException("Could not decompress data", iox);
    	}
    	final byte[] uncompressed = new byte[totalSize];
    	int loc = 0;
    	for (int i=0; i<pages.length && loc < totalSize; i++) {
    		final byte[] page = pages[i];
    		if (page == null) {
    			throw new IllegalStateException("Exceeded read pages. Algorithm inconsistency");
    		}    		
    		// Clearing each slot lets that page be collected while the result array is being
    		// filled.
    		pages[i] = null;
    		// The last page is copied only up to totalSize, for example 0.5 MB of its 1 MB.
    		final int incr = Math.min(page.length, totalSize-loc);
    		System.arraycopy(page, 0, uncompressed, loc, incr);
    		loc += incr;
    	}
    	if (loc != totalSize) {
    		throw new IllegalStateException("Should not have got here and still have remaining data.");
    	}
    	return uncompressed;
    }
    

    private static int readAll(final InputStream in, final byte[] target) throws IOException {
        int curloc = 0;
        int remaining = target.length;
        while(remaining > 0) {
            // read may return fewer bytes than asked, so the loop repeats until target is full or
            // read returns -1 at end of stream.
            final int read = in.read(target, curloc, remaining);
            if (read < 0) {
                break;
            } else {
                curloc += read;
                remaining -= read;
            }
        }
        return curloc;
    }
    private static final int PAGE_SIZE = 1024*1024; // 1MB
    private static final int MAX_PAGES = 1024; // Maximum Size = 1GB
    
    private static final byte[] GZIP_MAGIC = new byte[] { 0x1F, (byte)0x8B };
}
