package com.galvofen.wsf.engine.context.impl;

import com.galvofen.wsf.support.uri.UUIDGenerator;

/**
 * Makes the identifiers of stored contexts: a URN from a random UUID, unique without coordination
 * between generators.
 */
public class IdGenerator {

    private static final String PREFIX = "urn:uuid:";

    public String generateId() {
        return PREFIX + UUIDGenerator.generate();
    }
}
