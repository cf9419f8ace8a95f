package com.galvofen.framework.triples.replication;

import com.galvofen.framework.triples.VersionInfo;
import com.galvofen.framework.triples.changes.TripleHistory;

import java.util.Collection;

/**
 * What a master catalog answers to a replicator's poll: the changes since the replicated
 * version, the master's latest version, the namespace changes and the security setting.
 */
public class ReplicationMessage {

    private TripleHistory _changes;
    private VersionInfo _latestVersion;
    private Collection _nlsChanges;
    private boolean _securityEnabled;

    public ReplicationMessage() {
    }

    /**
     * @return the changes to integrate, or null if there are none.
     */
    public TripleHistory getChanges() {
        return _changes;
    }

    public void setChanges(TripleHistory changes) {
        _changes = changes;
    }

    public VersionInfo getLatestVersion() {
        return _latestVersion;
    }

    public void setLatestVersion(VersionInfo latestVersion) {
        _latestVersion = latestVersion;
    }

    /**
     * @return the changed {@link com.galvofen.wsf.namespace.NamespaceInfo}s, or null.
     */
    public Collection getNlsChanges() {
        return _nlsChanges;
    }

    public void setNlsChanges(Collection nlsChanges) {
        _nlsChanges = nlsChanges;
    }

    public boolean isSecurityEnabled() {
        return _securityEnabled;
    }

    public void setSecurityEnabled(boolean securityEnabled) {
        _securityEnabled = securityEnabled;
    }
}
