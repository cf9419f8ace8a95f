package com.ibm.ws.fabric.da.sca.events;

/**
 * Fabric event emitted when an SCA component reference receives a request for
 * an endpoint for a component (reference) for which the Fabric has no action to
 * take.
 */
public class NoEndpointForPolicyEvent extends AbstractFabricErrorEvent {
    /**
     * Copyright message
     */
    public static final String COPYRIGHT = "© Copyright Example Vendor 2008.";
}
