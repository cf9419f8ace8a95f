/*
 * Stand-in for the SCA runtime's SCDL model (process server SPI): a component, its implementation
 * and its references.
 */
package com.ibm.wsspi.sca.scdl;

public class Component extends Part implements com.ibm.websphere.sca.scdl.Component {

    private Implementation _implementation;
    private final ReferenceSet _referenceSet = new ReferenceSet();

    public Implementation getImplementation() {
        return _implementation;
    }

    public void setImplementation(Implementation implementation) {
        _implementation = implementation;
    }

    public ReferenceSet getReferenceSet() {
        return _referenceSet;
    }
}
