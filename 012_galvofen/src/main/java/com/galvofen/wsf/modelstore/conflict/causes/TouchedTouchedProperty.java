package com.galvofen.wsf.modelstore.conflict.causes;

import java.net.URI;

/**
 * <code>TouchedTouchedProperty</code> indicates that a property was touched
 * in two or more versions since our base version, with touching including the
 * cases of <code>add</code>, <code>modify</code>, and
 * <code>remove</code>.
 */
public final class TouchedTouchedProperty extends ConflictCause {

    /**
     * Used for display, and included in equality and hashing together with the
     * state compared by ConflictCause.
     */
    private final URI _propertyUri;

    /**
     * Constructs a <code>TouchedTouchedProperty</code> with the given
     * parameters.
     *
     * @param baseVersion version of our transaction's base version
     * @param objectUri URI of the object touched
     * @param propertyUri URI of the touched object's property in question
     */
    public TouchedTouchedProperty(long baseVersion, URI objectUri,
                                  URI propertyUri) {
        super(baseVersion, objectUri);
        _propertyUri = propertyUri;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        // Renders as "ConflictCause: 'Touched X::P, but it was already touched since 7'".
        buffer.append("ConflictCause: 'Touched ");
        buffer.append(getInvolvedObject());
        buffer.append("::");
        buffer.append(getPropertyUri());
        buffer.append(", but it was already touched since ");
        buffer.append(getBaseVersion());
        buffer.append("'");
        return buffer.toString();
    }

    public URI getPropertyUri() {
        return _propertyUri;
    }

    public boolean equals(Object o) {
        if (!(o instanceof TouchedTouchedProperty) || !super.equals(o)) {
            return false;
        }
        URI other = ((TouchedTouchedProperty) o)._propertyUri;
        return _propertyUri == null ? other == null : _propertyUri.equals(other);
    }

    public int hashCode() {
        return super.hashCode() * 31
                + (_propertyUri == null ? 0 : _propertyUri.hashCode());
    }

}
