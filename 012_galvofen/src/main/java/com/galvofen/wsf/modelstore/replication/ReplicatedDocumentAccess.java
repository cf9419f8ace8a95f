package com.galvofen.wsf.modelstore.replication;

import com.galvofen.framework.triples.replication.TripleStoreReplicator;
import com.galvofen.wsf.modelstore.DocumentAccess;

/**
 * A document access over a local replica of a master triple store.
 */
public interface ReplicatedDocumentAccess extends DocumentAccess {
	/**
	 * @return the replicator that keeps the replica in step with its master.
	 */
	public TripleStoreReplicator getReplicator();
}
