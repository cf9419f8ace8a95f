/*
 * Membership constraint: collects distinct values in first-added order and binds one XSD type for
 * all of them.
 */
package com.galvofen.wsf.triples.search;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 *      Restricts the initial node to any one of the given values.
 */
public class OneOfConstraint extends NodeConstraint {

    /**
     * Set for duplicate detection, list for insertion order; a value enters the list only when the
     * set accepts it.
     */
    private final Set _uniques = new HashSet();
    private final List _values = new ArrayList();
    private String _type;

    @Override
    public void apply(QueryNode node, ConstraintHandler handler) {
        handler.handle(node, this);
    }

    /**
     * @param xsdType null string if not given; bound to first
     *                non-null type encountered.
     * @param value
     */
    public void addValue(final String xsdType, final Object value) {
        // Trace: addValue(t,1), addValue(null,2), addValue(t,1) gives values [1, 2] of type t; a
        // later addValue(u,3) throws before 3 is stored.
        if (_type == null) {
            _type = xsdType;
        } else if (xsdType != null && !xsdType.equals(_type)) {
            String msg = new StringBuffer()
                    .append("Cannot change value type to ")
                    .append(xsdType).append("; already set to ")
                    .append(_type).toString();
            throw new IllegalArgumentException(msg);
        }

        if (_uniques.add(value)) {
            _values.add(value);
        }
    }

    /**
     * Returns the live list, so callers can change the constraint's contents through it.
     */
    public List getValues() {
        return _values;
    }

    @Override
    public String getTypeUri() {
        return _type;
    }

    public String toString() {
        return new StringBuffer(" IN ")
                .append(getValues())
                .append("^^")
                .append(getTypeUri())
                .toString();
    }

}
