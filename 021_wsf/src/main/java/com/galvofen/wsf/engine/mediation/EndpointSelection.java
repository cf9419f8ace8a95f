package com.galvofen.wsf.engine.mediation;

import com.galvofen.wsf.engine.context.Context;
import com.galvofen.wsf.engine.policy.Policy;

import java.io.Serializable;
import java.util.Iterator;

/**
 * The endpoints that meet the policy of a request, from which one is picked per call.
 */
public abstract class EndpointSelection implements Serializable {

    private static final long serialVersionUID = 5528130123566426519L;

    /**
     * Picks one endpoint for the context's moment.
     *
     * @throws EndpointNotFoundException when none of the endpoints is available then.
     */
    public abstract Endpoint getOneEndpoint(Context context) throws EndpointNotFoundException;

    /**
     * @return all the selected endpoints, as {@link Endpoint}s.
     */
    public abstract Iterator getAllEndpoints();

    /**
     * @return how the selection was computed, or null.
     */
    public abstract EndpointComputation getComputation();

    /**
     * @return the policy the endpoints were selected for, or null when the selection did not use
     *         one.
     */
    public Policy getFullPolicy() {
        return null;
    }
}
