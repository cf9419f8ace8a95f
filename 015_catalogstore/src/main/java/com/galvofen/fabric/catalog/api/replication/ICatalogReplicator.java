package com.galvofen.fabric.catalog.api.replication;

import com.galvofen.framework.triples.replication.ReplicationListener;

/**
 * Replicates a master catalog into a local catalog store, polling on an interval.
 */
public interface ICatalogReplicator {

    /**
     * @param seconds the polling interval in seconds
     */
    void setInterval(int seconds);

    void start() throws IllegalStateException;

    void stop();

    /**
     * Stops the replicator for good.
     */
    void close();

    boolean isRunning();

    /**
     * Polls the master once and integrates its changes.
     *
     * @return true when changes were integrated
     */
    boolean replicateOnce();

    void addListener(ReplicationListener listener);

    void removeListener(ReplicationListener listener);
}
