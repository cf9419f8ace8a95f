/*
 * Maps version numbers to metadata registries through two tables: a ScopedHolder assigning
 * half-open version ranges to a schema revision, and a map from revision to its loaded registry.
 * getMetadataRegistry resolves a version's revision under the object lock and returns the cached
 * registry when one exists. Otherwise the subclass hooks find the surrounding schema-change
 * versions, load the registry and record its range. The highest revision seen is tracked so later
 * versions of it widen its range instead of reloading.
 */
package com.galvofen.framework.model.dbstore;

import com.galvofen.framework.model.metadata.MetadataRegistry;
import com.galvofen.framework.triples.VersionInfo;
import com.galvofen.wsf.support.collections.ArrayScopedHolder;
import com.galvofen.wsf.support.collections.ScopedHolder;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementation responsible for caching and retrieving of metadata registries for versions.
 */
public abstract class MetadataRegistryCache {
    
    private static final Log LOG = LogFactory.getLog(MetadataRegistryCache.class);
    private static final Long FOR_EVER = new Long(2000000000);
    
    private final ScopedHolder _versionsToRevision = new ArrayScopedHolder();
    private final Map _revisionToRegistry = new HashMap();
    /**
     * Highest revision stored so far and the first version of its range; broadenRange widens the
     * range that starts at _largestVersion.
     */
    private Integer _largestRevision = new Integer(0);
    private Long _largestVersion = new Long(0);
    
    
    public MetadataRegistry getMetadataRegistry(long version) {
        Long versionObj = new Long(version);
        MetadataRegistry cached;
        synchronized(this) {
            Integer revision = getRevisionForVersion(versionObj);
            cached = (MetadataRegistry) _revisionToRegistry.get(revision);
        }
        if (cached != null) {
            return cached;
        }
        
        // Either no range covered the version or its revision had no registry; loading runs
        // outside the lock, and only the store in setMetadataRegistry is synchronized.
        return populateCache(versionObj);
    }

    public synchronized void flushMetadataRegistry(long fromVersion) {
        LOG.info("Resetting existing metadata registry from " + fromVersion + " onwards.");
        // Null over [fromVersion, FOR_EVER) makes later lookups there miss and re-resolve their
        // revision through getVersionInfo, while registries already loaded stay in the revision
        // map.
        _versionsToRevision.set(new Long(fromVersion), FOR_EVER, null);
    }
    
    
    private Integer getRevisionForVersion(Long versionObj) {
        Integer revision = (Integer) _versionsToRevision.get(versionObj);
        if (revision == null) {
            VersionInfo versionInfo = getVersionInfo(versionObj);
            revision = new Integer(versionInfo.getSchemaRevision());
            
            if (_largestRevision.equals(revision)) {
                // key handled by recent schema revision but outside the 
                // range we know about - extend the recorded range.
                broadenRange(_largestVersion, versionObj, revision);
            }
        }
        return revision;
    }
    
    private MetadataRegistry populateCache(Long versionObj) {
        long version = versionObj.longValue();
        
        LOG.info("Looking for most recent schema for base version " + version);
        VersionInfo fvInfo = findPreviousSchemaChangeVersion(version);
        Long fvNumb = new Long(fvInfo.getVersionNumber());
        // Example: with schema changes at 10 and 30, a request for 17 records [10, 30); with no
        // change after 10 it records [10, 18), and a later request for 25 with the same revision
        // widens that in broadenRange.
        VersionInfo tvInfo = findNextSchemaChangeVersion(fvNumb.longValue()+1);
        Long tvNumb = (tvInfo == null) ?  
            plusOne(versionObj) : 
            new Long(tvInfo.getVersionNumber());
        
        
        LOG.info("Loading schema betw [" + fvNumb + ", " +tvNumb + ") for request version " + version);
        
        MetadataRegistry registry = loadMetadataRegistry(fvInfo);
        setMetadataRegistry(fvNumb, tvNumb, registry);
        return registry;
    }
    
    private void broadenRange(Long validKey, Long versionObj, Integer revision) {
        ScopedHolder.Interval existing = _versionsToRevision.getInterval(validKey);
        if (existing != null) {
            Long least = (Long) existing.getLeast();
            Long boundary = (Long) existing.getBoundary();
            // Keeps versionObj inside the half-open range: [10, 18) widened for 25 becomes [10,
            // 26), and for 5 becomes [5, 18).
            _versionsToRevision.set(min(least, versionObj),
                                    expand(boundary, versionObj), 
                                    revision);
            if (LOG.isDebugEnabled()) {
                LOG.debug("Expanding version range [" + existing.getLeast() + ", " + existing.getBoundary() + ") to incorporate " + versionObj);
            }
        }
    }
    
    private synchronized void setMetadataRegistry(Long fromVer, Long toVer, MetadataRegistry registry) {
        Integer revision = new Integer(registry.getRevisionNumber());
        
        _versionsToRevision.set(fromVer, toVer, revision);
        _revisionToRegistry.put(revision, registry);
        
        // Only a strictly higher revision moves the tracked maximum, so storing an older revision
        // leaves it unchanged.
        if (revision.intValue() > _largestRevision.intValue()) {
            _largestVersion = fromVer;
            _largestRevision = revision;
        }
    }
    
    private Long min(Long a, Long b) {
        return (a.longValue() < b.longValue())?a:b;
    }
    private Long expand(Long boundary, Long actual) {
        return (actual.longValue() < boundary.longValue())?boundary:plusOne(actual);
    }
    private Long plusOne(Long versionObj) {
        return new Long(versionObj.longValue() + 1);
    }
    
    protected abstract VersionInfo getVersionInfo(long version);
    protected abstract VersionInfo findPreviousSchemaChangeVersion(long base);
    /**
     * May return null when no later schema change exists; populateCache then ends the range one
     * past the requested version.
     */
    protected abstract VersionInfo findNextSchemaChangeVersion(long base);
    protected abstract MetadataRegistry loadMetadataRegistry(VersionInfo snapshot);

}
