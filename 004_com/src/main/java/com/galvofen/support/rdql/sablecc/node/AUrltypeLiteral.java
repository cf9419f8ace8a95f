/*
 * Literal node made of three tokens, a quoted string, a type separator and a quoted URL, kept in
 * that order. Each setter adopts its token and updates parent links, clone rebuilds the node from
 * cloned children, and removeChild and replaceChild let a child be dropped or swapped by
 * reference.
 */
package com.galvofen.support.rdql.sablecc.node;

import com.galvofen.support.rdql.sablecc.analysis.Analysis;

@SuppressWarnings("all") // Generated source
public final class AUrltypeLiteral extends PLiteral {
    private TQuotedString _quotedString_;
    private TTypeSep _typeSep_;
    private TQuotedUrl _quotedUrl_;

    public AUrltypeLiteral() {}

    /**
     * Each argument may be null, leaving that slot empty.
     */
    public AUrltypeLiteral(final TQuotedString _quotedString_, final TTypeSep _typeSep_, final TQuotedUrl _quotedUrl_) {
        setQuotedString(_quotedString_);

        setTypeSep(_typeSep_);

        setQuotedUrl(_quotedUrl_);
    }

    @Override
    public Object clone() {
        // The copy goes through the public constructor, so its children are adopted by the new
        // node via the setters.
        return new AUrltypeLiteral((TQuotedString) cloneNode(_quotedString_), (TTypeSep) cloneNode(_typeSep_),
                (TQuotedUrl) cloneNode(_quotedUrl_));
    }

    public void apply(Switch sw) {
        ((Analysis) sw).caseAUrltypeLiteral(this);
    }

    public TQuotedString getQuotedString() {
        return _quotedString_;
    }

    public void setQuotedString(TQuotedString node) {
        // Same sequence in all three setters: release the current child, detach node from its old
        // parent, then link it here.
        if (_quotedString_ != null) {
            _quotedString_.parent(null);
        }

        if (node != null) {
            if (node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _quotedString_ = node;
    }

    public TTypeSep getTypeSep() {
        return _typeSep_;
    }

    public void setTypeSep(TTypeSep node) {
        if (_typeSep_ != null) {
            _typeSep_.parent(null);
        }

        if (node != null) {
            if (node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _typeSep_ = node;
    }

    public TQuotedUrl getQuotedUrl() {
        return _quotedUrl_;
    }

    public void setQuotedUrl(TQuotedUrl node) {
        if (_quotedUrl_ != null) {
            _quotedUrl_.parent(null);
        }

        if (node != null) {
            if (node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _quotedUrl_ = node;
    }

    @Override
    public String toString() {
        // Concatenates the children's text in field order; the leading empty string forces String
        // concatenation.
        return "" + toString(_quotedString_) + toString(_typeSep_) + toString(_quotedUrl_);
    }

    @Override
    void removeChild(Node child) {
        // Fields are tested by reference in declaration order and the first match is cleared; the
        // child's parent link is left as is.
        if (_quotedString_ == child) {
            _quotedString_ = null;
            return;
        }

        if (_typeSep_ == child) {
            _typeSep_ = null;
            return;
        }

        if (_quotedUrl_ == child) {
            _quotedUrl_ = null;
            return;
        }

    }

    @Override
    void replaceChild(Node oldChild, Node newChild) {
        // newChild is cast to the slot's type, so a token of another type throws
        // ClassCastException.
        if (_quotedString_ == oldChild) {
            setQuotedString((TQuotedString) newChild);
            return;
        }

        if (_typeSep_ == oldChild) {
            setTypeSep((TTypeSep) newChild);
            return;
        }

        if (_quotedUrl_ == oldChild) {
            setQuotedUrl((TQuotedUrl) newChild);
            return;
        }

    }

}
