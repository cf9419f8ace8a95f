package com.ibm.ws.fabric.policy.compose;

import com.ibm.websphere.fabric.policy.PolicyException;
import com.galvofen.wsf.model.IThing;

/**
 * Two applicable rules at the same natural level and priority assert the same assertion type.
 */
public class AssertionConflictException extends PolicyException {

    private static final long serialVersionUID = 3183542211417542917L;

    private final transient IThing _first;
    private final transient IThing _second;

    /**
     * Both assertions must be non-null because the message reads each one's URI.
     */
    public AssertionConflictException(IThing first, IThing second) {
        super("Found two conflicting assertions " + first.getURI() + ", " + second.getURI());
        _first = first;
        _second = second;
    }

    public IThing getFirstAssertion() {
        return _first;
    }

    public IThing getSecondAssertion() {
        return _second;
    }
}
