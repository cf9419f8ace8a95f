package com.galvofen.wsf.support.collections;

import com.galvofen.framework.support.trackingmap.ChangeVisitor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparison of collections and maps.
 */
public final class Comparisons {

    private Comparisons() {
    }

    /**
     * Reports every difference between two maps whose values are either a single object or a
     * Collection of values (a multi-value).
     * <p>
     * Where the key holds a single value in both maps, a changed value is reported as a
     * modification. Otherwise each value in current but not in original is an addition and each
     * value in original but not in current is a deletion (duplicates are counted).
     *
     * @param original the map before the changes
     * @param current  the map after the changes
     * @param visitor  told of each difference
     */
    public static void compareMultiMaps(Map original, Map current, ChangeVisitor visitor) {
        Set keys = new LinkedHashSet(original.keySet());
        keys.addAll(current.keySet());
        for (Iterator i = keys.iterator(); i.hasNext();) {
            Object key = i.next();
            Object before = original.get(key);
            Object after = current.get(key);
            if (!(before instanceof Collection) && !(after instanceof Collection)) {
                compareSingle(key, before, after, visitor);
            } else {
                compareMulti(key, asList(before), asList(after), visitor);
            }
        }
    }

    private static void compareSingle(Object key, Object before, Object after, ChangeVisitor visitor) {
        if (before == null) {
            if (after != null) {
                visitor.visitAddition(key, after);
            }
        } else if (after == null) {
            visitor.visitDeletion(key, before);
        } else if (!before.equals(after)) {
            visitor.visitModification(key, before, after);
        }
    }

    private static void compareMulti(Object key, List before, List after, ChangeVisitor visitor) {
        List remaining = new ArrayList(before);
        for (Iterator i = after.iterator(); i.hasNext();) {
            Object value = i.next();
            if (!remaining.remove(value)) {
                visitor.visitAddition(key, value);
            }
        }
        for (Iterator i = remaining.iterator(); i.hasNext();) {
            visitor.visitDeletion(key, i.next());
        }
    }

    private static List asList(Object value) {
        if (value == null) {
            return Collections.EMPTY_LIST;
        }
        if (value instanceof Collection) {
            return new ArrayList((Collection) value);
        }
        return Collections.singletonList(value);
    }
}
