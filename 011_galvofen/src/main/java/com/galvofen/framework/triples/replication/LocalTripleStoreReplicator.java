/*
 * Feeds the base replicator from another TripleStore in the same process instead of a remote
 * master. setMasterStore and checkStartState make sure the master is set before start and is not
 * swapped while running. Each poll builds a ReplicationMessage from the master. The message holds
 * the master's changes since the replica's version number, its current version info, the namespace
 * changes since the given time, and its security flag.
 */
package com.galvofen.framework.triples.replication;

import com.galvofen.framework.triples.TripleStore;
import com.galvofen.framework.triples.VersionInfo;
import com.galvofen.framework.triples.changes.TripleHistory;
import com.galvofen.wsf.namespace.NamespaceManager;

import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Replicates all data in a local tripleStore to another tripleStore.
 */
public class LocalTripleStoreReplicator extends AbstractTripleStoreReplicator {

    private static final Log LOG = LogFactory.getLog(LocalTripleStoreReplicator.class);

    private TripleStore _master;

    public LocalTripleStoreReplicator() {
    }

    /**
     * Shares the object lock with isRunning, so the master cannot be swapped while a timer task is
     * active.
     */
    public synchronized void setMasterStore(TripleStore master) {
        if (isRunning())
            throw new IllegalStateException("Cannot change master triplestore while replicator is running.");
        _master = master;
    }

    /**
     * Closes the replicator and releases the master store.
     *
     * @see com.galvofen.framework.triples.replication.AbstractTripleStoreReplicator#close()
     */
    public synchronized void close() {
        try {
            super.close();
        } finally {
            // Runs in finally so the master reference is dropped even if the superclass close
            // throws.
            _master = null;
        }
    }

    protected synchronized void checkStartState() {
        super.checkStartState();
        // start() calls this under its lock after checking the replicated target, so a replicator
        // with no master fails to start.
        if (_master == null)
            throw new IllegalStateException("Master triplestore must be set before start() is called.");
    }

    /* (non-Javadoc)
     * @see AbstractTripleStoreReplicator#pollMasterCatalog(VersionInfo, Date)
     */
    public ReplicationMessage pollMasterCatalog(VersionInfo replicatedVersion, Date lastCheckedTime) {

        TripleStore master;
        // Reads the field once under the lock and then works on the local copy, so a concurrent
        // close that clears _master cannot affect this poll.
        synchronized (this) {
            master = _master;
        }
        if (null == master) {
            LOG.warn("Master catalog is null");
            // A null message makes the base class log a warning and report no replication for this
            // run.
            return null;
        }
        if (null == master.getNamespaceManager()) {
            LOG.warn("Master catalog's Namespace Manager is null");
            return null;
        }
        NamespaceManager namespaceManager = master.getNamespaceManager();

        TripleHistory changes = master.pollChanges(replicatedVersion.getVersionNumber());
        VersionInfo latest = master.getCurrentVersionInfo();

        ReplicationMessage message = new ReplicationMessage();

        message.setChanges(changes);
        message.setLatestVersion(latest);
        // On the first poll the base class passes new Date(0L) here; later polls pass the replica
        // namespace manager's last modified time.
        message.setNlsChanges(namespaceManager.pollNamespaceChanges(lastCheckedTime));
        message.setSecurityEnabled(namespaceManager.isSecurityEnabled());

        return message;
    }
}
