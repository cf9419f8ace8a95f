/*
 * Checks UrlEncoder: path segments and the fragment are form-encoded as UTF-8, so '/', '#', ',',
 * '=' and ü become escapes and a space becomes '+', while the host:port is copied as given.
 */
package com.galvofen.wsf.support.encoding;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UrlEncoderTest {

    @Test
    public void encodesPathSegmentsAndFragmentButNotTheHost() {
        String url = new UrlEncoder("fd", "fabric.space:80").appendPath("a/b c").appendPath("x#y")
                .appendFragment("uid=j,o=ü").toString();
        assertEquals("fd://fabric.space:80/a%2Fb+c/x%23y#uid%3Dj%2Co%3D%C3%BC", url);
        // A scheme already ending in "://" or ":" is used as is, while a bare scheme such as fd
        // gets "://" added.
        assertEquals("fs://h", new UrlEncoder("fs://", "h").toString());
        assertEquals("urn:h", new UrlEncoder("urn:", "h").toString());
        assertEquals("uid=j,o=ü a/b", UrlEncoder.urlDecode(UrlEncoder.urlEncode("uid=j,o=ü a/b")));
    }
}
