/*
 * Stand-in for the common event infrastructure's emitter factory, bound in the naming service
 * (com/ibm/events/configuration/emitter/Default): its emitters log each event (java.util.logging,
 * logger com.ibm.events.emitter) and keep it in an in-memory sink of the factory.
 */
package com.ibm.events.emitter;

import com.ibm.events.EventsException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.CompletionException;

public class EmitterFactory {

    private static final Logger LOG = Logger.getLogger("com.ibm.events.emitter");

    /**
     * The factory the naming stand-in binds at the default name
     */
    private static final EmitterFactory DEFAULT = new EmitterFactory();

    private final List<CommonBaseEvent> _sent = Collections.synchronizedList(new ArrayList<CommonBaseEvent>());

    public static EmitterFactory getDefault() {
        return DEFAULT;
    }

    public Emitter getEmitter() throws EventsException {
        return new Emitter() {
            public String sendEvent(CommonBaseEvent event) throws EventsException {
                try {
                    event.complete();
                } catch (CompletionException e) {
                    throw new EventsException(e.getMessage(), e);
                }
                _sent.add(event);
                LOG.info(event.toString());
                return event.getGlobalInstanceId();
            }

            public void close() {
                // nothing held
            }
        };
    }

    /**
     * The in-memory sink: the events sent through this factory's emitters, oldest first.
     */
    public List<CommonBaseEvent> getSentEvents() {
        synchronized (_sent) {
            return new ArrayList<CommonBaseEvent>(_sent);
        }
    }

    public void clearSentEvents() {
        _sent.clear();
    }
}
