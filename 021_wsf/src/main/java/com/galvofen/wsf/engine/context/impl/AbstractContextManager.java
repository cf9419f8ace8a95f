/*
 * Manages the lifecycle of contexts (start, lookup, update, timeout change and completion) and
 * leaves storage to subclasses through loadContext, doSave, doUpdate, doUpdateContextTimeout and
 * doRemove. Every begin overload ends in begin(String, long), which builds a context with a
 * generated id, links it under the loaded parent when one is named, saves it and notifies
 * listeners. Lookups and updates reject contexts whose isExpired is true. Each successful start,
 * update and completion is then broadcast to the registered ContextListener objects.
 */
package com.galvofen.wsf.engine.context.impl;

import com.ibm.ws.fabric.engine.api.g11n.Messages;
import com.ibm.ws.fabric.engine.core.g11n.CoreGlobalization;
import com.ibm.ws.fabric.support.g11n.Translations;
import com.galvofen.wsf.engine.context.Context;
import com.galvofen.wsf.engine.context.ContextException;
import com.galvofen.wsf.engine.context.ContextListener;
import com.galvofen.wsf.engine.context.ContextManager;
import com.galvofen.wsf.engine.context.InvalidContextException;
import com.galvofen.wsf.engine.context.NoContextException;
import com.galvofen.wsf.engine.context.UnknownContextException;

import javax.swing.event.EventListenerList;

public abstract class AbstractContextManager implements ContextManager {
	private static final Translations TLNS = CoreGlobalization.getTranslations();

	/** Milliseconds per second, for handling of timeouts */
	static final int MILLIS_PER_SECOND = 1 * 1000;
	
	/**
	 * Listeners are keyed by the ContextListener class; the fire methods take a fresh array from
	 * getListeners, so adding or removing a listener during dispatch does not change the current
	 * loop.
	 */
	private EventListenerList _listeners = new EventListenerList();
	/**
	 * Source of the identifiers given to contexts created by newContext; createLocalContext does
	 * not use it.
	 */
	private IdGenerator _idGenerator = new IdGenerator();
	
	/**
	 * {@inheritDoc} 
	 */
	public void addContextListener(ContextListener listener) {
		_listeners.add(ContextListener.class, listener);
	}

	/**
	 * {@inheritDoc} 
	 */
	public void removeContextListener(ContextListener listener) {
		_listeners.remove(ContextListener.class, listener);
	}

	/**
	 * {@inheritDoc} 
	 */
	public Context begin() throws ContextException {
		// The cast picks the Context overload, because a bare null would be ambiguous between the
		// String and Context versions; a timeout of 0 is passed on to newContext.
		return begin((Context)null, 0);
	}

	/**
	 * {@inheritDoc} 
	 */
	public Context begin(long timeout) throws ContextException {
		return begin((Context)null, timeout);
	}

	/**
	 * {@inheritDoc} 
	 */
	public Context begin(String parentContextId) throws ContextException {
		return begin(parentContextId, 0);
	}

	/**
	 * {@inheritDoc} 
	 */
	public Context begin(Context parentContext) throws ContextException {
		return begin(parentContext, 0);
	}

	/**
	 * {@inheritDoc} 
	 */
	public Context begin(String parentId, long timeout) throws ContextException {
		Context current = newContext(timeout);
		if(null == parentId) {
			doSave(current);
		} else {
			// If no context is stored under parentId, a null parent reaches linkAncestors, where
			// coerceToInternal rejects it with IllegalArgumentException.
			Context parent = loadContext(parentId);
			linkAncestors(parent, current);
			doSave(current);
			// The parent is saved again because linkAncestors has added the new child to its child
			// list.
			doSave(parent);
		}
		fireContextStarted(current);
		return current;
	}

