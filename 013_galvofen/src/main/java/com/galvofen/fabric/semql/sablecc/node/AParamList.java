/*
 * Keeps an ordered list of parameter nodes, backed by a typed list whose cast hook adopts each
 * entry as a child of this list. getParam returns the live backing list, so changes made through
 * it alter the node directly. setParam and the constructor replace the whole contents, and
 * replaceChild swaps or drops one entry in place.
 */
package com.galvofen.fabric.semql.sablecc.node;

import com.galvofen.fabric.semql.sablecc.analysis.Analysis;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public final class AParamList extends PParamList
{
    private final LinkedList _param_ = new TypedLinkedList(new Param_Cast());

    public AParamList()
    {
        // Constructor
    }

    public AParamList(
        List _param_)
    {
        // Constructor
        this._param_.clear();
        this._param_.addAll(_param_);

    }

    public Object clone()
    {
        return new AParamList(
            cloneList(_param_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAParamList(this);
    }

    public LinkedList getParam()
    {
        return _param_;
    }

    public void setParam(List list)
    {
        _param_.clear();
        _param_.addAll(list);
    }

    public String toString()
    {
        return ""
            + toString(_param_);
    }

    void removeChild(Node child)
    {
        if(_param_.remove(child))
        {
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        ListIterator i = _param_.listIterator();
        while(i.hasNext())
        {
            if(i.next() == oldChild)
            {
                if(newChild != null)
                {
                    i.set(newChild);
                    oldChild.parent(null);
                    return;
                }

                // A null newChild means deletion: for a list a, b, c, replacing b with null leaves
                // a, c and clears b's parent.
                i.remove();
                oldChild.parent(null);
                return;
            }
        }

    }

    private class Param_Cast implements Cast
    {
        public Object cast(Object o)
        {
            PParam node = (PParam) o;

            if((node.parent() != null) &&
               (node.parent() != AParamList.this))
            {
                node.parent().removeChild(node);
            }

            // After the block above, the node either has no parent or already belongs here, so
            // this gives it this list as parent without calling removeChild on the list itself.
            if((node.parent() == null) ||
               (node.parent() != AParamList.this))
            {
                node.parent(AParamList.this);
            }

            return node;
        }
    }
}
