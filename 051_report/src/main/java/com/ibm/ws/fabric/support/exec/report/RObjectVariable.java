package com.ibm.ws.fabric.support.exec.report;

/**
 * Represents concrete data bound to a specific abstract operation (role).
 */
public class RObjectVariable extends RVariable {

    private final RObject _object;

    public RObjectVariable(String roleUri, RObject object) {
        super(roleUri);
        _object = object;
    }

    public final RObject getObject() {
        return _object;
    }

    /**
     * With no object bound, the handler sees only the surrounding start/end input or output calls.
     */
    void callback(ReportHandler handler) {
        if (_object != null) {
            _object.callback(handler);
        }
    }
}
