package com.galvofen.wsf.engine.mediation.impl;

import com.galvofen.framework.model.metadata.ClassInfo;
import com.galvofen.wsf.engine.policy.Assertion;
import com.galvofen.wsf.engine.policy.Policy;
import com.galvofen.wsf.engine.policy.impl.AssertionImpl;
import com.galvofen.wsf.model.assertion.IPolicyAssertion;
import com.galvofen.wsf.model.core.CoreOntology;
import com.galvofen.wsf.model.service.IEndpoint;
import com.galvofen.wsf.modelstore.metadata.IMetadataView;

import java.util.Iterator;

/**
 *
 * Matches goal policies to source policies.
 * All policy assertions that are not of the Endpoint Selection type are ignored
 */
public final class PolicyMatcher {
    /**
     * One registry per matcher, shared by every MatchMatrix it creates.
     */
    private final ComparatorRegistry _registry = new ComparatorRegistry();

    public PolicyMatcher() {
    }


    /**
     * Matches and scores the goal policy with the given endpoint's collection
     * of policies
     *
     * @param p        the policy provided by a requestor or caller. Can define
     *                 the desired "goal" for the endpoint
     * @param endpoint the endpoint whose policy is the inherent capability of
     *                 reaching that endpoint
     * @return a MatchResult, which contains a fractional numeric score, a
     *         boolean flag indicating whether all "Quality of Service" assertions were
     *         met, and a cost value for using same. A higher score, qualityMatch, and
     *         lower cost indicates a better match on the policy and its overall
     *         quality.
     */
    public MatchResult match(Policy p, IEndpoint endpoint) {
        // A fresh matrix is built per call, so no assertions carry over between endpoints.
        MatchMatrix mm = new MatchMatrix(_registry);
        for (int i = 0; i < p.getAssertionCount(); i++) {
            Assertion goalAssertion = p.getAssertionAt(i);
            if (isEndpointSelectionType(goalAssertion)) {
                mm.addGoalAssertion(goalAssertion);
            }
        }

        // Turns false once a qualifying hours-of-operation assertion is seen; only then is the
        // default left out.
        boolean alwaysAvailable = true;
        for (Iterator iter = endpoint.getEndpointAssertion().iterator(); iter.hasNext();) {
            // Endpoint assertions arrive as raw model objects and are wrapped so they share the
            // Assertion interface with goal assertions.
            Assertion sourceAssertion = new AssertionImpl((IPolicyAssertion) iter.next());
            if (isEndpointSelectionType(sourceAssertion)) {
                // special case - an endpoint without an hours of operation assertion is treated as always available
                if (SpecialAssertions.HOURS_OF_OPERATION_TYPE.equals(sourceAssertion.getType())) {
                    alwaysAvailable = false;
                }
                mm.addSourceAssertion(sourceAssertion);
            }
        }
        if (alwaysAvailable) {
            // Added after the loop, so the default hours assertion appears at most once per
            // endpoint.
            mm.addSourceAssertion(SpecialAssertions.ALWAYS_AVAILABLE_HOURS_OF_OPERATION);
        }

        ResourceCost cost = new ResourceCost(endpoint);
        MatchResult result = mm.compute();
        // Cost comes only from the endpoint's base cost and does not depend on the assertion
        // scores.
        result.setCost(cost.computeCost());
        result.setTarget(endpoint);
        return result;
    }

    /**
     * Drops the comparators chosen so far.
     */
    void clearCaches() {
        _registry.clear();
    }

    private boolean isEndpointSelectionType(Assertion a) {
        // Expects an AssertionImpl whose model is an IMetadataView; any other implementation fails
        // this cast.
        IMetadataView view = (IMetadataView) ((AssertionImpl) a).getAssertionModel();
        ClassInfo classInfo = view.getClassInfo();
        String type = (String) classInfo.getAnnotation(CoreOntology.Annotations.ASSERTION_TYPE_URI, String.class);
        // Endpoint Selection is the default type; other types must be explicitly annotated.
        return type == null || "Endpoint Selection".equals(type);
    }

}
