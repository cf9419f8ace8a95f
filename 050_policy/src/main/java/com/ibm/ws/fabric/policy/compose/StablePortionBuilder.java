/*
 * Keeps a single cached stable portion and rebuilds it only when it may be stale. Each
 * computeStablePortion call runs under the instance lock and reloads if BsrAccess reports a newer
 * catalog version, or if the requested moment falls outside the cached portion's effective range.
 * A reload rebuilds the system of rules and the stable portion, and rebuilds the type hierarchy
 * only when the metadata registry's revision number has grown. Sub-classes create the concrete
 * hierarchy, rules and portion objects; each is configured through setters before complete() is
 * called. setBsrAccess must be called before the first computation.
 */
package com.ibm.ws.fabric.policy.compose;

import com.ibm.ws.fabric.policy.host.BsrAccess;
import com.ibm.ws.fabric.policy.impl.g11n.PolicyImplGlobalization;
import com.ibm.ws.fabric.support.g11n.MLMessage;
import com.ibm.ws.fabric.support.g11n.Translations;
import com.galvofen.framework.model.metadata.MetadataRegistry;

import java.util.Collection;
import java.util.Date;

import org.apache.commons.logging.Log;

public abstract class StablePortionBuilder {
    private static final Log LOG = PolicyImplGlobalization.getLog(StablePortionBuilder.class);
    private static final Translations TLNS = PolicyImplGlobalization.getTranslations();
    private BsrAccess _bsrAccess;
    private StablePortion _stable;
    private TypeHierarchy _hierarchy;
    /**
     * Starting values force a reload on the first call. The valid-till bound of Long.MIN_VALUE
     * makes moment >= _stableValidTill true for any moment. The -1 revision makes the hierarchy
     * get built once the registry reports a revision of 0 or more.
     */
    private int _schemaRevision = -1;
    private long _workingVersion = -1;
    private long _stableValidFrom = Long.MIN_VALUE;
    private long _stableValidTill = Long.MIN_VALUE;

    protected abstract StablePortion createStablePortion();

    protected abstract TypeHierarchy createTypeHierarchy();

    protected abstract SystemOfRules createSystemOfRules();

    public StablePortion computeStablePortion(ComputeStablePortionJob computeStablePortionJob) {
        synchronized (this) {
            // Uses |= rather than a short-circuit || so that all three checks run and each logs
            // its own reason.
            boolean reload = false;

            long currentVersion = getBsrAccess().getCurrentVersion();

            long moment = computeStablePortionJob.getMoment();
            reload |= catalogHasChanged(currentVersion);
            reload |= stablePortionIsExpired(moment);
            reload |= stablePortionNotYetEffective(moment);

            if (reload) {
                MetadataRegistry registry = getBsrAccess().getMetadataRegistry();
                // The hierarchy keeps the dimension keys of the job that triggered its rebuild.
                // Later jobs with different keys reuse it until the registry revision grows again.
                if (registry.getRevisionNumber() > _schemaRevision) {
                    MLMessage msg = TLNS.getMLMessage("impl.policy.stable.recompute-type-hierarchy");
                    LOG.warn(msg);

                    _schemaRevision = registry.getRevisionNumber();
                    Collection<String> dimensionKeySet = computeStablePortionJob.getDimensionKeys();
                    _hierarchy = computeTypeHierarchy(registry, dimensionKeySet);
                }
                // Rules are recomputed on every reload against the current hierarchy, using this
                // job's moment and query support.
                SystemOfRules rules = computeSystemOfRules(_hierarchy, computeStablePortionJob);
                _stable = computeStablePortion(_hierarchy, rules);
                // The new range governs later checks. For a range [100, 200), a moment of 150
                // reuses the cache, 200 reloads because expiry is exclusive, and 99 reloads
                // because it predates the range.
                _stableValidFrom = _stable.getEffectiveDate();
                _stableValidTill = _stable.getExpirationDate();
                // Set only after the rules and portion are built. If either build throws, the old
                // working version remains, so the next call detects the catalog change again and
                // retries.
                _workingVersion = currentVersion;

                MLMessage msg = TLNS.getMLMessage("impl.policy.stable.stable-portion-computed-notification");
                msg.addArgument(new Long(_workingVersion));
                msg.addArgument(new Date(_stableValidFrom));
                msg.addArgument(new Date(_stableValidTill));
                LOG.info(msg);
            }

            // Returns the shared cached instance, so callers in different threads receive the same
            // object until the next reload.
            return _stable;
        }
    }

    private boolean catalogHasChanged(long currentVersion) {
        if (currentVersion > _workingVersion) {
            MLMessage msg = TLNS.getMLMessage("impl.policy.stable.reload-for-catalog-change");
            LOG.info(msg);

            return true;
        }
        return false;
    }

    private boolean stablePortionIsExpired(long moment) {
        // The expiration bound is exclusive: a moment equal to it already counts as expired.
        if (moment >= _stableValidTill) {
            MLMessage msg = TLNS.getMLMessage("impl.policy.stable.reload-for-request-moment-succeding-range");
            msg.addArgument(new Date(moment));
            msg.addArgument(new Date(_stableValidTill));
            LOG.info(msg);

            return true;
        }
        return false;
    }

    private boolean stablePortionNotYetEffective(long moment) {
        // The effective bound is inclusive: a moment equal to _stableValidFrom is still in range.
        if (moment < _stableValidFrom) {
            MLMessage msg = TLNS.getMLMessage("impl.policy.stable.reload-for-request-moment-predates-range");
            msg.addArgument(new Date(moment));
            msg.addArgument(new Date(_stableValidFrom));
            LOG.info(msg);

            return true;
        }
        return false;
    }

    private StablePortion computeStablePortion(TypeHierarchy hierarchy, SystemOfRules rules) {
        // construct the stable portion
        StablePortion portion = createStablePortion();
        portion.setTypeHierarchy(hierarchy);
        portion.setSystemOfRules(rules);
        // complete() runs only after both the hierarchy and the rules are set, so the portion can
        // be finalised from them.
        portion.complete();
        return portion;
    }

    private TypeHierarchy computeTypeHierarchy(MetadataRegistry metadataRegistry, Collection<String> dimensionKeySet) {
        TypeHierarchy hierarchy = createTypeHierarchy();
        hierarchy.setContextDimensions(dimensionKeySet);
        hierarchy.setMetadataRegistry(metadataRegistry);
        // complete() resolves the dimension keys against the registry, so both setters must run
        // before it.
        hierarchy.complete();
        return hierarchy;
    }

    private SystemOfRules computeSystemOfRules(TypeHierarchy hierarchy, ComputeStablePortionJob job) {
        SystemOfRules system = createSystemOfRules();
        system.setBsrAccess(getBsrAccess());
        system.setTypeHierarchy(hierarchy);
        system.setRequiredMoment(job.getMoment());
        system.setPolicyQuerySupport(job.getPolicyQuerySupport());
        system.complete();

        // Logs the finished system through its string form, at debug level only.
        LOG.debug(system);
        return system;
    }

    public void setBsrAccess(BsrAccess brsAccess) {
        _bsrAccess = brsAccess;
    }

    protected BsrAccess getBsrAccess() {
        return _bsrAccess;
    }
}
