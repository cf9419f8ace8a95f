package com.galvofen.wsf.engine.policy.impl;

import com.galvofen.wsf.engine.context.Context;
import com.galvofen.wsf.engine.policy.PolicyComputation;
import com.galvofen.wsf.model.IThing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Records how a policy is built: when the build started and finished, and which policies the
 * filter found. Used when the context asks for debugging; {@link NullPolicyBuilderProbe} records
 * nothing.
 */
public class PolicyBuilderProbe {

    private long _started;

    private long _finished;

    private final List _policyIds = new ArrayList();

    public void reportStartedBuildingPolicy() {
        _started = System.currentTimeMillis();
    }

    public void reportFinishedBuildingPolicy() {
        _finished = System.currentTimeMillis();
    }

    /**
     * @param policies the loaded policies; null entries (rules made from coordinates) are skipped.
     */
    public void reportFilteredPolicies(final Collection policies) {
        for (Iterator i = policies.iterator(); i.hasNext();) {
            Object policy = i.next();
            if (policy instanceof IThing) {
                _policyIds.add(((IThing) policy).getId());
            }
        }
    }

    /**
     * The computation names the policies and the build time only, so the context is not kept.
     */
    public void reportPolicyContext(final Context context) {
    }

    /**
     * @return the computation recorded so far; while the build has not finished, the time up to
     *         now counts as its build time.
     */
    public PolicyComputation toComputation() {
        PolicyComputation pc = new PolicyComputation();
        long end = (_finished >= _started) ? _finished : System.currentTimeMillis();
        pc.setPolicyBuildTime(end - _started);
        for (Iterator i = _policyIds.iterator(); i.hasNext();) {
            pc.addPolicyId((String) i.next());
        }
        return pc;
    }

    public void reset() {
        _started = 0;
        _finished = 0;
        _policyIds.clear();
    }
}
