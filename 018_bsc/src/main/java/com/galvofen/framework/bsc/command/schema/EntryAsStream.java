package com.galvofen.framework.bsc.command.schema;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipInputStream;

/**
 * Helper class that turns a {@link ZipInputStream} into an {@link InputStream}.
 */
class EntryAsStream extends InputStream {
    private final ZipInputStream _zipStream;
    private boolean _closed=false;

    EntryAsStream(ZipInputStream source){
        this._zipStream=source;
    }

    /* (non-Javadoc)
      * @see java.io.InputStream#read()
      */
    public int read() throws IOException {
        return _zipStream.read();
    }

    /* (non-Javadoc)
      * @see java.io.InputStream#read(byte[], int, int)
      */
    public int read(byte[] b, int off, int len)
    throws IOException {
        return _zipStream.read(b, off, len);
    }

    /* (non-Javadoc)
      * @see java.io.InputStream#close()
      */
    public synchronized void close() throws IOException {
        if (!_closed){
            _zipStream.closeEntry();
            _closed=true;
        }
    }
}
