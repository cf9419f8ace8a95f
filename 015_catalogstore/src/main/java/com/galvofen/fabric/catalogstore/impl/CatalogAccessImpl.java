/*
 * Serves both sides of catalog replication over a triple store and a document store supplied
 * through setters. On the master side, pollChanges turns the triple store's history since the
 * client's version into a catalog history of inserts and deletes. It also adds property arcs for
 * federated users when the history ends at the current version and involves no schema namespace.
 * On the replica side, integrateChanges rebuilds a triple history from such a catalog history and
 * hands it to RefreshObjectsUtil, together with the refresh arcs grouped into one incoming object
 * per arc. applyChanges forwards model changes to the document store.
 */
package com.galvofen.fabric.catalogstore.impl;

import com.galvofen.fabric.catalog.api.replication.CatalogHistory;
import com.galvofen.fabric.catalog.federation.host.FederatedId;
import com.galvofen.fabric.catalogstore.CatalogAccess;
import com.galvofen.fabric.catalogstore.ReplicationContext;
import com.galvofen.fabric.triples.Arc;
import com.galvofen.framework.model.ModelQuery;
import com.galvofen.framework.model.metadata.MetadataRegistry;
import com.galvofen.framework.model.metadata.PropertyInfo;
import com.galvofen.framework.support.trackingmap.MultiValueMap;
import com.galvofen.framework.triples.TripleStore;
import com.galvofen.framework.triples.VersionInfo;
import com.galvofen.framework.triples.changes.SimpleVersionInfo;
import com.galvofen.framework.triples.changes.TripleChanges;
import com.galvofen.framework.triples.changes.TripleHistory;
import com.galvofen.support.rdf.JavaToRdfMapper;
import com.galvofen.wsf.model.subscriber.SubscriberOntology;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.modelstore.ModelAccess;
import com.galvofen.wsf.storage.utils.IncomingObject;
import com.galvofen.wsf.storage.utils.IncomingObjectFactory;
import com.galvofen.wsf.storage.utils.RefreshObjectsUtil;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;

import java.net.URI;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Provides access to the backing triplestore and document store of a catalog.
 */
public class CatalogAccessImpl implements CatalogAccess {
    /**
     * Column types for find: one String column per result row.
     */
    private static final  Class[] STRING_ONLY = new Class[] { String.class };

    private static final Log LOG = LogFactory.getLog(CatalogAccessImpl.class);

    /**
     * Shared mapper that converts Java property values into typed lexical values for refresh arcs.
     */
    private static final JavaToRdfMapper J2R = JavaToRdfMapper.getInstance();
    private TripleStore _tripleStore;
    private DocumentAccess _modelStore;


    /**
     * The named query runs on every poll, before the triple history is read.
     */
    public CatalogHistory pollChanges(ReplicationContext context) {
        long sinceVersion = context.getClientVersion();
        specialSignalWsrrRefresh();

        TripleHistory tripleHistory = _tripleStore.pollChanges(sinceVersion);

        CatalogHistoryImpl catalogHistory = new CatalogHistoryImpl();

        // When the store has no history, the result is an empty history that starts and ends at
        // the client version. For example, client 42 gets 42 to 42, which the replicator treats as
        // up to date.
        if (null == tripleHistory) {
            SimpleVersionInfo fromVersion = new SimpleVersionInfo();
            fromVersion.setVersionNumber(sinceVersion);
            catalogHistory.setFromVersion(fromVersion);
            catalogHistory.setToVersion(fromVersion);
            return catalogHistory;
        }

        // Harvest the inserts and deletes
        TripleChanges changes = tripleHistory.toChanges();
        // Null inserts or deletes become empty sets, so consumers never receive null collections.
        catalogHistory.setInserts(harvestInserts(changes));
        catalogHistory.setDeletes(harvestDeletes(changes));
        catalogHistory.setFromVersion(tripleHistory.getFromVersion());
        catalogHistory.setToVersion(tripleHistory.getToVersion());

        if (shouldSendRefreshes(tripleHistory)) {
            // Harvest any refresh items
            catalogHistory.setRefreshes(getRefreshes());
        }

        return catalogHistory;
    }

    /**
     * The query is executed only for its side effects in the document store.
     */
    private void specialSignalWsrrRefresh() {
        ModelAccess modelAccess = _modelStore.asModelAccess();
        ModelQuery q1 = modelAccess.namedQuery("catalogstore.wsrr.refresh");
        // the results are not used
        modelAccess.find(new Class[] { String.class }, q1);
    }

    /**
     * Refresh arcs are sent only when both versions are known, neither carries a schema namespace,
     * and the history ends at the store's current version. For example, a history from 10 to 15
     * while the store is at 17 gets none.
     */
    private boolean shouldSendRefreshes(TripleHistory tripleHistory) {
        VersionInfo fromVersion = tripleHistory.getFromVersion();
        VersionInfo toVersion = tripleHistory.getToVersion();

        if (null == fromVersion || null == toVersion) {
            return false;
        }

        // no refresh when a namespace change is involved
        if (null != fromVersion.getSchemaNamespace() || null != toVersion.getSchemaNamespace()) {
            return false;
        }

        // refresh propagated only from the latest version.
        return _tripleStore.getCurrentVersion() == toVersion.getVersionNumber();
    }

