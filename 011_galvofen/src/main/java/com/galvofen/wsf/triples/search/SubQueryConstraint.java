/*
 * Restricts a node to the results of a subquery, tagged with an XSD type URI; apply hands this
 * object to the handler's matching handle overload.
 */
package com.galvofen.wsf.triples.search;

/**
 * A constraint that restricts a node to the results of a
 * {@link TripleQuery} subquery.
 */
public final class SubQueryConstraint extends NodeConstraint {
    private String _type;
    private TripleQuery _subQuery;

    public SubQueryConstraint(){}
    public SubQueryConstraint(String type, TripleQuery subQuery){
        setSubQuery(type, subQuery);
    }

    public void apply(QueryNode node, ConstraintHandler handler) {
        handler.handle(node, this);
    }

    /**
     * Both arguments must be non-null, or IllegalArgumentException is thrown before either field
     * changes. The no-arg constructor leaves both fields null until this is called.
     */
    public void setSubQuery(String xsdType, TripleQuery subQuery) {
        if(xsdType == null){
            throw new IllegalArgumentException("XsdType cannot be null");
        }
        if(subQuery == null){
            throw new IllegalArgumentException("SubQuery cannot be null");
        }
        this._type = xsdType;
        this._subQuery = subQuery;
    }
    public String getTypeUri(){
        return _type;
    }
    public TripleQuery getSubQuery(){
        return _subQuery;
    }
    public String toString() {
        return " IN (" + getSubQuery() + ")^^" + getTypeUri();
    }
}
