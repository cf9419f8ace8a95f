package com.ibm.websphere.fabric.types;

import java.io.Serializable;
import java.util.Set;

/**
 * An invocation context: its identifier, when it was created and when it expires, its named
 * properties as typed values, and objects attached to it by key.
 */
public interface Context
{
    /**
     * @return the identifier of the context
     */
    String getId();

    /**
     * @return when the context was created
     */
    Moment getCreationMoment();

    /**
     * @return when the context expires
     */
    Moment getExpirationMoment();

    /**
     * @return the names of the properties
     */
    Set<String> getPropertyNameSet();

    /**
     * @param name  the property name
     * @return the value, or null when the property is not set
     */
    TypedValue getProperty(String name);

    /**
     * @param name  the property name
     * @param value the new value
     */
    void setProperty(String name, TypedValue value);

    /**
     * @param key   the key the object was attached under
     * @return the attached object, or null
     */
    Object getAttachment(Serializable key);
}
