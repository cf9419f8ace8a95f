/*
 * A tree node owning an ordered list of blocks, each with this list as its parent. Elements pass
 * through the Block_Cast handed to the TypedLinkedList. Its cast method requires a PBlock, takes
 * the block out of any other parent and re-parents it here. getBlock hands out the live field, so
 * callers editing that list edit the tree.
 */
package com.galvofen.fabric.semql.sablecc.node;

import com.galvofen.fabric.semql.sablecc.analysis.Analysis;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public final class ABlockList extends PBlockList
{
    private final LinkedList _block_ = new TypedLinkedList(new Block_Cast());

    public ABlockList()
    {
        // Constructor
    }

    public ABlockList(
        @SuppressWarnings("hiding") List _block_)
    {
        // Constructor
        this._block_.clear();
        // Blocks are stored in the given order, and ReversedDepthFirstAdapter later walks them
        // from the end.
        this._block_.addAll(_block_);

    }

    @Override
    public Object clone()
    {
        return new ABlockList(
            cloneList(this._block_));
    }

    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseABlockList(this);
    }

    public LinkedList getBlock()
    {
        return this._block_;
    }

    public void setBlock(List list)
    {
        this._block_.clear();
        this._block_.addAll(list);
    }

    @Override
    public String toString()
    {
        return ""
            + toString(this._block_);
    }

    @Override
    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if(this._block_.remove(child))
        {
            return;
        }

    }

    @Override
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        ListIterator i = this._block_.listIterator();
        while(i.hasNext())
        {
            // Identity match on the first occurrence. For blocks [p, q, r], replacing q with s
            // gives [p, s, r], and a null replacement gives [p, r]; q's parent is cleared in both
            // cases.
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

    private class Block_Cast implements Cast
    {
        @Override
        public Object cast(Object o)
        {
            PBlock node = (PBlock) o;

            if((node.parent() != null) &&
                (node.parent() != ABlockList.this))
            {
                node.parent().removeChild(node);
            }

            if((node.parent() == null) ||
                (node.parent() != ABlockList.this))
            {
                node.parent(ABlockList.this);
            }

            return node;
        }
    }
}
