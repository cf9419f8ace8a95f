/*
 * Variable list node holding exactly one TVariable child. The constructor, clone and replaceChild
 * assign it through setVariable, which keeps the child's parent link consistent, and apply hands
 * the node to an Analysis.
 */
package com.galvofen.support.rdql.sablecc.node;

import com.galvofen.support.rdql.sablecc.analysis.Analysis;

/** Class supporting getter and setter methods for ASingleVariableList as implemented by SableCC */

@SuppressWarnings("nls")
public final class ASingleVariableList
        extends PVariableList {
    private TVariable _variable_;

    public ASingleVariableList() {
    }

    public ASingleVariableList(final TVariable _variable_) {
        setVariable(_variable_);

    }

    public Object clone() {
        return new ASingleVariableList((TVariable)cloneNode(this._variable_));
    }

    public void apply(final Switch sw) {
        ((Analysis)sw).caseASingleVariableList(this);
    }

    public TVariable getVariable() {
        return this._variable_;
    }

    /**
     * Clears the parent link of the current variable, moves a non-null node out of its old parent
     * and links it here before storing it.
     */
    public void setVariable(final TVariable node) {
        if (this._variable_ != null) {
            this._variable_.parent(null);
        }

        if (node != null) {
            if (node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._variable_ = node;
    }

    public String toString() {
        return "" + toString(this._variable_);
    }

    void removeChild(final Node child) {
        if (this._variable_ == child) {
            this._variable_ = null;
            return;
        }

    }

    /**
     * Only the exact current variable is replaced; newChild must be a TVariable or the cast
     * throws.
     */
    void replaceChild(final Node oldChild, final Node newChild) {
        if (this._variable_ == oldChild) {
            setVariable((TVariable)newChild);
            return;
        }

    }

}
