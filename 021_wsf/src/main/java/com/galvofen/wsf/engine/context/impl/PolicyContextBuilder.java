/*
 * Looks up a cached entry keyed on a snapshot of the context's properties, then copies its
 * properties into a new context carrying the caller's identifier, timestamp, timeout and parent.
 */
package com.galvofen.wsf.engine.context.impl;

import com.galvofen.wsf.engine.context.Context;
import com.galvofen.wsf.engine.context.ContextException;
import com.galvofen.wsf.engine.context.NoContextException;
import com.galvofen.wsf.support.cache.CacheException;
import com.galvofen.wsf.support.cache.SelfPopulatingCache;

public final class PolicyContextBuilder extends SelfPopulatingCache {

    public PolicyContextBuilder() {
    }

    public Context buildPolicyContext(Context context) throws ContextException {
        // Contexts with equal property maps give equal keys and share one entry, whatever their
        // identifiers.
        PolicyContextCacheEntryFactory.Key key = new PolicyContextCacheEntryFactory.Key((ContextImpl)context);
        try {
            // The shared entry gives the expanded properties; the identity is the caller's own.
            ContextImpl entry = (ContextImpl)get(key);
            ContextImpl ctx = new ContextImpl(context.getContextIdentifier(), context.getTimestamp(), context.getTimeout());
            // Copying the map keeps changes to the returned context out of the shared entry.
            ctx.setProperties(new java.util.HashMap(entry.getProperties()));
            ctx.setParentContext(context.getParentContext());
            return ctx;
        } catch (CacheException e) {
            throw new NoContextException(e);
        }
    }

}
