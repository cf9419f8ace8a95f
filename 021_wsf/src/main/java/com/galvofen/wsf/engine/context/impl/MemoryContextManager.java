package com.galvofen.wsf.engine.context.impl;

import EDU.oswego.cs.dl.util.concurrent.ConcurrentHashMap;

import com.galvofen.wsf.engine.context.AbstractContextManager;
import com.galvofen.wsf.engine.context.Context;
import com.galvofen.wsf.engine.context.UnknownContextException;

import java.util.Map;

/**
 * In memory implementation of a ContextManager. ContextManager provides the
 * capability to create and manage Contexts.
 *
 */
public class MemoryContextManager extends AbstractContextManager {

    /** id generator */
    private IdGenerator _idGenerator = new IdGenerator();

    /**
     * maps conversation identifier to conversations (of type
     * <code>ContextImpl<code>).
     */
    private final Map _contextMap = new ConcurrentHashMap();

    /**
     * @see com.galvofen.wsf.engine.context.AbstractContextManager#createLocalContext()
     * @return <code>ContextImpl</code>
     */
    public Context createLocalContext() {
        // Every local context gets this same fixed identifier, and it is not put into the map
        // here. Its timeout stays 0.
        ContextImpl convesration = new ContextImpl();
        convesration.setContextIdentifier("local:0");
        return convesration;
    }

    /**
     * @see com.galvofen.wsf.engine.context.AbstractContextManager#newContext(long)
     * @param timeOut
     * @return <code>ContextImpl</code>
     */
    protected Context newContext(long timeOut) {
        ContextImpl conversation = new ContextImpl();
        // Each stored context gets a fresh identifier from the generator. The timestamp is the
        // creation time set by the constructor.
        conversation.setContextIdentifier(_idGenerator.generateId());
        conversation.setTimeout(timeOut);
        return conversation;
    }

    /**
     * The target keeps its own map object, and clearing first makes sure keys missing from the
     * source do not survive. The two contexts must not share one map, or clear() empties the
     * source before it is copied.
     */
    protected void replaceProperties(Context from, Context to) {
        ((ContextImpl)to).getProperties().clear();
        ((ContextImpl)to).getProperties().putAll(((ContextImpl)from).getProperties());
    }

    /**
     * Both directions are linked, so getChildContexts and the parent-based property lookup agree.
     */
    protected void linkAncestors(Context parent, Context child) {
        ((ContextImpl)parent).addChildContext(child);
        ((ContextImpl)child).setParentContext(parent);
    }

    /**
     * @see com.galvofen.wsf.engine.context.AbstractContextManager#loadContext(java.lang.String)
     * @param identifier
     * @return <code>Context</code>
     * @throws UnknownContextException
     */
    protected Context loadContext(String identifier) throws UnknownContextException {
        Context conversation = (Context) this._contextMap.get(identifier);
        if (conversation == null) {
            throw new UnknownContextException("Context with identifier " +
                    identifier + " not found");
        }
        return conversation;
    }

    /**
     * @see com.galvofen.wsf.engine.context.AbstractContextManager#doSave(com.galvofen.wsf.engine.context.Context)
     * @param conversation
     */
    protected void doSave(Context conversation) {
        checkSupportedImpl(conversation);
        // An existing entry with the same identifier is overwritten without a check.
        this._contextMap.put(conversation.getContextIdentifier(), conversation);
    }

    /**
     * @see com.galvofen.wsf.engine.context.AbstractContextManager#doUpdate(com.galvofen.wsf.engine.context.Context)
     * @param conversation
     * @throws UnknownContextException
     */
    protected void doUpdate(Context conversation) throws UnknownContextException
    {
        checkSupportedImpl(conversation);
        String id = conversation.getContextIdentifier();
        // Holding the map's lock makes containsKey and put one step for any thread that also locks
        // the map. doRemove locks it too.
        synchronized (_contextMap) {
            if (! this._contextMap.containsKey(id)) {
                throw new UnknownContextException("Context with identifier " +
                        id + " does not exist");
            }
            this._contextMap.put(conversation.getContextIdentifier(),
                    conversation);
        }
    }

    protected boolean doRemove(String identifier) {
        // This returns true only if an entry with that identifier was present.
        synchronized (_contextMap) {
            return this._contextMap.remove(identifier) != null;
        }
    }

    private void checkSupportedImpl(Context conversation) {
        // Other Context types are rejected before they are stored, because the property and link
        // helpers cast to ContextImpl. A null context fails with NullPointerException from
        // getClass.
        if (!(conversation instanceof ContextImpl)) {
            String msg = "This implementation expects a ContextImpl; got " + conversation.getClass().getName();
            throw new IllegalArgumentException(msg);
        }
    }

}
