package com.ibm.ws.fabric.support.exec.report;

/**
 * Represents a binding of concrete data to a specific abstract operation (role).
 */
public abstract class RVariable {

    private final String _roleUri;

    /**
     * The role URI is the key under which this variable is stored in an operation's input or
     * output map.
     */
    RVariable(String roleUri) {
        _roleUri = roleUri;
    }

    /**
     * Return a more concretely modeled data representation of this bound
     * object.
     */
    public abstract RObject getObject();

    /**
     * Get the opaque address of the role played by the bound object.
     * Roles are either operation inputs or outputs.
     */
    public final String getRoleUri() {
        return _roleUri;
    }

    /**
     * Package-private, so only classes in this package can implement dispatch.
     */
    abstract void callback(ReportHandler handler);
}
