/*
 * PLiteral node made of three children in order: a TQuotedString, a TTypeSep and a TQuotedQname.
 * The three-argument constructor and clone attach them through the setters, each of which keeps
 * its child's parent link pointing here. toString joins the three renderings in that order, and
 * removeChild and replaceChild pick the matching field by identity.
 */
package com.galvofen.support.rdql.sablecc.node;

import com.galvofen.support.rdql.sablecc.analysis.Analysis;

/** Class supporting getter and setter methods for AQnametypeLiteral as implemented by SableCC */

@SuppressWarnings("nls")
public final class AQnametypeLiteral
        extends PLiteral {
    private TQuotedString _quotedString_;
    private TTypeSep _typeSep_;
    private TQuotedQname _quotedQname_;

    public AQnametypeLiteral() {
    }

    /**
     * Any argument may be null, which leaves that slot empty; the setters run in field order.
     */
    public AQnametypeLiteral(final TQuotedString _quotedString_,
            final TTypeSep _typeSep_,
            final TQuotedQname _quotedQname_) {
        setQuotedString(_quotedString_);

        setTypeSep(_typeSep_);

        setQuotedQname(_quotedQname_);

    }

    public Object clone() {
        return new AQnametypeLiteral(
                (TQuotedString)cloneNode(this._quotedString_),
                (TTypeSep)cloneNode(this._typeSep_),
                (TQuotedQname)cloneNode(this._quotedQname_));
    }

    public void apply(final Switch sw) {
        ((Analysis)sw).caseAQnametypeLiteral(this);
    }

    public TQuotedString getQuotedString() {
        return this._quotedString_;
    }

    /**
     * Clears the old child's parent link, then, for a non-null node, removes it from its current
     * parent and links it here; setTypeSep and setQuotedQname repeat these steps for their fields.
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

    public TTypeSep getTypeSep() {
        return this._typeSep_;
    }

    public void setTypeSep(final TTypeSep node) {
        if (this._typeSep_ != null) {
            this._typeSep_.parent(null);
        }

        if (node != null) {
            if (node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._typeSep_ = node;
    }

    public TQuotedQname getQuotedQname() {
        return this._quotedQname_;
    }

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
        return "" + toString(this._quotedString_) + toString(this._typeSep_)
                + toString(this._quotedQname_);
    }

    /**
     * Fields are checked in order by reference and the first match is cleared before returning; an
     * unknown node leaves all three slots unchanged.
     */
    void removeChild(final Node child) {
        if (this._quotedString_ == child) {
            this._quotedString_ = null;
            return;
        }

        if (this._typeSep_ == child) {
            this._typeSep_ = null;
            return;
        }

        if (this._quotedQname_ == child) {
            this._quotedQname_ = null;
            return;
        }

    }

    /**
     * Each match goes through its setter so the old child is unlinked and the new one attached;
     * newChild must be of the matched field's type or the cast throws.
     */
    void replaceChild(final Node oldChild, final Node newChild) {
        if (this._quotedString_ == oldChild) {
            setQuotedString((TQuotedString)newChild);
            return;
        }

        if (this._typeSep_ == oldChild) {
            setTypeSep((TTypeSep)newChild);
            return;
        }

        if (this._quotedQname_ == oldChild) {
            setQuotedQname((TQuotedQname)newChild);
            return;
        }

    }

}
