/*
 * Collects supplier nodes in order, such as value and expression suppliers, in a typed list whose
 * cast hook makes each entry a child of this list. getSupplier exposes the live list, while
 * setSupplier clears it and adds the new entries in the given list's order. apply passes the node
 * to the Analysis visitor.
 */
package com.galvofen.fabric.semql.sablecc.node;

import com.galvofen.fabric.semql.sablecc.analysis.Analysis;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public final class ASupplierList extends PSupplierList
{
    private final LinkedList _supplier_ = new TypedLinkedList(new Supplier_Cast());

    public ASupplierList()
    {
        // Constructor
    }

    public ASupplierList(
        List _supplier_)
    {
        // Constructor
        this._supplier_.clear();
        this._supplier_.addAll(_supplier_);

    }

    public Object clone()
    {
        return new ASupplierList(
            cloneList(_supplier_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseASupplierList(this);
    }

    public LinkedList getSupplier()
    {
        return _supplier_;
    }

    public void setSupplier(List list)
    {
        _supplier_.clear();
        _supplier_.addAll(list);
    }

    public String toString()
    {
        return ""
            + toString(_supplier_);
    }

    void removeChild(Node child)
    {
        if(_supplier_.remove(child))
        {
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        // Walks the list by identity and stops at the first match; if oldChild is not in the list,
        // nothing changes.
        ListIterator i = _supplier_.listIterator();
        while(i.hasNext())
        {
            if(i.next() == oldChild)
            {
                if(newChild != null)
                {
                    // The old entry's parent is cleared after its slot is overwritten, so it no
                    // longer points at this list.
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

    private class Supplier_Cast implements Cast
    {
        public Object cast(Object o)
        {
            // Anything that is not a PSupplier fails here with a ClassCastException before any
            // parent link is changed.
            PSupplier node = (PSupplier) o;

            if((node.parent() != null) &&
               (node.parent() != ASupplierList.this))
            {
                node.parent().removeChild(node);
            }

            if((node.parent() == null) ||
               (node.parent() != ASupplierList.this))
            {
                node.parent(ASupplierList.this);
            }

            return node;
        }
    }
}
