/*
 * Gives one session a view of the model store fixed at a load version. It caches per-URI persisted
 * state and thing proxies, and it routes loads and creates through operation objects. save and
 * delete mark cached entries; save also recursively marks the cached instances its property values
 * refer to. commit gathers the marked entries' tracked changes into a ModelChanges and applies
 * them to the store. It then either rebaselines every cached entry to the new version, or
 * invalidates the session if another commit came in between. After invalidation, save, delete,
 * commit and asModelChanges throw; _sessionPersistedImpls doubles as the lock for the persisted
 * cache, commit and rebaseline.
 */
package com.galvofen.wsf.modelstore.impl.session;

import EDU.oswego.cs.dl.util.concurrent.ConcurrentHashMap;

import com.galvofen.framework.i18n.Messages;
import com.galvofen.framework.model.ModelException;
import com.galvofen.framework.model.ModelQuery;
import com.galvofen.framework.model.changes.ModelChanges;
import com.galvofen.framework.model.metadata.MetadataRegistry;
import com.galvofen.framework.support.trackingmap.TrackingMap;
import com.galvofen.support.rdf.JavaToRdfMapper;
import com.galvofen.wsf.model.IPersisted;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.modelstore.CreateThingOperation;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.modelstore.InterfaceFamily;
import com.galvofen.wsf.modelstore.LoadThingOperation;
import com.galvofen.wsf.modelstore.ModelAccess;
import com.galvofen.wsf.modelstore.impl.ModelAccessImpl;
import com.galvofen.wsf.modelstore.proxy.InstanceCreator;
import com.galvofen.wsf.modelstore.proxy.PersistedImpl;
import com.galvofen.wsf.modelstore.query.FilteredQuery;
import com.galvofen.wsf.support.uri.CUri;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class provides access to model instances (DAO's).
 */
public class InstanceAccessImpl implements InstanceAccess, InstanceCreator {

    static final Log LOG = LogFactory.getLog(InstanceAccessImpl.class);

    static final JavaToRdfMapper J2R_MAPPER = JavaToRdfMapper.getInstance();

    /**
     * Proxies keyed by instance URI; registerThingProxy and getCachedThingProxy use this map
     * without an outer lock, relying on the concurrent map itself.
     */
    private final Map/* <URI,IThing> */_sessionInstances = new ConcurrentHashMap();
    /**
     * Plain HashMap, so accesses go through synchronized blocks on the map itself; the same
     * monitor also serializes commit and version rebaselining.
     */
    private final Map/* <URI,SpecificPersisted> */_sessionPersistedImpls = new HashMap();

    private final ModelAccessImpl _modelAccess;

    /**
     * Version that reads, queries and metadata lookups are pinned to; commit moves it forward
     * through conflictSafeRebaseline.
     */
    private long _loadVersion;
    private InterfaceFamily _ifaceFamily;

    // once set, the session can no longer be used
    private Object _sessionInvalidCause = null;

    public InstanceAccessImpl(ModelAccessImpl modelAccess, long version, InterfaceFamily ifaceFamily) {
        _modelAccess = modelAccess;
        // A version of -1 means "start at the store's current version".
        _loadVersion = version == -1L ? modelAccess.getCurrentVersion() : version;
        _ifaceFamily = ifaceFamily;
    }

    public boolean isNamespaceEmpty(URI namespace) {
        return _modelAccess.isNamespaceEmpty(getSessionVersion(), namespace);
    }

    public CreateThingOperation createCreateOperation(URI instanceUri) {
        return new CreateOperationImpl(this, instanceUri);
    }

    public LoadThingOperation createLoadOperation(URI instanceUri) {
        return new LoadOperationImpl(this, instanceUri);
    }

    public LoadThingOperation createLoadOperation(CUri instanceUri) {
        return createLoadOperation(instanceUri.asUri());
    }

    public void save(IThing thing) {
        assertValidSession();
        if (null == thing) {
            throw new IllegalArgumentException("Can't save null thing");
        }
        // Only instances already cached in this session can be saved; nothing is created here.
        SpecificPersistedImpl cached = persistedImplFromCacheOnly(thing.getURI());
        if (null == cached) {
            throw new ModelException("Can't save if not in session: " + thing);
        } else if (cached.isReadOnly()) {
            throw new ModelException("Can't explicitly save a read-only instance: " + thing);
        }
        // Marks the instance for commit and, recursively, every cached instance reachable through
        // its property values.
        saveInternal(cached);
    }

    public void delete(IThing thing) {
        assertValidSession();
        if (null == thing) {
            throw new IllegalArgumentException("Can't delete null thing");
        }

        // Same precondition as save: the instance must already be in the session cache and
        // writable.
        SpecificPersistedImpl cached = persistedImplFromCacheOnly(thing.getURI());
        if (null == cached) {
            throw new ModelException("Can't delete if not in session: " + thing);
        } else if (cached.isReadOnly()) {
            throw new ModelException("Can't explicitly delete a read-only instance: " + thing);
        }
        // The proxy is dropped but the persisted entry stays cached, so its deleted state stays
        // visible to later loads and finds in this session.
        deleteInternal(cached);
    }

    public boolean hasChanges() {
        synchronized (_sessionPersistedImpls) {
            // True as soon as any persisted entry is cached, including ones only loaded, not just
            // those marked for commit.
            return !_sessionPersistedImpls.isEmpty();
        }
    }

    public long getSessionVersion() {
        return _loadVersion;
    }

    /**
     * This method gets the metadata registry consistent with this
     * session version
     */
    public MetadataRegistry getMetadataRegistry() {
        return _modelAccess.getMetadataRegistry(getSessionVersion());
    }

    public InterfaceFamily getInterfaceFamily() {
        return _ifaceFamily;
    }

    public void refresh() {
        throw new UnsupportedOperationException("Refresh not supported yet.");
    }

    public void commit() {
        assertValidSession();
        synchronized (_sessionPersistedImpls) {
            final long newVersion = commitInternal();
            // With a session at version 5, a commit that yields 6 means only this session's
            // changes landed, so it rebaselines; yielding 7 means another commit landed in between
            // and the cached data is stale. An empty commit returns 5 and rebaselines in place.
            if (newVersion > _loadVersion + 1) {
                // someone else committed in between
                String invalidateCause = "Session graph got out of sync" + " from version " + getSessionVersion()
                    + " to version " + newVersion;
                if (LOG.isDebugEnabled()) {
                    // Logged at warn level but only when debug is enabled; the fresh exception
                    // supplies a stack trace of where invalidation happened.
                    LOG.warn("Invalidating session because: " + invalidateCause, new RuntimeException());
                }
                invalidateSessionWithCause(invalidateCause);
            } else {
                if (LOG.isDebugEnabled()) {
                    LOG.debug("Rebaselining from version " + _loadVersion + " to " + newVersion);
                }
                conflictSafeRebaseline(newVersion);
            }
        }
    }

    public ModelChanges asModelChanges() {
        assertValidSession();
        MetadataRegistry md = getMetadataRegistry();
        Collection allCandidates;
        synchronized (_sessionPersistedImpls) {
            // Snapshot taken under the lock so the visitors below run without holding it.
            allCandidates = new ArrayList(_sessionPersistedImpls.values());
        }

        // for each persisted in session, go through the tracked changes and
        // add them to the commit package
        ModelChanges changes = new ModelChanges();
        changes.setBasisVersion(getSessionVersion());
        for (Iterator i = allCandidates.iterator(); i.hasNext();) {
            SpecificPersistedImpl persisted = (SpecificPersistedImpl) i.next();
            AddTrackedToModelChanges visitor = new AddTrackedToModelChanges(md, changes, persisted.getURI());
            // Only entries marked through save (internalIsCommitted) contribute; merely loaded
            // entries are skipped.
            if (persisted.internalIsCommitted()) {
                if (LOG.isDebugEnabled()) {
                    LOG.debug("Marked for commit, including in ModelChanges - " + persisted);
                }
                persisted.getData().visitChanges(visitor);
            }
        }
        return changes;
    }

    public void rollback() {
        // Rollback only invalidates: the first cause recorded wins, and the session cannot be used
        // afterwards.
        invalidateSessionWithCause("Session was rolled back at version " + getSessionVersion());
    }

    public void revert(IThing thing) {
        throw new UnsupportedOperationException("Revert not supported yet.");
    }

    public ModelQuery namedQuery(String queryName) {
        ModelQuery query = _modelAccess.namedQuery(queryName);
        // Named and explicit queries are pinned to the session's version rather than the store's
        // latest.
        query.setVersion(_loadVersion);
        return query;
    }

    public ModelQuery explicitQuery(String description, String rdqlQuery) throws SecurityException {
        ModelQuery query = _modelAccess.explicitQuery(description, rdqlQuery);
        query.setVersion(_loadVersion);
        return query;
    }

    public List find(Class[] types, FilteredQuery query) {
        // Runs the preprocessed query through the single-type find, then lets the FilteredQuery
        // post-process the loaded list.
        return query.postprocess(find(types, query.getPreprocessedQuery()));
    }

    /**
     * Exactly one type is accepted. For IThing types the store is asked for URIs, and each
     * distinct URI is loaded through the session, so cached state wins and instances deleted in
     * the session are dropped. Example: URIs [a, b, a] with b deleted in session yield [a]. Other
     * types go straight to the store.
     */
    public List find(Class[] types, ModelQuery query) {
        if (types.length == 0) {
            throw ModelException.message("AbstractModelFactory.NO_IFACES");
        } else if (types.length > 1) {
            throw new UnsupportedOperationException(messageString("AbstractModelFactory.MULT_IFACES_NOT_SUPPORTED"));
        }
        Class iface = types[0];
        if (IThing.class.isAssignableFrom(iface)) {
            Set seen = new HashSet();
            List found = _modelAccess.find(new Class[] {URI.class}, query);
            List converted = new ArrayList(found.size());
            for (Iterator i = found.listIterator(); i.hasNext();) {
                URI thingUri = (URI) i.next();
                // Skips duplicate URIs, since a query can return the same subject more than once.
                if (seen.add(thingUri)) {
                    IThing loaded = sessionConsiderateLoad(iface, thingUri);
                    if (null != loaded) {
                        converted.add(loaded);
                    }
                }
            }
            return converted;
        } else {
            return _modelAccess.find(types, query);
        }
    }

    public IPersisted persistedFromUri(URI instanceUri) {
        LoadThingOperation load = createLoadOperation(instanceUri);
        // A missing instance makes load fail instead of producing a new one.
        load.setMustExist(true);
        return load.load();
    }

    /**
     * Lookup and creation happen under one lock, so concurrent callers for the same URI get the
     * same instance; the nested lock in persistedImplFromCacheOnly is re-entrant.
     */
    PersistedImpl getPersistedImpl(URI instanceUri) {
        if (instanceUri == null) {
            throw new IllegalArgumentException("Cannot load/create persisted for null instance-id");
        }
        PersistedImpl persisted;
        synchronized (_sessionPersistedImpls) {
            persisted = persistedImplFromCacheOnly(instanceUri);
            if (null == persisted) {
                persisted = createSpecificPersistedImpl(instanceUri);
                _sessionPersistedImpls.put(instanceUri, persisted);
            }
        }
        return persisted;
    }

    IThing getCachedThingProxy(URI instanceUri) {
        return (IThing) _sessionInstances.get(instanceUri);
    }

    void registerThingProxy(IThing proxy) {
        _sessionInstances.put(proxy.getURI(), proxy);
    }

    static String messageString(String key) {
        return Messages.getString(key);
    }

    public Object sessionToken() {
        return this;
    }

    private void invalidateSessionWithCause(Object cause) {
        if (null == _sessionInvalidCause) {
            _sessionInvalidCause = cause;
        }
    }

    private void assertValidSession() {
        // Guards each mutating or commit-related entry point once rollback or an out-of-sync
        // commit has happened.
        if (null != _sessionInvalidCause) {
            throw new ModelException("Session invalid: " + _sessionInvalidCause);
        }
    }

    private void conflictSafeRebaseline(long toVersion) {
        // Called from commit while the lock is already held; re-entrancy makes the nested
        // synchronized block harmless.
        synchronized (_sessionPersistedImpls) {
            _loadVersion = toVersion;
            // Iterates a copy so entries can touch the cache while they rebaseline.
            List/* <SpecificPersistedImpl> */allCached = new ArrayList(_sessionPersistedImpls.values());
            for (Iterator i = allCached.iterator(); i.hasNext();) {
                SpecificPersistedImpl inCache = (SpecificPersistedImpl) i.next();
                inCache.conflictSafeRebaseline();
            }
        }
    }

    /**
     * Returns the version produced by applying the changes, or the unchanged session version when
     * nothing was marked, without calling the store.
     */
    private long commitInternal() {
        final long newVersion;
        ModelChanges changes = asModelChanges();
        if (changes.isEmpty()) {
            LOG.debug("Commit not doing anything because no changes have been accumulated.");
            newVersion = getSessionVersion();
        } else {
            if (LOG.isDebugEnabled()) {
                StringBuffer buffer = new StringBuffer();
                buffer.append("Applying ").append(changes.getOperations());
                buffer.append(" on version ").append(getModelAccess().getCurrentVersion());
                LOG.debug(buffer);
            }
            newVersion = getModelAccess().applyChanges(changes);
        }
        return newVersion;
    }

    /**
     * Returns null for a URI cached as non-existent. Otherwise it loads with must-exist, narrowing
     * the ontology type to the interface's type unless the interface is IThing itself.
     */
    private IThing sessionConsiderateLoad(Class iface, URI instanceUri) {
        final IThing sessionVersion;
        SpecificPersistedImpl inCache = persistedImplFromCacheOnly(instanceUri);
        if (null != inCache && !inCache.isExists()) {
            sessionVersion = null;
        } else {
            if (LOG.isDebugEnabled()) {
                LOG.debug("Loading w.r.t. session; uri=" + instanceUri + ", cached=" + inCache);
            }
            LoadThingOperation loadOp = createLoadOperation(instanceUri);
            if (iface != IThing.class) {
                loadOp.setOntType(getMetadataRegistry().getInterfaceInfo(iface).getTypeInfo().getTypeUri());
            }
            loadOp.setMustExist(true);
            sessionVersion = loadOp.load();
        }
        return sessionVersion;
    }

    private SpecificPersistedImpl createSpecificPersistedImpl(URI instanceUri) {
        return new SpecificPersistedImpl(this, instanceUri);
    }

    ModelAccess getModelAccess() {
        return _modelAccess;
    }

    private void saveInternal(SpecificPersistedImpl persisted) {
        // Returning on already-marked entries stops recursion on reference cycles: if A refers to
        // B and B to A, the second visit to A returns here. Uncached references arrive as null and
        // are ignored.
        if (null == persisted || persisted.internalIsCommitted() || !persisted.isCommittable()) {
            return;
        } else if (persisted.isDeleted()) {
            throw new RuntimeException("Cannot refer to or cannot save a deleted instance");
        }
        // Marked before recursing into its references, which is what makes the cycle check above
        // work.
        persisted.internalSignalCommit();
        TrackingMap/* <URI,Object> */properties = persisted.getData();
        saveCachedReferences(properties.values());
    }

    private void deleteInternal(SpecificPersistedImpl cached) {
        cached.signalDelete();
        _sessionInstances.remove(cached.getURI());
    }

    /**
     * Walks property values, following URIs that are already cached and descending into nested
     * collections; other values are ignored.
     */
    private void saveCachedReferences(Collection toSave) {
        for (Iterator i = toSave.iterator(); i.hasNext();) {
            Object candidate = i.next();
            if (candidate instanceof URI) {
                URI candidateUri = (URI) candidate;
                saveInternal(persistedImplFromCacheOnly(candidateUri));
            }
            if (candidate instanceof Collection) {
                saveCachedReferences((Collection) candidate);
            }
        }
    }

    /**
     * Pure lookup; returns null when the URI has no entry and never creates one.
     */
    SpecificPersistedImpl persistedImplFromCacheOnly(URI uri) {
        SpecificPersistedImpl impl;
        synchronized (_sessionPersistedImpls) {
            impl = (SpecificPersistedImpl) _sessionPersistedImpls.get(uri);
        }
        return impl;
    }

    /**
     * Clears references to one instance from every cached instance that exists. When the target is
     * persisted, referrers are first loaded through a query so they are in the cache and get
     * cleaned too.
     */
    void trounceAllReferencesTo(SpecificPersistedImpl referredTo, boolean toInstanceIsPersisted) {
        if (toInstanceIsPersisted) {
            ModelQuery query = namedQuery("DAO.common.allReferersTo");
            query.uriParam(referredTo.getURI());

            // wraps the instances returned by this query
            find(new Class[] { IThing.class }, query);
        }

        synchronized (_sessionPersistedImpls) {
            // Iterates a copy because clearing references may add to or change the cache during
            // the loop.
            List allCached = new ArrayList(_sessionPersistedImpls.values());
            for (Iterator i = allCached.iterator(); i.hasNext();) {
                SpecificPersistedImpl cached = (SpecificPersistedImpl) i.next();
                if (cached.isExists()) {
                    //the purpose of using this list is to avoid a concurrent modification
                    // because we may be trouncing the sessionPersistedImpls within iteration
                    trounceAllReferencesFromTo(cached, referredTo, toInstanceIsPersisted);
                }
            }
        }
    }

    private void trounceAllReferencesFromTo(SpecificPersistedImpl from, SpecificPersistedImpl to,
        boolean commitReferrers) {
        if (LOG.isDebugEnabled()) {
            LOG.debug("Trouncing all properties from " + from + ", to " + to);
        }
        MetadataRegistry metadata = getMetadataRegistry();
        // Copies the keys because setProperty below changes the map being walked.
        List keyList = new ArrayList(from.getData().keySet());
        boolean referenceTrounced = false;
        for (Iterator p = keyList.iterator(); p.hasNext();) {
            URI property = (URI) p.next();
            // Only object properties can hold references, so literal-valued properties are left
            // alone.
            if (!metadata.getPropertyInfo(property).isObjectProperty()) {
                continue;
            }

            Object value = from.getPropertyAsInternalForm(property);
            if (value.equals(to.getURI())) {
                from.setProperty(property, null);
                referenceTrounced = true;
            } else if (value instanceof Collection) {
                Collection referencedCollection = (Collection) value;
                // Walks a copy while removing from the live collection, avoiding concurrent
                // modification.
                List referredTos = new ArrayList(referencedCollection);
                for (Iterator j = referredTos.iterator(); j.hasNext();) {
                    Object referredToInCollection = j.next();
                    if (referredToInCollection.equals(to.getURI())) {
                        referencedCollection.remove(referredToInCollection);
                        referenceTrounced = true;
                    }
                }
            }
        }
        // Modified referrers are marked for commit only when the caller asks, so their cleared
        // references get written back.
        if (referenceTrounced && commitReferrers) {
            from.internalSignalCommit();
        }
    }

    /**
     * Nulls every property of the instance, again via a key copy so setProperty can change the
     * map.
     */
    void trounceAllProperties(SpecificPersistedImpl persisted) {
        List keyList = new ArrayList(persisted.getData().keySet());
        for (Iterator p = keyList.iterator(); p.hasNext();) {
            persisted.setProperty((URI) p.next(), null);
        }
    }

    /**
     * Drops property values pointing at instances this session has cached as non-existent, both
     * single URIs and elements of collection values; excludedUri is never removed. URIs with no
     * cache entry are kept, since their existence is unknown here.
     */
    void removeReferencesToNonExistent(TrackingMap data, URI excludedUri) {
        //copy set elements to allow us to modify the map within iteration
        Set entrySet = new HashSet(data.entrySet());
        for (Iterator i = entrySet.iterator(); i.hasNext();) {
            Map.Entry entry = (Map.Entry) i.next();
            Object referredTo = entry.getValue();
            if (referredTo instanceof URI && !referredTo.equals(excludedUri)) {
                URI asUri = (URI) referredTo;
                SpecificPersistedImpl inCache = persistedImplFromCacheOnly(asUri);
                if (null != inCache && !inCache.isExists()) {
                    data.remove(entry.getKey());
                }
            } else if (referredTo instanceof Collection) {
                List asCollection = new ArrayList((Collection) referredTo);
                for (Iterator j = asCollection.iterator(); j.hasNext();) {
                    final Object referredToInCollection = j.next();
                    if (referredToInCollection instanceof URI && !referredToInCollection.equals(excludedUri)) {
                        URI asUri = (URI) referredToInCollection;
                        SpecificPersistedImpl inCache = persistedImplFromCacheOnly(asUri);
                        if (null != inCache && !inCache.isExists()) {
                            ((Collection) referredTo).remove(referredToInCollection);
                        }
                    }
                }
            }
        }
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("InstanceAccess(");
        // Counts cached persisted entries, not proxies.
        buffer.append(_sessionPersistedImpls.size());
        buffer.append(" instances)");
        return buffer.toString();
    }
}
