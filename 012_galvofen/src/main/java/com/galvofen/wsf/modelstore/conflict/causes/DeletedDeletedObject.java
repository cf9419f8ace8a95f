package com.galvofen.wsf.modelstore.conflict.causes;

import java.net.URI;

/**
 * <code>DeletedDeletedObject</code> is a <code>ConflictCause</code> that
 * indicates that a proposed deletion is in conflict with a prior change set
 * violating the assumption that deletion is unique.
 */
public final class DeletedDeletedObject extends ConflictCause {

    /**
     * The "since" version is stored and reported as the base version.
     */
    public DeletedDeletedObject(long sinceVersion, URI objectUri) {
        super(sinceVersion, objectUri);
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        // Renders as "ConflictCause: 'Deleted X, but it was deleted since 7'".
        buffer.append("ConflictCause: 'Deleted ");
        buffer.append(getInvolvedObject());
        buffer.append(", but it was deleted since ");
        buffer.append(getBaseVersion());
        buffer.append("'");
        return buffer.toString();
    }

}
