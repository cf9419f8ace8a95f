package com.ibm.tyto.artifact.impl;

import java.io.OutputStream;

/**
 * Table access for the LOBs of a {@link JdbcLobStore}; rows are keyed by the SHA digest of
 * their content.
 */
public interface IBlobDao {

	/**
	 * Stores the stream's content and returns its digest. Throws
	 * {@link JdbcLobStoreException}, carrying the digest, when that content is already stored.
	 */
	String store(ShaInputStream lobStream, int length);

	/**
	 * True when a LOB is stored under the key.
	 */
	boolean exists(String key);

	/**
	 * Copies the content stored under the key to the target.
	 */
	void load(String key, OutputStream target);
}
