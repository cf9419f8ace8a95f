package com.ibm.ws.fabric.da.sca.events;

import com.ibm.events.EventsException;
import com.ibm.events.emitter.Emitter;

/**
 * An object that provides EventEmitters to objects within the Fabric SCA data
 * access framework.
 */
public interface EventEmitterFactory {

    /**
     * Obtains an EventEmitter for use by the object.
     * 
     * @return a valid emitter
     * @throws EventsException
     */
    Emitter getEventEmitter() throws EventsException;

    /**
     * Closes the emitter.
     * 
     * @throws EventsException
     */
    void closeEmitter() throws EventsException;
}
