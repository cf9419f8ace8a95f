/*
 * A tree node owning the line comments of one comment block, in order, with each line's parent set
 * to this block. The backing TypedLinkedList is given a LineComment_Cast, whose cast method
 * demands a PLineComment, takes it away from any other parent and adopts it. The same block can
 * hang under alias comments or definition comments, since both hold a PCommentBlock.
 * getLineComment returns the live list.
 */
package com.galvofen.fabric.semql.sablecc.node;

import com.galvofen.fabric.semql.sablecc.analysis.Analysis;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public final class ACommentBlock extends PCommentBlock
{
    private final LinkedList _lineComment_ = new TypedLinkedList(new LineComment_Cast());

    public ACommentBlock()
    {
        // Constructor
    }

    public ACommentBlock(
        @SuppressWarnings("hiding") List _lineComment_)
    {
        // Constructor
        this._lineComment_.clear();
        // Lines are kept in the caller's order; the reversed adapter later visits the last line
        // first.
        this._lineComment_.addAll(_lineComment_);

    }

    @Override
    public Object clone()
    {
        return new ACommentBlock(
            cloneList(this._lineComment_));
    }

    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseACommentBlock(this);
    }

    public LinkedList getLineComment()
    {
        return this._lineComment_;
    }

    public void setLineComment(List list)
    {
        this._lineComment_.clear();
        this._lineComment_.addAll(list);
    }

    @Override
    public String toString()
    {
        return ""
            + toString(this._lineComment_);
    }

    @Override
    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if(this._lineComment_.remove(child))
        {
            return;
        }

    }

    @Override
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        ListIterator i = this._lineComment_.listIterator();
        while(i.hasNext())
        {
            // Identity comparison, first match only. With lines [l1, l2] and l1 replaced by null,
            // the list becomes [l2] and l1 no longer names this block as its parent.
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

    private class LineComment_Cast implements Cast
    {
        @Override
        public Object cast(Object o)
        {
            // Throws ClassCastException for anything that is not a PLineComment, before any parent
            // link is touched.
            PLineComment node = (PLineComment) o;

            if((node.parent() != null) &&
                (node.parent() != ACommentBlock.this))
            {
                node.parent().removeChild(node);
            }

            if((node.parent() == null) ||
                (node.parent() != ACommentBlock.this))
            {
                node.parent(ACommentBlock.this);
            }

            return node;
        }
    }
}
