package com.galvofen.wsf.support.io;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * An in-memory byte buffer: bytes written to its {@link #writeStream()} can be read
 * back through {@link #currentContents()}.
 */
public class ByteStreamBuffer {
    private final Buffer _buffer = new Buffer();

    /**
     * @return the stream that appends to this buffer
     */
    public OutputStream writeStream() {
        return _buffer;
    }

    /**
     * @return a stream over the bytes written so far; later writes do not show in it,
     *         and it stays readable after {@link #close()}
     */
    public InputStream currentContents() {
        return _buffer.currentContents();
    }

    /**
     * Close the write stream.
     */
    public void close() {
        _buffer.close();
    }

    /**
     * Gives a view of the written bytes without copying them. A later write either
     * goes past the viewed count or into a new, larger array, so a view never changes.
     */
    private static class Buffer extends ByteArrayOutputStream {
        synchronized InputStream currentContents() {
            return new ByteArrayInputStream(buf, 0, count);
        }

        public void close() {
            // nothing to release; ByteArrayOutputStream stays usable after close
        }
    }
}
