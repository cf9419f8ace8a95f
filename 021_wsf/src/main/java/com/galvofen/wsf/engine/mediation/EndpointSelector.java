package com.galvofen.wsf.engine.mediation;

import com.galvofen.wsf.engine.context.Context;
import com.galvofen.wsf.engine.context.InvalidContextException;

import java.util.Collection;

/**
 * Selects the endpoints that can serve a request described by its context.
 */
public interface EndpointSelector {

    Endpoint selectEndpoint(Context context) throws EndpointNotFoundException, InvalidContextException;

    EndpointSelection selectEndpoints(Context context)
            throws EndpointNotFoundException, InvalidContextException;

    /**
     * @param listeners {@link EndpointSelectionListener}s told of each step of the selection.
     */
    EndpointSelection selectEndpoints(Context context, Collection listeners)
            throws EndpointNotFoundException, InvalidContextException;
}
