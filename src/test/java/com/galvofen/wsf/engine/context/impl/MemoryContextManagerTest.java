/*
 * Exercises the engine's in-memory context manager directly and through its document service.
 * Contexts are begun with and without a parent, updated by a reference object, looked up, expired
 * and completed, and the tests assert which object is returned and which exception follows each
 * refused call. A context listener records the events in order so that their sequence can be
 * compared at the end. One test wraps a stored context in an adapting context, and the last test
 * drives the same life cycle through begin, update, get and completed documents.
 */
package com.galvofen.wsf.engine.context.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.galvofen.wsf.engine.context.AbstractContextManager;
import com.galvofen.wsf.engine.context.BeginDocument;
import com.galvofen.wsf.engine.context.CompletedDocument;
import com.galvofen.wsf.engine.context.Context;
import com.galvofen.wsf.engine.context.ContextListener;
import com.galvofen.wsf.engine.context.ContextManager;
import com.galvofen.wsf.engine.context.ContextPropertyType;
import com.galvofen.wsf.engine.context.ContextTypeExt;
import com.galvofen.wsf.engine.context.GetDocument;
import com.galvofen.wsf.engine.context.NoContextException;
import com.galvofen.wsf.engine.context.UnknownContextException;
import com.galvofen.wsf.engine.context.UpdateDocument;
import com.galvofen.wsf.engine.context.remote.ContextManagerService;
import com.galvofen.wsf.engine.spring.EngineSubsystem;
import com.galvofen.webapp.RunningProgram;
import com.ibm.ws.fabric.da.impl.DaContextManagerImpl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;

/**
 * Invocation contexts in the running program's engine ("wsf.engine"): begun (under a
 * parent), updated from a reference, expired, completed; and through the context manager
 * service's documents ("wsf.engine.contextManagerService").
 */
public class MemoryContextManagerTest {

    /**
     * Shared with the other tests through the running program's bean, so contexts begun here live
     * in the same store.
     */
    private final ContextManager _manager = ((EngineSubsystem) RunningProgram.bean("wsf.engine")).getContextManager();

    @Test
    public void contextsBegunUpdatedAndCompleted() throws Exception {
        // Each entry names one event; the update entry carries property k so the final check also
        // proves which value the listener saw.
        final List<String> events = new ArrayList<String>();
        ((AbstractContextManager) _manager).addContextListener(new ContextListener() {
            public void contextStarted(Context ctx) {
                events.add("started");
            }
            public void contextUpdated(Context ctx) {
                events.add("updated " + ctx.getStringProperty("k"));
            }
            public void contextCompleted(String id) {
                events.add("completed");
            }
        });
        Context parent = _manager.begin();
        parent.setStringProperty("old", "x");
        String parentId = parent.getContextIdentifier();
        // The child is begun under the parent's identifier; the test then expects it to be the
        // very object at the parent's child index 0 and to read the parent's property old.
        Context child = _manager.begin(parentId, 0);
        assertSame(child, _manager.getContext(parentId).getChildContextAt(0));
        // The child sees properties held by its parent: it reads x here, and later it reads k,
        // which was set only on the parent by the update.
        assertEquals("x", child.getStringProperty("old"));

        // a reference carries only the identifier and the properties that replace the stored ones
        ContextImpl ref = new ContextImpl(parentId, 0, 0);
        ref.setStringProperty("k", "v");
        ref.setReference(true);
        _manager.updateContext(ref);
        // The update is applied in place: the stored context is still the same object as the
        // parent begun above.
        Context stored = _manager.getContext(parentId);
        assertSame(parent, stored);
        assertEquals("v", stored.getStringProperty("k"));
        // The reference's properties replace the stored set, so old, which the reference did not
        // carry, is gone.
        assertNull(stored.getStringProperty("old"));
        assertEquals("v", child.getStringProperty("k"));

        // Only one completion is expected in the event list, even though the parent has a child.
        _manager.completed(parentId);
        assertEquals("[started, started, updated v, completed]", events.toString());
        try {
            _manager.getContext(parentId);
            fail("completed");
        } catch (UnknownContextException expected) {
        }
        try {
            // After completion the identifier is unknown, so a second completion, a later update
            // and a lookup are all refused.
            _manager.completed(parentId);
            fail("completed twice");
        } catch (UnknownContextException expected) {
        }
        try {
            _manager.updateContext(ref);
            fail("no longer stored");
        } catch (UnknownContextException expected) {
        }
        try {
            // Beginning under an identifier that was never issued fails rather than creating a
            // top-level context.
            _manager.begin("urn:uuid:none");
            fail("no such parent");
        } catch (UnknownContextException expected) {
        }
        try {
            _manager.completed(null);
            fail();
        } catch (NoContextException expected) {
        }
    }

