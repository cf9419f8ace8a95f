/*
 * Stand-in for the common event infrastructure's emitter: sends events to where its factory keeps
 * them.
 */
package com.ibm.events.emitter;

import com.ibm.events.EventsException;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

public interface Emitter {

    /**
     * @return the id of the event sent
     */
    String sendEvent(CommonBaseEvent event) throws EventsException;

    void close() throws EventsException;
}
