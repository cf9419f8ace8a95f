/*
 * Three shared constants serve as the session modes and compare by reference.
 */
package com.galvofen.wsf.modelstore;

public class SessionMode {

	/**
	 * Read only session.
	 */
	public final static SessionMode READ_ONLY_SESSION = new SessionMode();
	
	/**
	 * Working session.
	 */
	public final static SessionMode WORKING_SESSION = new SessionMode();
 	
	/**
	 * Read/write session.
	 */
	public final static SessionMode READ_WRITE_SESSION = new SessionMode();
	
	/**
	 * This constructor is package-private, so code outside this package cannot add modes.
	 */
	SessionMode() {}
}
