/*
 * Sends each endpoint-selection report both to a wrapped probe and to a set of listeners, so one
 * probe records the selection and also notifies observers. Each report method passes the same
 * argument first to the wrapped probe and then to the listener object that Multicasters builds
 * from the listeners. If the wrapped probe throws, the listeners therefore never hear that report.
 * Computation and reset go only to the wrapped probe, so listeners never see them.
 */
package com.galvofen.wsf.engine.mediation.impl;

import com.galvofen.wsf.engine.mediation.EndpointComputation;
import com.galvofen.wsf.engine.mediation.EndpointScore;
import com.galvofen.wsf.engine.mediation.EndpointSelectionListener;
import com.galvofen.wsf.engine.policy.Policy;
import com.galvofen.wsf.engine.policy.PolicyComputation;
import com.galvofen.wsf.support.multicaster.Multicasters;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

class MulticastEndpointSelectionProbe extends EndpointSelectionProbe {

    private EndpointSelectionProbe _target;
    private EndpointSelectionListener _listener;

    public MulticastEndpointSelectionProbe(EndpointSelectionProbe target, Collection listeners) {
        _target = target;
        // A listener collection that is already a List is passed on as it is; any other collection
        // is first copied into an ArrayList.
        _listener = Multicasters.createMethodMulticaster(EndpointSelectionListener.class, asList(listeners));
    }

    public void reportStartedSelectingEndpoint() {
        _target.reportStartedSelectingEndpoint();
        _listener.reportStartedSelectingEndpoint();
    }

    public void reportFinishedSelectingEndpoint() {
        _target.reportFinishedSelectingEndpoint();
        _listener.reportFinishedSelectingEndpoint();
    }

    public void reportSelectedEndpoint(EndpointScore score) {
        _target.reportSelectedEndpoint(score);
        _listener.reportSelectedEndpoint(score);
    }

    public void reportCandidateEndpoints(Collection candidates) {
        _target.reportCandidateEndpoints(candidates);
        _listener.reportCandidateEndpoints(candidates);
    }

    public void reportMatchingEndpoints(Collection matches) {
        _target.reportMatchingEndpoints(matches);
        _listener.reportMatchingEndpoints(matches);
    }

    public void reportPolicy(Policy policy) {
        _target.reportPolicy(policy);
        _listener.reportPolicy(policy);
    }

    public void reportPolicy(PolicyComputation policyComputation) {
        _target.reportPolicy(policyComputation);
        _listener.reportPolicy(policyComputation);
    }

    public EndpointComputation toComputation() {
        return _target.toComputation();
    }

    public void reset() {
        _target.reset();
    }

    private static List asList(Collection collection) {
        return (collection instanceof List) ? (List)collection : new ArrayList(collection);
    }
}
