/*
 * Stand-in for the process server's session activity data (SPI): the member the program calls.
 */
package com.ibm.wsspi.session;

public interface ActivityData {
    String getSessionId();
}
