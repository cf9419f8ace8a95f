/*
 * Creates an instance while holding the session's monitor: it signals the persisted state that a
 * create is happening, then wraps it into a typed proxy through the base class.
 */
package com.galvofen.wsf.modelstore.impl.session;

import com.galvofen.framework.model.ModelException;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.modelstore.CreateThingOperation;

import java.net.URI;

class CreateOperationImpl extends BaseThingOperation implements CreateThingOperation{

	
	CreateOperationImpl(InstanceAccessImpl session, URI instanceUri) {
		super(session, instanceUri);
	}

	public IThing create() throws ModelException {
		synchronized(getSession()){
			getPersisted().signalCreate();
			return wrapProperties();
		}
	}
	

}
