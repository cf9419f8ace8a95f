package com.galvofen.wsf.engine.context.remote;

import com.galvofen.wsf.engine.context.Context;
import com.galvofen.wsf.engine.context.ContextDocument;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Context built from the XML representation of a remote context.
 */
public final class RemoteContext extends Context {
    /**
     * Set only by the constructor. No setters exist, so identifier and times never change after
     * creation.
     */
    private String _contextId;
    private long _timestamp;
    private long _timeout;

    /**
     * A HashMap, so iteration order of property names is unspecified.
     */
    private final Map _properties = new HashMap();

    /**
     * Package-private: instances are created within this package, normally through
     * ContextManagerServiceSupport.createContext.
     */
    RemoteContext(final String contextId, final long timestamp, final long timeout) {
        super();
        _contextId = contextId;
        _timestamp = timestamp;
        _timeout = timeout;
    }

    /* (non-Javadoc)
     * @see com.galvofen.wsf.engine.context.Context#getContextIdentifier()
     */
    public String getContextIdentifier() {
        return _contextId;
    }

    /* (non-Javadoc)
     * @see com.galvofen.wsf.engine.context.Context#getTimestamp()
     */
    public long getTimestamp() {
        return _timestamp;
    }

    /* (non-Javadoc)
     * @see com.galvofen.wsf.engine.context.Context#getTimeout()
     */
    public long getTimeout() {
        return _timeout;
    }

    /* (non-Javadoc)
     * @see com.galvofen.wsf.engine.context.Context#getParentContext()
     */
    public Context getParentContext() {
        // A remote context stands alone, with no parent and no children.
        return null;
    }

    /* (non-Javadoc)
     * @see com.galvofen.wsf.engine.context.Context#getChildContextCount()
     */
    public int getChildContextCount() {
        return 0;
    }

    /* (non-Javadoc)
     * @see com.galvofen.wsf.engine.context.Context#getChildContextAt(int)
     */
    public Context getChildContextAt(int index) {
        // Returns null for every index rather than throwing, since the count is always 0.
        return null;
    }

    /**
     * Returns the live map, so changes made through it alter this context's properties.
     */
    Map getProperties() {
        return _properties;
    }

    /* (non-Javadoc)
     * @see com.galvofen.wsf.engine.context.Context#getPropertyNameSet()
     */
    public Set getPropertyNameSet() {
        // The key set is a live view of the map, not a copy.
        return _properties.keySet();
    }

    /* (non-Javadoc)
     * @see com.galvofen.wsf.engine.context.Context#getObjectProperty(java.lang.String)
     */
    public Object getObjectProperty(final String propKey) {
        return _properties.get(propKey);
    }

    /* (non-Javadoc)
     * @see com.galvofen.wsf.engine.context.Context#setObjectProperty(java.lang.String, java.lang.Object)
     */
    public void setObjectProperty(final String propKey, final Object propValue) {
        // An existing value under the same key is replaced.
        _properties.put(propKey, propValue);
    }

	/**
	 * Generate XMLBeans document containing this context.
	 * @return a document holding this context
	 */
	public ContextDocument toContextDocument() {
		// Properties are written in their string form, as done in toContextTypeExt.
		return ContextManagerServiceSupport.toContextDocument(this);
	}

    
}
