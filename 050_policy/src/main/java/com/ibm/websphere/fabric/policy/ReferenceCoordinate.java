package com.ibm.websphere.fabric.policy;

/**
 * A coordinate given by reference: the dimension and the id of a catalog instance whose properties
 * give the point. The composer loads the instance to turn it into a {@link ValueCoordinate}.
 */
public class ReferenceCoordinate extends AbstractCoordinate {

    private final String _instanceId;

    /**
     * @param dimension the URI of the dimension (type) of the instance
     * @param instanceId the URI of the catalog instance
     */
    public ReferenceCoordinate(String dimension, String instanceId) {
        super(dimension);
        _instanceId = instanceId;
    }

    /**
     * @return the URI of the catalog instance
     */
    public String getInstanceId() {
        return _instanceId;
    }

    @Override
    public String toString() {
        return "(" + getDimension() + " " + _instanceId + ")";
    }
}
