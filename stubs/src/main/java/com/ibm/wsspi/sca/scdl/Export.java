/*
 * Stand-in for the SCA runtime's SCDL model (process server SPI): an export of a module.
 */
package com.ibm.wsspi.sca.scdl;

public class Export extends Part {

    private Object _binding;

    public Object getBinding() {
        return _binding;
    }

    public void setBinding(Object binding) {
        _binding = binding;
    }
}
