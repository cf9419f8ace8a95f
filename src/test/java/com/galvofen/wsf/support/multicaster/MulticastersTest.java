/*
 * Covers two multicasters. The first is a proxy that forwards each interface call to every list
 * element implementing that interface. The second is DataChangeEventMulticaster, which delivers an
 * event only to listeners interested in its stereotype, in ascending order of the sequence number
 * given when each was added. Recorder and Interest are test listeners that log what reaches them.
 */
package com.galvofen.wsf.support.multicaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Multicasting one call to many listeners. */
public class MulticastersTest {

    public interface Greeter {
        String greet(String name);
    }

    /**
     * Logs each name and returns its fixed reply. A null name throws, which the dispatch test
     * uses.
     */
    private static class Recorder implements Greeter {
        final List<String> _calls = new ArrayList<String>();
        final String _reply;

        Recorder(String reply) {
            _reply = reply;
        }

        public String greet(String name) {
            if (name == null) {
                throw new IllegalArgumentException("no name");
            }
            _calls.add(name);
            return _reply;
        }
    }

    @Test
    public void proxyDispatchesToEveryListenerOfTheInterface() {
        final Recorder a = new Recorder("a");
        final Recorder b = new Recorder("b");
        // The string does not implement Greeter and is skipped. The list stays live, so later
        // changes affect the proxy.
        final List<Object> listeners = new ArrayList<Object>(Arrays.asList(a, "not a greeter", b));
        final Greeter all = Multicasters.createMethodMulticaster(Greeter.class, listeners);

        // The proxy returns the reply of the last listener called, here b.
        assertEquals("b", all.greet("x"));
        assertEquals(Arrays.asList("x"), a._calls);
        assertEquals(Arrays.asList("x"), b._calls);
        // the list is walked on each call
        listeners.remove(b);
        // With b removed only a answers, and b's log still holds one call.
        assertEquals("a", all.greet("y"));
        assertEquals(1, b._calls.size());
        // a listener's exception stops the dispatch and reaches the caller unwrapped
        try {
            all.greet(null);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("no name", expected.getMessage());
        }
        // With no listeners, the proxy's call returns null.
        assertNull(Multicasters.createMethodMulticaster(Greeter.class, new ArrayList<Object>()).greet("z"));
    }

    /**
     * Interested only when the stereotype equals its object class, and it logs "name:object" for
     * each event.
     */
    private static class Interest implements EventListener {
        final String _objectClass;
        final List<String> _log;
        final String _name;

        Interest(String objectClass, List<String> log, String name) {
            _objectClass = objectClass;
            _log = log;
            _name = name;
        }

        public boolean interested(Object stereotype) {
            return _objectClass.equals(stereotype);
        }

        public void onEvent(Object event) {
            _log.add(_name + ":" + ((DataChangeEvent) event).getObject());
        }
    }

    @Test
    public void eventsReachInterestedListenersInSequenceOrder() {
        final List<String> log = new ArrayList<String>();
        final DataChangeEventMulticaster multicaster = new DataChangeEventMulticaster();
        // Added out of order as 5, 1 and 0. Delivery follows the number, so early (1) precedes
        // late (5), and other, which wants Service, is skipped.
        multicaster.addListener(5, new Interest("Policy", log, "late"));
        multicaster.addListener(1, new Interest("Policy", log, "early"));
        multicaster.addListener(0, new Interest("Service", log, "other"));

        multicaster.multicast("Policy", "p1");
        assertEquals(Arrays.asList("early:p1", "late:p1"), log);

        // a listener added later is seen by the next event of a stereotype already delivered
        multicaster.addListener(3, new Interest("Policy", log, "middle"));
        log.clear();
        multicaster.multicast("Policy", "p2");
        // No listener is interested in Nobody, so nothing is logged.
        multicaster.multicast("Nobody", "n");
        assertEquals(Arrays.asList("early:p2", "middle:p2", "late:p2"), log);

        try {
            // Sequence 0 was accepted above, and only numbers below zero are refused.
            multicaster.addListener(-1, new Interest("Policy", log, "x"));
            fail();
        } catch (IllegalArgumentException expected) {
            // negative sequence
        }
    }
}
