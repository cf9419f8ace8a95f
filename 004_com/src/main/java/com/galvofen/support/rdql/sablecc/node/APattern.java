/*
 * Parse-tree node for a parenthesised pattern with five children in order: TLparan, PSubject,
 * PCommaPred, PCommaObj and TRparan. Each field is assigned only through its setter, which keeps
 * the child's parent link pointing back here, and the five-argument constructor and clone both
 * rely on those setters. removeChild and replaceChild test the fields in the same order, by
 * identity, and stop at the first match.
 */
package com.galvofen.support.rdql.sablecc.node;

import com.galvofen.support.rdql.sablecc.analysis.Analysis;

/** Class supporting getter and setter methods for APattern as implemented by SableCC */

@SuppressWarnings("nls")
public final class APattern
        extends PPattern {
    private TLparan _lparan_;
    private PSubject _subject_;
    private PCommaPred _commaPred_;
    private PCommaObj _commaObj_;
    private TRparan _rparan_;

    public APattern() {
    }

    /**
     * Any argument may be null, leaving that slot empty; a non-null node that already has a parent
     * is taken away from it.
     */
    public APattern(final TLparan _lparan_,
            final PSubject _subject_,
            final PCommaPred _commaPred_,
            final PCommaObj _commaObj_,
            final TRparan _rparan_) {
        setLparan(_lparan_);

        setSubject(_subject_);

        setCommaPred(_commaPred_);

        setCommaObj(_commaObj_);

        setRparan(_rparan_);

    }

    /**
     * Each child is passed through cloneNode and the results go to the constructor, so whatever
     * cloneNode returns is attached to the new pattern through its setters.
     */
    public Object clone() {
        return new APattern((TLparan)cloneNode(this._lparan_),
                (PSubject)cloneNode(this._subject_),
                (PCommaPred)cloneNode(this._commaPred_),
                (PCommaObj)cloneNode(this._commaObj_),
                (TRparan)cloneNode(this._rparan_));
    }

    /**
     * The switch is cast to Analysis, so any other Switch makes this throw ClassCastException.
     */
    public void apply(final Switch sw) {
        ((Analysis)sw).caseAPattern(this);
    }

    public TLparan getLparan() {
        return this._lparan_;
    }

    /**
     * Drops the old child's parent link first, then, for a non-null node, removes it from its
     * current parent and links it here; the other four setters repeat these steps for their own
     * field.
     */
    public void setLparan(final TLparan node) {
        if (this._lparan_ != null) {
            this._lparan_.parent(null);
        }

        if (node != null) {
            if (node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._lparan_ = node;
    }

    public PSubject getSubject() {
        return this._subject_;
    }

    public void setSubject(final PSubject node) {
        if (this._subject_ != null) {
            this._subject_.parent(null);
        }

        if (node != null) {
            if (node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._subject_ = node;
    }

    public PCommaPred getCommaPred() {
        return this._commaPred_;
    }

    public void setCommaPred(final PCommaPred node) {
        if (this._commaPred_ != null) {
            this._commaPred_.parent(null);
        }

        if (node != null) {
            if (node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._commaPred_ = node;
    }

    public PCommaObj getCommaObj() {
        return this._commaObj_;
    }

    public void setCommaObj(final PCommaObj node) {
        if (this._commaObj_ != null) {
            this._commaObj_.parent(null);
        }

        if (node != null) {
            if (node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._commaObj_ = node;
    }

    public TRparan getRparan() {
        return this._rparan_;
    }

    public void setRparan(final TRparan node) {
        if (this._rparan_ != null) {
            this._rparan_.parent(null);
        }

        if (node != null) {
            if (node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._rparan_ = node;
    }

    /**
     * Concatenates the children's renderings in field order, from lparan through rparan.
     */
    public String toString() {
        return "" + toString(this._lparan_) + toString(this._subject_)
                + toString(this._commaPred_) + toString(this._commaObj_)
                + toString(this._rparan_);
    }

    /**
     * Compares by reference, so an equal but distinct node does not match; once one field is
     * cleared the method returns, and an unknown child changes nothing.
     */
    void removeChild(final Node child) {
        if (this._lparan_ == child) {
            this._lparan_ = null;
            return;
        }

        if (this._subject_ == child) {
            this._subject_ = null;
            return;
        }

        if (this._commaPred_ == child) {
            this._commaPred_ = null;
            return;
        }

        if (this._commaObj_ == child) {
            this._commaObj_ = null;
            return;
        }

        if (this._rparan_ == child) {
            this._rparan_ = null;
            return;
        }

    }

    /**
     * Each match is routed through that field's setter, so the old child is unlinked and the new
     * one attached; newChild must be of the field's type or the cast throws.
     */
    void replaceChild(final Node oldChild, final Node newChild) {
        if (this._lparan_ == oldChild) {
            setLparan((TLparan)newChild);
            return;
        }

        if (this._subject_ == oldChild) {
            setSubject((PSubject)newChild);
            return;
        }

        if (this._commaPred_ == oldChild) {
            setCommaPred((PCommaPred)newChild);
            return;
        }

        if (this._commaObj_ == oldChild) {
            setCommaObj((PCommaObj)newChild);
            return;
        }

        if (this._rparan_ == oldChild) {
            setRparan((TRparan)newChild);
            return;
        }

    }

}
