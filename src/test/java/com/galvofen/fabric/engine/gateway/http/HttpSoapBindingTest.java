/*
 * Each test stores its own web service and endpoints through GatewayFixture under local names no
 * other test uses, since the catalog data outlives the test. It then posts a SOAP envelope naming
 * the interface in an HTTP header or a SOAP context header, and checks the status and body
 * together with what the local TargetService received. The class-wide setup is shared by all
 * tests: two TargetService instances (one as the routing target, one stored as the catalog's event
 * consumer), a UDDI registry and a Java handler bean. Tests that change the target's canned answer
 * restore it in a finally block, so the tests after them still get a 200 quote response.
 */
package com.galvofen.fabric.engine.gateway.http;

import static com.galvofen.fabric.engine.gateway.GatewayFixture.address;
import static com.galvofen.fabric.engine.gateway.GatewayFixture.envelope;
import static com.galvofen.fabric.engine.gateway.GatewayFixture.interfaceName;
import static com.galvofen.fabric.engine.gateway.GatewayFixture.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.galvofen.fabric.engine.gateway.GatewayFixture;
import com.galvofen.fabric.engine.gateway.GatewayFixture.Response;
import com.galvofen.fabric.engine.gateway.GatewayFixture.TargetService;
import com.galvofen.fabric.engine.gateway.benchmark.EchoHandler;
import com.galvofen.webapp.RunningProgram;
import com.galvofen.wsf.client.governance.Environment;
import com.galvofen.wsf.client.resource.Endpoint;
import com.galvofen.wsf.engine.context.Context;
import com.galvofen.wsf.engine.context.ContextManager;
import com.galvofen.wsf.engine.spring.EngineSubsystem;
import com.galvofen.wsf.model.assertion.AssertionOntology;
import com.galvofen.wsf.model.assertion.IPolicyAssertion;
import com.galvofen.wsf.model.governance.IEnvironment;
import com.galvofen.wsf.model.service.IAddress;
import com.galvofen.wsf.model.service.IEndpoint;
import com.galvofen.wsf.model.service.IHttpAddress;
import com.galvofen.wsf.model.service.IJavaAddress;
import com.galvofen.wsf.model.service.IUddiAddress;
import com.galvofen.wsf.model.service.IWebService;
import com.galvofen.wsf.model.service.ServiceOntology;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectSessions;
import com.galvofen.wsf.support.pipeline.IStageManager;
import com.ibm.ws.fabric.client.ClientAdapterAccess;

import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ConfigurableApplicationContext;

import standin.uddi.UddiRegistry;

/**
 * The HTTP binding and the rules that SOAP/HTTP requests take through the gateway: requests
 * POSTed to the running program's /fabric/gateway (EngineHttpServlet, gateway.httpBinding), their
 * context built from HTTP and SOAP headers, routed by the engine to an endpoint of their service
 * interface in the catalog, invoked by its address type, answered; the management events of each
 * invocation sent as Notify to the event consumers that the catalog names.
 */
public class HttpSoapBindingTest {

    /**
     * The request every routed call sends; tests check that its getQuote element reaches the
     * target unchanged.
     */
    private static final String QUOTE = envelope(null, "<q:getQuote xmlns:q=\"urn:quotes\">IBM</q:getQuote>");
    /**
     * Equals the body of TargetService's default answer, so a routed request returns it unless a
     * test sets another answer.
     */
    private static final String ANSWER = "<q:quoteResponse xmlns:q=\"urn:quotes\">42</q:quoteResponse>";
    /**
     * The interface under which the event consumer service is stored; the Notify messages of
     * invocations go to endpoints of this interface.
     */
    private static final String EVENT_CONSUMER =
            "http://www.vendor.example/2006/06/prism-event-consumer#EventConsumerPortType";

    private static TargetService target;
    /**
     * Receives the Notify events, which arrive after the gateway has answered, hence the waiting
     * awaitRequest rather than lastRequest.
     */
    private static TargetService eventConsumer;
    private static UddiRegistry uddi;

