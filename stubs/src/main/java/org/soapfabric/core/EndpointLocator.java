/*
 * Stand-in for org.soapfabric.core.EndpointLocator of the outside SOAP stack, which no registry
 * serves: a small working replacement written from the program's callers (see the README).
 */
package org.soapfabric.core;

import java.net.URL;

/**
 * Gives the address that a SOAP request is posted to. It is asked on every call, so a locator
 * may answer differently over time.
 */
public interface EndpointLocator {

    /**
     * @return the HTTP(S) address of the service endpoint; never null.
     * @throws LocatorException if no address can be given.
     */
    URL getEndpointURL() throws LocatorException;
}
