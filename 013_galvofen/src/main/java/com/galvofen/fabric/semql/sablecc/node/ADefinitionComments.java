/*
 * A tree node wrapping one optional comment block for a definition. It has the same link-keeping
 * shape as the alias comment node, but dispatches to caseADefinitionComments. The setter keeps the
 * child's parent pointer in step with the field, and removeChild and replaceChild let a comment
 * block be detached or swapped by whoever holds its parent reference.
 */
package com.galvofen.fabric.semql.sablecc.node;

import com.galvofen.fabric.semql.sablecc.analysis.Analysis;

public final class ADefinitionComments extends PDefinitionComments
{
    private PCommentBlock _commentBlock_;

    public ADefinitionComments()
    {
        // Constructor
    }

    public ADefinitionComments(
        @SuppressWarnings("hiding") PCommentBlock _commentBlock_)
    {
        // Constructor
        setCommentBlock(_commentBlock_);

    }

    @Override
    public Object clone()
    {
        return new ADefinitionComments(
            (PCommentBlock) cloneNode(this._commentBlock_));
    }

    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseADefinitionComments(this);
    }

    public PCommentBlock getCommentBlock()
    {
        return this._commentBlock_;
    }

    /**
     * Order matters: the old block is orphaned first, then the incoming block is removed from its
     * former parent before this node adopts it, so it has only one parent at a time.
     */
    public void setCommentBlock(PCommentBlock node)
    {
        if(this._commentBlock_ != null)
        {
            this._commentBlock_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._commentBlock_ = node;
    }

    @Override
    public String toString()
    {
        return ""
            + toString(this._commentBlock_);
    }

    @Override
    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if(this._commentBlock_ == child)
        {
            this._commentBlock_ = null;
            return;
        }

    }

    @Override
    void replaceChild(@SuppressWarnings("unused") Node oldChild, 
                      @SuppressWarnings("unused") Node newChild)
    {
        // Replace child
        if(this._commentBlock_ == oldChild)
        {
            setCommentBlock((PCommentBlock) newChild);
            return;
        }

    }
}
