package com.ibm.websphere.fabric.policy.condition;

/**
 * A test of one dimension of the request: its value compared with the comparator. The value is a
 * String (a literal), a {@link Variable} (a business variable resolved when the rules are built),
 * or any other object, written as a symbol by its text (URIs, numbers, booleans).
 */
public abstract class DimensionExpression extends Expression {

    private Object _value;

    private ValueComparator _valueComparator = ValueComparator.EQUALITY_COMPARATOR;

    public Object getValue() {
        return _value;
    }

    public void setValue(Object value) {
        _value = value;
    }

    /**
     * @return the comparator; equality unless set
     */
    public ValueComparator getValueComparator() {
        return _valueComparator;
    }

    public void setValueComparator(ValueComparator valueComparator) {
        _valueComparator = valueComparator;
    }
}
