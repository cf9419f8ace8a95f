package com.ibm.ws.fabric.support.exec.report;

/**
 * Represents the invocation parameters from a {@link ROperation}, or the
 * parameters supplied as arguments for a function or other kind of
 * operation, or the values returned by the operation.
 */
public abstract class RObject {

    private final String _typeUri;

    /**
     * Package-private, so only classes in this package can subclass.
     */
    RObject(String typeUri) {
        _typeUri = typeUri;
    }

    /** Identifies the type of the object.
     * @return A URI identifying the type of the object.
     */
    public final String getTypeUri() {
        return _typeUri;
    }

    /**
     * Create a representation of the object for readers.  Subclasses
     * provide varying levels of detail.
     * @return A coded representation of the object.
     */
    public String toString() {
        // For example, type "urn:t" gives "^urn:t".
        return '^'+_typeUri;
    }

    /**
     * Create a human-readable representation of the object. Intended for end users
     * @return A coded representation of the object.
     */
    public String prettyString() {
        return toString();
    }


    /**
     * Listen for behaviour defined in the
     * {@link ReportHandler} interface.
     */
    void callback(ReportHandler handler) {
        // This is the fallback dispatch. Subclasses override it to reach a more specific handler
        // method.
        handler.handleGeneric(this);
    }
}
