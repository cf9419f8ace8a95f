package com.galvofen.wsf.support.collections;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Utility methods for set arithmetic on collections.
 */
public final class SetMath {
    /** Sentinel value to return if no match is found. */
    public static final Object NONE = new Object();

    private SetMath() {
        // utility class: hide constructor
    }


    /**
     * Retrieve one object contained in the first collection that is not contained in the second.
     * If more than one such object exists, which one is returned is nondeterministic.
     * If all objects in the first collection are contained in the second, the special object
     * {@link #NONE} is returned.
     *
     * @return one element in first but not second; nondeterminstic
     */
    public static Object oneOfNotIn(final Collection choices, final Collection reference) {
        Set copy = allOfNotIn(choices, reference);
        if (copy.isEmpty()) {
            // NONE is returned rather than null because a HashSet may hold null as a real element.
            return NONE;
        }
        // Which element is returned follows HashSet iteration order.
        return copy.iterator().next();
    }

    /**
     * @return all elements in side a that are not in b.
     */
    public static Set allOfNotIn(final Collection a, final Collection b) {
        // Works on a copy, so neither argument changes. Duplicates in a collapse to one.
        Set remaining = new HashSet(a);
        remaining.removeAll(b);
        return remaining;
    }

    /**
     * @return a + b
     */
    public static Set union(final Collection a, final Collection b) {
        Set u = new HashSet(a);
        u.addAll(b);
        return u;
    }

    public static Set intersection(final Collection a, final Collection b) {
        Set i = new HashSet(a);
        i.retainAll(b);
        return i;
    }

    /**
     * @return true if the two collections have the same members. Ordering and count are
     *   ignored.
     */
    public static boolean sameMembers(final Collection a, final Collection b) {
        // Both sides become sets, so [1, 1, 2] and [2, 1] count as the same.
        final Set sa = new HashSet(a), sb = new HashSet(b);
        return sa.equals(sb);
    }

    public static void removeCommon(final Set a, final Set b) {
        // The common part is computed before any removal. Removing from a first would leave
        // nothing to match in b.
        Set common = intersection(a, b);
        a.removeAll(common);
        b.removeAll(common);
    }


}
