package com.ibm.tyto.artifact;

/**
 * Thrown when the LOB with the given identifier was deleted from permanent storage.
 */
public class LobPurgedException extends RuntimeException {

	public LobPurgedException(String blobId) {
		super("The LOB stored under " + blobId + " was deleted");
	}
}
