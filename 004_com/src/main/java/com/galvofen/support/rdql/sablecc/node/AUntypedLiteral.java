/*
 * PLiteral node with a single TQuotedString child and no type part. The constructor, clone and
 * replaceChild all set the child through setQuotedString, which keeps its parent link in step with
 * the field; removeChild clears the field only for that same node.
 */
package com.galvofen.support.rdql.sablecc.node;

import com.galvofen.support.rdql.sablecc.analysis.Analysis;

/** Class supporting getter and setter methods for AUntypedLiteral as implemented by SableCC */

@SuppressWarnings("nls")
public final class AUntypedLiteral
        extends PLiteral {
    private TQuotedString _quotedString_;

    public AUntypedLiteral() {
    }

    public AUntypedLiteral(final TQuotedString _quotedString_) {
        setQuotedString(_quotedString_);

    }

    public Object clone() {
        return new AUntypedLiteral(
                (TQuotedString)cloneNode(this._quotedString_));
    }

    public void apply(final Switch sw) {
        ((Analysis)sw).caseAUntypedLiteral(this);
    }

    public TQuotedString getQuotedString() {
        return this._quotedString_;
    }

    /**
     * Unlinks the outgoing string, removes a non-null incoming node from any earlier parent, then
     * links it here; null leaves the literal empty.
     */
    public void setQuotedString(final TQuotedString node) {
        if (this._quotedString_ != null) {
            this._quotedString_.parent(null);
        }

        if (node != null) {
            if (node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._quotedString_ = node;
    }

    public String toString() {
        return "" + toString(this._quotedString_);
    }

    void removeChild(final Node child) {
        if (this._quotedString_ == child) {
            this._quotedString_ = null;
            return;
        }

    }

    /**
     * Compares by reference and replaces through the setter so the old child is unlinked.
     */
    void replaceChild(final Node oldChild, final Node newChild) {
        if (this._quotedString_ == oldChild) {
            setQuotedString((TQuotedString)newChild);
            return;
        }

    }

}
