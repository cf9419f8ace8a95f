/*
 * Bundles one ChangeScript, fixed at construction, with a growable list of version facets, and is
 * what TripleStore.applyChanges takes. Facets keep their insertion order, and getVersionFacets
 * returns a read-only view of the live list, so later adds and clears show through it.
 */
package com.galvofen.fabric.triples;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A TripleChanges holds the types of changes that can be made directly via
 * TripleStore API calls.
 * 
 * 
 */
public class TripleChanges {
    private final List _versionFacets = new ArrayList();
    private final List _unmodifiableVersionFacets = Collections.unmodifiableList(_versionFacets);
    private final ChangeScript _changeScript;
    
    public TripleChanges(final ChangeScript changeScript) {
        super();
        _changeScript = changeScript;
    }

    
    public void clearVersionFacets() {
        _versionFacets.clear();
    }

    public void addVersionFacet(final VersionFacet facet) {
        _versionFacets.add(facet);
    }

    public List getVersionFacets() {
        return _unmodifiableVersionFacets;
    }

    public ChangeScript getChangeScript() {
        return _changeScript;
    }
}
