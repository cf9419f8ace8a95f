package com.galvofen.wsf.engine.policy;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * How a policy was computed: the ids of the policies (rules) that applied, in the order they were
 * reported, and the time the build took.
 */
public class PolicyComputation implements Serializable {

    private static final long serialVersionUID = 3410957231046281716L;

    private final Set _policyIds = new LinkedHashSet();

    private long _policyBuildTime;

    public void addPolicyId(String id) {
        _policyIds.add(id);
    }

    public Set getPolicyIds() {
        return Collections.unmodifiableSet(_policyIds);
    }

    /**
     * @return milliseconds the build took.
     */
    public long getPolicyBuildTime() {
        return _policyBuildTime;
    }

    public void setPolicyBuildTime(long millis) {
        _policyBuildTime = millis;
    }

    public String toString() {
        return new StringBuffer().append("PolicyComputation[buildTime=").append(_policyBuildTime)
            .append(", policies=").append(_policyIds).append("]").toString();
    }
}
