package com.ibm.ws.fabric.da.sca.assembler.proto;

/**
 * Result of the request side processing when an asynchronous reply is expected.
 */

public class WaitForCallback extends AfterOutboundRequest {
}
