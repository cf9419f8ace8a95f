package com.galvofen.wsf.modelstore.conflict.causes;

import java.net.URI;

/**
 * Raised when a change refers to an object that has been deleted since the base version. The
 * deleted referent is the involved object, and the referrer is kept separately.
 */
public final class ReferredToDeletedObject extends ConflictCause {

    private final URI _referrerUri;

    /**
     * Constructs a <code>ReferredToDeletedObject</code> conflict with the
     * given specifics.
     *
     * @param baseVersion version of base snapshot of our transaction
     * @param referentUri URI of the object referred to
     * @param referrerUri URI of the object referring to it
     */
    public ReferredToDeletedObject(long baseVersion, URI referentUri,
                                   URI referrerUri) {
        super(baseVersion, referentUri);
        // Must be non-null, because equals and hashCode dereference it.
        _referrerUri = referrerUri;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("ConflictCause: 'Referred to ");
        buffer.append(getInvolvedObject());
        buffer.append(" from ");
        buffer.append(_referrerUri);
        buffer.append(", but it was deleted since ");
        buffer.append(getBaseVersion());
        buffer.append("'");
        return buffer.toString();
    }

    /**
     * Returns the involved object's referrer URI.
     *
     * @return referrer object's URI
     */
        public URI getReferrerUri() {
        return _referrerUri;
    }

    public boolean equals(Object other) {
        if (null == other) {
            return false;
        }
        // The instanceof check is not strict enough alone; super.equals then also requires the
        // exact same class.
        if (!(other instanceof ReferredToDeletedObject)) {
            return false;
        }
        ReferredToDeletedObject asThisKind = (ReferredToDeletedObject) other;
        // Equality needs the same referent, base version and referrer.
        return super.equals(other) && _referrerUri.equals(
                        asThisKind._referrerUri);
    }

    public int hashCode() {
        // Includes the referrer, matching equals.
        return super.hashCode() + _referrerUri.hashCode();
    }


}
