package com.galvofen.framework.model.changes;

import java.util.Comparator;

/**
 * Sort model changes by the type of the operation: adds first, then modifies, then removes,
 * then any other operation.
 *
*/
public class SortByOperationType implements Comparator {

    public static final Comparator INSTANCE = new SortByOperationType();

    /**
     * Arguments must be ChangeOperations, or the cast throws ClassCastException. Operations of the
     * same type compare as 0.
     */
    public int compare(Object a, Object b) {
        return rank((ChangeOperation) a) - rank((ChangeOperation) b);
    }

    private int rank(ChangeOperation op) {
        if (op instanceof AddChange) {
            return 0;
        }
        if (op instanceof ModifyChange) {
            return 1;
        }
        if (op instanceof RemoveChange) {
            return 2;
        }
        return 3;
    }
}
