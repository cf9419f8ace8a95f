/*
 * An unmodifiable Set holding exactly one element, possibly null, so size is always 1. The
 * iterator returns that element once and then throws, and every mutator shown throws
 * UnsupportedOperationException.
 */
package com.galvofen.framework.support.collections;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

public class SingleElementCollection extends AbstractCollection implements Set {
    private final Object _element;

    public SingleElementCollection(Object element) {
        _element = element;
    }

    public Iterator iterator() {
        return new Iterator() {
            // One flag per iterator, so each call to iterator() starts fresh and yields the
            // element exactly once.
            boolean _hasMore = true;

            public void remove() {
                throw new UnsupportedOperationException();
            }

            public boolean hasNext() {
                return _hasMore;
            }

            public Object next() {
                if (_hasMore) {
                    _hasMore = false;
                    return _element;
                }
                throw new NoSuchElementException();
            }
        };
    }

    public int size() {
        return 1;
    }

    public boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * A null argument matches only when the stored element is itself null.
     */
    public boolean contains(Object o) {
        if (o == null)
            return _element == null;
        else
            return o.equals(_element);
    }

    /**
     * Any collection of size 1 holding the element counts as equal, including a list, not just a
     * set.
     */
    public boolean equals(Object obj) {
        if (obj instanceof Collection) {
            final Collection collection = (Collection) obj;
            if (collection.size() != 1) {
                return false;
            }
            return collection.contains(_element);
        } else {
            return false;
        }
    }

    /**
     * Follows the Set rule that the hash is the sum of element hashes, with null counting as 0.
     */
    public int hashCode() {
        return _element == null ? 0 : _element.hashCode();
    }
}