	/**
	 * {@inheritDoc} 
	 */
	public Context begin(Context parent, long timeout) throws ContextException {
		String parentId = null;
		// A null parent starts a root context; a parent without an identifier cannot be looked up,
		// so it is refused instead.
		if(null != parent) {
			parentId = parent.getContextIdentifier();
			if(null == parentId) {
				throw new InvalidContextException(parent, getMessage("api.context.no-parent-id"));
			}
		}
		return begin(parentId, timeout);
	}

	/**
	 * {@inheritDoc} 
	 */
	public void completed(String contextId) throws NoContextException, UnknownContextException {
		if(contextId == null) {
			throw new NoContextException(getMessage("api.context.op-without-context", "completed"));
		}
		// A false result means nothing was stored under the id, so UnknownContextException is
		// thrown and listeners are not told of a completion.
		if (!doRemove(contextId)) {
			throw new UnknownContextException(contextId);
		}
		fireContextCompleted(contextId);
	}

	/**
	 * {@inheritDoc} 
	 */
	public Context createLocalContext() {
		ContextImpl ctx = new ContextImpl();
		// Every local context gets this same fixed identifier and is neither generated nor saved
		// here.
		ctx.setContextIdentifier("local:0");
		return ctx;
	}

	/**
	 * {@inheritDoc} 
	 */
	public Context getContext(String contextId) throws NoContextException, UnknownContextException {
		if(contextId == null) {
			throw new NoContextException(getMessage("api.context.op-without-context", "getContext"));
		}
		Context ctx = loadContext(contextId);
		if (ctx == null) {
			throw new UnknownContextException(contextId);
		}
		if(ctx.isExpired()) {
			throw new UnknownContextException(getMessage("api.context.for-id-expired", contextId));
		}
		return ctx;
	}

	/**
	 * {@inheritDoc} 
	 */
	public void updateContext(Context context) throws NoContextException, InvalidContextException, UnknownContextException {
		if(context.getContextIdentifier() == null) {
			throw new NoContextException(getMessage("api.context.op-without-context", "updateContext"));
		}
		Context persistedCtx = null;
		// For a reference, the properties are copied onto the stored context, which is then the
		// one updated. Otherwise the given object is stored as it is. Expiry is checked on
		// whichever object will be written.
		if(context.isReference()) {
			persistedCtx = loadContext(context.getContextIdentifier());
			if (persistedCtx == null) {
				throw new UnknownContextException(context.getContextIdentifier());
			}
			replaceProperties(context, persistedCtx);
		} else {
			persistedCtx = context;
		}
		if(persistedCtx.isExpired()) {
			throw new UnknownContextException(getMessage("api.context.for-id-expired", context.getContextIdentifier()));
		}
		doUpdate(persistedCtx);
		fireContextUpdated(persistedCtx);
	}

	/**
	 * {@inheritDoc} 
	 */
	public void updateContextTimeout(String contextId, long timeout) throws InvalidContextException, UnknownContextException {
		Context context = loadContext(contextId);
		if (context == null) {
			throw new UnknownContextException(contextId);
		}
		if(context.isExpired()) {
			throw new UnknownContextException(getMessage("api.context.for-id-expired", contextId));
		}
		
		// The timeout is in seconds and becomes an absolute instant, for example 30 gives 30000 ms
		// added to the current time. The product is a long, so large values do not overflow int.
		long timeoutAsMillis = timeout * AbstractContextManager.MILLIS_PER_SECOND;
		long expirationInstant = timeoutAsMillis + System.currentTimeMillis();
		doUpdateContextTimeout(context, expirationInstant);
		fireContextUpdated(context);
	}
	
	protected void checkNotLocked(String id) throws UnknownContextException {
		checkNotLocked(loadContext(id));
	}
	
	/**
	 * A context counts as locked while any child has not expired; with no children, or only
	 * expired ones, the check passes.
	 */
	protected void checkNotLocked(Context ctx) {
		for(int i=0;i<ctx.getChildContextCount();i++) {
			Context child = ctx.getChildContextAt(i);
			if(!child.isExpired()) {
				throw new IllegalStateException(TLNS.getSnippet("core.context.context-modify-error"));
			}
		}
	}
	
