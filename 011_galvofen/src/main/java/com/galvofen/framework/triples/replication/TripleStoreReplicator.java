package com.galvofen.framework.triples.replication;

import com.galvofen.framework.triples.TripleStore;

/**
 * Periodically pulls the changes of a master catalog into a replicated triple store.
 *
 * @see AbstractTripleStoreReplicator
 */
public interface TripleStoreReplicator {

    /**
     * Sets the store that receives the changes. Cannot be called while running.
     */
    void setReplicatedStore(TripleStore replicated);

    /**
     * Sets the number of seconds between two replications; call it before {@link #start()}.
     */
    void setInterval(int seconds);

    /**
     * Starts replicating at the configured interval; does nothing if already running.
     */
    void start() throws IllegalStateException;

    /**
     * Stops replicating; does nothing if not running.
     */
    void stop();

    boolean isRunning();

    /**
     * Polls the master once and integrates its changes.
     *
     * @return <code>true</code> if the replicated store changed.
     */
    boolean replicateOnce();

    void addListener(ReplicationListener listener);

    void removeListener(ReplicationListener listener);

    /**
     * Stops replicating for good.
     */
    void close();
}
