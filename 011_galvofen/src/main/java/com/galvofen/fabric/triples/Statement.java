/*
 * Pairs an Arc with the version it starts at and, optionally, the version it ends at, where a null
 * end version stands for the latest. Equality and hashing cover the arc and both versions, while
 * ordering looks only at the arc, so two statements that differ only in versions compare as 0 yet
 * are not equal. Version equality comes from VersionInfo, which compares version numbers only.
 */
package com.galvofen.fabric.triples;

/**
 * A Statement couples Arcs with some notion of version-awareness.
 */
public final class Statement implements Comparable {
    private final VersionInfo _versionFrom;
    private final VersionInfo _versionTo;
    private final Arc _arc;

	/**
     * @param arc
     * @param versionFrom
     * @param versionTo
     */
    public Statement(
            final Arc arc,
            final VersionInfo versionFrom,
            final VersionInfo versionTo) { 
        super();
        _arc = arc;
        _versionFrom = versionFrom;
        _versionTo = versionTo;
        
        // Runs after every field is set; the arc and start version must be non-null, but the end
        // version may be null.
        ensureClassInvariants();
    }

	

    /**
     * @return Returns the versionFrom.
     */
    public VersionInfo getVersionFrom() {
        return _versionFrom;
    }

    /**
     * @return Returns the versionTo, or null if is the latest available version.
     */
    public VersionInfo getVersionTo() {
        return _versionTo;
    }

    /**
     * @return Returns the arc.
     */
    public Arc asArc() {
        return _arc;
    }
    
    /**
     * {@inheritDoc}
     */
    public boolean equals(final Object obj) {
        if ( !(obj instanceof Statement) ) {
            return false;
        }
        final Statement other = (Statement)obj;
        
        // A null end version matches only another null end version, so an open-ended statement
        // never equals a closed one with the same arc.
        return asArc().equals(other.asArc()) &&
                getVersionFrom().equals(other.getVersionFrom()) &&
                (null == getVersionTo()
                        ? null == other.getVersionTo()
                        : getVersionTo().equals(other.getVersionTo()));
    }

    /**
     * {@inheritDoc}
     */
    public int hashCode() {
        return       asArc().hashCode() +
                     getVersionFrom().hashCode() +
                     (null == getVersionTo() ? 0 : getVersionTo().hashCode());
    }

    /**
     * {@inheritDoc}
     */
    public String toString() {
        final StringBuffer buf = new StringBuffer();
        buf.append("Statement(").append(asArc()).append(",");
        buf.append(getVersionFrom().getVersionNumber()).append(",");
        // An open-ended statement prints its end version as null.
        buf.append(null == getVersionTo() ? null : Long.valueOf(getVersionTo().getVersionNumber()));
        buf.append(")");
        return buf.toString();
    }
    
    private void ensureClassInvariants() {
        if ( null == _arc ) {
            throw new IllegalStateException("A Statement must have a non-null 'arc'.");
        }
        if ( null == _versionFrom ) {
            throw new IllegalStateException("A Statement must have a non-null 'versionFrom'.");
        }
    }

    /**
     * {@inheritDoc}
     */
    public int compareTo(final Object o) {
        final Statement other = (Statement)o;
        return asArc().compareTo(other.asArc());
    }
    

}
