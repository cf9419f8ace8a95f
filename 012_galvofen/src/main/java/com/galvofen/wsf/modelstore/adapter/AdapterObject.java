/*
 * Base for adapter objects. It holds the session and the persisted thing, which same-package code
 * sets after construction. Subclasses read them and turn other things into adapters through the
 * session.
 */
package com.galvofen.wsf.modelstore.adapter;

import com.galvofen.wsf.model.IThing;

/**
 * Root of all adapter objects. 
 */
public abstract class AdapterObject {
	private AdapterObjectSession _session;
	private IThing _persisted;
	
	protected AdapterObject() {}
	
	protected IThing getPersisted() {
		return _persisted;
	}
	
	protected AdapterObjectSession getSession() {
		// Fails fast when no session has been set yet.
		if (null == _session) {
			throw new IllegalStateException("Session not available to this adapter");
		}
		return _session;
	}
	
	protected AdapterObject adapterForThing(IThing thing) {
		return getSession().adapterForThing(thing);
	}
	
	void setSession(AdapterObjectSession session) {
		_session = session;
	}
	void setPersisted(IThing persisted) {
		_persisted = persisted;
	}
	
}
