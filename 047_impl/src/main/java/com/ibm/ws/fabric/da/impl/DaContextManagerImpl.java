package com.ibm.ws.fabric.da.impl;

import com.ibm.websphere.fabric.da.ContextException;
import com.ibm.websphere.fabric.types.Moment;
import com.ibm.websphere.fabric.types.PropertyMap;
import com.ibm.websphere.fabric.types.TypedValue;
import com.ibm.websphere.fabric.types.TypedValueSet;
import com.galvofen.wsf.engine.context.Context;
import com.galvofen.wsf.engine.context.ContextManager;
import com.galvofen.wsf.engine.context.impl.ContextImpl;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The dynamic assembler's business contexts, kept by the engine's context manager: contexts are
 * begun (as children of a parent context when one is given), read and updated by id, and
 * completed. A context property holds a typed value (or, for several values, the set of them);
 * attachments (objects the assembler keeps with a context, such as a callback) are held here
 * until the context is completed.
 */
public class DaContextManagerImpl {

    private ContextManager _contextManager;

    private final Map<String, Map<Serializable, Serializable>> _attachments =
        new ConcurrentHashMap<String, Map<Serializable, Serializable>>();

    /**
     * @param contextManager the engine's context manager
     */
    public void setContextManager(ContextManager contextManager) {
        _contextManager = contextManager;
    }

    /**
     * @param parentId the id of the parent context, or null for a root context
     * @return the id of the new context
     */
    public String createContext(Serializable parentId) throws ContextException {
        try {
            Context context = (parentId == null) ? _contextManager.begin() : _contextManager.begin(parentId.toString());
            return context.getContextIdentifier();
        } catch (com.galvofen.wsf.engine.context.ContextException cx) {
            throw new ContextException(cx.getMessage(), cx);
        }
    }

    /**
     * Ends the context; its attachments are dropped.
     */
    public void completeContext(String contextId) throws ContextException {
        _attachments.remove(contextId);
        try {
            _contextManager.completed(contextId);
        } catch (com.galvofen.wsf.engine.context.ContextException cx) {
            throw new ContextException(cx.getMessage(), cx);
        }
    }

    /**
     * Keeps the context alive for the given number of seconds from now.
     */
    public void updateContextTimeout(String contextId, int seconds) throws ContextException {
        ContextImpl context = load(contextId);
        context.setTimeout(System.currentTimeMillis() + seconds * 1000L);
        update(context);
    }

    /**
     * Sets the given properties of the context; a property given no values is removed.
     */
    public void setContextProperties(String contextId, PropertyMap properties) throws ContextException {
        ContextImpl context = load(contextId);
        for (Map.Entry<String, TypedValueSet> entry : properties) {
            TypedValueSet values = entry.getValue();
            if (values == null || values.isEmpty()) {
                context.removeProperty(entry.getKey());
            } else if (values.size() == 1) {
                context.setObjectProperty(entry.getKey(), values.getOne());
            } else {
                context.setObjectProperty(entry.getKey(), new TypedValueSet(values.getAll()));
            }
        }
        update(context);
    }

    /**
     * @return the properties of the context as typed values (a value that is no typed value is
     *         given as its text, string-typed)
     */
    public PropertyMap getContextProperties(String contextId) throws ContextException {
        ContextImpl context = load(contextId);
        PropertyMap properties = new PropertyMap();
        for (Object name : context.getPropertyNameSet()) {
            Object value = context.getObjectProperty((String) name);
            if (value instanceof TypedValueSet) {
                properties.replaceValues((String) name, (TypedValueSet) value);
            } else if (value != null) {
                properties.addOneValue((String) name, toTypedValue(value));
            }
        }
        return properties;
    }

    /**
     * @return a view of the context: reads and writes go to the engine's context
     */
    public com.ibm.websphere.fabric.types.Context getContext(String contextId) throws ContextException {
        return new DaContext(load(contextId));
    }

    /**
     * @return the engine's context, for the context specification of a component
     */
    public ContextImpl getEngineContext(String contextId) throws ContextException {
        return load(contextId);
    }

    /**
     * Adds the attachments to those of the context.
     */
    public void setContextAttachments(String contextId, Map<Serializable, Serializable> attachments)
            throws ContextException {
        load(contextId);
        Map<Serializable, Serializable> held;
        synchronized (_attachments) {
            held = _attachments.get(contextId);
            if (held == null) {
                held = new ConcurrentHashMap<Serializable, Serializable>();
                _attachments.put(contextId, held);
            }
        }
        held.putAll(attachments);
    }

    private ContextImpl load(String contextId) throws ContextException {
        try {
            return (ContextImpl) _contextManager.getContext(contextId);
        } catch (com.galvofen.wsf.engine.context.ContextException cx) {
            throw new ContextException(cx.getMessage(), cx);
        }
    }

    private void update(ContextImpl context) throws ContextException {
        try {
            _contextManager.updateContext(context);
        } catch (com.galvofen.wsf.engine.context.ContextException cx) {
            throw new ContextException(cx.getMessage(), cx);
        }
    }

    private static TypedValue toTypedValue(Object value) {
        if (value instanceof TypedValue) {
            return (TypedValue) value;
        }
        if (value instanceof TypedValueSet) {
            return ((TypedValueSet) value).getOne();
        }
        return (value == null) ? null : TypedValue.createStringTyped(value.toString());
    }

    /**
     * A context of the engine seen as a business context of the assembler.
     */
    private final class DaContext implements com.ibm.websphere.fabric.types.Context {

        private final ContextImpl _context;

        DaContext(ContextImpl context) {
            _context = context;
        }

        public String getId() {
            return _context.getContextIdentifier();
        }

        public Moment getCreationMoment() {
            return new Moment(_context.getTimestamp());
        }

        /**
         * Null for a context that does not expire.
         */
        public Moment getExpirationMoment() {
            return (_context.getTimeout() == 0) ? null : new Moment(_context.getTimeout());
        }

        public Set<String> getPropertyNameSet() {
            Set<String> names = new LinkedHashSet<String>();
            for (Object name : _context.getPropertyNameSet()) {
                names.add((String) name);
            }
            return names;
        }

        public TypedValue getProperty(String name) {
            return toTypedValue(_context.getObjectProperty(name));
        }

        public void setProperty(String name, TypedValue value) {
            _context.setObjectProperty(name, value);
            try {
                update(_context);
            } catch (ContextException cx) {
                throw new IllegalStateException(cx.getMessage(), cx);
            }
        }

        public Object getAttachment(Serializable key) {
            Map<Serializable, Serializable> held = _attachments.get(getId());
            return (held == null) ? null : held.get(key);
        }
    }
}
