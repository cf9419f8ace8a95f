/*
 * Computes a composite policy for one request from two parts: a dynamic portion built from the
 * request's moment and coordinates, and a stable portion taken from the cached builder this class
 * inherits. The stable-portion job is derived from the same request. It carries the request
 * moment, the dimension keys of the natural ordering and the query support chosen by the policy
 * cloud setting. A sub-class supplies the filter that picks applicable rules from the stable
 * portion, and an OrderingScopedPolicyBuilder combines those rules into the result. The policy
 * cloud string is the only state here and is guarded by the instance lock.
 */
package com.ibm.ws.fabric.policy.compose;

import com.ibm.websphere.fabric.policy.AbstractCoordinate;
import com.ibm.websphere.fabric.policy.ComputePolicyJob;
import com.ibm.websphere.fabric.policy.NaturalOrdering;
import com.ibm.websphere.fabric.policy.PolicyComposer;
import com.ibm.websphere.fabric.policy.PolicyException;
import com.ibm.websphere.fabric.policy.ReferenceCoordinate;
import com.ibm.websphere.fabric.policy.ValueCoordinate;
import com.ibm.websphere.fabric.types.CompositePolicy;
import com.ibm.ws.fabric.policy.host.PolicyQuerySupport;
import com.ibm.ws.fabric.policy.impl.CompositePolicyImpl;
import com.ibm.ws.fabric.policy.impl.DefaultRoutingNaturalOrdering;

import java.util.List;

public abstract class PolicyComposerImpl extends StablePortionBuilder implements PolicyComposer {
    /**
     * Read and written only under this object's monitor. Null or any unrecognised value selects
     * the technical policy cloud.
     */
    private String _policyCloud;

    /**
     * Called once per computePolicy with the stable portion returned for that request; the
     * returned filter matches the dynamic portion's coordinates against it.
     */
    protected abstract PolicyFilter createPolicyFilter(StablePortion stablePortion);

    public CompositePolicy computePolicy(ComputePolicyJob computePolicyJob) throws PolicyException {

        // first, compute the dynamic portion of the request
        DynamicPortion dynamic = computeDynamicPortion(computePolicyJob);
        // Both portions use the same request moment, converted to epoch milliseconds in the same
        // way, so the rules selected and the dynamic coordinates refer to one point in time.
        StablePortion stable = computeStablePortion(toComputeStableJob(computePolicyJob));
        CompositePolicy compositePolicy = computeCompositePolicy(dynamic, stable);

        return compositePolicy;
    }

    private CompositePolicy computeCompositePolicy(DynamicPortion dynamic, StablePortion stable)
            throws AssertionConflictException {
        // get a PolicyFilter from the concrete sub-class
        PolicyFilter filter = createPolicyFilter(stable);

        // use the DynamicPortion object to compute the relevant policies
        List<ApplicableRule> applicableRules = filter.findRelevantPolicies(dynamic);

        // pass the applicable rules, the StablePortion and the DynamicPortion to the ordering-scoped builder
        OrderingScopedPolicyBuilder delegate = new OrderingScopedPolicyBuilder(getBsrAccess().getPolicyManagerHost());
        CompositePolicyImpl compositePolicy = delegate.computeCompositePolicy(applicableRules, stable, dynamic);

        // set effectivity range
        addEffectivityRange(compositePolicy, stable);

        return compositePolicy;
    }

    private void addEffectivityRange(CompositePolicyImpl compositePolicy, StablePortion stablePortion) {
        // The result is valid only over the stable portion's range, because StablePortionBuilder
        // rebuilds that portion for any moment outside it.
        compositePolicy.setEffectiveDate(stablePortion.getEffectiveDate());
        compositePolicy.setExpiration(stablePortion.getExpirationDate());
    }

    private DynamicPortion computeDynamicPortion(ComputePolicyJob computePolicyJob) {
        long policyMoment = computePolicyJob.getPolicyMoment().getTimeInMillis();
        DynamicPortion dynamicPortion = new DynamicPortion(policyMoment);

        // construct a dynamic dimension for each policy coordinate
        for (AbstractCoordinate coordinate : computePolicyJob.getPolicyCoordinates()) {
            dynamicPortion.addCoordinate(toValueCoordinate(coordinate));
        }

        return dynamicPortion;
    }

    private ValueCoordinate toValueCoordinate(AbstractCoordinate coord) {
        if (coord instanceof ValueCoordinate) {
            return (ValueCoordinate) coord;
        }

        // Any coordinate that is not a ValueCoordinate is cast to ReferenceCoordinate; another
        // subtype fails here with ClassCastException. References are resolved into values through
        // the policy manager host.
        ReferenceCoordinate ref = (ReferenceCoordinate) coord;
        return getBsrAccess().getPolicyManagerHost().hydrateAsValue(ref);
    }

    private NaturalOrdering loadNaturalOrderingById(String naturalOrderingId) {
        // Only a null id is served: any non-null id throws UnsupportedOperationException, which
        // escapes computePolicy, so the default routing ordering is the only ordering ever
        // returned.
        if (null != naturalOrderingId) {
            throw new UnsupportedOperationException(
                    "No ontology support for creating natural orderings. Returning default natural ordering");
        }

        return new DefaultRoutingNaturalOrdering();
    }

    private ComputeStablePortionJob toComputeStableJob(ComputePolicyJob computePolicyJob) {
        ComputeStablePortionJob computeStablePortionJob = new ComputeStablePortionJob();

        // transfer request effectivity moment
        long moment = computePolicyJob.getPolicyMoment().getTimeInMillis();
        computeStablePortionJob.setMoment(moment);

        // fetch ordering to determine which dimensions to get request for
        // A null ordering id selects the default ordering
        String naturalOrderingId = computePolicyJob.getNaturalOrderingId();
        NaturalOrdering naturalOrdering = loadNaturalOrderingById(naturalOrderingId);

        // These dimension keys reach TypeHierarchy.setContextDimensions, but only when the stable
        // builder also rebuilds its type hierarchy.
        List dimensionKeys = naturalOrdering.getDimensions();
        computeStablePortionJob.setDimensionKeys(dimensionKeys);
        computeStablePortionJob.setQuerySupport(extractQuerySupport());

        return computeStablePortionJob;
    }

    private PolicyQuerySupport extractQuerySupport() {
        // Shares this object's monitor with setPolicyCloud so an update made by another thread is
        // seen. Only the read and the comparison hold the lock.
        synchronized (this) {
            // The match is exact and case-sensitive against the enum constant's name. For example,
            // "BUSINESS" selects the business cloud, while "business" or null falls through to the
            // technical one.
            if (PolicyQuerySupport.PolicyCloud.BUSINESS.name().equals(_policyCloud)) {
                return PolicyQuerySupport.forBusinessPolicyCloud();
            }
        }

        // defaulting to technical policy cloud in case of unrecognized cloud ID
        return PolicyQuerySupport.forTechnicalPolicyCloud();
    }

    /**
     * Takes effect only for stable-portion jobs built afterwards. A change of cloud alone does not
     * make StablePortionBuilder reload a cached stable portion, since it reloads only for a
     * catalog version change or a moment outside the cached range.
     */
    public synchronized void setPolicyCloud(String policyCloud) {
        _policyCloud = policyCloud;
    }
}
