/*
 * Part of the stand-in for the outside SOAP stack org.soapfabric, which no registry serves: the
 * type that Stub.addSoapInterceptor takes, in the small working replacement written from the
 * program's callers (see the README).
 */
package org.soapfabric.client;

import org.soapfabric.core.SOAPException;
import org.soapfabric.core.SOAPMessage;

/**
 * Sees each request of a client proxy before it is posted, and may change it (add MIME or SOAP
 * headers).
 */
public interface SoapInterceptor {

    /**
     * @throws SOAPException to stop the call; the proxy raises it as it raises a fault.
     */
    void handleRequest(SOAPMessage request) throws SOAPException;
}
