/*
 * Checks that the shared engine context manager tells a registered ContextListener about each
 * begin, reference update and completion, and that it refuses contexts it cannot serve. The
 * listener records one string per event in arrival order, and the first test compares that list
 * with the expected sequence. The second test passes bad input and expects one specific exception
 * type for each case.
 */
package com.galvofen.wsf.engine.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.galvofen.webapp.RunningProgram;
import com.galvofen.wsf.engine.context.impl.ContextImpl;
import com.galvofen.wsf.engine.spring.EngineSubsystem;

/**
 * The context manager base that the engine's context manager (MemoryContextManager of bean
 * wsf.engine) extends: its events and the contexts it refuses.
 */
public class AbstractContextManagerTest {

    /**
     * Fetched from the running program's bean, so every test class here works on the same manager
     * and the same stored contexts.
     */
    private final ContextManager _manager = ((EngineSubsystem) RunningProgram.bean("wsf.engine")).getContextManager();

    @Test
    public void listenersHearEachStartUpdateAndCompletion() throws Exception {
        // Arrival order matters: the final assertEquals compares lists element by element.
        final List<String> heard = new ArrayList<String>();
        final ContextListener listener = new ContextListener() {
            public void contextStarted(Context context) {
                heard.add("started " + context.getContextIdentifier());
            }

            public void contextUpdated(Context context) {
                // Including property p shows that the listener sees the child after the
                // reference's value was applied.
                heard.add("updated " + context.getContextIdentifier() + " " + context.getStringProperty("p"));
            }

            public void contextCompleted(String contextId) {
                heard.add("completed " + contextId);
            }
        };
        _manager.addContextListener(listener);
        final String parent = _manager.begin().getContextIdentifier();
        final String child = _manager.begin(parent).getContextIdentifier();
        // A detached object that carries only the child's identifier; updateContext finds the
        // stored child by that identifier.
        final ContextImpl reference = new ContextImpl(child, 0, 0);
        reference.setReference(true);
        reference.setStringProperty("p", "v");
        _manager.updateContext(reference);
        _manager.completed(child);
        // The listener is removed before the parent completes, so that completion is not heard and
        // the expected list ends with the child's completion; removing it also keeps this listener
        // off the shared manager.
        _manager.removeContextListener(listener);
        _manager.completed(parent);

        assertEquals(Arrays.asList("started " + parent, "started " + child, "updated " + child + " v",
                "completed " + child), heard);
    }

    @Test
    public void contextsItCannotServeAreRefused() throws Exception {
        try {
            // A parent object with no identifier is refused with exactly this message, before any
            // lookup.
            _manager.begin(new ContextImpl());
            fail("a parent without identifier taken");
        } catch (InvalidContextException e) {
            assertEquals("Parent context identifier is missing", e.getMessage());
        }
        // The expiry is one second in the past, so the context is expired from the start and both
        // the lookup and the update must say so.
        final Context expired = _manager.begin(System.currentTimeMillis() - 1000);
        try {
            _manager.getContext(expired.getContextIdentifier());
            fail("an expired context served");
        } catch (UnknownContextException e) {
            assertTrue(e.getMessage(), e.getMessage().endsWith("is expired"));
        }
        try {
            _manager.updateContext(expired);
            fail("an expired context updated");
        } catch (UnknownContextException e) {
            assertTrue(e.getMessage(), e.getMessage().endsWith("is expired"));
        }
        try {
            // A null identifier gives NoContextException, while an identifier the manager never
            // issued gives UnknownContextException.
            _manager.completed(null);
            fail("completed without a context");
        } catch (NoContextException e) {
            // refused
        }
        try {
            _manager.completed("urn:uuid:unknown");
            fail("an unknown context completed");
        } catch (UnknownContextException e) {
            // refused
        }
    }
}
