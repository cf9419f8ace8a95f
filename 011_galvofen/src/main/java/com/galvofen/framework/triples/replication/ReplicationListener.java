package com.galvofen.framework.triples.replication;

import com.galvofen.framework.triples.VersionInfo;

/**
 * Receives the events of a {@link TripleStoreReplicator}.
 */
public interface ReplicationListener {

    void replicatorStarted();

    void replicatorStopped();

    /**
     * Changes of the master were integrated into the local store.
     *
     * @param local the local version after integration.
     * @param master the latest version of the master.
     */
    void versionReplicated(VersionInfo local, VersionInfo master);

    /**
     * The master had no change that the local store lacks.
     *
     * @param master the latest version of the master.
     */
    void localIsUptodate(VersionInfo master);

    void catalogServerFailure(ServerFailureException e);

    void networkFailure(NetworkFailureException e);
}
