package com.ibm.ws.fabric.da.sca.assembler.proto;

/**
 * Result of the request side processing when an outbound request is one-way. All that remains is
 * cleanup.
 */
public class InteractionComplete extends AfterOutboundRequest {
}
