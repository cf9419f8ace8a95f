package com.ibm.websphere.fabric.policy.condition;

import java.io.Serializable;

/**
 * A reference to a business variable, used as the value of a dimension expression; its current
 * value is taken when the rules are built.
 */
public final class Variable implements Serializable {

    private static final long serialVersionUID = -3861436112093552415L;

    private final String _variableId;

    /**
     * @param variableId the id (URI) of the business variable
     */
    public Variable(String variableId) {
        _variableId = variableId;
    }

    public String getVariableId() {
        return _variableId;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof Variable) && String.valueOf(_variableId).equals(String.valueOf(((Variable) obj)._variableId));
    }

    @Override
    public int hashCode() {
        return String.valueOf(_variableId).hashCode();
    }

    @Override
    public String toString() {
        return "$" + _variableId;
    }
}
