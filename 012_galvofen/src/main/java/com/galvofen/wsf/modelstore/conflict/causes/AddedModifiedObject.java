/*
 * Conflict cause for adding an object that was modified after the base version; equality and
 * hashing are inherited, so two instances are equal when object URI and base version match.
 */
package com.galvofen.wsf.modelstore.conflict.causes;

import java.net.URI;

public final class AddedModifiedObject extends ConflictCause {

    public AddedModifiedObject(long baseVersion, URI objectUri) {
        super (baseVersion, objectUri);
    }

    /**
     * For object urn:a and base version 7 this yields "ConflictCause: 'Added urn:a, but it was
     * modified since 7'".
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("ConflictCause: 'Added ");
        buffer.append(getInvolvedObject());
        buffer.append(", but it was modified since ");
        buffer.append(getBaseVersion());
        buffer.append("'");
        return buffer.toString();
    }
}
