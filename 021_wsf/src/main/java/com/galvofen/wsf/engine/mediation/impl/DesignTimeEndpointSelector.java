package com.galvofen.wsf.engine.mediation.impl;

import com.galvofen.wsf.engine.context.Context;
import com.galvofen.wsf.engine.context.InvalidContextException;
import com.galvofen.wsf.engine.dao.EndpointView;
import com.galvofen.wsf.engine.mediation.EndpointNotFoundException;
import com.galvofen.wsf.engine.mediation.EndpointSelection;
import com.galvofen.wsf.engine.mediation.InitialCandidatesRequest;
import com.galvofen.wsf.model.service.ServiceOntology;

import java.util.Collection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Endpoint selector that finds candidate endpoints for a web service through an EndpointView.
 */
public class DesignTimeEndpointSelector extends BaseEndpointSelector
    implements ServiceOntology.Classes {
    
    private static final Log LOG =
        LogFactory.getLog(DesignTimeEndpointSelector.class);

    private EndpointView _endpointView;

    /**
     * Set ths endpoint view to use for finding candidate Endpoint's
     * @param endpointView - EndpointView
     */
    public void setEndpointView(final EndpointView endpointView) {
        _endpointView = endpointView;
    }

    /**
     * Select Endpoints from the Context - including policy selection
     */
    public EndpointSelection selectEndpoints(final Context context,
                                             final Collection listeners)
        throws EndpointNotFoundException, InvalidContextException {
        // first, clear any caches from previous run
        clearCacheAndRuntimeState();

        final String webServiceURI = context.getStringProperty(
                WEB_SERVICE_URI.toASCIIString());
        // This check runs before a probe exists, so a missing service URI produces no probe
        // events.
        if (webServiceURI == null) {
            throw new InvalidContextException(context,
                    "WebService URI missing from context");
        }
        final EndpointSelectionProbe probe = createProbe(context, listeners);
        probe.reportStartedSelectingEndpoint();

        // use EndpointView to find the candidates for the webservice
        final Collection interfaceMatches =
                _endpointView.findEndpointsForService(webServiceURI);

        // Having no endpoints for the service at all fails here, before the environment filter.
        // This keeps that error separate from "none deployed in the environment".
        ensureEndpointsAcceptable(context, webServiceURI, interfaceMatches,
                probe);

        final Collection environmentMatches =
                filterByEnvironment(interfaceMatches, context);
        // Candidates are reported only after the environment filter, so rejected endpoints never
        // appear among them.
        probe.reportCandidateEndpoints(environmentMatches);

        // select among the remaining candidates by policy
        return selectEndpoints(context, probe, environmentMatches);
    }

    /**
     * The first step of selectEndpoints alone: the endpoints of the context's web service that are
     * deployed in an environment of interest, before any policy is applied.
     */
    public Collection findInitialCandidates(final InitialCandidatesRequest request)
        throws EndpointNotFoundException, InvalidContextException {
        final Context context = request.getContext();
        final String webServiceURI = context.getStringProperty(
                WEB_SERVICE_URI.toASCIIString());
        if (webServiceURI == null) {
            throw new InvalidContextException(context,
                    "WebService URI missing from context");
        }
        final Collection interfaceMatches =
                _endpointView.findEndpointsForService(webServiceURI);
        ensureEndpointsAcceptable(context, webServiceURI, interfaceMatches,
                new NullEndpointSelectionProbe());
        return filterByEnvironment(interfaceMatches, context);
    }

    private void ensureEndpointsAcceptable(final Context ctx, final String webServiceURI,
                                           final Collection endpoints, final EndpointSelectionProbe probe)
            throws EndpointNotFoundException {
        if (endpoints.isEmpty()) {
            // no endpoints at all for the given service
            final String msg = "Endpoint for service "
                + webServiceURI + " not found";
            LOG.error(msg);
            // The probe is marked finished before throwing, so the exception carries a complete
            // computation.
            probe.reportFinishedSelectingEndpoint();
            throw new EndpointNotFoundException(ctx, msg, probe.toComputation());
        }

    }
}
