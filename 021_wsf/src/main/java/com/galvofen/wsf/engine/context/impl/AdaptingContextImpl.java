/*
 * Wraps a Context of the fabric types API so it can be used where this package's ContextImpl is
 * expected. Reads of id, timestamps and properties go straight to the wrapped object, and property
 * writes are turned into TypedValue values. Parent and child links, timeout setting, property
 * removal and dehydrate throw UnsupportedOperationException. As a result, manager steps that walk
 * or change the context tree, such as checkNotLocked or linkAncestors, fail on an adapter.
 */
package com.galvofen.wsf.engine.context.impl;

import com.ibm.websphere.fabric.types.Context;
import com.ibm.websphere.fabric.types.TypedValue;
import com.galvofen.wsf.engine.context.ContextDocument;
import com.galvofen.wsf.engine.context.remote.ContextManagerServiceSupport;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Adapter class for providing at least minimal support of the older {@link ContextDocument}
 * based user API. Delegates to a newer {@link Context} object as internal reference.
 * 
 */
public class AdaptingContextImpl extends ContextImpl {
    /**
     * Fixed at construction; every read and write in this class goes through it.
     */
    private final Context _internalContext;

    AdaptingContextImpl(Context context) {
        _internalContext = context;
    }

    public Context asInternal() {
        return _internalContext;
    }

    public String getContextIdentifier() {
        return _internalContext.getId();
    }

    public long getTimestamp() {
        return _internalContext.getCreationMoment()
                .getTimeInMillis();
    }

    /**
     * Returns the expiration moment in milliseconds, an instant rather than a length of time.
     */
    public long getTimeout() {
        return _internalContext.getExpirationMoment()
                .getTimeInMillis();
    }

    public Set getPropertyNameSet() {
        return _internalContext.getPropertyNameSet();
    }

    public Object getObjectProperty(String propKey) {
        TypedValue tv = _internalContext.getProperty(propKey);
        if (null != tv) {
            return tv.getValue();
        }
        return null;
    }

    public void setObjectProperty(String propKey, Object propValue) {
        // A null value leaves the property unchanged, because the wrapped context offers no
        // removal. Other non-TypedValue values are stored as strings, so an Integer 5 becomes the
        // string "5".
        if (null != propValue) {
            TypedValue tv = null;
            if (propValue instanceof TypedValue) {
                tv = (TypedValue) propValue;
            } else {
                tv = TypedValue.createStringTyped(propValue.toString());
            }
            _internalContext.setProperty(propKey, tv);
        }
    }

    /**
     * The wrapped context cannot remove a property, so this fails instead of leaving it there.
     */
    public void removeProperty(String propKey) {
        throw new UnsupportedOperationException();
    }

    public ContextDocument toContextDocument() {
        return ContextManagerServiceSupport.toContextDocument(this);
    }

    public ContextImpl getParentContext() {
        throw new UnsupportedOperationException();
    }

    public int getChildContextCount() {
        throw new UnsupportedOperationException();
    }

    public com.galvofen.wsf.engine.context.Context getChildContextAt(int index) {
        throw new UnsupportedOperationException();
    }

    public Map getProperties() {
        // A new map is built on each call, so changes to it never reach the wrapped context.
        // Values stay TypedValue objects, whereas getObjectProperty unwraps them.
        HashMap map = new HashMap();
        for (String key : _internalContext.getPropertyNameSet()) {
            map.put(key, _internalContext.getProperty(key));
        }
        return map;
    }

    public void addChildContext(com.galvofen.wsf.engine.context.Context context) {
        throw new UnsupportedOperationException();
    }

    InternalContext getParentAsInternalContext() {
        throw new UnsupportedOperationException();
    }

    public void setParentContext(com.galvofen.wsf.engine.context.Context parentContext) {
        throw new UnsupportedOperationException();
    }

    public void setTimeout(long timeout) {
        throw new UnsupportedOperationException();
    }

    public void removeChild(InternalContext ctx) {
        throw new UnsupportedOperationException();
    }

    Map dehydrate() {
        throw new UnsupportedOperationException();
    }
}
