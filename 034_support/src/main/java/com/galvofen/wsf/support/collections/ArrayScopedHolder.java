/*
 * Maps half-open key ranges [least, boundary) to values, kept in a list sorted by start with no
 * overlaps. set first splits any mapping that straddles either new endpoint. It then finds the
 * list positions of both endpoints and either overwrites the covered run with one mapping or
 * inserts into a gap. get and getInterval share one binary search for the mapping whose range
 * holds the key.
 */
package com.galvofen.wsf.support.collections;

import java.util.ArrayList;

/**
 * An implementation of {@link ScopedHolder} based on an {@link ArrayList}
 * instance. It has linear time insertion and logarithmic time lookup.
 */
public class ArrayScopedHolder implements ScopedHolder {
    /**
     * Mapping objects sorted by least; neighbouring ranges never overlap, though gaps may lie
     * between them.
     */
    private final ArrayList _mappings;

    public ArrayScopedHolder() {
        _mappings = new ArrayList();
    }

    /**
     * @see ScopedHolder#set(Comparable, Comparable, java.lang.Object)
     */
    public boolean set(Comparable least, Comparable greatest, Object value) throws ClassCastException {
        // An empty range [k, k) changes nothing and reports false.
        if (least.compareTo(greatest) == 0) {
            return false;
        }
        // After both splits no mapping crosses least or greatest, so the two insert points bound
        // exactly the mappings to replace. Example: with [0,10)->A, set(5,15,B) splits to [0,5)A,
        // [5,10)A; the insert points are 1 and 2, so index 1 becomes [5,15)B.
        splitAt(least);
        splitAt(greatest);
        int jstart = insertPoint(least);
        int jend = insertPoint(greatest);
        // Existing mappings inside the range: the first is overwritten, the rest removed, and true
        // returned; otherwise the range fills a gap and false is returned.
        if (jstart < jend) {
            _mappings.set(jstart, new Mapping(least, greatest, value));
            _mappings.subList(jstart + 1, jend).clear();
            return true;
        } else {
            _mappings.add(jstart, new Mapping(least, greatest, value));
            return false;
        }
    }

    /**
     * @see ScopedHolder#get(Comparable)
     */
    public Object get(Comparable key) throws ClassCastException {
        Mapping mapping = getMapping(key);
        return (mapping == null) ? null : mapping.getValue();
    }

    /**
     * @see ScopedHolder#getInterval(java.lang.Comparable)
     */
    public Interval getInterval(Comparable key) throws ClassCastException {
        return getMapping(key);
    }

    /**
     * A probe that neither starts after nor ends at or before the key contains it. If the loop
     * ends without a hit, the entry at lo is tested with bounds; null comes back when lo is past
     * the end or that entry misses the key.
     */
    private Mapping getMapping(Comparable key) throws ClassCastException {
        int n = _mappings.size();
        int hi = n;
        int lo = 0;
        while (hi > lo) {
            int j = (lo + hi) / 2;
            Mapping s = mapping(j);
            if (s.startsAfter(key)) {
                hi = j - 1;
            } else if (s.endsAfter(key)) {
                return mapping(j);
            } else {
                lo = j + 1;
            }
        }
        if (lo >= n) {
            return null;
        }
        Mapping last = mapping(lo);
        return (last.bounds(key)) ? last : null;
    }

    /**
     * Only a mapping with least < key < boundary is cut, into [least, key) and [key, boundary)
     * with the same value; keys on an existing edge or in a gap change nothing.
     */
    private void splitAt(Comparable key) {
        int hi = _mappings.size();
        int lo = 0;
        while (hi > lo) {
            int j = (lo + hi) / 2;
            Mapping s = mapping(j);
            if (s.startsAfter(key)) {
                hi = j;
            } else if (s.endsBefore(key)) {
                lo = j+1;
            } else {
                if (s.startsBefore(key) && s.endsAfter(key)) {
                    Mapping extra = new Mapping(key, s.getBoundary(), s.getValue());
                    _mappings.add(j + 1, extra);
                    s.setBoundary(key);
                }
                return;
            }
        }
    }
    
    /**
     * Index of the first mapping starting at or after key. After splitAt, a mapping touching key
     * either starts there (j) or ends there (j+1); one doing both would be empty, which set never
     * stores.
     */
    private int insertPoint(Comparable key) {
        int hi = _mappings.size();
        int lo = 0;
        while (hi > lo) {
            int j = (lo + hi) / 2;
            Mapping s = mapping(j);
            if (s.startsAfter(key)) {
                hi = j;
            } else if (s.endsBefore(key)) {
                lo = j+1;
            } else {
                if (s.startsBefore(key)) {
                    return j+1;
                } else if (s.endsAfter(key)) {
                    return j;
                } else {
                    throw new RuntimeException("Algorithm Error");
                }
            }
        }
        // Nothing touches key, so lo is the gap where a mapping starting at key belongs.
        return lo;
    }

    private Mapping mapping(int index) {
        return (Mapping)_mappings.get(index);
    }

    public String toString() {
        return _mappings.toString();
    }
    
    /**
     * Its boundary is mutable only so splitAt can shorten it in place.
     */
    private static class Mapping implements Interval {
        private Comparable _least;
        private Comparable _boundary;
        private Object _value;
        
        Mapping(Comparable least, Comparable greatest, Object value) {
            _least = least;
            _boundary = greatest;
            _value = value;
        }
        
        public Comparable getLeast() {
            return _least;
        }

        public Comparable getBoundary() {
            return _boundary;
        }
        
        void setBoundary(Comparable boundary) {
            _boundary = boundary;
        }
        
        /**
         * @see Map.Entry#getKey()
         */
        public Object getKey() {
            return this;
        }

        /**
         * @see Map.Entry#getValue()
         */
        public Object getValue() {
            return _value;
        }

        /**
         * @see Map.Entry#setValue(Object)
         */
        public Object setValue(Object value) {
            Object previous = _value;
            _value = value;
            return previous;
        }
        
        boolean startsBefore(Comparable key) {
            return getLeast().compareTo(key) < 0;
        }
        boolean startsAfter(Comparable key) {
            return getLeast().compareTo(key) > 0;
        }
        boolean endsBefore(Comparable key) {
            return getBoundary().compareTo(key) < 0;
        }
        boolean endsAfter(Comparable key) {
            return getBoundary().compareTo(key) > 0;
        }
        
        public String toString() {
            return new StringBuffer()
                .append('[')
                .append(getLeast())
                .append(", ")
                .append(getBoundary())
                .append(") --> ")
                .append(getValue())
                .toString();
        }

        public boolean bounds(Comparable key) {
            return getLeast().compareTo(key) <= 0 &&
                    getBoundary().compareTo(key) > 0;
        }
    }    
    
}
