/*
 * Resolves the interface named in the request context to its candidate endpoints and picks the
 * first one the lookup's collection yields, with no balancing or caching. The lookup must be
 * injected through setEndpointLookup before any selection.
 */
package com.galvofen.wsf.engine.mediation.impl;

import com.galvofen.wsf.engine.context.Context;
import com.galvofen.wsf.engine.context.InvalidContextException;
import com.galvofen.wsf.engine.mediation.Endpoint;
import com.galvofen.wsf.engine.mediation.EndpointComputation;
import com.galvofen.wsf.engine.mediation.EndpointNotFoundException;
import com.galvofen.wsf.engine.mediation.EndpointSelection;
import com.galvofen.wsf.model.service.IEndpoint;
import com.galvofen.wsf.support.qname.QNameUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.xml.namespace.QName;

/**
 * Selects the first candidate endpoint for the requested interface.
 */
public class SimpleEndpointSelector extends BaseEndpointSelector {

    private EndpointCandidateLookup _endpointLookup;

    public void setEndpointLookup(final EndpointCandidateLookup endpointLookup) {
        _endpointLookup = endpointLookup;
    }

    /**
     * The interface property string is converted to a QName before the lookup; the listeners
     * argument is not used.
     */
    public EndpointSelection selectEndpoints(Context context, Collection listeners) throws EndpointNotFoundException, InvalidContextException {
        String interfaceString = context.getStringProperty("http://www.zalrodex.com/context/interface");
        QName interfaceName = QNameUtils.toQName(interfaceString);
        
        //find possible endpoints
        Collection candidates = _endpointLookup.findEndpointsForInterface(interfaceName);
        // A null or empty candidate collection ends selection with an EndpointNotFoundException
        // that names the interface.
        if (candidates == null || candidates.isEmpty()) {
            throw new EndpointNotFoundException("No candidate endpoints for interface " + interfaceName);
        }

        //choose one
        IEndpoint endpoint = (IEndpoint) candidates.iterator().next();
        
        //build result
        return new SimpleEndpointSelection(endpoint);
    }

    /**
     * Selection over exactly one endpoint. It has no computation, so getComputation returns null.
     */
    private static class SimpleEndpointSelection extends EndpointSelection {
        private ArrayList _allEndpoints;
        private final IEndpoint _endpoint;

        SimpleEndpointSelection(final IEndpoint endpoint) {
            _endpoint = endpoint;
            _allEndpoints = new ArrayList();
            _allEndpoints.add(endpoint);
        }

        public EndpointComputation getComputation() {
            return null;
        }

        /**
         * Wraps the same IEndpoint in a new EndpointImpl on every call, ignoring the context.
         */
        public Endpoint getOneEndpoint(final Context context) {
            return new EndpointImpl(_endpoint);
        }

        public Iterator getAllEndpoints() {
            return _allEndpoints.iterator();
        }
    }
}
