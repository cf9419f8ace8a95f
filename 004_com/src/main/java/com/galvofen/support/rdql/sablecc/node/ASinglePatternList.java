/*
 * Pattern list node holding exactly one PPattern child. Assignments from the constructor, clone
 * and replaceChild all pass through setPattern, which keeps the child's parent link matching the
 * field; removeChild clears it only for that same child.
 */
package com.galvofen.support.rdql.sablecc.node;

import com.galvofen.support.rdql.sablecc.analysis.Analysis;

/** Class supporting getter and setter methods for ASinglePatternList as implemented by SableCC */

@SuppressWarnings("nls")
public final class ASinglePatternList
        extends PPatternList {
    private PPattern _pattern_;

    public ASinglePatternList() {
    }

    public ASinglePatternList(final PPattern _pattern_) {
        setPattern(_pattern_);

    }

    public Object clone() {
        return new ASinglePatternList((PPattern)cloneNode(this._pattern_));
    }

    public void apply(final Switch sw) {
        ((Analysis)sw).caseASinglePatternList(this);
    }

    public PPattern getPattern() {
        return this._pattern_;
    }

    /**
     * Unlinks the previous pattern, takes a non-null node away from any earlier parent, then links
     * it here; null empties the slot.
     */
    public void setPattern(final PPattern node) {
        if (this._pattern_ != null) {
            this._pattern_.parent(null);
        }

        if (node != null) {
            if (node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._pattern_ = node;
    }

    public String toString() {
        return "" + toString(this._pattern_);
    }

    void removeChild(final Node child) {
        if (this._pattern_ == child) {
            this._pattern_ = null;
            return;
        }

    }

    /**
     * Compares by reference and swaps through the setter so both parent links are updated.
     */
    void replaceChild(final Node oldChild, final Node newChild) {
        if (this._pattern_ == oldChild) {
            setPattern((PPattern)newChild);
            return;
        }

    }

}
