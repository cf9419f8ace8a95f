package com.ibm.websphere.fabric.policy.condition;

/**
 * A test of the value of a business concept (vocabulary) in the request.
 */
public class ConceptDimensionExpression extends DimensionExpression {

    private String _conceptUri;

    public String getConceptUri() {
        return _conceptUri;
    }

    public void setConceptUri(String conceptUri) {
        _conceptUri = conceptUri;
    }

    @Override
    public void visit(PolicyConditionVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public String toString() {
        return "(" + _conceptUri + " (" + getValueComparator() + " " + getValue() + "))";
    }
}
