package com.galvofen.wsf.modelstore.conflict.causes;

import java.net.URI;

/**
 * <p><code>ModifiedModifiedProperty</code> indicates that the property of an
 * object was modified in two or more versions since a given version.</p>
 */
public final class ModifiedModifiedProperty extends ConflictCause {

    private final URI _propertyUri;

    /**
     * <p>Constructs a <code>ModifiedModifiedProperty</code> conflict with the
     * given specifics.</p>
     *
     * @param baseVersion version of base snapshot of transaction
     * @param objectUri URI of object modified
     * @param propertyUri URI of property modified
     */
    public ModifiedModifiedProperty(long baseVersion, URI objectUri,
                                    URI propertyUri) {
        super(baseVersion, objectUri);
        // Must be non-null, because equals and hashCode dereference it.
        _propertyUri = propertyUri;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        // Renders as "ConflictCause: 'Modified object property X::P, but it was already modified
        // since 7'".
        buffer.append("ConflictCause: 'Modified object property ");
        buffer.append(getInvolvedObject());
        buffer.append("::");
        buffer.append(_propertyUri);
        buffer.append(", but it was already modified since ");
        buffer.append(getBaseVersion());
        buffer.append("'");
        return buffer.toString();
    }

    public URI getPropertyUri() {
        return _propertyUri;
    }

    public boolean equals(Object other) {
        // super.equals has already rejected null and any other class, so the cast below cannot
        // fail.
        if (!super.equals(other)) {
            return false;
        }
        ModifiedModifiedProperty asThisKind = (ModifiedModifiedProperty) other;
        return _propertyUri.equals(asThisKind._propertyUri);
    }

    public int hashCode() {
        // Consistent with equals: the property URI is part of both.
        return super.hashCode() + _propertyUri.hashCode();
    }
}
