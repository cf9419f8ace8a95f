/*
 * Holds the root of a parsed document as two child nodes, an alias list and a definition list, and
 * keeps each child's parent link pointing back at this node. Both setters, and the constructor
 * that calls them, detach the outgoing child and pull the incoming one out of any earlier parent
 * before adopting it. replaceChild and removeChild are the package-level hooks a former parent
 * uses during that hand-over, and apply passes the node to an Analysis visitor.
 */
package com.galvofen.fabric.semql.sablecc.node;

import com.galvofen.fabric.semql.sablecc.analysis.Analysis;

public final class ADocument extends PDocument
{
    private PAliasList _aliasList_;
    private PDefinitionList _definitionList_;
	
    public ADocument()
    {
        // Constructor
    }

    public ADocument(
        PAliasList _aliasList_,
        PDefinitionList _definitionList_)
    {
        // Constructor
        setAliasList(_aliasList_);

        setDefinitionList(_definitionList_);

    }

    public Object clone()
    {
        return new ADocument(
            (PAliasList) cloneNode(_aliasList_),
            (PDefinitionList) cloneNode(_definitionList_));
    }

    /**
     * Any Switch passed here must be an Analysis; any other kind fails the cast with a
     * ClassCastException.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseADocument(this);
    }

    public PAliasList getAliasList()
    {
        return _aliasList_;
    }

    public void setAliasList(PAliasList node)
    {
        if(_aliasList_ != null)
        {
            _aliasList_.parent(null);
        }

        if(node != null)
        {
            // The node is taken from its old parent first, so it is never linked into two trees at
            // once.
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _aliasList_ = node;
    }

    public PDefinitionList getDefinitionList()
    {
        return _definitionList_;
    }

    public void setDefinitionList(PDefinitionList node)
    {
        if(_definitionList_ != null)
        {
            _definitionList_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _definitionList_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_aliasList_)
            + toString(_definitionList_);
    }

    void removeChild(Node child)
    {
        if(_aliasList_ == child)
        {
            _aliasList_ = null;
            return;
        }

        if(_definitionList_ == child)
        {
            _definitionList_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        if(_aliasList_ == oldChild)
        {
            setAliasList((PAliasList) newChild);
            return;
        }

        if(_definitionList_ == oldChild)
        {
            setDefinitionList((PDefinitionList) newChild);
            return;
        }

    }
}
