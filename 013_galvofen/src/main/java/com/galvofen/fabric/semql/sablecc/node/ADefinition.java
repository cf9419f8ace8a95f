/*
 * A tree node for a definition with five optional child slots: definition comments, a query, a
 * signature, a composition and a block list. Each setter keeps the parent links consistent: it
 * detaches the slot's previous child and moves the new one out of any old parent before adopting
 * it. replaceChild routes through those setters. The constructor, clone and toString all take the
 * slots in that order, while ReversedDepthFirstAdapter visits them backwards, block list first.
 * apply dispatches to caseADefinition on an Analysis.
 */
package com.galvofen.fabric.semql.sablecc.node;

import com.galvofen.fabric.semql.sablecc.analysis.Analysis;

public final class ADefinition extends PDefinition
{
    private PDefinitionComments _definitionComments_;
    private TQuery _query_;
    private PSignature _signature_;
    private PComposition _composition_;
    private PBlockList _blockList_;

    public ADefinition()
    {
        // Constructor
    }

    /**
     * Any argument may be null. Each goes through its setter, so a child still attached to another
     * tree is detached from it and re-parented here.
     */
    public ADefinition(
        @SuppressWarnings("hiding") PDefinitionComments _definitionComments_,
        @SuppressWarnings("hiding") TQuery _query_,
        @SuppressWarnings("hiding") PSignature _signature_,
        @SuppressWarnings("hiding") PComposition _composition_,
        @SuppressWarnings("hiding") PBlockList _blockList_)
    {
        // Constructor
        setDefinitionComments(_definitionComments_);

        setQuery(_query_);

        setSignature(_signature_);

        setComposition(_composition_);

        setBlockList(_blockList_);

    }

    @Override
    public Object clone()
    {
        // Each slot is copied with cloneNode, and the copies are passed through the constructor,
        // whose setters make the new definition their parent.
        return new ADefinition(
            (PDefinitionComments) cloneNode(this._definitionComments_),
            (TQuery) cloneNode(this._query_),
            (PSignature) cloneNode(this._signature_),
            (PComposition) cloneNode(this._composition_),
            (PBlockList) cloneNode(this._blockList_));
    }

    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseADefinition(this);
    }

    public PDefinitionComments getDefinitionComments()
    {
        return this._definitionComments_;
    }

    public void setDefinitionComments(PDefinitionComments node)
    {
        if(this._definitionComments_ != null)
        {
            this._definitionComments_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._definitionComments_ = node;
    }

    public TQuery getQuery()
    {
        return this._query_;
    }

    /**
     * Same protocol as the other setters. For example, B.setQuery(q) where q belongs to definition
     * A calls A.removeChild(q), which nulls A's query slot, then points q's parent at B; B's
     * previous query, if any, is orphaned first.
     */
    public void setQuery(TQuery node)
    {
        if(this._query_ != null)
        {
            this._query_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._query_ = node;
    }

    public PSignature getSignature()
    {
        return this._signature_;
    }

    public void setSignature(PSignature node)
    {
        if(this._signature_ != null)
        {
            this._signature_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._signature_ = node;
    }

    public PComposition getComposition()
    {
        return this._composition_;
    }

    public void setComposition(PComposition node)
    {
        if(this._composition_ != null)
        {
            this._composition_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._composition_ = node;
    }

    public PBlockList getBlockList()
    {
        return this._blockList_;
    }

    public void setBlockList(PBlockList node)
    {
        if(this._blockList_ != null)
        {
            this._blockList_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._blockList_ = node;
    }

    @Override
    public String toString()
    {
        // Slots render in constructor order, comments first and block list last, which is the
        // reverse of the order the reversed adapter visits them.
        return ""
            + toString(this._definitionComments_)
            + toString(this._query_)
            + toString(this._signature_)
            + toString(this._composition_)
            + toString(this._blockList_);
    }

    @Override
    void removeChild(Node child)
    {
        // Remove child
        if(this._definitionComments_ == child)
        {
            this._definitionComments_ = null;
            return;
        }

        if(this._query_ == child)
        {
            this._query_ = null;
            return;
        }

        if(this._signature_ == child)
        {
            this._signature_ = null;
            return;
        }

        if(this._composition_ == child)
        {
            this._composition_ = null;
            return;
        }

        if(this._blockList_ == child)
        {
            this._blockList_ = null;
            return;
        }

    }

    @Override
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._definitionComments_ == oldChild)
        {
            setDefinitionComments((PDefinitionComments) newChild);
            return;
        }

        if(this._query_ == oldChild)
        {
            setQuery((TQuery) newChild);
            return;
        }

        if(this._signature_ == oldChild)
        {
            setSignature((PSignature) newChild);
            return;
        }

        if(this._composition_ == oldChild)
        {
            setComposition((PComposition) newChild);
            return;
        }

        if(this._blockList_ == oldChild)
        {
            setBlockList((PBlockList) newChild);
            return;
        }

    }
}
