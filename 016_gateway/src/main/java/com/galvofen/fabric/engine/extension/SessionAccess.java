package com.galvofen.fabric.engine.extension;

import java.io.NotSerializableException;

/**
 * What a plug-in may see and change of the request being processed.
 */
public interface SessionAccess {

    /**
     * @return a property (transport header) of the request message, or null
     */
    Object getMessageProperty(String name);

    /**
     * @return a value kept with the request while it is processed, or null
     */
    Object getTransientProperty(Object key);

    /**
     * Keeps a value with the request while it is processed; it does not go into the context.
     */
    void setTransientProperty(Object key, Object value);

    /**
     * Sets a property of the request context.
     *
     * @throws NotSerializableException if the value cannot travel with the context
     */
    void setKeyedProperty(String name, Object value) throws NotSerializableException;

    /**
     * Sets the identifier of the request context; an identifier other than the one the context
     * was made with refers to an existing context.
     */
    void setContextIdentifier(String contextId);

    /**
     * @return the listeners called with the response when the request completes
     */
    ResponseListeners getResponseListeners();
}
