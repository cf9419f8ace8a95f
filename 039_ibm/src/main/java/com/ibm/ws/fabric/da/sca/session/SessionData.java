package com.ibm.ws.fabric.da.sca.session;

/**
 * Subclasses are used to hold implementation-specific state for a request.
 */
public class SessionData {
}