	protected InternalContext coerceToInternal(Context ctx) {
		// A null argument also fails here, and className reports it as "null".
		if(!(ctx instanceof InternalContext)) {
			String msg = getMessage("core.context.unexpected-context-type", className(ctx));
			throw new IllegalArgumentException(msg);
		}
		return (InternalContext)ctx;
	}
	
	protected void replaceProperties(Context source, Context target) {
		checkNotLocked(target);
		InternalContext coercedContext = coerceToInternal(target);
		// The target is cleared first, so keys missing from the source are dropped rather than
		// kept. The lock check runs before any change.
		coercedContext.getProperties().clear();
		coercedContext.getProperties().putAll(coerceToInternal(source).getProperties());
	}
	
	protected Context newContext(long timeout) {
		ContextImpl ctx = new ContextImpl();
		ctx.setContextIdentifier(_idGenerator.generateId());
		ctx.setTimeout(timeout);
		return ctx;
	}
	
	protected void linkAncestors(Context parent, Context child) {
		// The link is set in both directions: the parent gets the child, and the child gets the
		// parent.
		coerceToInternal(parent).addChildContext(child);
		coerceToInternal(child).setParentContext(parent);
	}

	
	/**
	 * A null return is treated as an unknown context by getContext, updateContext and
	 * updateContextTimeout.
	 */
	protected abstract Context loadContext(String contextId) throws UnknownContextException;
	
	protected abstract void doSave(Context context) throws ContextException;
	protected abstract void doUpdate(Context context) throws UnknownContextException;
	/**
	 * The second argument is the absolute expiration instant in milliseconds computed by
	 * updateContextTimeout, not the timeout in seconds.
	 */
	protected abstract void doUpdateContextTimeout(Context context, long timeout) throws UnknownContextException;
	
	/**
	 * Must return false when no context was stored under the id; completed relies on this.
	 */
	protected abstract boolean doRemove(String contextId);

	protected void fireContextStarted(Context newCtx) {
		ContextListener[] listeners = _listeners.getListeners(ContextListener.class);
		for(int i=0;i<listeners.length;i++) {
			final ContextListener listener = listeners[i];
			listener.contextStarted(newCtx);
		}
	}

	private void fireContextCompleted(String contextId) {
		ContextListener[] listeners = _listeners.getListeners(ContextListener.class);
		for(int i=0;i<listeners.length;i++) {
			final ContextListener listener = listeners[i];
			listener.contextCompleted(contextId);
		}
	}

	private void fireContextUpdated(Context context) {
		ContextListener[] listeners = _listeners.getListeners(ContextListener.class);
		for(int i=0;i<listeners.length;i++) {
			final ContextListener listener = listeners[i];
			listener.contextUpdated(context);
		}
	}
	
	private String className(Object o) {
		if(o == null) return "null";
		return o.getClass().getName();
	}
	
	/**
	 * Get a message for a given key in the current locale. Delegates
	 * to Messages.getString().
	 * 
	 * @param key			message key
	 * @return				message string
	 * @see Messages
	 */
	protected static String getMessage(String key) {
		return Messages.getString(key);
	}

	/**
	 * Get a message for a given key in the current locale with one argument. 
	 * Delegates to {@link Translations#getMessage(String, Object[])}
	 * 
	 * @param key			message key
	 * @param arg 			object for argument substitution
	 * @return				message string
	 * @see Translations#getMessage(String, Object[])
	 */
	protected String getMessage(String key, Object arg) {
		return TLNS.getMessage(key, new Object[] { arg });
	}

	/**
	 * Calls in this class whose argument is statically a String, such as the op-without-context
	 * and for-id-expired messages and className results, bind to this more specific overload
	 * rather than getMessage(String, Object).
	 */
	private static String getMessage(String key, String arg) {
		return Messages.getString(key, arg);
	}
}
