/*
 * Blank RDF node whose node id serves as its lexical form and as the basis of equality and
 * hashing; a separate mutable sort key, which starts as the id, affects ordering only.
 */
package com.galvofen.support.owl;

import java.io.Serializable;

public class BlankNode extends RdfNode
        implements Serializable {

    private final String _nodeId;
    private String _sortKey;

    BlankNode(final String nodeId) {
        _nodeId = nodeId;
        _sortKey = nodeId;
    }

    public void setSortKey(final String sortKey) {
        _sortKey = sortKey;
    }

    public String getSortKey() {
        return _sortKey;
    }

    public boolean equals(final Object o) {
        if (!(o instanceof BlankNode)) return false;
        final BlankNode other = (BlankNode) o;
        return equal(getLexical(), other.getLexical());
    }

    public int hashCode() {
        return hashCode(getLexical());
    }

    public String toString() {
        return "blank:" + getLexical();
    }

    /**
     * Blank nodes sort after every other node kind and among themselves by sort key, so changing a
     * sort key reorders nodes without affecting equality.
     */
    protected int compareTo(final RdfNode o) {
        if (!o.isBlank()) {
            return 1;
        } else {
            return compare(getSortKey(), ((BlankNode) o).getSortKey());
        }
    }

    public String getType() {
        return null;
    }

    public String getLexical() {
        return _nodeId;
    }

    public String getLanguage() {
        return null;
    }

    /**
     * Counts as a reference as well as blank, so reference checks elsewhere accept it.
     */
    public boolean isReference() {
        return true;
    }

    public boolean isBlank() {
        return true;
    }

    public boolean isLiteral() {
        return false;
    }

	public boolean isPlain() {
		return false;
	}

}
