/*
 * Stand-in for the SCA runtime's message type enumeration (process server SPI): the literals the
 * program uses.
 */
package com.ibm.wsspi.sca.headers;

public enum MessageType {
    REQUEST_LITERAL,
    RESPONSE_LITERAL,
    EXCEPTION_LITERAL
}
