/*
 * Stand-in for the SCA runtime's container (process server SPI): the member the program calls.
 * The program runs managed by the stand-in host.
 */
package com.ibm.wsspi.sca.container;

public class Container {

    public static final Container INSTANCE = new Container();

    public boolean isManaged() {
        return true;
    }
}
