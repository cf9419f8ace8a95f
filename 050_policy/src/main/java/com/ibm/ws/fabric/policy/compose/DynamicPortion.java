package com.ibm.ws.fabric.policy.compose;

import com.ibm.websphere.fabric.policy.ValueCoordinate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The per-request part of a policy computation: the request moment and the coordinates of the
 * request, in the order added.
 */
public final class DynamicPortion implements Iterable<ValueCoordinate> {

    private final long _policyMoment;

    private final List<ValueCoordinate> _coordinates = new ArrayList<ValueCoordinate>();

    /**
     * @param policyMoment the request moment, in milliseconds since the epoch
     */
    public DynamicPortion(long policyMoment) {
        _policyMoment = policyMoment;
    }

    public void addCoordinate(ValueCoordinate coordinate) {
        _coordinates.add(coordinate);
    }

    public long getPolicyMoment() {
        return _policyMoment;
    }

    public Iterator<ValueCoordinate> iterator() {
        return _coordinates.iterator();
    }

    @Override
    public String toString() {
        return "DynamicPortion@" + _policyMoment + " " + _coordinates;
    }
}
