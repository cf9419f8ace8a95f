/*
 * Equality constraint on a query node: a value plus the XSD type URI it is compared as, with the
 * type inferred from the value's Java class when none is given.
 */
package com.galvofen.wsf.triples.search;

import com.galvofen.support.rdf.JavaToRdfMapper;

public final class ExactConstraint extends NodeConstraint {

    private static final JavaToRdfMapper J2R_MAPPER = JavaToRdfMapper.getInstance();

    private String _type;
    private Object _value;

    /** Creates an unspecified constraint. */
    public ExactConstraint() {
        // nothing to do
    }

    public ExactConstraint(String type, Object value) {
        setValue(type, value);
    }

    public void apply(QueryNode node, ConstraintHandler handler) {
        handler.handle(node, this);
    }

    /**
     * Falls back to the mapper's typical type for the value's class when xsdType is null; if the
     * value is also null or its class has no typical type, it throws and leaves the old type and
     * value untouched.
     */
    public void setValue(final String xsdType, final Object value) {
        String assisted = xsdType;
        if (assisted == null) {
            if (value != null) {
                assisted = J2R_MAPPER.typicalTargetType(value.getClass());
            }
            if (assisted == null) {
                throw new IllegalArgumentException("XsdType cannot be null");
            }
        }

        _type = assisted;
        _value = value;
    }

    public String getTypeUri() {
        return _type;
    }

    public Object getValue() {
        return _value;
    }

    public String toString() {
        return new StringBuffer()
                .append(" == ").append(getValue())
                .append("^^").append(getTypeUri())
                .toString();
    }
}
