/*
 * Starts an in-process WsrrRegistry with one endpoint: service QuoteService, port QuotePort and
 * interface Quote with two operations. A single ServiceRegistry client is pointed at it for all
 * tests in the class. The tests read that endpoint back as nested maps, run a named query, and
 * retrieve an object by the identifier the registry returned. They also check that an unknown
 * query or object surfaces as an UndeclaredThrowableException wrapping a SOAPException, whose
 * fault string names the problem.
 */
package com.ibm.websphere.serviceregistry.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.soapfabric.core.SOAPException;

import standin.wsrr.WsrrRegistry;

/**
 * The registry client against a registry server on this machine (the stand-in).
 */
public class ServiceRegistryTest {

    private static final String NS = "http://example.org/quotes";
    /**
     * Shared by all tests; started once before the class and stopped once after it.
     */
    private static final WsrrRegistry REGISTRY = new WsrrRegistry();
    /**
     * The identifier addEndpoint returns for the port, later compared with the root of query and
     * retrieve results.
     */
    private static String port;
    private static ServiceRegistry client;

    @BeforeClass
    public static void startRegistry() throws Exception {
        port = REGISTRY.addEndpoint(NS, "QuoteService", "QuotePort", "http://localhost/quote", "Quote",
                new String[] {"getQuote", "getSymbols"});
        // The client takes its port from getPort after the start, so no fixed port is needed.
        REGISTRY.start(0);
        client = new ServiceRegistry();
        client.setRegistryHost("localhost");
        client.setRegistryPort(REGISTRY.getPort());
        // Must follow the host and port setters, since it completes the client's set-up.
        client.afterPropertiesSet();
    }

    @AfterClass
    public static void stopRegistry() {
        REGISTRY.stop();
    }

    @Test
    public void listsEndpointsRunsANamedQueryAndRetrievesAnObject() {
        final Collection endpoints = client.findAllServiceEndpoints();
        assertEquals(1, endpoints.size());
        final Map endpoint = (Map) endpoints.iterator().next();
        assertEquals("QuotePort", endpoint.get("displayName"));
        // Port and interface names are qualified as namespace, "#", local name.
        assertEquals(NS + "#QuotePort", endpoint.get("port"));
        assertEquals("QuoteService.wsdl", endpoint.get("wsdlDocumentName"));
        assertEquals("http://localhost/quote", ((Map) endpoint.get("address")).get("httpUrl"));
        final Map service = (Map) endpoint.get("supportsService");
        assertEquals("Quote", service.get("displayName"));
        final Map iface = (Map) service.get("serviceInterface");
        assertEquals(NS + "#Quote", iface.get("interfaceName"));
        final List operations = (List) iface.get("serviceOperations");
        assertEquals(2, operations.size());
        // Operations keep the order given to addEndpoint, so index 1 is getSymbols, with output
        // message getSymbolsResponse.
        assertEquals("getSymbols", ((Map) operations.get(1)).get("operationName"));
        assertEquals(NS + "#getSymbolsResponse", ((Map) operations.get(1)).get("wsdlOutputMessage"));

        final QueryResults ports = client.executeNamedQuery("getAllPorts");
        assertEquals(1, ports.size());
        // The one port is found both by the named query and by direct retrieval of its identifier.
        assertEquals(port, ports.getResultAt(0).getWSRR().getRoot());
        assertEquals(port, client.retrieve(port).getWSRR().getRoot());
    }

    @Test
    public void reportsAnUnknownQueryAndAnUnknownObject() {
        try {
            client.executeNamedQuery("noSuchQuery");
            fail();
        } catch (UndeclaredThrowableException e) {
            // The client's checked SOAPException reaches the caller as the cause of an
            // UndeclaredThrowableException.
            assertEquals("Unknown named query: noSuchQuery", ((SOAPException) e.getCause()).getFault().getFaultString());
        }
        try {
            client.retrieve("no-such-uri");
            fail();
        } catch (UndeclaredThrowableException e) {
            assertEquals("No object has the bsrURI no-such-uri", ((SOAPException) e.getCause()).getFault().getFaultString());
        }
    }
}
