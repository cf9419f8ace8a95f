/*
 * Manages contexts for subclasses that supply the storage. begin creates a context, optionally
 * links it under a parent, persists both and then notifies listeners; getContext and updateContext
 * reject missing or expired contexts; completed removes one. Every begin overload funnels into
 * begin(Context, long). begin, updateContext and completed each persist through the abstract
 * doSave, doUpdate or doRemove hooks before firing the matching event, so listeners hear only of
 * changes that storage accepted. The listener list is the only state held here.
 */
package com.galvofen.wsf.engine.context;

import javax.swing.event.EventListenerList;

/**
 * Handles logic common to maintaining and manipulating contexts.
 */
public abstract class AbstractContextManager implements ContextManager
{
    /**
     * Registry shared by the add, remove and fire methods, with entries keyed by
     * ContextListener.class.
     */
    private EventListenerList _listeners = new EventListenerList();

    public void addContextListener(ContextListener listener)
    {
        _listeners.add(ContextListener.class, listener);
    }

    public void removeContextListener(ContextListener listener)
    {
        _listeners.remove(ContextListener.class, listener);
    }

    public Context begin(long expiryTime) throws ContextException
    {
        // The cast picks begin(Context, long); a bare null would match both begin(Context, long)
        // and begin(String, long), and the call would not compile.
        return begin ((Context)null, expiryTime);
    }

    public Context begin() throws ContextException
    {
        // Passes 0 as the expiry, which leaves its meaning to newContext.
        return begin ((Context)null, 0);
    }

    public Context begin(String parentContextId) throws ContextException
    {
        return begin(parentContextId, 0);
    }

    public Context begin(Context parentContextStub) throws ContextException
    {
        return begin (parentContextStub, 0);
    }


    public Context begin(String parentContextId, long expiryTime) throws ContextException
    {
        // The loaded parent goes to begin(Context, long), which reads its identifier and loads it
        // again. If this lookup yields null, the new context is begun with no parent.
        Context parentContext = loadContext(parentContextId);
        return begin (parentContext, expiryTime);
    }


    /**
     * Creates and saves a new context. When a parent is given, the parent is
     * reloaded by its identifier, linked to the new context and updated.
     */
    public Context begin(Context parentContext, long expiryTime) throws ContextException
    {
        Context newCtx = newContext(expiryTime);

        if (parentContext != null)
        {
            // Only the identifier of the given parent is used here, because the stored copy is
            // loaded just below, so a stub carrying just an identifier is enough.
            if (parentContext.getContextIdentifier() == null)
            {
                throw new InvalidContextException(parentContext, "Parent context identifier is missing");
            }

            parentContext = loadContext(parentContext.getContextIdentifier());
            linkAncestors (parentContext, newCtx);
            // The child is saved before the parent is updated. If doUpdate throws, the child is
            // already stored and no started event is fired.
            doSave(newCtx);
            doUpdate(parentContext);
        }
        else
        {
            doSave(newCtx);
        }

        // Listeners run in the caller's thread after persistence. An exception from one stops the
        // rest and reaches the caller, although the context is already saved.
        fireContextStarted(newCtx);
        return newCtx;
    }

    public void completed(String contextId) throws NoContextException, UnknownContextException
    {
        if (contextId == null)
        {
            throw new NoContextException("Context is required for the completed operation");
        }

        // doRemove reports whether anything was removed, so an unknown identifier, for example one
        // already completed, fails here and fires no event.
        if (!doRemove(contextId))
        {
            throw new UnknownContextException(contextId);
        }

        fireContextCompleted(contextId);
    }


    /**
     * {@inheritDoc}
     *
     * This implementation always calls loadContext.
     */
    public Context getContext(String contextId)
        throws NoContextException, UnknownContextException
    {
        if (contextId == null)
        {
            throw new NoContextException("Context is required for the getContext operation");
        }

        Context ctx = loadContext(contextId);

        if (ctx == null)
        {
            throw new UnknownContextException (contextId);
        }

        // An expired context fails with the same exception type as a missing one; only the message
        // tells them apart.
        if (ctx.isExpired())
        {
            throw new UnknownContextException(new StringBuffer().append("Context with ID ").append(contextId).append(" is expired").toString());
        }

        return ctx;
    }

    public void updateContext(Context context)
        throws NoContextException, InvalidContextException, UnknownContextException
    {
        if (context.getContextIdentifier() == null)
        {
            throw new NoContextException("Context is required for the update operation");
        }

        Context persistedCtx;

        // A reference context carries the identifier and new properties but is not itself the
        // stored object. replaceProperties copies its properties onto the loaded copy, and that
        // copy is what gets updated and announced.
        if (context.isReference())
        {
            // we have to grab the source context and then update it with the
            // attributes provided on the context that was passed in.
            persistedCtx = loadContext(context.getContextIdentifier());
            if (persistedCtx == null)
            {
                throw new UnknownContextException(context.getContextIdentifier());
            }
            replaceProperties (context, persistedCtx);
        }
        else
        {
            // Otherwise the passed object itself is written and handed to listeners.
            persistedCtx = context;
        }

        // Expiry is checked on the object about to be written, so for a reference it is the stored
        // copy's expiry that counts, not the passed one's.
        if (persistedCtx.isExpired())
        {
            throw new UnknownContextException(new StringBuffer().append("Context with ID ").append(context.getContextIdentifier()).append(" is expired").toString());
        }

        doUpdate(persistedCtx);

        fireContextUpdated(persistedCtx);
    }


    private void fireContextStarted(Context newCtx)
    {
        // getListeners returns a new array, so listeners added or removed during a callback do not
        // change this loop.
        ContextListener[] listeners = _listeners.getListeners(ContextListener.class);
        for (int i = 0; i < listeners.length; i++)
        {
            ContextListener listener = listeners[i];
            listener.contextStarted (newCtx);
        }
    }

    private void fireContextCompleted(String id)
    {
        ContextListener[] listeners = _listeners.getListeners(ContextListener.class);
        for (int i = 0; i < listeners.length; i++)
        {
            ContextListener listener = listeners[i];
            listener.contextCompleted(id);
        }
    }

    private void fireContextUpdated(Context context)
    {
        ContextListener[] listeners = _listeners.getListeners(ContextListener.class);
        for (int i = 0; i < listeners.length; i++)
        {
            ContextListener listener = listeners[i];
            listener.contextUpdated(context);
        }
    }

    /**
     * Storage hooks. newContext builds an unsaved context, and linkAncestors is called before
     * either object is persisted by doSave and doUpdate. replaceProperties copies from its first
     * argument into its second.
     */
    protected abstract Context newContext(long expiry);
    protected abstract void linkAncestors (Context parent, Context child);
    protected abstract void replaceProperties (Context source, Context dest);

    /**
     * getContext and updateContext treat a null result as an unknown identifier.
     */
    protected abstract Context loadContext(String identifier)
        throws UnknownContextException;

    protected abstract void doSave (Context ctx) throws ContextException;
    protected abstract void doUpdate(Context parentContext)
        throws UnknownContextException;

    /**
     *
     * @param id
     * @return true if the context was actually removed.
     */
    protected abstract boolean doRemove(String id);
}
