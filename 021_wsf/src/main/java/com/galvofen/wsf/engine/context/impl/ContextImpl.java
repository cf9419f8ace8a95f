package com.galvofen.wsf.engine.context.impl;

import com.galvofen.wsf.engine.context.Context;
import com.galvofen.wsf.engine.context.ContextDocument;
import com.galvofen.wsf.engine.context.remote.ContextManagerServiceSupport;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Class ContextImpl
 *
 */
public class ContextImpl extends Context implements Serializable {
    private static final long serialVersionUID = -2889769066181807720L;
    /** Time of creation, in millis after Jan 1 1970 00:00 GMT. */
    private long _timestamp;
    /** Timeout for idle conversations, in millis. */
    private long _timeout;
    /** Conversation Identifier. */
    private String      _contextId;
    /** The conversation containing in this object's scope. */
    private ContextImpl _parentContext;
    /** The nested conversation contained in this object's scope. */
    private List _childContexts = new ArrayList(10);
    /** A map of arbitrary property name/value pairs attached to this
     * conversation. */
    private Map _properties = new HashMap();

    /**
     * Constructs a new <code>Context</code>.
     */
    public ContextImpl() {
        // The creation time is taken from the clock here; the identifier stays null and the
        // timeout stays 0 until they are set.
        this._timestamp = System.currentTimeMillis();
    }

    /**
     * Constructs a new <code>Context</code>.
     * @param contextId the <code>Context</code> Identifier as a
     * <code>String</code>.
     * @param timestamp the <code>Context</code> creation time.
     * @param timeout the <code>Context</code> idle timeout.
     */
    public ContextImpl(final String contextId, final long timestamp, final long timeout) {
        // The given timestamp is kept as it is and is not replaced by the current time.
        super();
        this.setContextIdentifier(contextId);
        this.setTimestamp(timestamp);
        this.setTimeout(timeout);
    }

    /**
     * @param reference The reference to set.
     */
    public void setReference(boolean reference)
    {
        this._reference = reference;
    }

    /**
     * Returns the conversation timeout in period.
     * @return Returns the Conversation timeout.
     */
    public long getTimeout() {
        return _timeout;
    }

    /**
     * Sets the conversation timeout in period.
     * @param timeout The conversation timeout to set.
     */
    public void setTimeout(final long timeout) {
        this._timeout = timeout;
    }

    /**
     * Returns the time of creation, in millis after Jan 1 1970 00:00 GMT.
     * @return Returns the creation timestamp.
     */
    public long getTimestamp() {
        return _timestamp;
    }

    /**
     * Sets the time of creation, in millis after Jan 1 1970 00:00 GMT.
     * @param timestamp the creation timestamp to set.
     */
    public final void setTimestamp(final long timestamp) {
        this._timestamp = timestamp;
    }

    /**
     * Returns the Conversation identifier.
     * @return Returns the Conversation Identifier.
     */
    public String getContextIdentifier() {
        return _contextId;
    }

    /**
     * Sets the Conversation identifier.
     * @param contextId The Conversation Identifier to set.
     */
    public final void setContextIdentifier(final String contextId) {
        this._contextId = contextId;
    }

    public Context getParentContext() {
        return this._parentContext;
    }

    public void setParentContext(Context parentContext) {
        // A parent that is not a ContextImpl fails here with a ClassCastException. A null parent
        // makes this context a root, which ends the property lookups.
        this._parentContext = (ContextImpl)parentContext;
    }

    /**
     * Duplicates are not checked, and the child's parent link is not set here.
     * MemoryContextManager.linkAncestors sets both directions.
     */
    public void addChildContext(Context ctx) {
        this._childContexts.add(ctx);
    }

    /**
     * List.remove drops only the first entry equal to ctx.
     */
    public void removeChildContext(Context ctx) {
        this._childContexts.remove(ctx);
    }

    public List getChildContexts() {
        // This is the live list, so changes made through it change this context's children.
        return _childContexts;
    }

    public void setChildContexts(List contexts) {
        // The list is stored as given, not copied, so later changes by the caller show through.
        this._childContexts = contexts;
    }

    public int getChildContextCount() {
        return this._childContexts.size();
    }

    public Context getChildContextAt(int index) {
        // An index outside 0 to count minus 1 throws IndexOutOfBoundsException.
        return (Context)this._childContexts.get(index);
    }

    public Map getProperties() {
        // This is the live map, not a copy; writes through it act as local properties.
        return this._properties;
    }

    public void setProperties(Map properties) {
        this._properties = properties;
    }

    /**
     * Note that his is an expensive operation on a conversation with many
     * parents.
     * @return the full set of property keys of the conversation,
     * and those of its parent conversations.
     */
    public Set getPropertyNameSet() {
        // We compute a new set every time, because we don't want to
        // get stuck with a cached set which
        // doesn't update when the conversation tree changes.
        HashSet names = new HashSet();
        // This recurses once per ancestor, so the parent chain must end at a context whose parent
        // is null. Keys stored with a null value are still listed, even though getObjectProperty
        // passes over them.
        if (this._parentContext != null) {
            names.addAll(this._parentContext.getPropertyNameSet());
        }
        names.addAll(this._properties.keySet());
        return Collections.unmodifiableSet(names);
    }

    /**
     * Returns the property with the given name, searching from the current
     * Context upwards to the root (stops at the first non-<code>null</code>
     * property value).
     *
     * @param propKey
     *            The name of the property.
     * @return the property with the given value, or <code>null</code> if no
     *         such property is associated with this Context.
     */
    public Object getObjectProperty(String propKey) {
        // A null here, whether the key is absent or mapped to null, defers to the parent. If the
        // parent holds "a"=1 and this context holds "a"=null, the result is 1, so a stored null
        // cannot hide a parent value.
        Object val = this._properties.get(propKey);
        if ((val == null) && (this._parentContext != null)) {
            return this._parentContext.getObjectProperty(propKey);
        }
        return val;
    }

    /**
     * Sets the property with the given name to the given value. Note that
     * any property with the same name, set in the parent Context, will
     * be shadowed.
     * @param propKey the name of the property to set.
     * @param propValue the value of the property.
     */
    public void setObjectProperty(String propKey, Object propValue) {
        this._properties.put(propKey, propValue);
    }

    /**
     * Removes a local property from the conversation.
     * @param propKey the name of the property to remove.
     */
    public void removeProperty(String propKey) {
        // Once the local value is removed, any value for the same key in a parent becomes visible
        // again.
        this._properties.remove(propKey);
    }

    /** @see com.galvofen.wsf.engine.context.Context#toContextDocument() */
    public ContextDocument toContextDocument() {
        return ContextManagerServiceSupport.toContextDocument(this);
    }

    /**
     * @return The String representation of this object.
     */
    public String toString() {
        ToStringBuilder b = new ToStringBuilder(this);
        b.append("identifier", this._contextId);
        b.append("timestamp", this._timestamp);
        b.append("timeout", this._timeout);
        // The parent is rendered by its own toString, so the output nests the whole ancestor
        // chain.
        b.append("parentContext", this._parentContext);
        // Only the number of local properties is shown, not their values.
        b.append("#properties", _properties.size());
        return b.toString();
    }
}
