/*
 * Produces unique identifiers for tests: each value comes from UUIDGenerator, and URIs are formed
 * by resolving a fragment of "u" plus a UUID against a namespace that ends in "#".
 */
package com.galvofen.wsf.support.testing;

import com.galvofen.wsf.support.uri.URIs;
import com.galvofen.wsf.support.uri.UUIDGenerator;

import java.net.URI;
import java.util.Random;

public final class RandomSif {

    private final Random _random;

    public RandomSif() {
        _random = new Random(System.currentTimeMillis());
    }

    public String createUuid() {
        return UUIDGenerator.generate();
    }

    public URI uniqueNamespace() {
        return URIs.create("random://n" + createUuid() + "#");
    }

    public String uniqueFragment() {
        return "u" + createUuid();
    }

    public URI uniqueUri() {
        return uniqueUri(uniqueNamespace());
    }

    public URI uniqueUri(final URI namespace) {
        return URIs.toAbsoluteURI(namespace, uniqueFragment());
    }
}