    @Test
    public void aContextPastItsExpiryIsUnknown() throws Exception {
        // The expiry is 300 ms ahead; the test sleeps 400 ms, leaving the context about 100 ms
        // past its expiry. The test depends on wall-clock timing.
        Context ctx = _manager.begin(System.currentTimeMillis() + 300);
        String id = ctx.getContextIdentifier();
        assertSame(ctx, _manager.getContext(id));
        Thread.sleep(400);
        try {
            _manager.getContext(id);
            fail("expired");
        } catch (UnknownContextException expected) {
        }
        // An update by reference to the expired identifier is refused in the same way as the
        // lookup.
        ContextImpl ref = new ContextImpl(id, 0, 0);
        ref.setReference(true);
        try {
            _manager.updateContext(ref);
            fail("expired");
        } catch (UnknownContextException expected) {
        }
    }

    @Test
    public void anAdaptingContextDoesNotPretendToRemoveAProperty() throws Exception {
        String id = _manager.begin().getContextIdentifier();
        // The same identifier is looked up in the da.contextManager bean, and the result is
        // wrapped in an AdaptingContextImpl.
        AdaptingContextImpl adapting = new AdaptingContextImpl(
                ((DaContextManagerImpl) RunningProgram.bean("da.contextManager")).getContext(id));
        adapting.setObjectProperty("k", "v");
        try {
            // Removal must throw UnsupportedOperationException instead of returning as though the
            // property were gone.
            adapting.removeProperty("k");
            fail("the wrapped context still holds k");
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void theContextManagerServiceDocuments() throws Exception {
        // The service takes and returns generated XML document types, built with
        // Factory.newInstance and addNew calls.
        ContextManagerService service = (ContextManagerService) RunningProgram.bean("wsf.engine.contextManagerService");
        BeginDocument begin = BeginDocument.Factory.newInstance();
        Calendar expires = Calendar.getInstance();
        expires.add(Calendar.HOUR, 1);
        begin.addNewBegin().setExpiresAt(expires);
        String id = service.begin(begin).getContext().getContextIdentifier().getStringValue();
        // The timeout stored by the manager is the absolute expiry in milliseconds, not a
        // duration: it equals the calendar's time one hour ahead.
        assertEquals(expires.getTimeInMillis(), _manager.getContext(id).getTimeout());

        UpdateDocument update = UpdateDocument.Factory.newInstance();
        // The update document carries the identifier and a single property, urn:p with value 42.
        ContextTypeExt xml = update.addNewUpdate().addNewContext();
        xml.addNewContextIdentifier().setStringValue(id);
        ContextPropertyType p = xml.addNewProperty();
        p.setName("urn:p");
        p.setStringValue("42");
        service.updateContext(update);

        GetDocument get = GetDocument.Factory.newInstance();
        get.addNewGet().addNewContextIdentifier().setStringValue(id);
        ContextPropertyType[] props = service.getContext(get).getContext().getPropertyArray();
        // Exactly one property comes back, because the context was begun with none and the update
        // added one.
        assertEquals(1, props.length);
        assertEquals("42", props[0].getStringValue());

        CompletedDocument completed = CompletedDocument.Factory.newInstance();
        completed.addNewCompleted().addNewContextIdentifier().setStringValue(id);
        service.completed(completed);
        try {
            service.getContext(get);
            fail("completed");
        } catch (UnknownContextException expected) {
        }
        // A completed element with no identifier gives NoContextException, the document form of
        // completed(null).
        completed = CompletedDocument.Factory.newInstance();
        completed.addNewCompleted();
        try {
            service.completed(completed);
            fail("no identifier");
        } catch (NoContextException expected) {
        }
    }
}
