/*
 * A tree node holding an ordered list of aliases, each pointing back to this list as its parent.
 * The list is a TypedLinkedList given an Alias_Cast, whose cast method requires a PAlias and moves
 * the node under this list, detaching it from any other parent first. getAlias returns the field
 * itself rather than a copy, so edits made through it change this node's children directly.
 */
package com.galvofen.fabric.semql.sablecc.node;

import com.galvofen.fabric.semql.sablecc.analysis.Analysis;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public final class AAliasList extends PAliasList
{
    private final LinkedList _alias_ = new TypedLinkedList(new Alias_Cast());

    public AAliasList()
    {
        // Constructor
    }

    public AAliasList(
        @SuppressWarnings("hiding") List _alias_)
    {
        // Constructor
        this._alias_.clear();
        this._alias_.addAll(_alias_);

    }

    @Override
    public Object clone()
    {
        return new AAliasList(
            cloneList(this._alias_));
    }

    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAAliasList(this);
    }

    public LinkedList getAlias()
    {
        return this._alias_;
    }

    public void setAlias(List list)
    {
        this._alias_.clear();
        this._alias_.addAll(list);
    }

    @Override
    public String toString()
    {
        return ""
            + toString(this._alias_);
    }

    @Override
    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if(this._alias_.remove(child))
        {
            return;
        }

    }

    @Override
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        ListIterator i = this._alias_.listIterator();
        while(i.hasNext())
        {
            // Matches by identity and replaces only the first hit, in place, so list order is
            // kept. A null newChild removes the entry instead, and either way the old node's
            // parent link is cleared.
            if(i.next() == oldChild)
            {
                if(newChild != null)
                {
                    i.set(newChild);
                    oldChild.parent(null);
                    return;
                }

                i.remove();
                oldChild.parent(null);
                return;
            }
        }

    }

    private class Alias_Cast implements Cast
    {
        @Override
        public Object cast(Object o)
        {
            PAlias node = (PAlias) o;

            // An alias taken from another node is first removed from it there, so it is not left
            // as a child of two parents.
            if((node.parent() != null) &&
                (node.parent() != AAliasList.this))
            {
                node.parent().removeChild(node);
            }

            if((node.parent() == null) ||
                (node.parent() != AAliasList.this))
            {
                node.parent(AAliasList.this);
            }

            return node;
        }
    }
}
