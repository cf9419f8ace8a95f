package com.galvofen.wsf.support.uri;

import java.util.UUID;

/**
 * Generates universally unique identifiers for URIs, namespaces and keys.
 */
public final class UUIDGenerator {

    private UUIDGenerator() {
    }

    /**
     * @return a new random (type 4) UUID in its 36 character string form,
     *         e.g. "3f2504e0-4f89-41d3-9a0c-0305e82c3301"
     */
    public static String generate() {
        return UUID.randomUUID().toString();
    }
}
