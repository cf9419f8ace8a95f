package com.galvofen.wsf.support.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Plain stream helpers. None of them closes a stream except {@link #shutdownStream(InputStream)}.
 */
public final class IOUtil {
    private static final int BUFFER_SIZE = 4096;

    private IOUtil() {}

    /**
     * Copies every remaining byte of the input to the output. Neither stream is closed.
     */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
    }

    /**
     * @return every remaining byte of the input; the stream is not closed.
     */
    public static byte[] toBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copy(in, out);
        return out.toByteArray();
    }

    /**
     * Closes the stream, ignoring a null stream and any failure to close.
     */
    public static void shutdownStream(InputStream in) {
        if (in == null) {
            return;
        }
        try {
            in.close();
        } catch (IOException iox) {
            // nothing more to do with a stream that cannot be closed
        }
    }
}
