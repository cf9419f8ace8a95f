/*
 * Gives each thread its own lazily built AdapterObjectSession for one profile, together with a
 * flag that marks an open transaction boundary. The first getSession on a thread creates the
 * session from the profile's model access, interface family and adapter family.
 * markBoundaryIfNotInside returns true only to the outermost caller, so nested callers can tell
 * they should not commit. Commit keeps the thread's session for reuse, while rollback discards it
 * so the next getSession builds a fresh one.
 */
package com.galvofen.wsf.modelstore.adapter;

import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.modelstore.InterfaceFamily;
import com.galvofen.wsf.modelstore.ModelAccess;
import com.galvofen.wsf.modelstore.SessionMode;

/**
 * An AdapterObjectSessionReference provides a reference type around the session objects held in thread-local
 * variables.
 * <p>
 * In particular, it provides access to two thread-related behaviors:
 * <ul>
 * <li>A (thread-local) reference to a shared AdapterObjectSession used by operation methods and other
 * session-related methods in adapter objects, adapter families and adapter templates.</li>
 * <li>A (thread-local) flag used to manage commit and rollback of a single transaction</li>
 * </ul>
 * </p>
 */
public class AdapterObjectSessionReference {
    /**
     * Holds one SessionAndBoundary per thread, so threads never see each other's session or
     * boundary flag.
     */
    private final ThreadLocal _sessions;
    private final AdapterObjectSessionProfile _profile;

    public AdapterObjectSessionReference(AdapterObjectSessionProfile profile) {
        _sessions = new ThreadLocal();
        _profile = profile;
    }

    public AdapterObjectSession getSession() {
        return getFromThreadLocal().getSession();
    }

    public boolean markBoundaryIfNotInside() {
        return getFromThreadLocal().markBoundaryIfNotInside();
    }

    public void clearBoundaryAndCommit() {
        getFromThreadLocal().clearBoundaryAndCommit();
    }

    public void clearBoundaryAndRollback() {
        getFromThreadLocal().clearBoundaryAndRollback();
    }

    private SessionAndBoundary getFromThreadLocal() {
        SessionAndBoundary local = (SessionAndBoundary) _sessions.get();
        // The first access on a thread creates its holder, which starts with no session and no
        // boundary.
        if (local == null) {
            local = new SessionAndBoundary();
            _sessions.set(local);
        }
        return local;
    }

    private AdapterObjectSession createAdapterObjectSession() {
        InstanceAccess delegate = createModelSession();
        AdapterObjectFamily family = getAdapterObjectFamily();
        return new AdapterObjectSession(delegate, family);
    }

    private InstanceAccess createModelSession() {
        ModelAccess modelAccess = getModelAccess();
        SessionMode mode = getSessionMode();
        InterfaceFamily family = getInterfaceFamily();
        // The new model session uses the profile's model access and interface family.
        return modelAccess.createSession(-1L, mode, family);
    }

    private ModelAccess getModelAccess() {
        return _profile.getModelAccess();
    }

    private SessionMode getSessionMode() {
        return null;
    }

    private InterfaceFamily getInterfaceFamily() {
        return _profile.getInterfaceFamily();
    }

    private AdapterObjectFamily getAdapterObjectFamily() {
        return _profile.getAdapterFamily();
    }

    /**
     * Inner rather than static so getSession can call the outer createAdapterObjectSession with
     * this reference's profile.
     */
    private class SessionAndBoundary {
        private AdapterObjectSession _session = null;
        private boolean _boundaryMarked = false;

        public AdapterObjectSession getSession() {
            // The session is created on first use, not when the holder is created, so a thread
            // that only marks boundaries never opens one.
            if (_session == null) {
                _session = createAdapterObjectSession();
            }
            return _session;
        }

        public boolean markBoundaryIfNotInside() {
            // Nested use: the outer call gets true and owns the commit or rollback; inner calls
            // get false until the flag is cleared.
            if (_boundaryMarked) {
                return false;
            }
            _boundaryMarked = true;
            return true;
        }

        public void clearBoundaryAndCommit() {
            // After commit the session is kept, so later work on this thread reuses it and its
            // cached adapters.
            if (_session != null) _session.commit();
            _boundaryMarked = false;
        }

        public void clearBoundaryAndRollback() {
            try {
                if (_session != null) {
                    _session.rollback();
                }
            } finally {
                // The finally block drops the session and clears the flag even when rollback
                // throws, so the next getSession builds a new session.
                _session = null;
                _boundaryMarked = false;
            }
        }
    }
}
