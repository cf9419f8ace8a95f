package com.galvofen.wsf.engine.security;

/**
 * Names of the WS-Security (OASIS 2004) header vocabulary.
 */
public interface SecurityConstants {

    /** Namespace of the wsse:Security header and its tokens. */
    String WSSE_NAMESPACE =
        "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd";
}
