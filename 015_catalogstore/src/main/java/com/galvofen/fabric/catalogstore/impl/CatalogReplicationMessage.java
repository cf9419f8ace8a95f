package com.galvofen.fabric.catalogstore.impl;

import com.galvofen.fabric.catalog.api.replication.CatalogHistory;
import com.galvofen.framework.triples.VersionInfo;

/**
 * What a master catalog answers to a replica's poll: its id, the cookie for the next poll, its
 * latest version and the history since the replica's version.
 */
public class CatalogReplicationMessage {

    private String _catalogId;
    private String _cookie;
    private VersionInfo _latestVersion;
    private CatalogHistory _catalogHistory;

    public String getCatalogId() {
        return _catalogId;
    }

    public void setCatalogId(String catalogId) {
        _catalogId = catalogId;
    }

    public String getCookie() {
        return _cookie;
    }

    public void setCookie(String cookie) {
        _cookie = cookie;
    }

    public VersionInfo getLatestVersion() {
        return _latestVersion;
    }

    public void setLatestVersion(VersionInfo latestVersion) {
        _latestVersion = latestVersion;
    }

    public CatalogHistory getCatalogHistory() {
        return _catalogHistory;
    }

    public void setCatalogHistory(CatalogHistory catalogHistory) {
        _catalogHistory = catalogHistory;
    }
}
