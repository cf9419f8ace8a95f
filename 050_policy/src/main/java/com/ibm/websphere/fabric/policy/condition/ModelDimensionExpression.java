package com.ibm.websphere.fabric.policy.condition;

/**
 * A test that the request has a coordinate on a model dimension (a catalog type), optionally the
 * given instance (the value is the instance URI).
 */
public class ModelDimensionExpression extends DimensionExpression {

    private String _dimensionUri;

    public String getDimensionUri() {
        return _dimensionUri;
    }

    public void setDimensionUri(String dimensionUri) {
        _dimensionUri = dimensionUri;
    }

    @Override
    public void visit(PolicyConditionVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public String toString() {
        return "(" + _dimensionUri + " (" + getValueComparator() + " ID " + getValue() + "))";
    }
}
