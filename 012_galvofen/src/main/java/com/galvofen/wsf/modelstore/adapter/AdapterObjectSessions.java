package com.galvofen.wsf.modelstore.adapter;

import java.lang.ref.WeakReference;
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
            WeakReference ref = (WeakReference) _references.get(profile);
            AdapterObjectSessionReference reference = ref == null ? null : (AdapterObjectSessionReference) ref.get();
            if (null == reference) {
                reference = new AdapterObjectSessionReference(profile);
                _references.put(profile, new WeakReference(reference));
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
            AdapterObjectSessionReference reference = (AdapterObjectSessionReference) ((WeakReference) i.next()).get();
            if (reference != null) {
                reference.clearBoundaryAndRollback();
            }
        }
    }
}
