package com.galvofen.wsf.modelstore.adapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

/**
 * The registry of session references: one {@link AdapterObjectSessionReference} per equal
 * {@link AdapterObjectSessionProfile}, each holding one session per thread.
 */
public final class AdapterObjectSessions {
    /**
     * Keyed by profile equals and hashCode. A WeakHashMap is not thread-safe, hence the locks.
     */
    private static final WeakHashMap _references = new WeakHashMap();

    private AdapterObjectSessions() {
    }

    /**
     * @return the session reference shared by all equal profiles.
     */
    public static AdapterObjectSessionReference getSessionReference(AdapterObjectSessionProfile profile) {
        synchronized (_references) {
            AdapterObjectSessionReference reference = (AdapterObjectSessionReference) _references.get(profile);
            if (null == reference) {
                reference = new AdapterObjectSessionReference(profile);
                _references.put(profile, reference);
            }
            return reference;
        }
    }

    /**
     * Ends the sessions of the current thread in every reference: uncommitted work is rolled
     * back and the session dropped, so the next use on this thread opens a fresh session.
     */
    public static void closeAllSessions() {
        List references;
        synchronized (_references) {
            references = new ArrayList(_references.values());
        }
        for (Iterator i = references.iterator(); i.hasNext();) {
            ((AdapterObjectSessionReference) i.next()).clearBoundaryAndRollback();
        }
    }
}
