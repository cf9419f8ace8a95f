/*
 * Pattern-match constraint on a string node: holds a like expression and a case-sensitivity flag,
 * and always reports the XSD string type.
 */
package com.galvofen.wsf.triples.search;

public final class LikeConstraint extends NodeConstraint {

    private String _expression;
    private boolean _caseInsensitive;

    /**
     * Leaves the expression null and the match case-sensitive until the setters are called.
     */
    public LikeConstraint() {}

    public LikeConstraint(final String expression, final boolean insensitive) {
        setLikeExpression(expression);
        setCaseInsensitive(insensitive);
    }

    public void setLikeExpression(final String expression) {
        // Rejects any expression containing a double or a single quote; null is accepted and
        // stored as is.
        if (expression != null && (expression.indexOf('"') >= 0 || expression.indexOf('\'') >= 0)) {
            String msg = "Like expressions with double-quotes currently unsupported.";
            throw new IllegalArgumentException(msg);
        }
        _expression = expression;
    }

    public String getLikeExpression() {
        return _expression;
    }

    public void setCaseInsensitive(final boolean caseInsensitive) {
        _caseInsensitive = caseInsensitive;
    }

    public boolean isCaseInsensitive() {
        return _caseInsensitive;
    }

    /**
     * Hands the node and this constraint to the handler, which does the actual query work.
     */
    public void apply(QueryNode node, ConstraintHandler handler) {
        handler.handle(node, this);
    }

    public String getTypeUri() {
        return "http://www.w3.org/2001/XMLSchema#string";
    }

    public String toString() {
        return new StringBuffer()
                .append("~").append(_expression)
                .append(_caseInsensitive ? " (insensitive)" : " (sensitive)")
                .toString();
    }
}
