package com.galvofen.wsf.engine.context;

import java.util.Set;

/**
 * An invocation context: an identifier, its creation time, an expiration time, a tree of parent
 * and child contexts, and named properties. Subclasses supply the storage; this class adds the
 * typed property accessors and the reference flag that the managers and the gateway use.
 * <p>
 * The timeout is the instant, in milliseconds since the epoch, after which the context counts as
 * expired; 0 or less means the context never expires.
 */
public abstract class Context {

    /**
     * Set on a context that only refers to a stored context by its identifier and carries
     * properties to copy onto it.
     */
    protected boolean _reference = false;

    public abstract String getContextIdentifier();

    public abstract long getTimestamp();

    public abstract long getTimeout();

    public abstract Context getParentContext();

    public abstract int getChildContextCount();

    public abstract Context getChildContextAt(int index);

    public abstract Set getPropertyNameSet();

    public abstract Object getObjectProperty(String propKey);

    public abstract void setObjectProperty(String propKey, Object propValue);

    /**
     * @return this context as an XML document.
     */
    public abstract ContextDocument toContextDocument();

    public boolean isReference() {
        return _reference;
    }

    public void setReference(boolean reference) {
        _reference = reference;
    }

    /**
     * A context expires once its timeout instant has passed; a timeout of 0 or less never does.
     */
    public boolean isExpired() {
        long timeout = getTimeout();
        return timeout > 0 && timeout < System.currentTimeMillis();
    }

    /**
     * The property in its string form: a String as it is, any other value through toString, and
     * null when the property is absent.
     */
    public String getStringProperty(String propKey) {
        Object value = getObjectProperty(propKey);
        if (value == null) {
            return null;
        }
        return (value instanceof String) ? (String) value : value.toString();
    }

    public void setStringProperty(String propKey, String propValue) {
        setObjectProperty(propKey, propValue);
    }

    /**
     * True for a Boolean TRUE or for the text "true" in any case; false otherwise, also when the
     * property is absent.
     */
    public boolean getBooleanProperty(String propKey) {
        Object value = getObjectProperty(propKey);
        if (value instanceof Boolean) {
            return ((Boolean) value).booleanValue();
        }
        return value != null && Boolean.valueOf(value.toString().trim()).booleanValue();
    }

    /**
     * A Number as a Long, or the decimal text of a long; null when the property is absent.
     *
     * @throws NumberFormatException when the text is not a long.
     */
    public Long getLongProperty(String propKey) {
        Object value = getObjectProperty(propKey);
        if (value == null) {
            return null;
        }
        if (value instanceof Long) {
            return (Long) value;
        }
        if (value instanceof Number) {
            return new Long(((Number) value).longValue());
        }
        return Long.valueOf(value.toString().trim());
    }
}
