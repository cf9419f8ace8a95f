/*
 * Stand-in for org.soapfabric.client.Stub of the outside SOAP stack, which no registry serves:
 * a small working replacement written from the program's callers (see the README).
 */
package org.soapfabric.client;

/**
 * Implemented by every client proxy (see
 * {@link org.soapfabric.client.proxy.ServiceProxyFactoryBean}) besides its service interface:
 * the settings of the calls it makes.
 */
public interface Stub {

    /**
     * Sets the connect and read timeout of the calls, in milliseconds; 0 waits without limit.
     */
    void setTimeout(long timeout);

    /**
     * Adds an interceptor that sees every request before it is sent, in the order added.
     */
    void addSoapInterceptor(SoapInterceptor interceptor);
}
