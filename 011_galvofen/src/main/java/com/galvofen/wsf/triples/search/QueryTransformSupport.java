package com.galvofen.wsf.triples.search;

import com.galvofen.support.xsd.XsdTypeUris;

/**
 * Helpers for transforms that read the exact values of query nodes.
 */
public abstract class QueryTransformSupport implements QueryTransform {

    /**
     * @return the URI the node is exactly constrained to, or null if it has none.
     */
    protected String getNodeUri(QueryNode node) {
        final Object value = getNodeValue(XsdTypeUris.XSD_ANY_URI, node);
        return (value == null) ? null : value.toString();
    }

    /**
     * @return the value the node is exactly constrained to when that value has the given xsd
     * type, else null.
     */
    protected Object getNodeValue(String xsdType, QueryNode node) {
        if (node == null || !(node.getConstraint() instanceof ExactConstraint)) {
            return null;
        }
        final ExactConstraint exact = (ExactConstraint) node.getConstraint();
        return xsdType.equals(exact.getTypeUri()) ? exact.getValue() : null;
    }
}
