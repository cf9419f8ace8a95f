package com.galvofen.wsf.modelstore.adapter;

import com.galvofen.framework.model.metadata.MetadataRegistry;
import com.galvofen.wsf.model.IThing;

import java.lang.ref.WeakReference;
import java.net.URI;
import java.util.List;
import java.util.WeakHashMap;

/**
 * An AdapterObjectTemplate is a thread-safe handle providing access to an AdapterObjectSession.
 * The handle is indirect in that it uses a thread-local variable to maintain access to the appropriate
 * session for the given thread.
 * <p/>
 * Templates are shared per <code>AdapterObjectSessionProfile</code>.
 * There are templatized convenience methods for:
 * <ol>
 * <li>getting <code>AdapterObject</code> instances and their <code>IThing</code> counterparts.</li>
 * <li>creating new <code>AdapterObject</code>s and their <code>IThing</code> counterparts.</li>
 * <li>saving, deleting <code>AdapterObject</code>s and their <code>IThing</code> counterparts.</li>
 * <li>creating named and explicit query objects</li>
 * </ol>
 * <p/>
 */
public final class AdapterObjectTemplate {
    /**
     * Keyed by profile equals and hashCode, so equal but distinct profiles share one template. A
     * WeakHashMap is not thread-safe, hence the lock below.
     */
    private static final WeakHashMap _templates = new WeakHashMap();

    private final AdapterObjectSessionReference _sessionReference;

    /**
     * @param profile a grouping of factors and facilities that determine whether
     *                two AdapterObjectSessions are the same session or not.
     */
    static AdapterObjectTemplate getTemplate(AdapterObjectSessionProfile profile) {
        // The lock makes lookup and insertion one step, so two threads cannot create two templates
        // for equal profiles.
        synchronized (_templates) {
            WeakReference ref = (WeakReference) _templates.get(profile);
            AdapterObjectTemplate template = ref == null ? null : (AdapterObjectTemplate) ref.get();
            if (null == template) {
                AdapterObjectSessionReference reference = AdapterObjectSessions.getSessionReference(profile);
                template = new AdapterObjectTemplate(reference);
                _templates.put(profile, new WeakReference(template));
            }
            return template;
        }
    }

    private AdapterObjectTemplate(AdapterObjectSessionReference ref) {
        _sessionReference = ref;
    }


    /******************* Create Methods *******************/

    public AdapterObject create(URI type, URI id) {
        return useSession().create(type, id);
    }


    public IThing createThing(URI type, URI id) {
        return useSession().createThing(type, id);
    }

    /******************* Load/Save methods *******************/

    public AdapterObject get(URI id) {
        return useSession().get(id);
    }

    /**
     * Returns null when the id is not found, whereas get throws NotFoundException.
     */
    public AdapterObject load(URI id) {
        AdapterObjectSession session = useSession();
        return session.load(id);
    }

    public void save(AdapterObject obj) {
        useSession().save(obj);
    }

    public void delete(AdapterObject obj) {
        useSession().delete(obj);
    }


    /******************* Query Methods *******************/
    public MetadataRegistry getMetadataRegistry() {
        return useSession().getMetadataRegistry();
    }

    public AdapterObjectQuery namedQuery(String queryName) {
        return useSession().namedQuery(queryName);
    }

    public AdapterObjectQuery explicitQuery(String description, String qlQuery) throws SecurityException {
        return useSession().explicitQuery(description, qlQuery);
    }

    public AdapterObjectSession getSession() {
        return useSession();
    }

    /**
     * Passing only AdapterObject.class routes through the adapter path, so results are
     * AdapterObjects. Empty ones may be hidden, depending on the session setting.
     */
    public List find(AdapterObjectQuery query) {
        return useSession().find(new Class[]{AdapterObject.class}, query);
    }

    public List find(Class[] types, AdapterObjectQuery query) {
        return useSession().find(types, query);
    }

    /******************* Commit/Rollback *******************/

    /**
     * @param owner the holder of transaction boundaries
     * @return true if the boundary has not been started and is started now, false otherwise.
     */
    boolean startWorkingSessionIfNeeded(Object owner) {
        return _sessionReference.markBoundaryIfNotInside();
    }

    /**
     * @see #startWorkingSessionIfNeeded
     */
    void internalCommit() {
        _sessionReference.clearBoundaryAndCommit();
    }

    /**
     * @see #startWorkingSessionIfNeeded
     */
    void internalRollback(Throwable t) {
        _sessionReference.clearBoundaryAndRollback();
    }


    /******************* Internal helper methods ********************/

    private AdapterObjectSession useSession() {
        // Resolved on every call through the thread-local reference, so one template can be shared
        // across threads while each thread uses its own session.
        AdapterObjectSession session = _sessionReference.getSession();
        return session;
    }


}
