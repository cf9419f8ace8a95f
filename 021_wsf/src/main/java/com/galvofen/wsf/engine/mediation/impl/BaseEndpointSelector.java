/*
 * Selects endpoints for a request context. Subclasses gather candidate endpoints and narrow them
 * by deployment environment with filterByEnvironment, then call the protected three-argument
 * selectEndpoints. That method builds a policy from the context through the PolicyManager, scores
 * each candidate against it with the shared PolicyMatcher, narrows the matches by version, and
 * wraps them in an EndpointSelectionImpl. The hours-of-operation and supports-version assertions
 * are taken out of the policy before matching and put back afterwards, so the matcher never scores
 * them. A probe records each step, and its computation is attached to the selection or to the
 * exception thrown.
 */
package com.galvofen.wsf.engine.mediation.impl;

import com.galvofen.wsf.engine.context.Context;
import com.galvofen.wsf.engine.context.ContextException;
import com.galvofen.wsf.engine.context.InvalidContextException;
import com.galvofen.wsf.engine.dao.CatalogViewImpl;
import com.galvofen.wsf.engine.dynamic.EndpointStatisticsRegistry;
import com.galvofen.wsf.engine.mediation.Endpoint;
import com.galvofen.wsf.engine.mediation.EndpointNotFoundException;
import com.galvofen.wsf.engine.mediation.EndpointSelection;
import com.galvofen.wsf.engine.mediation.EndpointSelector;
import com.galvofen.wsf.engine.mediation.SubscriptionInfo;
import com.galvofen.wsf.engine.policy.Assertion;
import com.galvofen.wsf.engine.policy.Policy;
import com.galvofen.wsf.engine.policy.PolicyException;
import com.galvofen.wsf.engine.policy.PolicyManager;
import com.galvofen.wsf.engine.policy.impl.AssertionImpl;
import com.galvofen.wsf.model.assertion.AssertionOntology;
import com.galvofen.wsf.model.assertion.ISupportsVersionAssertion;
import com.galvofen.wsf.model.governance.IEnvironment;
import com.galvofen.wsf.model.service.IEndpoint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Base class for EndpointSelector implementations.
 *
 */
public abstract class BaseEndpointSelector implements EndpointSelector {
    private static final Log LOG =
        LogFactory.getLog(BaseEndpointSelector.class);
    /**
     * One shared no-op probe serves every selection that is not in debug mode; createProbe wraps
     * it instead of creating a new one each time.
     */
    private static final EndpointSelectionProbe NULL_PROBE =
        new NullEndpointSelectionProbe();
    /**
     * Compared with Assertion.getType() to find the assertion that removeHoursOfOperation takes
     * out of the policy before matching.
     */
    private static final String HOURS_OF_OP_URI =
        AssertionOntology.Classes.HOURS_OF_OPERATION_ASSERTION_URI.toASCIIString();
    private static final String SUPPORTS_VERSION_URI =
        AssertionOntology.Classes.SUPPORTS_VERSION_ASSERTION_URI.toASCIIString();

    /**
     * Must be set before filterByEnvironment runs for a context that names no environment, and
     * before clearCacheAndRuntimeState is called, since both dereference it.
     */
    private CatalogViewImpl _catalogView;
    /**
     * Used only by buildAndReportPolicy, so it must be set before any selection.
     */
    private PolicyManager _policyManager;
    /**
     * Kept across calls, so comparators it chooses per assertion type persist until
     * clearPolicyMatcherCaches.
     */
    private final PolicyMatcher _matcher = new PolicyMatcher();
    /**
     * Turns each matched IEndpoint into the EndpointImpl whose version is read by the version
     * filters; the same registry is handed to every selection.
     */
    private final EndpointImplRegistry _endpointRegistry = new EndpointImplRegistry();

    public void setCatalogView(CatalogViewImpl catalog) {
        _catalogView = catalog;
    }

    public void setPolicyManager(PolicyManager manager) {
        _policyManager = manager;
    }

    public final Endpoint selectEndpoint(final Context context)
        throws EndpointNotFoundException, InvalidContextException {
        EndpointSelection selection = selectEndpoints(context);
        // The whole selection is computed first, and the selection itself decides which single
        // endpoint to return.
        return selection.getOneEndpoint(context);
    }

    public EndpointSelection selectEndpoints(final Context context)
        throws EndpointNotFoundException, InvalidContextException {
        // Runs the subclass's two-argument selectEndpoints with no listeners, so only the probe
        // chosen by createProbe observes the run.
        return selectEndpoints(context, Collections.EMPTY_LIST);
    }

