package com.galvofen.wsf.engine.policy.impl;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The current policy view of the runtime environment imposed by the evaluation
 * context.
 */
public final class DynamicPortion {

    /**
     * Fixed at construction; the builder sets it from the context instant or falls back to the
     * current time in milliseconds.
     */
    private final long _policyMoment;
    private Map _coordinates = new HashMap();
    private Set _propagables = new HashSet();

    public DynamicPortion(long policyMoment) {
        _policyMoment = policyMoment;
    }

    public void setCoordinate(String dimension, Coordinate coordinate) {
        if (LOG.isDebugEnabled()) {
            LOG.debug("Setting dimension " + dimension + " := " + coordinate);
        }

        // This replaces any earlier coordinate for the dimension. A replaced coordinate that was
        // marked propagable stays in the propagable set.
        _coordinates.put(dimension, coordinate);
    }

    /**
     * Indicates that a coordinate in this portion is propagable when this
     * portion is used to introspect an evaluation space.
     */
    public void markPropagableDimension(String dimension) {
        // The dimension must already have been set; otherwise this throws IllegalStateException.
        // Because a set is used, marking the same coordinate twice keeps one entry.
        Coordinate coordinate = (Coordinate) _coordinates.get(dimension);
        if (null == coordinate) {
            String msg = "Dimension '" + dimension
                    + "' didn't exist in DynamicPortion";
            throw new IllegalStateException(msg);
        }
        _propagables.add(coordinate);
    }

    public Collection getPropagableCoordinates() {
        // This is the live set rather than a copy, so callers' changes affect this portion.
        return _propagables;
    }

    public Map getCoordinates() {
        return _coordinates;
    }

    public long getPolicyMoment() {
        return _policyMoment;
    }

    private static final Log LOG = LogFactory.getLog(DynamicPortion.class);

}
