package com.galvofen.fabric.triples;

import com.galvofen.wsf.support.uri.CUri;

import java.util.Collection;

/**
 * The VersionInfo class contains version information of the triple store,
 * together with various levels of related detail.
 *
 *
 */
public abstract class VersionInfo {

    public abstract long getVersionNumber();

    public abstract Collection getFacetSpaces();

    public abstract Collection getFacets(final CUri facetSpace);

    /**
     * {@inheritDoc}
     */
    public boolean equals(final Object obj) {
        if ( !(obj instanceof VersionInfo) ) {
            return false;
        }
        final VersionInfo other = (VersionInfo)obj;

        // Equality rests on the version number alone. Facets are ignored, so any two instances
        // with the same number are equal.
        return getVersionNumber() == other.getVersionNumber();
    }

    /**
     * {@inheritDoc}
     */
    public int hashCode() {
        // Folds the 64-bit number into an int the same way Long.hashCode does; version 5 hashes to
        // 5.
        return (int)(getVersionNumber() ^ (getVersionNumber() >>> 32));
    }

}