    protected EndpointSelectionProbe createProbe(final Context context, final Collection listeners) {
        // When the context's boolean debug property is true, a recording probe is used; either way
        // the result is a multicast probe that also forwards events to the given listeners.
        if (context.getBooleanProperty("http://www.zalrodex.com/context/debug")) {
            return new MulticastEndpointSelectionProbe(new EndpointSelectionProbe(), listeners);
        }
        return new MulticastEndpointSelectionProbe(NULL_PROBE, listeners);
    }

    /**
     * Creates an endpoint selection using the given context and endpoints.<br>
     * <br>
     *
     * @param policyCtx
     *            - The context used to build the policy.
     * @param probe
     *            - Debug instrumentation probe.
     * @param endpoints
     *            - List of candidate endpoints from which to select.
     * @return the selection of endpoints matching the policy
     * @throws EndpointNotFoundException
     * @throws InvalidContextException
     * @throws PolicyNotSatisfiedException
     */
    protected EndpointSelectionImpl selectEndpoints(
        final Context policyCtx, final EndpointSelectionProbe probe, final Collection endpoints)
        throws EndpointNotFoundException, InvalidContextException, PolicyNotSatisfiedException {
        // A failed policy build never returns here; it has already been turned into an
        // EndpointNotFoundException that carries the probe's computation.
        Policy policy = buildAndReportPolicy(policyCtx, probe);

        // Throws PolicyNotSatisfiedException when no candidate reaches quality match; in that case
        // no selection is built and the property below is not set.
        List matches = buildAndReportMatches(probe, endpoints, policy);
        
        EndpointSelectionImpl selection = new EndpointSelectionImpl(matches, policy, _endpointRegistry);
        // done with endpoint selection
        probe.reportFinishedSelectingEndpoint();
        // The caller's context receives subscription info built from the policy's own context,
        // stored under this property name, after the probe has been told selection finished.
        policyCtx.setObjectProperty(
                "prism.policy.context", getSubscriptionInfo(policy.getContext()));
        // Taken after the finish report so the computation covers the whole run.
        selection.setComputation(probe.toComputation());
        return selection;
    }

    private List buildAndReportMatches(
            final EndpointSelectionProbe probe, final Collection endpoints, final Policy policy)
            throws PolicyNotSatisfiedException {
        // Throws IllegalStateException if the policy lacks an hours-of-operation assertion; it is
        // removed before matching so the matcher never scores it.
        Assertion hoursOfOperation = removeHoursOfOperation(policy);
        Assertion versionAssertion = removeSupportsVersionAssertion(policy);
        List matches = findEndpointMatchesForPolicy(policy, endpoints, probe);
        // Version filtering works on the quality matches only, so an endpoint dropped by the
        // matcher is never brought back here.
        matches = filterMatchesPerVersionAssertion(matches, versionAssertion);
        // The removed assertions are added back so the selection holds the full policy; the
        // version assertion only if one was found.
        if (null != versionAssertion) {
            policy.addAssertion(versionAssertion);
        }
        policy.addAssertion(hoursOfOperation);
        probe.reportMatchingEndpoints(matches);
        return matches;
    }

    /**
     * An assertion with a version set keeps exact matches; otherwise, with no assertion or a null
     * version, only the latest version survives, and endpoints marked "ALL" are kept in both
     * cases.
     */
    private List filterMatchesPerVersionAssertion(final List matches, final Assertion assertion) {
        if (null != assertion) {
            // Relies on the assertion being an AssertionImpl whose model implements
            // ISupportsVersionAssertion.
            ISupportsVersionAssertion model =
                (ISupportsVersionAssertion)(((AssertionImpl)assertion).getAssertionModel());
            String version = model.getSupportedVersion();
            if (null != version) {
                return filterMatchesPerVersion(matches, version);
            } else {
                LOG.warn("Policy produced " + SUPPORTS_VERSION_URI + " but the supported version field" + " was not properly set. Picking endpoints of latest available version.");
            }
        }
        return filterMatchesPerLatestVersion(matches);
    }

