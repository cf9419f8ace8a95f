/*
 * Loads one instance by URI through its owning session. Under the session's monitor it has the
 * cached persisted entry signal a load, applying the must-exist flag, and then wraps its
 * properties into a thing.
 */
package com.galvofen.wsf.modelstore.impl.session;

import com.galvofen.framework.model.ModelException;
import com.galvofen.framework.model.NotFoundException;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.modelstore.LoadThingOperation;

import java.net.URI;

/**
 * Implementation of <CODE>LoadThingOperation</CODE>, which allows
 * configuration of the load operation.
 */
class LoadOperationImpl extends BaseThingOperation implements LoadThingOperation {

    private boolean _mustExist;

    LoadOperationImpl(InstanceAccessImpl session, URI instanceUri) {
        super(session, instanceUri);
    }

    public IThing load() throws ModelException, NotFoundException {
        // Locks the session object itself, so loads through one session are serialized.
        synchronized (getSession()) {
            getPersisted().signalLoad(getMustExist());
            return wrapProperties();
        }
    }

    public boolean getMustExist() {
        return _mustExist;
    }

    public void setMustExist(boolean mustExist) throws IllegalStateException {
        // The flag can be changed only while the operation is still writable.
        checkWritable();
        _mustExist = mustExist;
    }
}
