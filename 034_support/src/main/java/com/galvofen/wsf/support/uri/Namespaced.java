package com.galvofen.wsf.support.uri;

import java.net.URI;

/**
 * Supplies the base that URIs.toAbsoluteURI prefixes to strings not in absolute form.
 */
public interface Namespaced {
    /**
     * Namespace of this object or the namespace in which to create a local URI
     * for this object.
     *
     * @return namespace URI
     */
    URI getNamespace();
}
