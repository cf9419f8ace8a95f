/*
 * Base for conflict causes, holding the involved object's URI and the transaction's base version.
 * Equality requires the same runtime class, object URI and version, so two different cause types
 * about the same object never compare equal.
 */
package com.galvofen.wsf.modelstore.conflict.causes;

import java.net.URI;

public abstract class ConflictCause {

    private URI _involvedObject;

    private long _baseVersion;

    public ConflictCause(long baseVersion, URI objectUri) {
        _involvedObject = objectUri;
        _baseVersion = baseVersion;
    }

    public long getBaseVersion() {
        return _baseVersion;
    }

    public URI getInvolvedObject() {
        return _involvedObject;
    }

    public boolean equals(Object other) {
        if (null == other) {
            return false;
        }
        // Exact class comparison rather than instanceof, so a subclass instance never equals a
        // base-typed or sibling instance.
        if (!getClass().equals(other.getClass())) {
            return false;
        }
        ConflictCause asConflictCause = (ConflictCause) other;
        // The involved object must be non-null here, or equals throws.
        return _involvedObject.equals(asConflictCause._involvedObject) &&
                _baseVersion == asConflictCause._baseVersion;
    }

    public int hashCode() {
        // The version is cast to int and added to the URI hash, so version 5 adds 5. Large
        // versions lose their high bits, and the sum wraps on overflow.
        return _involvedObject.hashCode() + (int) _baseVersion;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("ConflictCause: ");
        buffer.append(getClass().getName());
        buffer.append(" with involved object ");
        buffer.append(getInvolvedObject());
        buffer.append(" and base version ");
        buffer.append(getBaseVersion());
        return buffer.toString();
    }
}
