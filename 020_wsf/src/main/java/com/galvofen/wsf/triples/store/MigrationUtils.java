/*
 * Checks that a TripleChanges suits the newer change API. ensureNewTripleChanges throws
 * IllegalStateException if any of its pre-conditions, post-conditions, inserts or deletes holds an
 * element. A null collection counts as empty, so a TripleChanges with all four null or empty
 * passes.
 */
package com.galvofen.wsf.triples.store;

import com.galvofen.framework.triples.changes.TripleChanges;

import java.util.Collection;

final class MigrationUtils {

    public static void ensureNewTripleChanges(TripleChanges tChanges) {
        if (!empty(tChanges.getPreConditions())
                || !empty(tChanges.getPostConditions())
                || !empty(tChanges.getInserts())
                || !empty(tChanges.getDeletes())) {

            final String msg =
                    "New api expects client to use TripleChanges without pre "
                            + " and post conditions and with changes expressed in ChangeScript";
            throw new IllegalStateException(msg);
        }

    }


    private static boolean empty(Collection collection) {
        return null == collection || collection.isEmpty();
    }

    private MigrationUtils() {

    }
}
