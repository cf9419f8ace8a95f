/*
 * Stand-in for the SCA runtime's SDO header element (process server SPI): the member the program
 * calls.
 */
package com.ibm.wsspi.sca.message;

import commonj.sdo.Sequence;

public interface HeaderElement {
    Sequence getAny();
}
