/*
 * Answers endpoint selections from a cache keyed by the request context, and asks a delegate
 * selector when the cache has nothing usable; both must be set through setDelegate and
 * setResultCache before use. A request flagged as debug skips the cache entirely. Otherwise a miss
 * asks the delegate and stores its result, and a hit returns the stored selection unless that
 * selection reports it has expired. Each stored entry also keeps the subscription info the
 * delegate left under the "prism.policy.context" property, and a hit copies it back into the
 * context so later steps see the same value as on the original miss.
 */
package com.galvofen.wsf.engine.mediation.impl;

import com.galvofen.wsf.engine.context.Context;
import com.galvofen.wsf.engine.context.InvalidContextException;
import com.galvofen.wsf.engine.context.impl.ContextImpl;
import com.galvofen.wsf.engine.context.impl.ContextKey;
import com.galvofen.wsf.engine.mediation.Endpoint;
import com.galvofen.wsf.engine.mediation.EndpointNotFoundException;
import com.galvofen.wsf.engine.mediation.EndpointSelection;
import com.galvofen.wsf.engine.mediation.EndpointSelector;
import com.galvofen.wsf.engine.mediation.SubscriptionInfo;
import com.galvofen.wsf.support.cache.CacheException;
import com.galvofen.wsf.support.cache.ICache;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Wraps another endpoint selector and caches its results.
 */
public class ResultCachingEndpointSelector implements EndpointSelector {

    private static final Log LOG = LogFactory.getLog(ResultCachingEndpointSelector.class);

    private EndpointSelector _delegate;
    private ICache _resultCache;

    /**
     * Runs the cached selection path first, then asks the returned selection to choose a single
     * endpoint; that choice is made again on every call.
     */
    public Endpoint selectEndpoint(Context context) throws EndpointNotFoundException, InvalidContextException {
        EndpointSelection selection = selectEndpoints(context);
        Endpoint ep = selection.getOneEndpoint(context);
        return ep;
    }

    public EndpointSelection selectEndpoints(Context context) throws EndpointNotFoundException, InvalidContextException {
        // Passes an empty listener collection, so callers without listeners take the same path as
        // those with listeners.
        return selectEndpoints(context, Collections.EMPTY_LIST);
    }

    public EndpointSelection selectEndpoints(final Context context, final Collection listeners)
            throws EndpointNotFoundException, InvalidContextException {
        // When the debug property is true, the cache is neither read nor written for this request.
        boolean debug = context.getBooleanProperty("http://www.zalrodex.com/context/debug");
        if (debug) {
            return handleDebugRequest(context, listeners);
        }
        return handleRegularRequest(context, listeners);
    }

    private EndpointSelection handleDebugRequest(final Context context,
                                                 final Collection listeners)
            throws EndpointNotFoundException,
                   InvalidContextException {
        if (LOG.isInfoEnabled()) {
            LOG.info("Skipping result cache due to debug flag");
        }
        return _delegate.selectEndpoints(context, listeners);
    }

    private EndpointSelection handleRegularRequest(final Context context,
                                                   final Collection listeners)
            throws InvalidContextException,
                   EndpointNotFoundException {
        // The context must be a ContextImpl; any other Context implementation makes this cast
        // throw ClassCastException before the cache is consulted.
        ContextKey key = new ContextKey((ContextImpl) context);
        if (LOG.isInfoEnabled()) {
            LOG.info("Key for context " + context + " is " + key);
        }

        try {
            CachedValue cached = (CachedValue) _resultCache.get(key);
            // A null from the cache is treated as a miss.
            if (cached == null) {
                return handleCacheMiss(context, key, listeners);
            } else {
                return handleCacheHit(cached, context, listeners);
            }
        } catch(CacheException ex) {
            LOG.error(ex);
            // On a cache failure the key is overwritten with null, and the failure reaches the
            // caller as an EndpointNotFoundException that wraps the cause.
            _resultCache.put(key, null);
            throw new EndpointNotFoundException(ex);
        }
    }

