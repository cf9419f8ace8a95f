/*
 * Holds a single TQuotedNamespace child as a parse-tree node and keeps that child's parent link in
 * step with the field. The constructor and replaceChild both assign through setQuotedNamespace,
 * clone rebuilds through the one-argument constructor, and apply hands the node to an Analysis
 * visitor.
 */
package com.galvofen.support.rdql.sablecc.node;

import com.galvofen.support.rdql.sablecc.analysis.Analysis;

/** Class supporting getter and setter methods for AAliasFull as implemented by SableCC */

@SuppressWarnings("nls")
public final class AAliasFull
        extends PAliasFull {
    private TQuotedNamespace _quotedNamespace_;

    public AAliasFull() {
    }

    public AAliasFull(final TQuotedNamespace _quotedNamespace_) {
        setQuotedNamespace(_quotedNamespace_);

    }

    public Object clone() {
        return new AAliasFull(
                (TQuotedNamespace)cloneNode(this._quotedNamespace_));
    }

    public void apply(final Switch sw) {
        ((Analysis)sw).caseAAliasFull(this);
    }

    public TQuotedNamespace getQuotedNamespace() {
        return this._quotedNamespace_;
    }

    /**
     * Clears the parent link of the current child first, then detaches a non-null incoming node
     * from any earlier parent before linking it here; passing null just empties the slot.
     */
    public void setQuotedNamespace(final TQuotedNamespace node) {
        if (this._quotedNamespace_ != null) {
            this._quotedNamespace_.parent(null);
        }

        if (node != null) {
            if (node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._quotedNamespace_ = node;
    }

    public String toString() {
        return "" + toString(this._quotedNamespace_);
    }

    /**
     * Matches by reference only, so a different node is ignored and the field stays as it is.
     */
    void removeChild(final Node child) {
        if (this._quotedNamespace_ == child) {
            this._quotedNamespace_ = null;
            return;
        }

    }

    void replaceChild(final Node oldChild, final Node newChild) {
        if (this._quotedNamespace_ == oldChild) {
            setQuotedNamespace((TQuotedNamespace)newChild);
            return;
        }

    }

}