    /**
     * Single pass: the highest version seen so far collects its matches and a higher one replaces
     * them. Example: versions 1.0, ALL, 2.0, 2.0, 1.5, with 2.0 ranked above 1.0 and 1.5, give
     * [ALL, 2.0, 2.0].
     */
    private List filterMatchesPerLatestVersion(final List matches) {
        VersionStringComparator comparator=VersionStringComparator.getInstance();
        List keepers = new ArrayList();
        List candidates = new ArrayList();
        String candidateVersion = null;
        
        for (Iterator i = matches.iterator(); i.hasNext();) {
            MatchResult match = (MatchResult) i.next();
            EndpointImpl ep=_endpointRegistry.register((IEndpoint)match.getTarget());
            String version = ep.getVersion();
            if (version.equals("ALL")) {
                keepers.add(match);
            } else if (version.equals(candidateVersion)) {
               candidates.add(match);
            } else if (null == candidateVersion || 0 < comparator.compare(version, candidateVersion)) {
                candidates.clear();
                candidates.add(match);
                candidateVersion = version;
            }
        }
        if (LOG.isDebugEnabled()) {
            LOG.debug("Keeping endpoints that support all versions: "+keepers);
            if (candidateVersion != null) {
                LOG.debug("Keeping endpoints that support latest ("+candidateVersion+"): "+candidates);
            }
        }
        // Endpoints marked "ALL" come first in match order, then the latest-version group; empty
        // input gives an empty list.
        keepers.addAll(candidates);
        return keepers;
    }

    /**
     * Exact string equality against the requested version. Example: for "1.0", endpoints at 1.0,
     * 1.1 and ALL leave 1.0 and ALL.
     */
    private List filterMatchesPerVersion(final List matches, final String version) {
        List keepers = new ArrayList();
        for (Iterator i=matches.iterator(); i.hasNext(); ) {
            MatchResult match = (MatchResult) i.next();
            EndpointImpl ep=_endpointRegistry.register((IEndpoint)match.getTarget());
            if(ep.getVersion().equals("ALL")) {
                keepers.add(match);
                continue;
            }
            if(ep.getVersion().equals(version)) {
                keepers.add(match);                     
            }            
        }
        return keepers;
    }

    /**
     * Removes only the first assertion of this type; returns null when none exists, unlike
     * removeHoursOfOperation, which throws.
     */
    private Assertion removeSupportsVersionAssertion(final Policy policy) {
        for(int i = 0; i < policy.getAssertionCount(); i++) {
            Assertion a = policy.getAssertionAt(i);
            if (SUPPORTS_VERSION_URI.equals(a.getType())) {
                policy.removeAssertion(i);
                return a;
            }
        }
        return null;
    }

    private Policy buildAndReportPolicy(final Context policyCtx, final EndpointSelectionProbe probe)
            throws EndpointNotFoundException {
        Policy p = null;
        try {
            p = _policyManager.buildPolicy(policyCtx);
        } catch (ContextException ex) {
            // Both failure paths mark the probe finished before taking its computation, so the
            // exception carries a complete record.
            probe.reportFinishedSelectingEndpoint();
            throw new EndpointNotFoundException(ex, probe.toComputation());
        } catch (PolicyException ex) {
            probe.reportFinishedSelectingEndpoint();
            // A policy failure also records the partial policy computation before the exception is
            // built.
            probe.reportPolicy(ex.getPolicyComputation());
            throw new EndpointNotFoundException(ex, probe.toComputation());
        }

        if (LOG.isInfoEnabled()) {
            LOG.info("endpoint selection policy:\n" + p);
        }
        probe.reportPolicy(p);
        return p;
    }

    /**
     * Only the first hours-of-operation assertion is removed; absence is treated as an illegal
     * state rather than an empty result.
     */
    private Assertion removeHoursOfOperation(final Policy p) {
        for (int i = 0; i < p.getAssertionCount(); i++) {
            Assertion a = p.getAssertionAt(i);
            if (HOURS_OF_OP_URI.equals(a.getType())) {
                p.removeAssertion(i);
                return a;
            }
        }
        throw new IllegalStateException(
                "Policy does not contain HoursOfOperation assertion");
    }

    private ArrayList findEndpointMatchesForPolicy(
            final Policy policy, final Collection endpoints, final EndpointSelectionProbe probe)
            throws PolicyNotSatisfiedException {
        // find match quality for all the endpoints
        ArrayList results = new ArrayList();
        for (Iterator iter = endpoints.iterator(); iter.hasNext();) {
            IEndpoint ep = (IEndpoint) iter.next();
            // Each candidate is scored separately; those failing isQualityMatch are dropped and
            // the rest keep input order.
            MatchResult result = _matcher.match(policy, ep);
            if (!result.isQualityMatch()) {
                continue;
            }
            // else match quality is good
            results.add(result);
        }

        // Also reached when the candidate collection itself is empty.
        if (results.isEmpty()) {
            // no endpoint matches found for the given policy
            LOG.error("Could not find an endpoint to satisfy policy " + policy);
            String msg = "Could not find endpoint for interface that satisfied the current policy";
            throw new PolicyNotSatisfiedException(msg, probe.toComputation());
        }

        return results;
    }

    private SubscriptionInfo getSubscriptionInfo(final Context context) {
        return new SubscriptionInfo(context);
    }

