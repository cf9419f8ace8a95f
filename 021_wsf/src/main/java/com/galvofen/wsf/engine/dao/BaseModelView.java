/*
 * Base for read-only views over the model store that share one cached read-only session per view
 * instance. getSession compares the store's current version with the version the cached session
 * was opened on, and when the store has moved ahead it rolls back the old session and opens a new
 * one. Subclasses run their queries on that session, and discardCached is a hook they extend to
 * drop derived caches.
 */
package com.galvofen.wsf.engine.dao;

import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.modelstore.InterfaceFamily;
import com.galvofen.wsf.modelstore.ModelAccess;
import com.galvofen.wsf.modelstore.SessionMode;

public abstract class BaseModelView {
	//used by concrete classes too
	protected static final Class[] THING_ONLY = new Class[] {IThing.class};
	
	/**
	 * Starts at -1 so the first getSession call opens a session whenever the store's version is 0
	 * or more.
	 */
	private long _workingVersion = -1L;
	private InstanceAccess _session = null;
	private ModelAccess _modelAccess = null;
	private InterfaceFamily _interfaceFamily = null;

	public void setDocumentAccess(DocumentAccess documentAcess) {
		_modelAccess = documentAcess.asModelAccess();
	}

	public ModelAccess getModelAccess() {
		return _modelAccess;
	}

	public void setInterfaceFamily(InterfaceFamily family) {
		_interfaceFamily = family;
	}

	public InterfaceFamily getInterfaceFamily() {
		return _interfaceFamily;
	}
	
	/**
	 * Synchronized so that the version check, the swap to a new session and the version update
	 * happen together across threads.
	 */
	protected synchronized InstanceAccess getSession() {
		long availableVersion = _modelAccess.getCurrentVersion();

		// open a new read-only session when a newer model version is available
		if (availableVersion > _workingVersion) {
			if (_session != null) {
				// The old session is rolled back before it is replaced, so it holds nothing once
				// it is dropped.
				_session.rollback();
			}
			_session = _modelAccess.createSession(availableVersion, SessionMode.READ_ONLY_SESSION, _interfaceFamily);
			_workingVersion = availableVersion;
		}

		return _session;
	}
	
	protected synchronized void discardCached() {}
}
