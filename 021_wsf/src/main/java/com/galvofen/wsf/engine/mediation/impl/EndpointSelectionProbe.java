/*
 * Gathers the listener callbacks of one endpoint selection into mutable fields, and toComputation
 * turns what has been gathered into an EndpointComputation. Each report method replaces what it
 * set before, because the lists are cleared first, so when a report is made twice only the last
 * one counts. reset returns every field to its starting value so the probe can record another
 * selection.
 */
package com.galvofen.wsf.engine.mediation.impl;

import com.galvofen.wsf.engine.mediation.EndpointComputation;
import com.galvofen.wsf.engine.mediation.EndpointScore;
import com.galvofen.wsf.engine.mediation.EndpointSelectionListener;
import com.galvofen.wsf.engine.policy.Policy;
import com.galvofen.wsf.engine.policy.PolicyComputation;
import com.galvofen.wsf.model.IThing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Records the steps of an endpoint selection for debugging, and makes an
 * {@link EndpointComputation} of them. {@link NullEndpointSelectionProbe} records nothing.
 */
public class EndpointSelectionProbe implements EndpointSelectionListener {

    /**
     * Both times come from System.currentTimeMillis and stay 0 until their report method is
     * called.
     */
    private long _started;

    private long _finished;

    private final List _candidateIds = new ArrayList();

    private final List _matchingScores = new ArrayList();

    private final List _policyAssertionTypes = new ArrayList();

    private PolicyComputation _policyComputation;

    private EndpointScore _selected;

    public void reportStartedSelectingEndpoint() {
        _started = System.currentTimeMillis();
    }

    public void reportFinishedSelectingEndpoint() {
        _finished = System.currentTimeMillis();
    }

    public void reportSelectedEndpoint(EndpointScore score) {
        _selected = score;
    }

    /**
     * @param candidates catalog endpoints; their ids are recorded.
     */
    public void reportCandidateEndpoints(Collection candidates) {
        _candidateIds.clear();
        for (Iterator i = candidates.iterator(); i.hasNext();) {
            Object candidate = i.next();
            // A candidate that is not an IThing is recorded by String.valueOf, so a null candidate
            // is recorded as the text "null".
            _candidateIds.add(candidate instanceof IThing ? ((IThing) candidate).getId() : String.valueOf(candidate));
        }
    }

    /**
     * @param matches {@link MatchResult}s; their scores are recorded.
     */
    public void reportMatchingEndpoints(Collection matches) {
        _matchingScores.clear();
        for (Iterator i = matches.iterator(); i.hasNext();) {
            // Every element must be a MatchResult, or the cast throws ClassCastException. The
            // recorded score keeps the target's id, the score and the cost.
            MatchResult match = (MatchResult) i.next();
            _matchingScores.add(new EndpointScore(match.getTarget().getId(), match.getScore(), match.getCost()));
        }
    }

    public void reportPolicy(Policy policy) {
        _policyAssertionTypes.clear();
        // Assertion types are recorded in the policy's own order, with duplicates kept.
        for (int i = 0; i < policy.getAssertionCount(); i++) {
            _policyAssertionTypes.add(policy.getAssertionAt(i).getType());
        }
        // This replaces any computation recorded before, and it may be null if the policy carries
        // none.
        _policyComputation = policy.getComputation();
    }

    /**
     * This overload sets only the computation and leaves the recorded assertion types as they
     * were.
     */
    public void reportPolicy(PolicyComputation policyComputation) {
        _policyComputation = policyComputation;
    }

    /**
     * @return the selection recorded so far.
     */
    public EndpointComputation toComputation() {
        EndpointComputation computation = new EndpointComputation(_started, _finished, _candidateIds,
                _matchingScores, _policyAssertionTypes, _policyComputation);
        // The selected score is null unless reportSelectedEndpoint was called.
        computation.setSelectedScore(_selected);
        return computation;
    }

    public void reset() {
        _started = 0;
        _finished = 0;
        _candidateIds.clear();
        _matchingScores.clear();
        _policyAssertionTypes.clear();
        _policyComputation = null;
        _selected = null;
    }
}
