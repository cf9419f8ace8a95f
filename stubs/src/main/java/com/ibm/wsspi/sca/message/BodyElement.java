/*
 * Stand-in for the SCA runtime's SDO body element (process server SPI): the member the program
 * calls.
 */
package com.ibm.wsspi.sca.message;

import commonj.sdo.Sequence;

public interface BodyElement {
    Sequence getAny();
}
