/*
 * Declares separate stages of endpoint selection (context expansion, initial candidate lookup and
 * candidate computation) alongside lookups for endpoints, assertion and property metadata, and
 * cache MBeans.
 */
package com.galvofen.wsf.engine.mediation;

import com.galvofen.framework.model.metadata.RangeInfo;
import com.galvofen.wsf.engine.context.Context;
import com.galvofen.wsf.engine.context.ContextException;
import com.galvofen.wsf.engine.context.InvalidContextException;
import com.galvofen.wsf.model.service.IEndpoint;

import java.util.Collection;
import java.util.List;

/**
 * Provides access to individual steps of computation.
 *
 */
public interface StepwiseSelectionFacilities{
    public Context expandContext(Context context)
            throws ContextException;

    /**
     * The request is wrapped in an InitialCandidatesRequest object rather than passed as a bare
     * Context.
     */
    public Collection<IEndpoint> findInitialCandidates(InitialCandidatesRequest request)
        throws EndpointNotFoundException, InvalidContextException;

    public EndpointComputation computeEndpointCandidates(Context context)
            throws EndpointNotFoundException, InvalidContextException;

    /**
     * Returns the concrete Endpoint type, unlike the IEndpoint collection from
     * findInitialCandidates.
     */
    public Endpoint getEndpointById(String id);

    public RangeInfo getAssertionPropertyRange(String assertionType);

    public String getAssertionComparatorName(String assertionType);

    public String getPropertyComparatorName(String propertyUri);

    /**
     * Returns a raw List, so callers must cast its elements.
     */
    public List getCacheMBeans();
}
