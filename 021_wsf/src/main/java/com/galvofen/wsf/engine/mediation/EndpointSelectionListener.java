package com.galvofen.wsf.engine.mediation;

import com.galvofen.wsf.engine.policy.Policy;
import com.galvofen.wsf.engine.policy.PolicyComputation;

import java.util.Collection;
import java.util.EventListener;

/**
 * Told of each step of an endpoint selection.
 */
public interface EndpointSelectionListener extends EventListener {

    void reportStartedSelectingEndpoint();

    void reportFinishedSelectingEndpoint();

    /**
     * @param candidates the catalog endpoints ({@code IEndpoint}) that implement the interface.
     */
    void reportCandidateEndpoints(Collection candidates);

    /**
     * @param matches the match results of the candidates that meet the policy.
     */
    void reportMatchingEndpoints(Collection matches);

    void reportPolicy(Policy policy);

    /**
     * Reports how a policy was computed when it could not be built.
     */
    void reportPolicy(PolicyComputation policyComputation);

    void reportSelectedEndpoint(EndpointScore score);
}
