/*
 * Holds a single variable token as a parameter node, links the token back to this node as its
 * parent, and passes the node to the Analysis visitor through apply.
 */
package com.galvofen.fabric.semql.sablecc.node;

import com.galvofen.fabric.semql.sablecc.analysis.Analysis;

public final class AParam extends PParam
{
    private TVariable _variable_;

    public AParam()
    {
        // Constructor
    }

    public AParam(
        TVariable _variable_)
    {
        // Constructor
        setVariable(_variable_);

    }

    public Object clone()
    {
        return new AParam(
            (TVariable) cloneNode(_variable_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAParam(this);
    }

    public TVariable getVariable()
    {
        return _variable_;
    }

    /**
     * Example: moving a token from one AParam to another calls removeChild on the first, which
     * clears its slot, and then makes the second the token's parent.
     */
    public void setVariable(TVariable node)
    {
        if(_variable_ != null)
        {
            _variable_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _variable_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_variable_);
    }

    void removeChild(Node child)
    {
        if(_variable_ == child)
        {
            _variable_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        // The test is by identity; newChild must be a TVariable or the cast throws.
        if(_variable_ == oldChild)
        {
            setVariable((TVariable) newChild);
            return;
        }

    }
}
