package com.ibm.ws.fabric.da.sca.assembler.proto;

/**
 * Used to delivery a successful result or exception to a synchronous caller.
 */
public class ReturnResult extends AfterOutboundRequest {
}
