/*
 * Gives callers a session for the current thread without their holding a session reference. A
 * static weak map gives one template per equal SessionProfile. Each template keeps one
 * SessionAndTransaction per thread in a ThreadLocal. That object must exist before the data
 * methods run; createSessionIfNeeded, getSession or startTransactionIfNeeded creates it. The data
 * methods then reach the lazily opened session through useSession. internalCommit and
 * internalRollback end the current thread's unit of work and reset its commit boundary, and a
 * rollback also drops the session so the next use opens a fresh one.
 */
package com.galvofen.wsf.modelstore.spring;

import com.galvofen.framework.model.ModelException;
import com.galvofen.framework.model.ModelQuery;
import com.galvofen.framework.model.NotFoundException;
import com.galvofen.framework.model.metadata.MetadataRegistry;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.modelstore.CreateThingOperation;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.modelstore.InterfaceFamily;
import com.galvofen.wsf.modelstore.LoadThingOperation;
import com.galvofen.wsf.modelstore.ModelAccess;

import java.lang.ref.WeakReference;
import java.net.URI;
import java.util.List;
import java.util.WeakHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Objects will be able to call this without getting a session reference.
 *
 */
public final class InstanceAccessTemplate {
    private static final Log LOG = LogFactory
            .getLog(InstanceAccessTemplate.class);
    private static final Log MERGE_LOG = LogFactory
            .getLog("wsf.modelstore.merges");

    /*
     * One template per session profile; each template keeps its sessions per thread.
     */
    private static final WeakHashMap _threadLocals = new WeakHashMap();
    private final SessionProfile _profile;
    /**
     * Holds the current thread's SessionAndTransaction; createSessionIfNeeded sets it once, and
     * later calls on the same thread reuse it.
     */
    private final ThreadLocal _sessions;

    public static void createSessionIfNeeded(SessionProfile profile,
            Object owner
            ) {
        InstanceAccessTemplate template = getTemplate(profile);
        template.createSessionIfNeeded(owner);
    }

    /**
     * Ensures the thread has a SessionAndTransaction, then returns its session, opening it on
     * first use.
     */
    public static InstanceAccess getSession(SessionProfile profile,
            Object owner
            ) {
        InstanceAccessTemplate template = getTemplate(profile);
        template.createSessionIfNeeded(owner);
        return template.useSession();
    }

    /**
     * The lookup runs under the map's lock, so concurrent callers with equal profiles get one
     * instance. The value is a WeakReference, so once no caller holds the template it can be
     * collected, and a later call builds a new one with empty per-thread state.
     */
    static InstanceAccessTemplate getTemplate(SessionProfile profile) {
        InstanceAccessTemplate template;
        synchronized (_threadLocals) {
            WeakReference ref = (WeakReference) _threadLocals.get(profile);
            template = ref == null ? null : (InstanceAccessTemplate) ref.get();
            if (template == null) {
                template = new InstanceAccessTemplate(profile);
                _threadLocals.put(profile, new WeakReference(template));
            }
        }
        return template;
    }

    private InstanceAccessTemplate(SessionProfile profile) {
        _profile = profile;
        _sessions = new ThreadLocal();
    }

    /**
     * A null type or id is rejected with IllegalArgumentException before the session is touched.
     */
    public IThing create(URI type, URI id) throws ModelException {
        if (type == null) {
            String msg = "Object type must be specified when creating an object.";
            throw new IllegalArgumentException(msg);
        }
        checkIdNamespaced(id);
        CreateThingOperation op = useSession().createCreateOperation(id);
        op.setOntType(type);
        return op.create();
    }

    /**
     * Unlike load, type may be null here, and the operation is marked must-exist, so a missing
     * object is reported as NotFoundException.
     */
    public IThing get(URI type, URI id) throws NotFoundException {
        checkIdNamespaced(id);
        LoadThingOperation op = useSession().createLoadOperation(id);
        op.setOntType(type);
        op.setMustExist(true);
        return op.load();
    }

    /**
     * Requires a type but leaves must-exist unset, so what happens for an absent object is decided
     * by LoadThingOperation.
     */
    public IThing load(URI type, URI id) {
        if (type == null)  {
            String msg = "type parameter cannot be null for load(...); if object known to exist, use get(...) with null type.";
            throw new IllegalArgumentException(msg);
        }
        checkIdNamespaced(id);
        LoadThingOperation op = useSession().createLoadOperation(id);
        op.setOntType(type);
        return op.load();
    }

