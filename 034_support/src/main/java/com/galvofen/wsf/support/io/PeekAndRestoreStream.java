package com.galvofen.wsf.support.io;

import java.io.IOException;
import java.io.InputStream;

/**
 * This is useful when you wish to, perhaps for inspection, read data from an input stream, but then return without
 * consuming it. I.e. a peek at the data.
 */
public class PeekAndRestoreStream extends InputStream {
    private InputStream _source;

    /**
     * Requires GrowingBufferedInputStream because its buffer grows while marked, so any amount can
     * be peeked and restored.
     */
    public PeekAndRestoreStream(GrowingBufferedInputStream source) {
        _source = source;
        // The largest readlimit keeps the mark for up to Integer.MAX_VALUE bytes read through this
        // wrapper.
        _source.mark(Integer.MAX_VALUE);
    }

    public synchronized int available()
            throws IOException {
        failIfClosed();
        return _source.available();
    }

    public synchronized void close()
            throws IOException {
        if (_source != null) {
            // Closing rewinds the source to where the peek began instead of closing it, so the
            // next reader sees the same bytes.
            _source.reset();
            _source = null;
        }
    }

    public synchronized int read()
            throws IOException {
        failIfClosed();
        return _source.read();
    }

    public synchronized int read(byte b[], int off, int len)
            throws IOException {
        failIfClosed();
        return _source.read(b, off, len);
    }

    public synchronized long skip(long n)
            throws IOException {
        failIfClosed();
        // InputStream.skip reads the skipped bytes, so they are buffered and restored on close as
        // well.
        return _source.skip(n);
    }

    private void failIfClosed() throws IOException {
        if (_source == null) {
            throw new IOException("Stream already closed");
        }
    }
}