    /**
     * The target service, an event consumer service in the catalog (before any request, as the
     * engine caches the endpoints of an interface), a UDDI registry, and a Java handler bean.
     */
    @BeforeClass
    public static void startServices() throws Exception {
        target = new TargetService();
        eventConsumer = new TargetService();
        final InstanceAccess s = GatewayFixture.session();
        // Stored under the explicit event consumer interface URI instead of NS#Events, which the
        // two-argument storeService would give.
        GatewayFixture.storeService(s, "Events", URI.create(EVENT_CONSUMER),
                new IAddress[] {http(s, "events-addr", eventConsumer.url("/events"))});
        uddi = new UddiRegistry();
        uddi.start(0);
        ((ConfigurableApplicationContext) RunningProgram.root()).getBeanFactory()
                .registerSingleton("test.echoHandler", new EchoHandler());
    }

    @AfterClass
    public static void stopServices() {
        // Stops each HTTP server with no delay, without waiting for open exchanges.
        target.stop();
        eventConsumer.stop();
        uddi.stop();
    }

    /**
     * A SOAP11 HTTP address at the URL; TargetService serves every path from its root context, so
     * the path only tells the test's addresses apart.
     */
    private static IHttpAddress http(InstanceAccess s, String id, String url) {
        final IHttpAddress a = (IHttpAddress) address(s, id, ServiceOntology.Classes.HTTP_ADDRESS_URI, "SOAP11");
        a.setHttpUrl(url);
        return a;
    }

    /**
     * A mutable map so a test can add further headers, such as the context id, to the one naming
     * the interface as "{NS}local".
     */
    private static Map headers(String interfaceLocal) {
        final Map headers = new HashMap();
        headers.put("PRISM-Service-Interface", interfaceName(interfaceLocal));
        return headers;
    }

    @Test
    public void routesARequestToTheEndpointOfItsInterfaceAndAnswersWithItsResponse() throws Exception {
        // The id is compared below with each environment's URI, so the endpoint is deployed only
        // where the catalog supports it.
        final String environment = GatewayFixture.environmentId();
        final InstanceAccess session = GatewayFixture.session();
        // A service with no endpoint yet; the endpoint is made through the client API's endpoint
        // admin instead of storeService.
        final IWebService service =
                GatewayFixture.webService(session, "Quotes", URI.create(GatewayFixture.NS + "Quotes"));
        session.save(service);
        session.commit();
        // the endpoint as the catalog's client API registers one
        final ClientAdapterAccess api = (ClientAdapterAccess) RunningProgram.bean("fabric.clientAccess");
        // A one-element array lets the anonymous Runnable hand the new endpoint's id out, as
        // captured locals must be final.
        final String[] endpointId = new String[1];
        api.getTransactionAdmin().execute(new Runnable() {
            public void run() {
                final Endpoint ep = api.getEndpointAdmin().newEndpoint();
                ep.setUrl(target.url("/quotes"));
                final IEndpoint model = (IEndpoint) ep.getThing();
                model.addSupportsService((IWebService) api.getWebServiceAdmin().getWebService(service.getId()).getThing());
                // Scans every environment and matches by URI string; if none matched, the endpoint
                // would be deployed nowhere and routing would fail.
                for (final Iterator i = api.getGovernanceAdmin().getAllEnvironments().iterator(); i.hasNext();) {
                    final Environment env = (Environment) i.next();
                    if (env.getUri().toString().equals(environment)) {
                        model.addDeployedInEnvironment((IEnvironment) env.getThing());
                    }
                }
                api.getEndpointAdmin().saveEndpoint(ep);
                endpointId[0] = ep.getId();
            }
        });
        // Closes the adapter sessions after the transaction, as environmentId does after its own.
        AdapterObjectSessions.closeAllSessions();

        final Response r = post(QUOTE, headers("Quotes"));
        assertEquals(r.toString(), 200, r.status);
        assertTrue(r.body, r.body.contains(ANSWER));
        assertTrue(target.lastRequest(), target.lastRequest().contains("<q:getQuote xmlns:q=\"urn:quotes\">IBM</q:getQuote>"));
        // The post sets no SOAPAction, and the gateway sends the target an empty quoted one.
        assertEquals("\"\"", target.lastSoapAction());
        // the stages of the pipeline by name
        assertEquals(new HashSet(Arrays.asList(new String[] {"gateway.eventStage", "gateway.routerStage",
            "gateway.httpInvokerStage", "gateway.jmsInvokerStage", "gateway.javaInvokerStage", "gateway.uddiInvokerStage"})),
                ((IStageManager) RunningProgram.bean("gateway.manager")).getStageNames());

        // the invocation's management event, broadcast to the event consumers of the catalog
        final String notify = eventConsumer.awaitRequest("<muws1:ResourceId>" + endpointId[0] + "</muws1:ResourceId>");
        // Matching on this endpoint's ResourceId skips the Notify messages of other tests'
        // invocations; null means 10 s passed without one.
        assertNotNull("no Notify of the invocation", notify);
        assertTrue(notify, notify.contains("Notify") && notify.contains("Successful endpoint invocation"));
    }