    /**
     * Selects every subject that appears as the object of a "represents member" triple. The
     * TreeSet removes duplicate URIs and orders them, so each user is processed once, in string
     * order. The HashSet drops identical arcs.
     */
    private Collection getRefreshes() {
        Collection updates = new HashSet();
        ModelAccess ma = _modelStore.asModelAccess();
        String queryString =
            "select ?user where " +
            "(?role <" + SubscriberOntology.Properties.REPRESENTS_MEMBER_URI + "> ?user)";
        ModelQuery mq = ma.explicitQuery("find users with roles", queryString);
        Set uris = new TreeSet(ma.find(STRING_ONLY, mq));
        for (Iterator i = uris.iterator(); i.hasNext();) {
            String uri = (String) i.next();
            // local users are skipped
            if (FederatedId.isInFederatedSpace(uri)) {
                addArcsForObject(ma, uri, updates);
            }
        }
        return updates;
    }

    /**
     * Copies only the properties the metadata registry knows. Properties without property info are
     * silently ignored.
     */
    private void addArcsForObject(ModelAccess ma, String uri, Collection updates) {
        MetadataRegistry mr = ma.getMetadataRegistry(-1L);
        MultiValueMap mvm = ma.getAllProperties(-1L, URI.create(uri));
        for (Iterator pi = mvm.keySet().iterator(); pi.hasNext();) {
            URI puri = (URI) pi.next();
            if (mr.hasPropertyInfo(puri)) {
                PropertyInfo pinfo = mr.getPropertyInfo(puri);
                Collection values = mvm.getAll(puri);
                copyPropertyValues(uri, pinfo, values, updates);
            }
        }
    }

    /**
     * Each value is converted to the property's single range type and emitted as an arc from the
     * subject, through the property type URI, to the value. A value that fails conversion or the
     * cast is logged and skipped, while the remaining values are still copied.
     */
    private void copyPropertyValues(String subj, PropertyInfo pinfo, Collection values, Collection updates) {
        String type = pinfo.getRangeInfo().getOneType().toString();
        CUri scuri = CUri.create(subj);
        for (Iterator vi = values.iterator(); vi.hasNext();) {
            try {
                Object value = vi.next();
                TypedLexicalValue tlv = (TypedLexicalValue) J2R.convert(value, type);
                updates.add(Arc.create(scuri, CUri.create(pinfo.getTypeUri().toString()), tlv));
            } catch (RuntimeException rx) {
                LOG.warn(rx.getMessage());
            }
        }
    }

    private Collection harvestInserts(TripleChanges tripleChanges) {
        Collection tripleInserts = tripleChanges.getInserts();
        return null == tripleInserts ? Collections.EMPTY_SET : tripleInserts;
    }

    private Collection harvestDeletes(TripleChanges tripleChanges) {
        Collection tripleDeletes = tripleChanges.getDeletes();
        return null == tripleDeletes ? Collections.EMPTY_SET : tripleDeletes;
    }

    /**
     * coerceToImpl throws IllegalArgumentException for any other CatalogHistory implementation.
     * The returned string is whatever integrateAndRefresh returns.
     */
    public String integrateChanges(CatalogHistory catalogHistory) {
        CatalogHistoryImpl impl = coerceToImpl(catalogHistory);

        // what namespace will be replaced
        Collection replaceNamespaces = impl.getRefreshNamespaces();
        getReplaceURIs(replaceNamespaces);

        TripleChanges tripleChanges = new TripleChanges();
        tripleChanges.setInserts(impl.getInserts());
        tripleChanges.setDeletes(impl.getDeletes());
        Set refreshes = getIncomingObjectSet(impl);

        // The master's from and to versions are carried over unchanged into the history given to
        // the replica's triple store.
        TripleHistory tripleHistory = new TripleHistory();
        tripleHistory.copyChanges(tripleChanges);
        tripleHistory.setFromVersion(impl.getFromVersion());
        tripleHistory.setToVersion(impl.getToVersion());

        return RefreshObjectsUtil.integrateAndRefresh(_tripleStore, refreshes, tripleHistory);
    }

    private Set getReplaceURIs(Collection replaceNamespaces) {
        // not implemented; always empty
        return Collections.EMPTY_SET;
    }

    /**
     * Each refresh arc yields an object built from its subject's whole property map, not from that
     * arc alone.
     */
    private Set getIncomingObjectSet(CatalogHistoryImpl catalogHistory) {
        Collection refreshes = catalogHistory.getRefreshes();
        Set incomingObjects = new HashSet();
        for (Iterator i = refreshes.iterator(); i.hasNext();) {
            Arc refresh = (Arc) i.next();
            CUri subject = refresh.getSubject();

            Map strictMap = catalogHistory.getRefreshesByProperty(subject.asUri());
            IncomingObject io = IncomingObjectFactory.forStrictMap(subject, strictMap);
            incomingObjects.add(io);
        }
        return incomingObjects;
    }

    private CatalogHistoryImpl coerceToImpl(CatalogHistory history) {
        if (!(history instanceof CatalogHistoryImpl)) {
            String msg = "Unknown ModelAccess implementation type '" + history.getClass().getName() + "'";
            throw new IllegalArgumentException(msg);
        }
        return (CatalogHistoryImpl) history;
    }

    /**
     * Returns the value produced by the document store's model access for these changes.
     */
    public long applyChanges(CatalogChanges catalogChanges) {
        return _modelStore.asModelAccess().applyChanges(catalogChanges.getModelChanges());
    }

    public CatalogChanges listChanges(String namespaceId) {
        // NYI
        return null;
    }


    public void setTripleStore(TripleStore tripleStore) {
        _tripleStore = tripleStore;
    }

    public void setModelStore(DocumentAccess modelStore) {
        _modelStore = modelStore;

    }
}
