package com.ibm.ws.fabric.policy.lhs;

import com.ibm.websphere.fabric.policy.condition.ValueComparator;

/**
 * A restriction of one property of a dimension: the property, a comparator and the value the
 * property is compared with. Values are Strings (quoted in the condition language), symbols such
 * as {@link NonString} and URIs, or {@link com.ibm.websphere.fabric.policy.condition.Variable}s
 * until {@link LhsCondition#resolveVariables} replaces them.
 */
public class DirectRestriction {

    /**
     * Matches any number of elements of a multislot.
     */
    private static final String ANY_ELEMENTS = "$?";

    private String _property;

    private final ValueComparator _comparator;

    private Object _value;

    public DirectRestriction(String property, ValueComparator comparator, Object value) {
        _property = property;
        _comparator = comparator;
        _value = value;
    }

    public String getProperty() {
        return _property;
    }

    public void setProperty(String property) {
        _property = property;
    }

    public Object getValue() {
        return _value;
    }

    public void setValue(Object value) {
        _value = value;
    }

    public ValueComparator getComparator() {
        return _comparator;
    }

    public boolean isComplete() {
        return _property != null && _comparator != null && _value != null;
    }

    public void visit(LhsVisitor visitor) {
        visitor.visit(this);
    }

    /**
     * Writes the rule-engine slot test: (prop value) for equality, else
     * (prop ?varN&:(symbol ?varN value)). A multislot holds a list, so there the test is that some
     * element meets it: (prop $? value $?).
     */
    public void writeTo(CListWriter writer) {
        final boolean multislot = writer.isMultislot(_property);
        writer.openList(_property);
        if (multislot) {
            writer.element(ANY_ELEMENTS);
        }
        if (ValueComparator.EQUALITY_COMPARATOR.equals(_comparator)) {
            writer.element(formatValue());
        } else {
            final String variable = writer.nextVariable();
            writer.openConditional(variable, _comparator.getSymbol());
            writer.element(formatValue());
            writer.closeList();
        }
        if (multislot) {
            writer.element(ANY_ELEMENTS);
        }
        writer.closeList();
    }

    /**
     * Appends the condition-language form (symbol prop value), which the dimension parser reads
     * back.
     */
    public void appendTo(StringBuffer buffer) {
        buffer.append('(').append(_comparator == null ? null : _comparator.getSymbol());
        buffer.append(' ').append(_property);
        buffer.append(' ').append(formatValue());
        buffer.append(')');
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        appendTo(buffer);
        return buffer.toString();
    }

    /**
     * A String is quoted, with backslash and quote escaped; any other value is written as its
     * text, as a symbol.
     */
    private String formatValue() {
        if (_value instanceof String) {
            final String text = (String) _value;
            final StringBuffer buffer = new StringBuffer(text.length() + 2);
            buffer.append('"');
            for (int i = 0; i < text.length(); i++) {
                final char c = text.charAt(i);
                if (c == '"' || c == '\\') {
                    buffer.append('\\');
                }
                buffer.append(c);
            }
            buffer.append('"');
            return buffer.toString();
        }
        return String.valueOf(_value);
    }
}
