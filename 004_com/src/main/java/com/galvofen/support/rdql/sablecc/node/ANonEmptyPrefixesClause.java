/*
 * Parse-tree node holding a TUsing token followed by a PAliasList, each assigned through its
 * setter so the child's parent link points back here. clone copies both children through cloneNode
 * and rebuilds through the two-argument constructor, toString joins the two renderings in that
 * order, and removeChild and replaceChild find a child by identity before clearing or resetting
 * it.
 */
package com.galvofen.support.rdql.sablecc.node;

import com.galvofen.support.rdql.sablecc.analysis.Analysis;

/** Class supporting getter and setter methods for ANonEmptyPrefixesClause as implemented by SableCC */

@SuppressWarnings("nls")
public final class ANonEmptyPrefixesClause
        extends PPrefixesClause {
    private TUsing _using_;
    private PAliasList _aliasList_;

    public ANonEmptyPrefixesClause() {
    }

    /**
     * Children are set in field order; either argument may be null, which leaves that slot empty.
     */
    public ANonEmptyPrefixesClause(final TUsing _using_,
            final PAliasList _aliasList_) {
        setUsing(_using_);

        setAliasList(_aliasList_);

    }

    public Object clone() {
        return new ANonEmptyPrefixesClause((TUsing)cloneNode(this._using_),
                (PAliasList)cloneNode(this._aliasList_));
    }

    public void apply(final Switch sw) {
        ((Analysis)sw).caseANonEmptyPrefixesClause(this);
    }

    public TUsing getUsing() {
        return this._using_;
    }

    /**
     * Unlinks the previous TUsing, removes the incoming node from any earlier parent, then links
     * it here; setAliasList follows the same three steps for its own field.
     */
    public void setUsing(final TUsing node) {
        if (this._using_ != null) {
            this._using_.parent(null);
        }

        if (node != null) {
            if (node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._using_ = node;
    }

    public PAliasList getAliasList() {
        return this._aliasList_;
    }

    public void setAliasList(final PAliasList node) {
        if (this._aliasList_ != null) {
            this._aliasList_.parent(null);
        }

        if (node != null) {
            if (node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._aliasList_ = node;
    }

    public String toString() {
        return "" + toString(this._using_) + toString(this._aliasList_);
    }

    void removeChild(final Node child) {
        if (this._using_ == child) {
            this._using_ = null;
            return;
        }

        if (this._aliasList_ == child) {
            this._aliasList_ = null;
            return;
        }

    }

    /**
     * Goes through the setters so parent links stay consistent; a node matching neither field is
     * ignored, and newChild must fit the matched field's type or the cast throws.
     */
    void replaceChild(final Node oldChild, final Node newChild) {
        if (this._using_ == oldChild) {
            setUsing((TUsing)newChild);
            return;
        }

        if (this._aliasList_ == oldChild) {
            setAliasList((PAliasList)newChild);
            return;
        }

    }

}
