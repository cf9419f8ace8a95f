/*
 * Stores in a LinkedList only what a Cast returns for each incoming object. The list's own add,
 * addFirst, addLast, addAll and set overrides, and every list iterator it hands out, pass the
 * object to the one Cast given at construction. Reads, moves and removals go to LinkedList
 * unchanged.
 */
package com.galvofen.fabric.semql.sablecc.node;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

/**
 * Linked list that passes every element added or set through its {@link Cast}, whether it
 * comes in by add, addAll, set or a list iterator.
 */
@SuppressWarnings("unchecked")
public class TypedLinkedList extends LinkedList
{
    /**
     * Shared by the list's overrides and by every CastingIterator, so both paths apply the same
     * conversion.
     */
    private final Cast _cast;

    public TypedLinkedList(Cast cast)
    {
        _cast = cast;
    }

    public boolean add(Object o)
    {
        // What is stored is the Cast's return value, not o; if the Cast throws, the list is left
        // unchanged because casting happens before the insert.
        return super.add(_cast.cast(o));
    }

    public void add(int index, Object o)
    {
        super.add(index, _cast.cast(o));
    }

    public void addFirst(Object o)
    {
        super.addFirst(_cast.cast(o));
    }

    public void addLast(Object o)
    {
        super.addLast(_cast.cast(o));
    }

    public boolean addAll(Collection c)
    {
        return super.addAll(castAll(c));
    }

    public boolean addAll(int index, Collection c)
    {
        return super.addAll(index, castAll(c));
    }

    public Object set(int index, Object o)
    {
        return super.set(index, _cast.cast(o));
    }

    public ListIterator listIterator(int index)
    {
        // LinkedList's iterator() and listIterator() reach this method, so wrapping here keeps
        // iterator add and set from skipping the Cast.
        return new CastingIterator(super.listIterator(index));
    }

    /**
     * Casts into a copy first, since casting may take an element out of the collection given.
     */
    private List castAll(Collection c)
    {
        // Sized to c, so an empty collection gives an empty list and nothing is added.
        List cast = new ArrayList(c.size());
        for (Iterator i = new ArrayList(c).iterator(); i.hasNext();)
        {
            cast.add(_cast.cast(i.next()));
        }
        return cast;
    }

    /**
     * Only set and add put elements into the list, so only they call the Cast; every other call
     * goes straight to the wrapped iterator.
     */
    private class CastingIterator implements ListIterator
    {
        private final ListIterator _iterator;

        CastingIterator(ListIterator iterator)
        {
            _iterator = iterator;
        }

        public boolean hasNext()
        {
            return _iterator.hasNext();
        }

        public Object next()
        {
            return _iterator.next();
        }

        public boolean hasPrevious()
        {
            return _iterator.hasPrevious();
        }

        public Object previous()
        {
            return _iterator.previous();
        }

        public int nextIndex()
        {
            return _iterator.nextIndex();
        }

        public int previousIndex()
        {
            return _iterator.previousIndex();
        }

        public void remove()
        {
            // Removal stores nothing, so it needs no casting.
            _iterator.remove();
        }

        public void set(Object o)
        {
            _iterator.set(_cast.cast(o));
        }

        public void add(Object o)
        {
            _iterator.add(_cast.cast(o));
        }
    }
}
