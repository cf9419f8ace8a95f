package com.ibm.websphere.fabric.policy.condition;

/**
 * A test of one property of an assertion dimension of the request: the property of the assertion
 * type compared with the value.
 */
public class AssertionDimensionExpression extends DimensionExpression {

    private String _assertionUri;

    private String _assertionPropertyUri;

    /**
     * @return the URI of the assertion type
     */
    public String getAssertionUri() {
        return _assertionUri;
    }

    public void setAssertionUri(String assertionUri) {
        _assertionUri = assertionUri;
    }

    public String getAssertionPropertyUri() {
        return _assertionPropertyUri;
    }

    public void setAssertionPropertyUri(String assertionPropertyUri) {
        _assertionPropertyUri = assertionPropertyUri;
    }

    @Override
    public void visit(PolicyConditionVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public String toString() {
        return "(" + _assertionUri + " (" + getValueComparator() + " " + _assertionPropertyUri + " "
                + getValue() + "))";
    }
}
