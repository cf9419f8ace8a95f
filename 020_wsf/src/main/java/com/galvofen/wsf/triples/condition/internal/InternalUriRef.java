/*
 * Immutable pairing of a URI with its database id, used as the internal form of URI parameters
 * given to assertions. The string is parsed by URIs.create and then stored as a CUri of its text.
 */
package com.galvofen.wsf.triples.condition.internal;

import com.galvofen.wsf.support.uri.CUri;
import com.galvofen.wsf.support.uri.URIs;

import java.net.URI;

public final class InternalUriRef {
    /**
     * The id may be null, so callers that use it must handle null.
     */
    private final Integer _id; //can be null
    private final CUri _uri;


    /**
     * Factory method
     */
    public static InternalUriRef forUri(String uri, Integer id) {
        return new InternalUriRef(uri, id);
    }

    private InternalUriRef(String uri, Integer id) {
        this(URIs.create(uri), id);
    }

    private InternalUriRef(URI uri, Integer id) {
        _uri = new CUri(uri.toString());
        _id = id;
    }


    /**
     * Returns the database id of this URI, possibly null.
     */
    public Integer getId() {
        return _id;
    }

    public CUri getUri() {
        return _uri;
    }
}
