/*
 * Parse-tree node of the PSubject kind holding one TQuotedQname child. The field is assigned only
 * through setQuotedQname, used by the constructor, clone and replaceChild, which keeps the parent
 * link of the child pointing here; removeChild matches by identity.
 */
package com.galvofen.support.rdql.sablecc.node;

import com.galvofen.support.rdql.sablecc.analysis.Analysis;

/** Class supporting getter and setter methods for AQnameSubject as implemented by SableCC */

@SuppressWarnings("nls")
public final class AQnameSubject
        extends PSubject {
    private TQuotedQname _quotedQname_;

    public AQnameSubject() {
    }

    public AQnameSubject(final TQuotedQname _quotedQname_) {
        setQuotedQname(_quotedQname_);

    }

    public Object clone() {
        return new AQnameSubject(
                (TQuotedQname)cloneNode(this._quotedQname_));
    }

    public void apply(final Switch sw) {
        ((Analysis)sw).caseAQnameSubject(this);
    }

    public TQuotedQname getQuotedQname() {
        return this._quotedQname_;
    }

    /**
     * Unlinks the previous child, then removes a non-null node from any earlier parent and links
     * it to this subject; null leaves the slot empty.
     */
    public void setQuotedQname(final TQuotedQname node) {
        if (this._quotedQname_ != null) {
            this._quotedQname_.parent(null);
        }

        if (node != null) {
            if (node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._quotedQname_ = node;
    }

    public String toString() {
        return "" + toString(this._quotedQname_);
    }

    void removeChild(final Node child) {
        if (this._quotedQname_ == child) {
            this._quotedQname_ = null;
            return;
        }

    }

    /**
     * Compares by reference and goes through the setter so the swap updates both parent links.
     */
    void replaceChild(final Node oldChild, final Node newChild) {
        if (this._quotedQname_ == oldChild) {
            setQuotedQname((TQuotedQname)newChild);
            return;
        }

    }

}
