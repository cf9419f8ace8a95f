package com.ibm.ws.fabric.support.exec.report;

/**
 * Represents a pointer to an object which may be more completely
 * documented elsewhere in the execution report.
 */
public class RReference extends RObject {

    /**
     * This is the identity of the referenced resource. getTypeUri gives that resource's type.
     */
    private final String _referenceUri;

    /**
     * Creates a new reference instance.
     * @param referenceUri The identifier for the resource being referenced.
     * @param typeUri The type of the resource or named value being referenced.
     */
    public RReference(String referenceUri, String typeUri) {
        super(typeUri);

        _referenceUri = referenceUri;
    }

    public String getReference() {
        return _referenceUri;
    }

    /**
     * The default handleReference does nothing. A handler must override it to see references,
     * because they do not fall back to handleGeneric.
     */
    void callback(ReportHandler handler) {
        handler.handleReference(this);
    }
}
