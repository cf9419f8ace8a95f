/*
 * Stand-in for the SCA runtime's SCDL model (process server SPI): an import of a module.
 */
package com.ibm.wsspi.sca.scdl;

public class Import extends Part {

    private Object _binding;
    private boolean _targetSCA = true;

    public Object getBinding() {
        return _binding;
    }

    public void setBinding(Object binding) {
        _binding = binding;
    }

    public boolean isTargetSCA() {
        return _targetSCA;
    }

    public void setTargetSCA(boolean targetSCA) {
        _targetSCA = targetSCA;
    }
}
