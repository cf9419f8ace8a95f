/*
 * Generic client object with no namespaces, so the inherited create(String) on it always throws
 * IllegalStateException.
 */
package com.galvofen.wsf.client;

import java.net.URI;

/**
 * Generic client object.
 */
public class Thing extends BaseClientObject {

    /**
     * Unsupported
     */
    public URI getOntologyNamespace() {
        return null;
    }

    /**
     * Unsupported
     */
    public URI getInstanceNamespace() {
        return null;
    }
}
