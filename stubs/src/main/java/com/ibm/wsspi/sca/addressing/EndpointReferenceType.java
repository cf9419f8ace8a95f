/*
 * Stand-in for the SCA runtime's endpoint reference (process server SPI): the type the program
 * casts to.
 */
package com.ibm.wsspi.sca.addressing;

public interface EndpointReferenceType {
    String getAddress();
}
