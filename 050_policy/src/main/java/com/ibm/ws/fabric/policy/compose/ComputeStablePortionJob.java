package com.ibm.ws.fabric.policy.compose;

import com.ibm.ws.fabric.policy.host.PolicyQuerySupport;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * What the stable portion is computed for: the request moment, the context dimensions (from the
 * natural ordering, most general first) and the policy cloud to query.
 */
public class ComputeStablePortionJob {

    private long _moment;

    private List<String> _dimensionKeys = Collections.emptyList();

    private PolicyQuerySupport _querySupport;

    public long getMoment() {
        return _moment;
    }

    public void setMoment(long moment) {
        _moment = moment;
    }

    /**
     * @return the dimension (type) URIs, most general first
     */
    public Collection<String> getDimensionKeys() {
        return _dimensionKeys;
    }

    public void setDimensionKeys(List<String> dimensionKeys) {
        _dimensionKeys = dimensionKeys;
    }

    public PolicyQuerySupport getPolicyQuerySupport() {
        return _querySupport;
    }

    public void setQuerySupport(PolicyQuerySupport querySupport) {
        _querySupport = querySupport;
    }
}
