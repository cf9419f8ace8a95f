/*
 * Stand-in for org.soapfabric.core.io.Base64 of the outside SOAP stack, which no registry
 * serves: a small working replacement written from the program's callers (see the README).
 */
package org.soapfabric.core.io;

/**
 * Base64 encoding (RFC 2045 alphabet, with padding).
 */
public final class Base64 {

    private static final char[] ALPHABET =
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    private Base64() {
    }

    /**
     * Encodes bytes on one line, with no line breaks, so the result fits in an HTTP header
     * (for example "a:b" becomes "YTpi").
     */
    public static String encodeBytes(byte[] source) {
        StringBuffer buf = new StringBuffer((source.length + 2) / 3 * 4);
        for (int i = 0; i < source.length; i += 3) {
            int remaining = source.length - i;
            int b0 = source[i] & 0xff;
            int b1 = remaining > 1 ? source[i + 1] & 0xff : 0;
            int b2 = remaining > 2 ? source[i + 2] & 0xff : 0;
            buf.append(ALPHABET[b0 >> 2]);
            buf.append(ALPHABET[((b0 & 0x03) << 4) | (b1 >> 4)]);
            buf.append(remaining > 1 ? ALPHABET[((b1 & 0x0f) << 2) | (b2 >> 6)] : '=');
            buf.append(remaining > 2 ? ALPHABET[b2 & 0x3f] : '=');
        }
        return buf.toString();
    }
}
