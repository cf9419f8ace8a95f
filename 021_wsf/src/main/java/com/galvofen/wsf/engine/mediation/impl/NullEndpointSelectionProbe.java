/*
 * Probe that discards every selection report, for selections where nothing needs recording or
 * observing. Every report method is empty and has no effect on later calls.
 */
package com.galvofen.wsf.engine.mediation.impl;

import com.galvofen.wsf.engine.mediation.EndpointComputation;
import com.galvofen.wsf.engine.mediation.EndpointScore;
import com.galvofen.wsf.engine.policy.Policy;
import com.galvofen.wsf.engine.policy.PolicyComputation;

import java.util.Collection;

public class NullEndpointSelectionProbe extends EndpointSelectionProbe {

    public void reportStartedSelectingEndpoint() {
    }

    public void reportFinishedSelectingEndpoint() {
    }

    public void reportSelectedEndpoint(EndpointScore score) {
    }

    public void reportCandidateEndpoints(Collection candidates) {
    }

    public void reportMatchingEndpoints(Collection matches) {
    }

    public void reportPolicy(Policy policy) {
    }

    public void reportPolicy(PolicyComputation policyComputation) {
    }

    /**
     * Nothing is recorded, so this always returns null and callers must accept a null computation.
     */
    public EndpointComputation toComputation() {
        return null;
    }

}
