package com.ibm.websphere.fabric.policy;

import com.ibm.websphere.fabric.types.Moment;

import java.util.ArrayList;
import java.util.List;

/**
 * A request to compose a policy: the coordinates of the request, the moment the policy must hold
 * at and the natural ordering of the dimensions (null for the default ordering).
 */
public class ComputePolicyJob {

    private final List<AbstractCoordinate> _coordinates = new ArrayList<AbstractCoordinate>();

    private Moment _policyMoment;

    private String _naturalOrderingId;

    /**
     * @return the coordinates of the request, in the order they were added
     */
    public List<AbstractCoordinate> getPolicyCoordinates() {
        return _coordinates;
    }

    public void addPolicyCoordinate(AbstractCoordinate coordinate) {
        _coordinates.add(coordinate);
    }

    /**
     * @return the moment the composed policy must hold at
     */
    public Moment getPolicyMoment() {
        return _policyMoment;
    }

    public void setPolicyMoment(Moment policyMoment) {
        _policyMoment = policyMoment;
    }

    /**
     * @return the id of the natural ordering of the dimensions; null selects the default ordering
     */
    public String getNaturalOrderingId() {
        return _naturalOrderingId;
    }

    public void setNaturalOrderingId(String naturalOrderingId) {
        _naturalOrderingId = naturalOrderingId;
    }
}
