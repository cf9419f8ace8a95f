package com.galvofen.wsf.modelstore.conflict.causes;

import java.net.URI;

/**
 * <code>DeletedModifiedObject</code> is a <code>ConflictCause</code> that
 * indicates an attempt to delete an object or property that's been modified
 * since the base version of the current transaction.
 */
public final class DeletedModifiedObject extends ConflictCause {

    /**
     * Constructs a <code>DeletedModifiedObject</code> conflict cause.
     *
     * @param baseVersion version of our transaction's base snapshot
     * @param objectUri URI of the object being deleted
     */
    public DeletedModifiedObject(long baseVersion, URI objectUri) {
        // The URI may name an object or a property, per the class description.
        super(baseVersion, objectUri);
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        // Renders as "ConflictCause: 'Deleted X, but it was modified since 7'".
        buffer.append("ConflictCause: 'Deleted ");
        buffer.append(getInvolvedObject());
        buffer.append(", but it was modified since ");
        buffer.append(getBaseVersion());
        buffer.append("'");
        return buffer.toString();
    }

}
