/*
 * Builds a URL string in one buffer. The constructor writes the scheme and host/port without
 * encoding. appendPath and appendFragment each add a separator and then the UTF-8 URL-encoded
 * text, and return this so calls chain; toString returns the result. Parts appear in call order,
 * so a path appended after a fragment ends up inside the fragment.
 */
package com.galvofen.wsf.support.encoding;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

public final class UrlEncoder {
    private static final String UTF_EIGHT = "UTF-8";
    private static final int TYPICAL_URL_LENGTH = 64;

    private final StringBuffer _buffer;

    public UrlEncoder(final String scheme, final String hostPort) {
        // Capacity starts at 128 characters, twice the typical length, and grows as needed.
        _buffer = new StringBuffer(TYPICAL_URL_LENGTH * 2);
        appendScheme(scheme);
        appendHostPort(hostPort);
    }

    private UrlEncoder appendScheme(final String scheme) {
        if (scheme.endsWith("://") || scheme.endsWith(":")) {
            _buffer.append(scheme);
        } else {
            _buffer.append(scheme);
            _buffer.append("://");
        }
        return this;
    }

    private UrlEncoder appendHostPort(final String hostPort) {
        //hostPort is special and not url encoded. It can include ':' and '.' and other symbols.
        _buffer.append(hostPort.toString());
        return this;
    }

    public UrlEncoder appendPath(final String path) {
        _buffer.append('/');
        // URLEncoder encodes for form data, so "a b/c" becomes "a+b%2Fc". A '/' inside path is
        // escaped, so each call adds exactly one segment.
        _buffer.append(urlEncode(path));
        return this;
    }

    public UrlEncoder appendFragment(final String fragment) {
        _buffer.append('#');
        _buffer.append(urlEncode(fragment));
        return this;
    }

    public String toString() {
        return _buffer.toString();
    }

    public static String urlEncode(final String unencoded) {
        try {
            return URLEncoder.encode(unencoded, UTF_EIGHT);
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected to run.
            throw new Error("Developer assumption error; encoding UTF-8 is unknown.", e);
        }
    }

    public static String urlDecode(final String encoded) {
        try {
            return URLDecoder.decode(encoded, UTF_EIGHT);
        } catch (UnsupportedEncodingException e) {
            throw new Error("Developer assumption error; encoding UTF-8 is unknown.", e);
        }
    }
}
