/*
 * PPredicate node holding one TQuotedUrl child. Each assignment, from the constructor, clone or
 * replaceChild, goes through setQuotedUrl so the child's parent link follows the field, and apply
 * forwards the node to an Analysis.
 */
package com.galvofen.support.rdql.sablecc.node;

import com.galvofen.support.rdql.sablecc.analysis.Analysis;

/** Class supporting getter and setter methods for AUrlPredicate as implemented by SableCC */

@SuppressWarnings("nls")
public final class AUrlPredicate
        extends PPredicate {
    private TQuotedUrl _quotedUrl_;

    public AUrlPredicate() {
    }

    public AUrlPredicate(final TQuotedUrl _quotedUrl_) {
        setQuotedUrl(_quotedUrl_);

    }

    public Object clone() {
        return new AUrlPredicate((TQuotedUrl)cloneNode(this._quotedUrl_));
    }

    public void apply(final Switch sw) {
        ((Analysis)sw).caseAUrlPredicate(this);
    }

    public TQuotedUrl getQuotedUrl() {
        return this._quotedUrl_;
    }

    /**
     * Drops the previous child's parent link, detaches a non-null node from any earlier parent,
     * then links it to this predicate.
     */
    public void setQuotedUrl(final TQuotedUrl node) {
        if (this._quotedUrl_ != null) {
            this._quotedUrl_.parent(null);
        }

        if (node != null) {
            if (node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._quotedUrl_ = node;
    }

    public String toString() {
        return "" + toString(this._quotedUrl_);
    }

    void removeChild(final Node child) {
        if (this._quotedUrl_ == child) {
            this._quotedUrl_ = null;
            return;
        }

    }

    /**
     * Matches by reference and swaps through the setter so both old and new parent links are
     * updated.
     */
    void replaceChild(final Node oldChild, final Node newChild) {
        if (this._quotedUrl_ == oldChild) {
            setQuotedUrl((TQuotedUrl)newChild);
            return;
        }

    }

}
