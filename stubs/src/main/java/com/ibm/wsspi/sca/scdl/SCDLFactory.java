/*
 * Stand-in for the SCA runtime's SCDL model factory (process server SPI): the member the program
 * calls.
 */
package com.ibm.wsspi.sca.scdl;

public class SCDLFactory {

    public static final SCDLFactory eINSTANCE = new SCDLFactory();

    public Reference createReference() {
        return new Reference();
    }
}
