/*
 * Alias list node holding exactly one PAlias child. The constructor, clone and replaceChild assign
 * it through setAlias, which keeps the child's parent link in step with the field, and toString
 * renders only that child.
 */
package com.galvofen.support.rdql.sablecc.node;

import com.galvofen.support.rdql.sablecc.analysis.Analysis;

/** Class supporting getter and setter methods for ASingleAliasList as implemented by SableCC */

@SuppressWarnings("nls")
public final class ASingleAliasList
        extends PAliasList {
    private PAlias _alias_;

    public ASingleAliasList() {
    }

    public ASingleAliasList(final PAlias _alias_) {
        setAlias(_alias_);

    }

    public Object clone() {
        return new ASingleAliasList((PAlias)cloneNode(this._alias_));
    }

    public void apply(final Switch sw) {
        ((Analysis)sw).caseASingleAliasList(this);
    }

    public PAlias getAlias() {
        return this._alias_;
    }

    /**
     * Drops the old alias's parent link, then detaches a non-null node from its earlier parent and
     * links it here.
     */
    public void setAlias(final PAlias node) {
        if (this._alias_ != null) {
            this._alias_.parent(null);
        }

        if (node != null) {
            if (node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._alias_ = node;
    }

    public String toString() {
        return "" + toString(this._alias_);
    }

    void removeChild(final Node child) {
        if (this._alias_ == child) {
            this._alias_ = null;
            return;
        }

    }

    /**
     * Replaces only the exact current alias, through the setter; newChild must be a PAlias or the
     * cast throws.
     */
    void replaceChild(final Node oldChild, final Node newChild) {
        if (this._alias_ == oldChild) {
            setAlias((PAlias)newChild);
            return;
        }

    }

}
