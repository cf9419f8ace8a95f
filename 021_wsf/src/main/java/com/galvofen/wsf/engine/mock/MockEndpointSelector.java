/*
 * Stands in for a real selector by returning, for any context and listener collection, a selection
 * of one fixed Java-addressed endpoint built from the constants below. The endpoint is created
 * once in a static field and shared by every selection, so all callers get the same instance.
 */
package com.galvofen.wsf.engine.mock;

import com.galvofen.wsf.engine.context.Context;
import com.galvofen.wsf.engine.context.InvalidContextException;
import com.galvofen.wsf.engine.mediation.Address;
import com.galvofen.wsf.engine.mediation.Endpoint;
import com.galvofen.wsf.engine.mediation.EndpointComputation;
import com.galvofen.wsf.engine.mediation.EndpointNotFoundException;
import com.galvofen.wsf.engine.mediation.EndpointSelection;
import com.galvofen.wsf.engine.mediation.EndpointSelector;
import com.galvofen.wsf.engine.mediation.JavaAddress;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * Endpoint selector that always returns a fixed echo1 endpoint.
 */
public class MockEndpointSelector implements EndpointSelector {

    /**
     * The service name serves as the endpoint's name and id, the interface name is its only
     * interface, and the component name forms its JavaAddress.
     */
    static final QName SERVICE_NAME = new QName("http://www.zalrodex.com/prism", "echoService");
    static final QName INTERFACE_NAME = new QName("http://www.zalrodex.com/prism", "echoInterface");
    static final String COMPONENT_NAME = "echo1";

    public Endpoint selectEndpoint(Context context) throws EndpointNotFoundException, InvalidContextException {
        return selectEndpoints(context).getOneEndpoint(context);
    }

    public EndpointSelection selectEndpoints(final Context context) throws EndpointNotFoundException, InvalidContextException {
        return new MockEndpointSelector.EndpointSelectionImpl();
    }

    /**
     * Both selectEndpoints variants ignore their arguments and never throw. Each call creates a
     * new selection object that still refers to the shared endpoint.
     */
    public EndpointSelection selectEndpoints(final Context context, final Collection listeners) throws EndpointNotFoundException, InvalidContextException {
        return new MockEndpointSelector.EndpointSelectionImpl();
    }

    static final class EndpointSelectionImpl extends EndpointSelection {

        private static final Endpoint ENDPOINT = new MockEndpointSelector.EndpointImpl(COMPONENT_NAME, INTERFACE_NAME, SERVICE_NAME);
        private static final java.util.ArrayList ALL_ENDPOINTS = new java.util.ArrayList();

        static {
            // Fills the single-entry list once at class load; ENDPOINT is already set because
            // static initializers run in textual order.
            MockEndpointSelector.EndpointSelectionImpl.ALL_ENDPOINTS.add(ENDPOINT);
        }

        public EndpointComputation getComputation() {
            return null;
        }

        public Endpoint getOneEndpoint(final Context context) {
            return MockEndpointSelector.EndpointSelectionImpl.ENDPOINT;
        }

        public Iterator getAllEndpoints() {
            return MockEndpointSelector.EndpointSelectionImpl.ALL_ENDPOINTS.iterator();
        }
    }

    static final class EndpointImpl extends Endpoint {

        private static final long serialVersionUID = 3639599592621625317L;

        private final List _interfaces = new ArrayList();
        private final QName _name;
        private final Address _address;

        EndpointImpl(final String componentName,
                     final QName interfaceName,
                     final QName serviceName) {
            _name = serviceName;
            _address = new JavaAddress(componentName);
            _interfaces.add(interfaceName);
        }

        /**
         * The id is the string form of the service QName.
         */
        public String getId() {
            return _name.toString();
        }

        public List getInterfaceNames() {
            // Returns the internal list itself, so a caller's changes to it show in every later
            // call.
            return _interfaces;
        }

        public QName getName() {
            return _name;
        }

        /**
         * Reports no warnings at any time; the time argument is ignored.
         */
        public Collection getWarningMessages(long currentTime) {
            return Collections.EMPTY_LIST;
        }

        public Address getAddress() {
            return _address;
        }

        /**
         * Equality and hash code use only the service name and ignore the address and interface
         * list, so two endpoints naming the same service compare equal.
         */
        public boolean equals(final Object other) {
            if (other instanceof EndpointImpl) {
                EndpointImpl endpointImpl = (EndpointImpl) other;
                return _name.equals(endpointImpl._name);
            }
            return false;
        }

        public int hashCode() {
            return _name.hashCode();
        }
    }
}
