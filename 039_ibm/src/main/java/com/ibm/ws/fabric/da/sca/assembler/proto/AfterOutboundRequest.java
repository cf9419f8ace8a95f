package com.ibm.ws.fabric.da.sca.assembler.proto;

/**
 * Result of the request side processing.
 * May be an of the following subclasses:
 * <ul>
 * <li>InteractionComplete - there was no reason to wait for a reply
 * <li>ReturnResult - a successful result or exception can be delivered
 * <li>WaitForCallback - an asynchronous reply is expected
 * </ul>
 */
public abstract class AfterOutboundRequest {
}
