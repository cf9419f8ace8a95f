package com.galvofen.wsf.support.collections;

import java.util.Map;

/**
 * Maps ranges of keys to values. Each range is half open: it holds its least key
 * and excludes its boundary. Setting a range overwrites whatever the range covers.
 */
public interface ScopedHolder {

    /**
     * Map the keys in [least, greatest) to the value.
     * @return true if existing mappings were overwritten
     * @throws ClassCastException if the keys cannot be compared with the held ones
     */
    boolean set(Comparable least, Comparable greatest, Object value) throws ClassCastException;

    /**
     * @return the value mapped to the key, or null
     */
    Object get(Comparable key) throws ClassCastException;

    /**
     * @return the range holding the key, with its value, or null
     */
    Interval getInterval(Comparable key) throws ClassCastException;

    /**
     * A range of keys [least, boundary) and its value; the entry's key is the interval itself.
     */
    interface Interval extends Map.Entry {
        Comparable getLeast();

        Comparable getBoundary();
    }
}
