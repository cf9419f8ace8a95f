package com.galvofen.wsf.modelstore.conflict.causes;

import java.net.URI;

/**
 * <code>ModifiedDeletedObject</code> is a <code>ConflictCause</code> that
 * indicates that a proposed mutation is in conflict with a prior change set
 * deleting the
 * object or property.
 */
public final class ModifiedDeletedObject extends ConflictCause {

    /**
     * The "since" version is stored and reported as the base version.
     */
    public ModifiedDeletedObject(long sinceVersion, URI objectUri) {
        super(sinceVersion, objectUri);

    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        // The message reads "Mutated" and covers any proposed mutation.
        buffer.append("ConflictCause: 'Mutated ");
        buffer.append(getInvolvedObject());
        buffer.append(", but it was deleted since ");
        buffer.append(getBaseVersion());
        buffer.append("'");
        return buffer.toString();
    }
}