    private EndpointSelection handleCacheMiss(final Context context,
                                              final ContextKey key,
                                              final Collection listeners)
            throws EndpointNotFoundException,
                   InvalidContextException {
        if (LOG.isInfoEnabled()) {
            LOG.info("Result cache miss");
        }
        return selectAndCacheResult(context, key, listeners);
    }

    private EndpointSelection handleCacheHit(final ResultCachingEndpointSelector.CachedValue cached,
                                             final Context context,
                                             final Collection listeners)
            throws EndpointNotFoundException,
                   InvalidContextException {
        EndpointSelection ep = cached.getSelection();
        // selectAndCacheResult stores only CachedResult selections, so this test normally passes
        // and the entry's freshness is checked against the current clock.
        if (ep instanceof CachedResult) {
            CachedResult r = (CachedResult) ep;
            if (!r.isValidInCache(System.currentTimeMillis())) {
                return handleCachedHasExpired(r, context, listeners);
            }
        }
        // The subscription info captured when the entry was stored replaces whatever this request
        // had under the property; it is null if none was present at store time.
        context.setObjectProperty("prism.policy.context",
                                  cached.getSubscriptionInfo());
        return ep;
    }

    private EndpointSelection handleCachedHasExpired(final CachedResult r,
                                                     final Context context,
                                                     final Collection listeners)
            throws EndpointNotFoundException,
                   InvalidContextException {
        if (LOG.isInfoEnabled()) {
            LOG.info("Cached result is currently not valid: " + r);
        }
        // The fresh delegate result is returned directly, and the expired entry stays in the
        // cache, so it is checked again on the next hit.
        return _delegate.selectEndpoints(context, listeners);
    }

    public void setDelegate(final EndpointSelector delegate) {
        _delegate = delegate;
    }

    public void setResultCache(final ICache resultCache) {
        _resultCache = resultCache;
    }

    private EndpointSelection selectAndCacheResult(final Context context,
                                                   final ContextKey key,
                                                   final Collection listeners)
            throws EndpointNotFoundException, InvalidContextException {
        EndpointSelection ep = null;
        try {
            // The finally block runs even if the delegate throws. ep is then still null and fails
            // the instanceof test, so the key is set to null before the exception propagates.
            ep = _delegate.selectEndpoints(context, listeners);
        } finally {
            if (ep instanceof CachedResult) {
                CachedResult r = (CachedResult) ep;
                if (r.isCacheable()) {
                    // Read after the delegate call, so the entry captures the subscription info
                    // the delegate set for this context.
                    SubscriptionInfo sbrInfo = (SubscriptionInfo)
                            context.getObjectProperty("prism.policy.context");
                    _resultCache.put(key, new CachedValue(ep, sbrInfo));
                } else {
                    if (LOG.isInfoEnabled()) {
                        LOG.info("Result is not cacheable: " + r);
                    }
                    // An uncacheable result leaves null under the key rather than the result
                    // itself.
                    _resultCache.put(key, null);
                }
            } else {
                // Results that are not CachedResult are not stored; the key gets null instead.
                _resultCache.put(key, null);
            }
        }
        return ep;
    }

    /**
     * Cache entry that pairs a selection with the subscription info seen when it was stored. It
     * rejects a null selection but accepts null subscription info.
     */
    private static class CachedValue implements Serializable {

        private final EndpointSelection _selection;
        private final SubscriptionInfo _subscriptionInfo;

        public CachedValue(EndpointSelection endpoint,
                           SubscriptionInfo sbrInfo) {
            if(endpoint==null) {
                throw new IllegalArgumentException("Cannot cache null endpoint");
            }

            _selection = endpoint;
            _subscriptionInfo = sbrInfo;
        }

        public EndpointSelection getSelection() {
            return _selection;
        }

        public SubscriptionInfo getSubscriptionInfo() {
            return _subscriptionInfo;
        }
    }
}
