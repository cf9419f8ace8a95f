/*
 * Stand-in for the SCA runtime's public component type (process server API): marker the program
 * tests for; the SPI Component of the stand-in implements it.
 */
package com.ibm.websphere.sca.scdl;

public interface Component {
}