    /**
     * Keeps, in input order, endpoints deployed in at least one acceptable environment; throws
     * EndpointNotFoundException if none remain.
     */
    protected Collection filterByEnvironment(final Collection endpoints, final Context ctx)
            throws EndpointNotFoundException {
        final Collection filtered = new ArrayList(endpoints.size());
        final Collection acceptableUris = getUsableEnvironmentIds(ctx);
        if (LOG.isDebugEnabled()) {
            LOG.debug("Keeping endpoints deployed in at least one of '"+acceptableUris+"'");
        }
        for (final Iterator i = endpoints.iterator(); i.hasNext();) {
            final IEndpoint ep = (IEndpoint) i.next();
            boolean keep = isDeployedInAtLeastOne(ep, acceptableUris);
            if (keep) {
                filtered.add(ep);
            } else {
                logRejection(ep);
            }
        }

        ensureAtLeastOneRemains(acceptableUris, filtered);
        return filtered;
    }

    private Collection getUsableEnvironmentIds(final Context ctx) {
        // When the context names an environment, only that id is acceptable; otherwise every
        // environment id the catalog supports is.
        final String requiredEnvmnt = ctx.getStringProperty(
                "http://www.zalrodex.com/2005/10/catalog/governance#Environment");

        Collection acceptableUris;
        if (null == requiredEnvmnt) {
            acceptableUris = getEnvironmentsSupportedByCatalog();
        } else {
            acceptableUris = Collections.singletonList(requiredEnvmnt);
        }
        return acceptableUris;
    }

    /**
     *
     * @param ep
     * @param acceptableUris
     * @return true if ep is deployed in at least one of the acceptablUris
     */
    private boolean isDeployedInAtLeastOne(final IEndpoint ep,
                                           final Collection acceptableUris) {
        // Matches by environment id; an endpoint deployed in no environment is never kept.
        Iterator depls = ep.getDeployedInEnvironment().iterator();
        while (depls.hasNext()) {
            IEnvironment env = (IEnvironment) depls.next();
            if (acceptableUris.contains(env.getId())) {
                return true;
            }
        }
        return false;
    }


    private void logRejection(final IEndpoint ep) {
        // The message lists environment labels, not ids, and is built only when debug logging is
        // on.
        if (LOG.isDebugEnabled()) {
            final StringBuffer buf = new StringBuffer();
            buf.append("Removing candidate ").append(ep).append(" with ");
            buf.append(" environments:");

            final Iterator depls = ep.getDeployedInEnvironment().iterator();
            while (depls.hasNext()) {
                final IEnvironment env = (IEnvironment) depls.next();
                buf.append(' ').append(env.getLabel());
            }
            LOG.debug(buf);
        }
    }

    private void ensureAtLeastOneRemains(final Collection acceptableUris, final Collection endpoints)
            throws EndpointNotFoundException {
        if (endpoints.isEmpty()) {
            final String msg = "None of Endpoint(s) for the " +
                    "interface are deployed in any of the " +
                    "environment(s) of interest: " + acceptableUris;
            LOG.error(msg);
            throw new EndpointNotFoundException(msg);
        }
    }

    /**
     * Reads from the catalog view, so setCatalogView must have been called.
     */
    private Set getEnvironmentsSupportedByCatalog() {
        return _catalogView.getSupportedEnvironmentIds();
    }

    /** Overrides the default statistics registry used by the endpoint registry. */
    public void setEndpointStatisticsRegistry(final EndpointStatisticsRegistry registry) {
        LOG.info("Overriding default EndpointStatisticsRegistry for "+getClass().getName());
        // The statistics registry lives inside the endpoint registry, so the override is also what
        // clearCacheAndRuntimeState later resets.
        _endpointRegistry.setEndpointStatisticsRegistry(registry);
    }

    /**
     * Clears the catalog cache, empties the endpoint registry, then resets all statistics;
     * DesignTimeEndpointSelector runs it at the start of each selection.
     */
    void clearCacheAndRuntimeState() {
        _catalogView.discardCached();
        getEndpointImplRegistry().clear();
        getEndpointStatisticsRegistry().resetAll();
    }
    
    /**
     * Drops the comparators the policy matcher chose per assertion type, so they are chosen again
     * from the current assertion metadata.
     */
    void clearPolicyMatcherCaches() {
        _matcher.clearCaches();
    }

    EndpointStatisticsRegistry getEndpointStatisticsRegistry() {
        return _endpointRegistry.getEndpointStatisticsRegistry();
    }

    EndpointImplRegistry getEndpointImplRegistry() {
        return _endpointRegistry;
    }
}
