package com.ibm.websphere.fabric.policy;

import com.ibm.websphere.fabric.types.CompositePolicy;

/**
 * Composes the policy that applies to a request from the policies in the catalog.
 */
public interface PolicyComposer {

    /**
     * @return the assertions of the policies that apply to the job's coordinates at its moment,
     *         merged by the natural ordering and the policies' priorities
     */
    CompositePolicy computePolicy(ComputePolicyJob computePolicyJob) throws PolicyException;
}
