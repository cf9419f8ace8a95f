/*
 * Carries the expected and actual version numbers of a failed version check; no message goes to
 * Exception, so getMessage returns null and only toString shows the numbers.
 */
package com.galvofen.fabric.triples;

public class VersionMismatchException extends Exception {

    private final long _expected;
    private final long _actual;

    public VersionMismatchException(final long expected, final long actual) {
        _expected = expected;
        _actual = actual;
    }

    public String toString() {
        StringBuffer buf = new StringBuffer();

        buf.append("Version mismatch: expected = ").append(_expected);
        buf.append(", actual = ").append(_actual);

        return buf.toString();
    }

}
