/*
 * Stand-in for the SCA runtime's SCDL model (process server SPI): the references of a component.
 */
package com.ibm.wsspi.sca.scdl;

import java.util.ArrayList;
import java.util.List;

public class ReferenceSet {

    private final List _references = new ArrayList();

    /**
     * @return the live list of the references
     */
    public List getReferences() {
        return _references;
    }
}
