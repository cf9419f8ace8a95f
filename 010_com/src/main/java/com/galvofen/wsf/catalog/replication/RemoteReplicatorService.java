package com.galvofen.wsf.catalog.replication;

import com.galvofen.fabric.catalog.replication.schema.PollRequestDocument;
import com.galvofen.fabric.catalog.replication.schema.PollResponseDocument;

/**
 * The master side of catalog replication, as a document service: a replica polls with the
 * version it holds and gets the changes since then.
 */
public interface RemoteReplicatorService {

	/**
	 * @param reqDoc the version the replica holds, its cookie and project
	 * @return the status and, on success, the changes since that version
	 */
	PollResponseDocument pollChanges(PollRequestDocument reqDoc);
}
