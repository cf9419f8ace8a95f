package com.galvofen.wsf.engine.policy;

/**
 * Signals that no policy could be built; carries the computation recorded up to the failure.
 */
public class PolicyException extends Exception {

    private static final long serialVersionUID = -4718861358811540335L;

    private PolicyComputation _computation;

    public PolicyException(String message) {
        super(message);
    }

    public PolicyException(Throwable cause) {
        super(cause);
    }

    public PolicyException(String message, Throwable cause) {
        super(message, cause);
    }

    public PolicyComputation getPolicyComputation() {
        return _computation;
    }

    public void setPolicyComputation(PolicyComputation computation) {
        _computation = computation;
    }
}
