package com.galvofen.wsf.modelstore.conflict.causes;

import java.net.URI;

/**
 * <code>DeletedReferredToObject</code> is a <code>ConflictCause</code>
 * that indicates an attempt to delete an object that's referred to by a
 * property of a model object since the base version of the current
 * transaction provided.
 */
public final class DeletedReferredToObject extends ConflictCause {

    /**
     * Constructs a <code>DeletedReferredToObject</code> conflict cause.
     *
     * @param baseVersion version of our transaction's base snapshot
     * @param deletedUri URI of the object being deleted
     */
    public DeletedReferredToObject(long baseVersion, URI deletedUri) {
        // The involved object is the one being deleted, not the object that refers to it.
        super(baseVersion, deletedUri);
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("ConflictCause: 'Deleted ");
        buffer.append(getInvolvedObject());
        // Renders as "ConflictCause: 'Deleted X, but it was referred to since 7'".
        buffer.append(", but it was referred to since ");
        buffer.append(getBaseVersion());
        buffer.append("'");
        return buffer.toString();
    }

}