    /**
     * A null argument returns null without needing a session; otherwise the same instance is
     * returned after the session saves it.
     */
    public IThing save(IThing incoming) {
        if (incoming == null) {
            return null;
        }
        useSession().save(incoming);
        return incoming;
    }

    public void delete(IThing thing) throws IllegalArgumentException {
        useSession().delete(thing);
    }

    public MetadataRegistry getMetadataRegistry() {
        return useSession().getMetadataRegistry();
    }

    public long getSessionVersion() {
        return useSession().getSessionVersion();
    }

    public ModelQuery namedQuery(String queryName) {
        return useSession().namedQuery(queryName);
    }

    public ModelQuery explicitQuery(String description, String rdqlQuery)
            throws SecurityException {
        return useSession().explicitQuery(description, rdqlQuery);
    }

    public List find(Class[] types, ModelQuery query) {
        return useSession().find(types, query);
    }

    /**
     * Returns true only for the first call on this thread since the last commit or rollback, so
     * the caller that gets true owns the boundary and nested callers get false.
     */
    public boolean startTransactionIfNeeded(Object owner) {
        SessionAndTransaction session = createSessionIfNeeded(owner);
        return session.declareCommitBoundary();
    }

    ///////////////////////////// Internals ///////////////////////////////////

    SessionAndTransaction createSessionIfNeeded(Object owner) {
        SessionAndTransaction existing = (SessionAndTransaction) _sessions
                .get();
        // Only the holder is created here; the session itself opens on the first getSession call.
        if (existing == null) {
            existing = new SessionAndTransaction();
            _sessions.set(existing);
        }
        return existing;
    }

    /**
     * Commits and resets the boundary flag but keeps the session for later calls on this thread;
     * does nothing if the thread has no holder.
     */
    void internalCommit() {
        SessionAndTransaction existing = (SessionAndTransaction) _sessions
                .get();
        if (existing != null) {
            existing.commitAndClear();
        }
    }

    void internalRollback(Throwable cause) {
        SessionAndTransaction existing = (SessionAndTransaction) _sessions
                .get();

        try {
            if (existing != null) {
                existing.rollbackAndClear();
            }
        } catch (RuntimeException rx) {
            // Attaches the original failure to the rollback failure when it has no cause yet;
            // otherwise the original failure is logged.
            if (rx.getCause() == null) {
                rx.initCause(cause);
            } else {
                LOG.error("Rollback failed after an earlier failure.", cause);
            }
            // The rollback failure is always rethrown, so callers see it rather than the original
            // cause.
            throw rx;
        }
    }

    private InstanceAccess useSession() {
        SessionAndTransaction existing = (SessionAndTransaction) _sessions
                .get();
        // Reached when a data method runs on a thread that never called createSessionIfNeeded,
        // getSession or startTransactionIfNeeded.
        if (existing == null) {
            throw new IllegalStateException(
                    "useSession() called out of defined lifecycle.");
        }
        return existing.getSession();
    }

    private void checkIdNamespaced(URI id) {
        if (id == null) {
            String msg = "id parameter cannot be auto-allocated at this level because template does not know which namespace to give to the id.";
            throw new IllegalArgumentException(msg);
        }
    }

    private class SessionAndTransaction {
        private InstanceAccess _session = null;
        private boolean _boundaryDeclared = false;

        InstanceAccess getSession() {

            // Null on first use and again after a rollback has cleared it.
            if (_session == null) {
                LOG.debug("New session created.");
                ModelAccess modelAccess = _profile.getModelAccess();
                InterfaceFamily intefaces = _profile.getInterfaceFamily();

                _session = modelAccess.createSession(-1L, null, intefaces);
            }
            return _session;
        }

        boolean declareCommitBoundary() {
            if (_boundaryDeclared) {
                return false;
            }
            _boundaryDeclared = true;
            return true;
        }

        public void commitAndClear() {
            if (_session != null) {
                _session.commit();
            }
            _boundaryDeclared = false;
        }

        public void rollbackAndClear() {
            // The nested finally blocks clear the session even when rollback throws, and they
            // reset the boundary flag either way, so the next getSession on this thread opens a
            // new session.
            try {
                if (_session != null) {
                    try {
                        _session.rollback();
                    } finally {
                        _session = null;
                    }
                }
            } finally {
                _boundaryDeclared = false;
            }
        }
    }
}
