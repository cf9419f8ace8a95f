package com.galvofen.wsf.engine.policy;

import java.util.Set;

/**
 * One assertion of a policy: its type URI, the required, locked and visible flags, and three views
 * of its properties, keyed by property URI: all properties, the asserted properties (those that
 * endpoints are compared on) and the annotation properties.
 */
public abstract class Assertion {

    /**
     * @return the URI of the assertion's type.
     */
    public abstract String getType();

    public abstract boolean isRequired();

    public abstract void setRequired(boolean required);

    public abstract boolean isLocked();

    public abstract void setLocked(boolean locked);

    public abstract boolean isVisible();

    public abstract void setVisible(boolean visible);

    public abstract Set propertyNameSet();

    public abstract Object getProperty(String uri);

    public abstract Set assertedPropertyNameSet();

    public abstract Object getAssertedProperty(String uri);

    public abstract void setAssertedProperty(String uri, Object value);

    public abstract Set annotationPropertyNameSet();

    public abstract String getAnnotation(String uri);

    public String toString() {
        return new StringBuffer().append("Assertion[").append(getType())
            .append(isRequired() ? ", required" : "").append(isLocked() ? ", locked" : "")
            .append("]").toString();
    }
}
