/*
 * Wraps one call expression as a supplier node, keeps the child's parent link in step when it is
 * set, replaced or cleared, and passes the node to the Analysis visitor through apply.
 */
package com.galvofen.fabric.semql.sablecc.node;

import com.galvofen.fabric.semql.sablecc.analysis.Analysis;

public final class AExpresisonSupplier extends PSupplier
{
    private PCallExpression _callExpression_;

    public AExpresisonSupplier()
    {
        // Constructor
    }

    public AExpresisonSupplier(
        PCallExpression _callExpression_)
    {
        // Constructor
        setCallExpression(_callExpression_);

    }

    public Object clone()
    {
        return new AExpresisonSupplier(
            (PCallExpression) cloneNode(_callExpression_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAExpresisonSupplier(this);
    }

    public PCallExpression getCallExpression()
    {
        return _callExpression_;
    }

    /**
     * A null argument just empties the slot after releasing the old child; otherwise the node is
     * detached from its previous parent and then adopted here.
     */
    public void setCallExpression(PCallExpression node)
    {
        if(_callExpression_ != null)
        {
            _callExpression_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _callExpression_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_callExpression_);
    }

    void removeChild(Node child)
    {
        if(_callExpression_ == child)
        {
            _callExpression_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        // Matching is by identity, so an equal but distinct node leaves the slot unchanged;
        // newChild must be a PCallExpression or the cast fails.
        if(_callExpression_ == oldChild)
        {
            setCallExpression((PCallExpression) newChild);
            return;
        }

    }
}
