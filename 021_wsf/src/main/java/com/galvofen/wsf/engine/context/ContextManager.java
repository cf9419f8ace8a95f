package com.galvofen.wsf.engine.context;

/**
 * Creates, stores, updates and completes invocation contexts. A context begun with a parent is
 * linked into the parent's children; the timeout is the instant, in milliseconds since the epoch,
 * after which the context expires (0: never).
 */
public interface ContextManager {

    void addContextListener(ContextListener listener);

    void removeContextListener(ContextListener listener);

    Context begin() throws ContextException;

    Context begin(long timeout) throws ContextException;

    Context begin(String parentContextId) throws ContextException;

    Context begin(Context parentContext) throws ContextException;

    Context begin(String parentContextId, long timeout) throws ContextException;

    Context begin(Context parentContext, long timeout) throws ContextException;

    /**
     * Removes the context with the given identifier.
     */
    void completed(String contextId) throws NoContextException, UnknownContextException;

    /**
     * A context for one request that is not stored.
     */
    Context createLocalContext();

    Context getContext(String contextId) throws NoContextException, UnknownContextException;

    void updateContext(Context context)
            throws NoContextException, InvalidContextException, UnknownContextException;
}
