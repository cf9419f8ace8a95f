package com.ibm.ws.fabric.da.sca.events;

/**
 * Event emitted when an endpoint is not available.
 */
public class EndpointNotAvailableEvent extends AbstractFabricErrorEvent {

    /** Copyright statement */
    public static final String COPYRIGHT = "© Copyright Example Vendor 2008.";

}
