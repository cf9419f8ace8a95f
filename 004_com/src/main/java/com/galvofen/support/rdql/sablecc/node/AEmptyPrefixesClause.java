/*
 * Stands for a prefixes clause with no children, so clone builds a fresh instance, toString yields
 * the empty string, removeChild and replaceChild do nothing, and apply passes the node to an
 * Analysis.
 */
package com.galvofen.support.rdql.sablecc.node;

import com.galvofen.support.rdql.sablecc.analysis.Analysis;

/** Class for AEmptyPrefixesClause as implemented by SableCC; it has no children */

public final class AEmptyPrefixesClause
        extends PPrefixesClause {
    public AEmptyPrefixesClause() {
    }

    public Object clone() {
        return new AEmptyPrefixesClause();
    }

    public void apply(final Switch sw) {
        ((Analysis)sw).caseAEmptyPrefixesClause(this);
    }

    public String toString() {
        return "";
    }

    void removeChild(final Node child) {
    }

    void replaceChild(final Node oldChild, final Node newChild) {
    }

}
