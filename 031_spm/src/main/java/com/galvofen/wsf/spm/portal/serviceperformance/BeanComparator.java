/*
 * Orders beans by a property read with an OGNL expression; the inverted mode is the exact reverse
 * of the normal one, so nulls sort first when ascending and last when inverted.
 */
package com.galvofen.wsf.spm.portal.serviceperformance;

import java.util.Comparator;

import ognl.Ognl;
import ognl.OgnlException;

/**
 * Sort by a bean property.
 **/
public class BeanComparator implements Comparator {
    private String _property;
    private boolean _invert;

    public BeanComparator(String property) {
        this(property, false);
    }

    public BeanComparator(String property, boolean invert) {
        _property = property;
        _invert = invert;
    }

    public int compare(Object o1, Object o2) {
        try {
            // Both property values must implement Comparable, or the cast throws
            // ClassCastException.
            Comparable c1 = (Comparable) Ognl.getValue(_property, o1);
            Comparable c2 = (Comparable) Ognl.getValue(_property, o2);

            if (!_invert) {
                if (c1 == null) {
                    return c2 == null ? 0 : -1;
                } else if (c2 == null) {
                    return 1;
                } else {
                    return c1.compareTo(c2);
                }
            } else {
                // When inverted, a null c2 against a non-null c1 returns -1, so the non-null bean
                // comes first.
                if (c2 == null) {
                    return c1 == null ? 0 : -1;
                } else if (c1 == null) {
                    return 1;
                } else {
                    return c2.compareTo(c1);
                }
            }
        } catch (OgnlException e) {
            // Compare cannot throw checked exceptions, so OGNL failures are rethrown unchecked.
            throw new RuntimeException(e);
        }
    }
}
