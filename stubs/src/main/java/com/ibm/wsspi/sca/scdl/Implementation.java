/*
 * Stand-in for the SCA runtime's SCDL model (process server SPI): the implementation of a
 * component (marker).
 */
package com.ibm.wsspi.sca.scdl;

public interface Implementation {
}
