/*
 * Holds properties for one facet space, keyed by predicate, with one value per predicate: adding a
 * predicate again replaces its earlier value. getProperties returns a read-only view of the live
 * map, so later adds and clears show through it.
 */
package com.galvofen.fabric.triples;

import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class VersionFacet {

    private final CUri _facetSpace;
    private final Map _properties = new HashMap();
    private final Map _unmodifiableProperties = Collections.unmodifiableMap(_properties);
    
    public VersionFacet(final CUri facetSpace) {
        super();
        _facetSpace = facetSpace;
    }

    public CUri getFacetSpace() {
        return _facetSpace;
    }

    public void clear() {
        _properties.clear();
    }

    public void addProperty(final CUri predicate, final TypedLexicalValue value) {
        _properties.put(predicate, value);
    }

    public Map getProperties() {
        return _unmodifiableProperties;
    }
    

}
