/*
 * Stand-in for the SCA runtime's SCDL model (process server SPI): an interface of a port or
 * reference (marker).
 */
package com.ibm.wsspi.sca.scdl;

public interface Interface {
}
