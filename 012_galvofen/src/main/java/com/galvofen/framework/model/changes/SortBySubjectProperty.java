/*
 * Orders change operations by subject URI and then by property URI. A null URI sorts before any
 * non-null one. ModelChanges.visit uses this order to sort its operations before dispatching them.
 */
package com.galvofen.framework.model.changes;

import java.net.URI;
import java.util.Comparator;

/**
 * Sort a model changes by the subject and property of the operation.
 *
*/
public class SortBySubjectProperty implements Comparator {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final Comparator INSTANCE = new SortBySubjectProperty();

    public int compare(Object a, Object b) {
        ChangeOperation op1 = (ChangeOperation) a;
        ChangeOperation op2 = (ChangeOperation) b;
        
        int subject = compareUri(op1.getSubject(), op2.getSubject());
        if (subject != 0) {
            return subject;
        }
    
        // The property decides the order only when the subjects tie. Arguments that are not
        // ChangeOperation fail the casts above with ClassCastException.
        return compareUri(op1.getProperty(), op2.getProperty());
    }

    private int compareUri(URI uri1, URI uri2) {
        if (uri1 == null) {
            return uri2 == null ? 0 : -1;
        }
        
        return uri2 == null ? 1 : uri1.compareTo(uri2);
    }
    
    
}
