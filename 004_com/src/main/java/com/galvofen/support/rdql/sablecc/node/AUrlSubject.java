/*
 * Subject node of the syntax tree holding one quoted-URL token; setQuotedUrl keeps the child's
 * parent link in step, and apply hands the node to an Analysis visitor.
 */
package com.galvofen.support.rdql.sablecc.node;

import com.galvofen.support.rdql.sablecc.analysis.Analysis;

public final class AUrlSubject extends PSubject {
    private TQuotedUrl _quotedUrl_;

    public AUrlSubject() {}

    public AUrlSubject(final TQuotedUrl _quotedUrl_) {
        setQuotedUrl(_quotedUrl_);
    }

    @Override
    public Object clone() {
        return new AUrlSubject((TQuotedUrl) cloneNode(_quotedUrl_));
    }

    /**
     * The cast throws ClassCastException if sw is not an Analysis.
     */
    public void apply(Switch sw) {
        ((Analysis) sw).caseAUrlSubject(this);
    }

    public TQuotedUrl getQuotedUrl() {
        return _quotedUrl_;
    }

    public void setQuotedUrl(TQuotedUrl node) {
        // Unlinks the old child first, then takes node away from any former parent before adopting
        // it; a null node just clears the slot.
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
        return "" + toString(_quotedUrl_);
    }

    @Override
    void removeChild(Node child) {
        // Matches by reference; any other child is ignored.
        if (_quotedUrl_ == child) {
            _quotedUrl_ = null;
            return;
        }

    }

    @Override
    void replaceChild(Node oldChild, Node newChild) {
        if (_quotedUrl_ == oldChild) {
            setQuotedUrl((TQuotedUrl) newChild);
            return;
        }

    }

}
