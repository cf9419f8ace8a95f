package com.ibm.tyto.artifact;

/**
 * Thrown when no LOB exists with the given identifier.
 */
public class LobUnknownException extends RuntimeException {

	public LobUnknownException(String blobId) {
		super("No LOB is stored under " + blobId);
	}
}
