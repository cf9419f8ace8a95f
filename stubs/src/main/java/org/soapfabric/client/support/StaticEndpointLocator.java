/*
 * Stand-in for org.soapfabric.client.support.StaticEndpointLocator of the outside SOAP stack,
 * which no registry serves: a small working replacement written from the program's callers (see
 * the README).
 */
package org.soapfabric.client.support;

import java.net.MalformedURLException;
import java.net.URL;

import org.soapfabric.core.EndpointLocator;

/**
 * A locator that always gives the one address it was made with.
 */
public class StaticEndpointLocator implements EndpointLocator {

    private final URL _url;

    /**
     * @param url the endpoint address, for example
     *            <code>http://host:8080/fabric/services/Replicator</code>.
     * @throws MalformedURLException if the address is no URL.
     */
    public StaticEndpointLocator(String url) throws MalformedURLException {
        if (url == null) {
            throw new MalformedURLException("null endpoint URL");
        }
        _url = new URL(url);
    }

    public URL getEndpointURL() {
        return _url;
    }

    public String toString() {
        return _url.toExternalForm();
    }
}