    @Test
    public void answersAFaultWhenNoEndpointServesTheInterfaceOrNoneIsNamed() throws Exception {
        GatewayFixture.environmentId();
        // No service "Nothing" is stored, so routing finds no endpoint and the fault names the
        // interface in its "{NS}local" form.
        Response r = post(QUOTE, headers("Nothing"));
        assertEquals(500, r.status);
        assertTrue(r.body, r.body.contains("<faultstring>Endpoint for interface " + interfaceName("Nothing")
                + " not found</faultstring>"));
        // With no header and no SOAP header in QUOTE, the request context has no service interface
        // at all.
        r = post(QUOTE, Collections.EMPTY_MAP);
        assertEquals(500, r.status);
        assertTrue(r.body, r.body.contains("Service interface was not specified in the request context"));
    }

    /**
     * Builds the context SOAP header; a null id leaves out the context-identifier element, the
     * case the last request of the test checks.
     */
    private static String prismContext(String contextId, String properties) {
        return "<pc:Context xmlns:pc=\"http://www.zalrodex.com/2006/01/prism-context\""
                + " xmlns:wsctx=\"http://docs.oasis-open.org/wscaf/2005/10/wsctx\">"
                + (contextId == null ? "" : "<wsctx:context-identifier>" + contextId + "</wsctx:context-identifier>")
                + properties + "</pc:Context>";
    }

    private static String property(String name, String value) {
        return "<pc:property name=\"" + name + "\">" + value + "</pc:property>";
    }

    @Test
    public void takesTheContextFromItsHeadersAndFromTheContextItRefersTo() throws Exception {
        final InstanceAccess s = GatewayFixture.session();
        GatewayFixture.storeService(s, "Context", new IAddress[] {http(s, "context-addr", target.url("/context"))});
        // Names the interface as a context property, so these requests carry it in the SOAP header
        // instead of an HTTP header.
        final String itf = property("http://www.zalrodex.com/context/interface", interfaceName("Context"));

        // a SOAP header that begins a context; its debug property asks for the endpoint computation
        Response r = post(envelope(prismContext("prism:begin", itf
                + property("http://www.zalrodex.com/context/debug", "true")), "<q:getQuote xmlns:q=\"urn:quotes\"/>"),
                Collections.EMPTY_MAP);
        assertEquals(r.toString(), 200, r.status);
        // The debug property makes the response carry the endpoint computation beside the target's
        // quote response.
        assertTrue(r.body, r.body.contains("EndpointComputation") && r.body.contains("quoteResponse"));

        // a request that refers to a context of the engine takes the properties it lacks from it
        final ContextManager contexts = ((EngineSubsystem) RunningProgram.bean("wsf.engine")).getContextManager();
        // Begins a context in the engine and stores it with updateContext, so the gateway can find
        // it by its identifier.
        final Context parent = contexts.begin();
        parent.setStringProperty("http://www.zalrodex.com/2005/10/catalog/governance#Environment", "urn:test:nowhere");
        contexts.updateContext(parent);
        // The headers name the interface but no environment, so the environment comes from the
        // parent context; no endpoint is deployed in it, and the fault lists it.
        final Map headers = headers("Context");
        headers.put("PRISM-Context-ID", parent.getContextIdentifier());
        r = post(QUOTE, headers);
        assertEquals(500, r.status);
        assertTrue(r.body, r.body.contains("environment(s) of interest: [urn:test:nowhere]"));

        // The same map, now with an identifier that no context of the engine has.
        headers.put("PRISM-Context-ID", "urn:uuid:no-such-context");
        r = post(QUOTE, headers);
        assertEquals(500, r.status);
        assertTrue(r.body, r.body.contains("UnknownContextException"));

        // A context header with properties but no identifier is rejected as a parse problem.
        r = post(envelope(prismContext(null, itf), "<q:getQuote xmlns:q=\"urn:quotes\"/>"), Collections.EMPTY_MAP);
        assertEquals(500, r.status);
        assertTrue(r.body, r.body.contains("Problem parsing header"));
    }

