/*
 * Holds the WS-Policy namespace URI and the prefix used with it.
 */
package com.galvofen.fabric.engine.gateway.policy;

/**
 * The WS-Policy namespace.
 */
public interface WSPolicyConstants {

    String NS_WS_POLICY = "http://schemas.xmlsoap.org/ws/2004/09/policy";

    String PREFIX_WS_POLICY = "wsp";
}
