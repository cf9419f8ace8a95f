/*
 * A tree node holding one optional comment-block child, kept with two-way links. The setter
 * records this node as the child's parent, and removeChild and replaceChild let a child's parent
 * detach or swap it. Visitors reach it through apply, which casts the switch to Analysis and calls
 * caseAAliasComments.
 */
package com.galvofen.fabric.semql.sablecc.node;

import com.galvofen.fabric.semql.sablecc.analysis.Analysis;

public final class AAliasComments extends PAliasComments
{
    private PCommentBlock _commentBlock_;

    public AAliasComments()
    {
        // Constructor
    }

    public AAliasComments(
        @SuppressWarnings("hiding") PCommentBlock _commentBlock_)
    {
        // Constructor
        setCommentBlock(_commentBlock_);

    }

    @Override
    public Object clone()
    {
        return new AAliasComments(
            (PCommentBlock) cloneNode(this._commentBlock_));
    }

    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAAliasComments(this);
    }

    public PCommentBlock getCommentBlock()
    {
        return this._commentBlock_;
    }

    /**
     * Clears the old child's parent link, pulls the new node out of any former parent, then adopts
     * it. Passing null just empties the slot and frees the old block.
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
