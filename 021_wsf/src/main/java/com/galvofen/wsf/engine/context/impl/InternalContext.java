package com.galvofen.wsf.engine.context.impl;

import com.galvofen.wsf.engine.context.Context;

import java.util.Map;

/**
 * The storage side of a context that a context manager links into a tree and whose properties it
 * replaces.
 */
public interface InternalContext {

    /**
     * @return the live map of the context's own properties.
     */
    Map getProperties();

    void addChildContext(Context context);

    void setParentContext(Context parentContext);

    void removeChild(InternalContext context);
}