    /**
     * Every UDDI address asks for the same binding key, so its lookup depends only on the inquiry
     * URL.
     */
    private static IUddiAddress uddi(InstanceAccess s, String id, String inquiryUrl) {
        final IUddiAddress a = (IUddiAddress) address(s, id, ServiceOntology.Classes.UDDI_ADDRESS_URI, "SOAP11");
        a.setUddiBindingKey("uddi:test:quotes");
        a.setUddiInquiryUrl(inquiryUrl);
        a.setUddiVersion("2");
        return a;
    }

    @Test
    public void invokesTheEndpointByItsAddressType() throws Exception {
        final InstanceAccess s = GatewayFixture.session();
        // The Local protocol with a component name of the bean that startServices registered.
        final IJavaAddress java = (IJavaAddress) address(s, "java-addr", ServiceOntology.Classes.JAVA_ADDRESS_URI, "Local");
        java.setComponentName("test.echoHandler");
        GatewayFixture.storeService(s, "Java", new IAddress[] {java});
        GatewayFixture.storeService(s, "Uddi", new IAddress[] {uddi(s, "uddi-addr", uddi.getInquiryUrl())});
        // The inquiry URL points at the target, which answers with a quote envelope instead of a
        // registry response, so the lookup fails.
        GatewayFixture.storeService(s, "NoUddi", new IAddress[] {uddi(s, "no-uddi-addr", target.url("/no-registry"))});
        GatewayFixture.storeService(s, "Plain", new IAddress[] {http(s, "plain-addr", target.url("/plain"))});
        // Registered after the services are stored; it only has to exist before the lookup at
        // invocation time.
        uddi.addBinding("uddi:test:quotes", target.url("/uddi-quotes"));

        // a Java address names the bean of the program's context that handles the request
        Response r = post(QUOTE, headers("Java"));
        assertEquals(r.toString(), 200, r.status);
        // The echo handler answers with the request itself, so the response holds the getQuote
        // element.
        assertTrue(r.body, r.body.contains("<q:getQuote xmlns:q=\"urn:quotes\">IBM</q:getQuote>"));

        // a UDDI address is posted to the access point that the registry gives for its key
        r = post(QUOTE, headers("Uddi"));
        assertEquals(r.toString(), 200, r.status);
        assertTrue(r.body, r.body.contains(ANSWER));
        r = post(QUOTE, headers("NoUddi"));
        assertEquals(500, r.status);
        assertTrue(r.body, r.body.contains("UDDI lookup failed"));

        // an HTTP target's SOAP fault is passed on; any other error status is the gateway's fault
        final String fault = envelope(null, "<soap:Fault><faultcode>soap:Client</faultcode>"
                + "<faultstring>no such symbol</faultstring></soap:Fault>");
        // A SOAP fault with status 500 from the target comes back to the caller unchanged.
        target.answer(500, fault);
        try {
            r = post(QUOTE, headers("Plain"));
            assertEquals(500, r.status);
            assertTrue(r.body, r.body.contains("<faultstring>no such symbol</faultstring>"));
            // A non-SOAP body with status 404 is not passed on; the gateway answers with its own
            // fault instead.
            target.answer(404, "not here");
            r = post(QUOTE, headers("Plain"));
            assertEquals(500, r.status);
            assertTrue(r.body, r.body.contains("InvalidHttpStatusException"));
        } finally {
            // Restores TargetService's default answer even if an assertion failed.
            target.answer(200, envelope(null, ANSWER));
        }
    }

