/*
 * Answers which business services a user is granted and caches each user's result per model
 * version. getGrantedServices reads the model's current version and asks the inner
 * VersionedBlockingCache for the user's entry. A hit is returned directly; a miss runs a
 * GrantedServicesComputation against a fresh model session and stores the result. The cache is
 * cleared whenever a request brings a version different from the one it holds. A miss leaves a
 * read lock held, so every null from getAtVersion must be followed by one putAtVersion on the same
 * thread.
 */
package com.galvofen.wsf.sdk.subscription.impl;

import EDU.oswego.cs.dl.util.concurrent.FIFOReadWriteLock;

import com.galvofen.wsf.engine.policy.PolicyException;
import com.galvofen.wsf.engine.spring.EngineSubsystem;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.modelstore.InterfaceFamily;
import com.galvofen.wsf.modelstore.ModelAccess;
import com.galvofen.wsf.schema.sdk.WBusinessService;
import com.galvofen.wsf.sdk.subscription.impl.model.GrantedServicesComputation;
import com.galvofen.wsf.support.cache.BlockingCache;
import com.galvofen.wsf.support.cache.CacheException;

import java.io.Serializable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Service implementation that determines which services are granted
 * to a specified user. Uses an internal cache to support (possibly
 * multiple) simultaneous computations of granted services. 
 */
public final class GrantedServicesService {

    private static final Log LOG = LogFactory.getLog(GrantedServicesService.class);
    
    private DocumentAccess _documentAccess;
    private EngineSubsystem _engine;
    private InterfaceFamily _interfaceFamily;
    private VersionedBlockingCache _cache;
    
    public WBusinessService[] getGrantedServices(String userId)
                        throws PolicyException {
        
        // The version is read once and passed to both the lookup and the store, so a result is
        // kept only if the cache still holds this version when the value is stored.
        final long version = _documentAccess.asModelAccess().getCurrentVersion();
        
        CachedValue cached = getOrMakeCachedValue(userId, version);
        return cached.asResult();
    }

    /**
     * On a miss this thread computes the entry outside any cache call. The finally block stores it
     * even when the computation throws PolicyException, in which case null is stored. That store
     * releases the read lock taken by getAtVersion; without it, a later refresh could never get
     * the write lock.
     */
    private CachedValue getOrMakeCachedValue(String userId, long version)
            throws PolicyException {
        CachedValue cached = null;
        boolean cacheNeedsUnblocking = false;
        try {
            cached = _cache.getAtVersion(userId, version);
            if (null == cached) {
                cacheNeedsUnblocking = true;
                WBusinessService[] result = internalGetGrantedServices(userId);
                cached = new CachedValue(result);
            }
        } catch (InterruptedException e) {
            // getAtVersion throws this only while waiting in the refresh or for the read lock,
            // which is before any lock is left held, so cacheNeedsUnblocking is still false and no
            // put runs.
            throw new RuntimeException(e);
        } finally {
            if (cacheNeedsUnblocking) {
                _cache.putAtVersion(userId, cached, version);
            }
        }
        return cached;
    }

    private WBusinessService[] internalGetGrantedServices(String userId) throws PolicyException {
        return computationForUser(userId).execute().toXml();
    }

    private GrantedServicesComputation computationForUser(String userId) {
        GrantedServicesComputation computation = new GrantedServicesComputation();
        computation.setPolicyManager(_engine.getPolicyManager());
        computation.setContextManager(_engine.getContextManager());
        
        InstanceAccess session = createSession();
        if (LOG.isDebugEnabled()) {
            LOG.debug("Servicing request using session at version " + session.getSessionVersion());
        }
        computation.setSession(session);
        computation.setUserId(userId);
        return computation;
    }

    private InstanceAccess createSession() {
        ModelAccess modelAccess = _documentAccess.asModelAccess();
        return modelAccess.createSession(-1L, null, _interfaceFamily);
    }

    public void setDocumentAccess(DocumentAccess documentAccess) {
        _documentAccess = documentAccess;
    }

    public void setEngine(EngineSubsystem engine) {
        _engine = engine;
    }

    public void setInterfaceFamily(InterfaceFamily interfaceFamily) {
        _interfaceFamily = interfaceFamily;
    }

    /**
     * Each call makes a new wrapper with its own lock and version -1, so the next request clears
     * the cache unless the model version is itself -1.
     */
    public void setCache(BlockingCache cache) {
        _cache = new VersionedBlockingCache(cache);
    }
    
    /**
     * Lookups and stores run under the read lock and clearing runs under the write lock, so a
     * clear for a new version waits until every pending miss has stored its value.
     */
    private static class VersionedBlockingCache {
        private final BlockingCache _internalCache;
        private long _cacheVersion = -1;
        
        private FIFOReadWriteLock _rwLock;
        
        
        VersionedBlockingCache(BlockingCache cache) {
            _internalCache = cache;
            _rwLock = new FIFOReadWriteLock();
        }
        
        /**
         * The version check runs before the read lock is taken, so another thread may move the
         * cache to a different version in between; putAtVersion then drops this thread's value.
         */
        CachedValue getAtVersion(String id, long version) throws InterruptedException {
            refreshVersionIfNeeded(version);
            
            CachedValue cached = null;
            acquireReadLock();
            boolean deferReleaseReadLock = false;
            try {
                cached = internalGet(id);
                if (null == cached) {
                    // only defer for a missing value; putAtVersion releases the read lock
                    deferReleaseReadLock = true;
                }
            } finally {
                if (!deferReleaseReadLock) {
                    releaseReadLock();
                }
            }
            return cached;
        }
        
        /**
         * Example: thread A passes the check at version 5, thread B refreshes to 6, then A misses,
         * computes and puts at 5; since 5 differs from 6, null is stored in place of A's value.
         */
        void putAtVersion(String id, CachedValue value, long version) {
            // a value of an older version is not kept, but the put releases the id all the same
            _internalCache.put(id, version == _cacheVersion ? value : null);
            releaseReadLock();
        }
        
        private CachedValue internalGet(String id) {
            try {
                return (CachedValue)_internalCache.get(id);
            } catch (CacheException e) {
                throw new RuntimeException(e);
            }
        }

        private void refreshVersionIfNeeded(long version) throws InterruptedException {
            boolean needsRefresh;
            synchronized (this) {
                needsRefresh = (version != _cacheVersion);
            }
            if (needsRefresh) {
                forceRefresh(version);
            }
        }

        /**
         * The write lock waits for all read-lock holders, including threads that missed and are
         * still computing, so their puts land before the clear.
         */
        private void forceRefresh(long version) throws InterruptedException {
            try {
                acquireWriteLock();
                _internalCache.clear();
                synchronized (this) {
                    _cacheVersion = version;
                }
            } catch (CacheException e) {
                throw new RuntimeException(e);
            } finally {
                releaseWriteLock();
            }
        }
        
        private void acquireReadLock() throws InterruptedException {
            _rwLock.readLock().acquire();
        }
        
        private void releaseReadLock() {
            _rwLock.readLock().release();
        }
        
        private void acquireWriteLock() throws InterruptedException {
            _rwLock.writeLock().acquire();
        }
        private void releaseWriteLock() {
            _rwLock.writeLock().release();
        }
    }

    /**
     * asResult returns the stored array itself, so every caller served from one entry receives the
     * same array instance.
     */
    private static class CachedValue implements Serializable {
        private WBusinessService[] _result;

        CachedValue(WBusinessService[] result) {
            _result = result;
        }

        WBusinessService[] asResult() {
            return _result;
        }
    }

}
