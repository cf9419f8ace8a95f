package com.galvofen.wsf.engine.mediation.impl;

import com.galvofen.wsf.engine.mediation.EndpointComputation;
import com.galvofen.wsf.engine.mediation.EndpointNotFoundException;

/**
 * Signals that candidate endpoints exist but none of them meets the policy of the request.
 */
public class PolicyNotSatisfiedException extends EndpointNotFoundException {

    private static final long serialVersionUID = 8897342785467781529L;

    public PolicyNotSatisfiedException(String message, EndpointComputation computation) {
        super(message, computation);
    }
}
