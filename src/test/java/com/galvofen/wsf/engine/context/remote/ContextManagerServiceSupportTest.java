/*
 * Carries one context between the engine's context manager service and a remote party that reads
 * the documents back into objects with the same mapping. A begin document starts a top-level
 * context, the remote side turns the answer into a RemoteContext, sets a property and sends it
 * back as an update, and a get document must return XML identical to the remote side's own. A
 * child is then begun from the whole parent element, and completing the parent removes it from the
 * engine. Each document the service returns is validated against its schema.
 */
package com.galvofen.wsf.engine.context.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Calendar;

import org.junit.Test;

import com.galvofen.webapp.RunningProgram;
import com.galvofen.wsf.engine.context.BeginDocument;
import com.galvofen.wsf.engine.context.CompletedDocument;
import com.galvofen.wsf.engine.context.ContextDocument;
import com.galvofen.wsf.engine.context.ContextManager;
import com.galvofen.wsf.engine.context.GetDocument;
import com.galvofen.wsf.engine.context.UnknownContextException;
import com.galvofen.wsf.engine.context.UpdateDocument;
import com.galvofen.wsf.engine.spring.EngineSubsystem;

/**
 * Context documents between the engine's context manager service (bean
 * wsf.engine.contextManagerService, a ContextManagerServiceSupport) and a remote party that reads
 * them with the support's own mapping, as RemoteContexts.
 */
public class ContextManagerServiceSupportTest {

    /**
     * A property name and a value, both URIs, set on the remote side and expected back from the
     * engine.
     */
    private static final String ORGANIZATION = "http://www.zalrodex.com/2005/10/catalog/subscriber#Organization";
    private static final String SYSTEM = "http://www.zalrodex.com/2005/10/catalog/subscriber-inst#System";

    private final ContextManagerService _service = (ContextManagerService) RunningProgram.bean("wsf.engine.contextManagerService");
    private final ContextManager _manager = ((EngineSubsystem) RunningProgram.bean("wsf.engine")).getContextManager();
    /**
     * An anonymous subclass that overrides nothing: it is used only for the support's own mapping
     * between context documents and context objects, apart from the engine.
     */
    private final ContextManagerServiceSupport _remote = new ContextManagerServiceSupport() {
    };

    @Test
    public void contextTravelsBetweenTheEngineAndARemoteContext() throws Exception {
        final Calendar expiresAt = Calendar.getInstance();
        expiresAt.add(Calendar.HOUR, 1);
        final BeginDocument begin = BeginDocument.Factory.newInstance();
        begin.addNewBegin().setExpiresAt(expiresAt);
        // The document text is the assertion message, so a schema failure shows the XML that
        // failed.
        assertTrue(begin.xmlText(), begin.validate()); // a top-level context: no ParentContext
        final ContextDocument started = _service.begin(begin);
        assertTrue(started.xmlText(), started.validate());

        final RemoteContext remote = (RemoteContext) _remote.toContext(started.getContext());
        final String id = remote.getContextIdentifier();
        // The remote object carries the engine's own timestamp, and its timeout is the absolute
        // expiry in milliseconds.
        assertEquals(_manager.getContext(id).getTimestamp(), remote.getTimestamp());
        assertEquals(expiresAt.getTimeInMillis(), remote.getTimeout());
        // The property is set only on the remote copy; the engine learns it from the update
        // document built from that copy.
        remote.setStringProperty(ORGANIZATION, SYSTEM);
        final UpdateDocument update = UpdateDocument.Factory.newInstance();
        update.addNewUpdate().setContext(remote.toContextDocument().getContext());
        _service.updateContext(update);

        final GetDocument get = GetDocument.Factory.newInstance();
        get.addNewGet().addNewContextIdentifier().setStringValue(id);
        final ContextDocument got = _service.getContext(get);
        assertTrue(got.xmlText(), got.validate());
        // A byte-for-byte comparison of the XML text, so the engine's answer and the remote
        // serialization must agree in content and in order.
        assertEquals(remote.toContextDocument().xmlText(), got.xmlText());

        final BeginDocument beginChild = BeginDocument.Factory.newInstance();
        // The whole context element of the parent is passed, not only its identifier; the engine
        // links the child to the stored parent by that identifier.
        beginChild.addNewBegin().setParentContext(got.getContext());
        final ContextDocument child = _service.begin(beginChild);
        assertEquals(id, _manager.getContext(_remote.toContext(child).getContextIdentifier()).getParentContext()
                .getContextIdentifier());
        // The child's document carries the property set on the parent through the update.
        assertEquals("the parent's property", SYSTEM, _remote.toContext(child).getStringProperty(ORGANIZATION));

        final CompletedDocument completed = CompletedDocument.Factory.newInstance();
        completed.addNewCompleted().addNewContextIdentifier().setStringValue(id);
        _service.completed(completed);
        try {
            _service.getContext(get);
            fail("a completed context still served");
        } catch (UnknownContextException e) {
            // removed from the engine
        }
    }
}
