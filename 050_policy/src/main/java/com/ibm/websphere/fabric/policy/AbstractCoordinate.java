package com.ibm.websphere.fabric.policy;

/**
 * A coordinate of a policy request: a point on one dimension (a type URI) of the policy space.
 */
public abstract class AbstractCoordinate {

    private final String _dimension;

    /**
     * @param dimension the URI of the dimension (type) this coordinate lies on
     */
    protected AbstractCoordinate(String dimension) {
        _dimension = dimension;
    }

    /**
     * @return the URI of the dimension (type) this coordinate lies on
     */
    public String getDimension() {
        return _dimension;
    }
}
