/*
 * Predicate-position node holding a single variable token, dispatched to
 * Analysis.caseAVariablePredicate by apply.
 */
package com.galvofen.support.rdql.sablecc.node;

import com.galvofen.support.rdql.sablecc.analysis.Analysis;

@SuppressWarnings("all") // Generated source
public final class AVariablePredicate extends PPredicate {
    private TVariable _variable_;

    public AVariablePredicate() {}

    public AVariablePredicate(final TVariable _variable_) {
        setVariable(_variable_);
    }

    @Override
    public Object clone() {
        // Builds the copy through the constructor, so the cloned variable is adopted by the new
        // node.
        return new AVariablePredicate((TVariable) cloneNode(_variable_));
    }

    public void apply(Switch sw) {
        ((Analysis) sw).caseAVariablePredicate(this);
    }

    public TVariable getVariable() {
        return _variable_;
    }

    public void setVariable(TVariable node) {
        // Order matters: the previous variable is released, node leaves its former parent via
        // removeChild, and only then points here; null just empties the slot.
        if (_variable_ != null) {
            _variable_.parent(null);
        }

        if (node != null) {
            if (node.parent() != null) {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _variable_ = node;
    }

    @Override
    public String toString() {
        return "" + toString(_variable_);
    }

    @Override
    void removeChild(Node child) {
        // Clears the field without touching the child's parent; non-matching children are ignored.
        if (_variable_ == child) {
            _variable_ = null;
            return;
        }

    }

    @Override
    void replaceChild(Node oldChild, Node newChild) {
        if (_variable_ == oldChild) {
            setVariable((TVariable) newChild);
            return;
        }

    }

}
