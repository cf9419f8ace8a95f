package com.galvofen.fabric.catalogstore.impl;

import com.galvofen.fabric.catalog.api.replication.CatalogHistory;
import com.galvofen.fabric.triples.Arc;
import com.galvofen.framework.triples.VersionInfo;

import java.io.Serializable;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The changes of a catalog between two versions: the inserted and deleted arcs, the arcs of the
 * objects to refresh (federated objects, sent whole), and the namespaces to replace.
 */
public class CatalogHistoryImpl implements CatalogHistory, Serializable {

    private Collection _inserts = Collections.EMPTY_SET;
    private Collection _deletes = Collections.EMPTY_SET;
    private Collection _refreshes = Collections.EMPTY_SET;
    private Collection _refreshNamespaces = Collections.EMPTY_LIST;
    private VersionInfo _fromVersion;
    private VersionInfo _toVersion;
    private String _cookie;

    public long getFromVersionNumber() {
        return _fromVersion.getVersionNumber();
    }

    public long getToVersionNumber() {
        return _toVersion.getVersionNumber();
    }

    /**
     * Groups the refresh arcs of one subject by predicate.
     *
     * @param subject the subject whose refresh arcs are wanted
     * @return map of CUri predicate to the list of its TypedLexicalValue objects
     */
    public Map getRefreshesByProperty(URI subject) {
        Map byProperty = new HashMap();
        for (Iterator i = _refreshes.iterator(); i.hasNext();) {
            Arc arc = (Arc) i.next();
            if (subject.equals(arc.getSubject().asUri())) {
                Collection values = (Collection) byProperty.get(arc.getPredicate());
                if (values == null) {
                    values = new ArrayList();
                    byProperty.put(arc.getPredicate(), values);
                }
                values.add(arc.getObject());
            }
        }
        return byProperty;
    }

    /**
     * @return the inserted arcs (Arc)
     */
    public Collection getInserts() {
        return _inserts;
    }

    public void setInserts(Collection inserts) {
        _inserts = inserts;
    }

    /**
     * @return the deleted arcs (Arc)
     */
    public Collection getDeletes() {
        return _deletes;
    }

    public void setDeletes(Collection deletes) {
        _deletes = deletes;
    }

    /**
     * @return the arcs of the objects to refresh (Arc)
     */
    public Collection getRefreshes() {
        return _refreshes;
    }

    public void setRefreshes(Collection refreshes) {
        _refreshes = refreshes;
    }

    /**
     * @return the namespaces to replace: URIs on the master side, strings once received
     */
    public Collection getRefreshNamespaces() {
        return _refreshNamespaces;
    }

    public void setRefreshNamespaces(Collection refreshNamespaces) {
        _refreshNamespaces = refreshNamespaces;
    }

    public VersionInfo getFromVersion() {
        return _fromVersion;
    }

    public void setFromVersion(VersionInfo fromVersion) {
        _fromVersion = fromVersion;
    }

    public VersionInfo getToVersion() {
        return _toVersion;
    }

    public void setToVersion(VersionInfo toVersion) {
        _toVersion = toVersion;
    }

    public String getCookie() {
        return _cookie;
    }

    public void setCookie(String cookie) {
        _cookie = cookie;
    }
}