    @Test
    public void responseListenersOfAPlugInAddHeadersToTheResponse() throws Exception {
        final InstanceAccess s = GatewayFixture.session();
        GatewayFixture.storeService(s, "Echo", new IAddress[] {http(s, "echo-addr", target.url("/echo"))});
        // two request headers that the plug-in echoes: its response listeners run last-added first
        final String a = "<t:Echo xmlns:t=\"urn:test:gateway\">a</t:Echo>";
        final String b = "<t:Echo xmlns:t=\"urn:test:gateway\">b</t:Echo>";
        // Header elements a then b; the response holds b then a, per the listener order noted
        // above.
        Response r = post(envelope(a + b, "<q:getQuote xmlns:q=\"urn:quotes\"/>"), headers("Echo"));
        assertEquals(r.toString(), 200, r.status);
        // The body follows the header directly, so the listeners added only header elements.
        assertTrue(r.body, r.body.contains("<soap:Header>" + b + a + "</soap:Header><soap:Body>" + ANSWER));

        // a response with a header keeps it, the elements added at its end
        target.answer(200, envelope("<x:Old xmlns:x=\"urn:x\"></x:Old>", ANSWER));
        try {
            r = post(envelope(a, "<q:getQuote xmlns:q=\"urn:quotes\"/>"), headers("Echo"));
        } finally {
            // Restored before the assertions, so a failing assertion cannot leave the
            // header-carrying answer in place for later tests.
            target.answer(200, envelope(null, ANSWER));
        }
        assertEquals(r.toString(), 200, r.status);
        assertTrue(r.body, r.body.contains("<soap:Header><x:Old xmlns:x=\"urn:x\"></x:Old>" + a + "</soap:Header>"));
    }

    @Test
    public void propagatesThePolicyToAnEndpointThatAsksForIt() throws Exception {
        InstanceAccess s = GatewayFixture.session();
        // storeService commits, and a fresh session then loads the stored endpoint to attach the
        // assertion.
        final String id = GatewayFixture.storeService(s, "Propagate",
                new IAddress[] {http(s, "propagate-addr", target.url("/propagate"))})[0];
        s = GatewayFixture.session();
        final IEndpoint endpoint = (IEndpoint) GatewayFixture.load(s, id);
        endpoint.addEndpointAssertion((IPolicyAssertion) GatewayFixture.create(s, "propagate-policy",
                AssertionOntology.Classes.PROPAGATE_POLICY_ASSERTION_URI));
        s.save(endpoint);
        s.commit();

        final String trace = "<t:Trace xmlns:t=\"urn:test:gateway\">1</t:Trace>";
        final Response r = post(envelope(trace, "<q:getQuote xmlns:q=\"urn:quotes\">IBM</q:getQuote>"),
                headers("Propagate"));
        assertEquals(r.toString(), 200, r.status);
        // the policy of the selection at the end of the request's header; the whole request sent
        final String request = target.lastRequest();
        // The policy element follows the request's own header element, i.e. it is appended at the
        // end of the header.
        assertTrue(request, request.contains("<soap:Header>" + trace + "<wsp:Policy "));
        assertTrue(request, request.contains("<wpp:type>" + AssertionOntology.Classes.HOURS_OF_OPERATION_ASSERTION_URI
                + "</wpp:type>"));
        // The body after the header is still the request's getQuote, unchanged.
        assertTrue(request, request.contains("</wsp:Policy></soap:Header><soap:Body><q:getQuote xmlns:q=\"urn:quotes\">"
                + "IBM</q:getQuote></soap:Body></soap:Envelope>"));
    }
}
