/*
 * Builds a catalog once per class, with two Quote endpoints and policies on two users, and
 * registers a Target service at each endpoint address. It then sends requests through the host's
 * dynamic assembler component by the export "QuoteExport", mostly inside a user's business
 * context. Each test checks which target answered, the answer's message type, the contexts
 * involved and the events emitted, read back as XML. The targets are static and shared, so @Before
 * clears the sent events and the targets' recorded contexts, and hit() tells which target answered
 * by which one recorded a context. The last tests drive the global and implementation handlers,
 * the event formatters and the message router directly.
 */
package com.ibm.ws.fabric.da.conduit;

import static com.galvofen.wsf.engine.EngineCatalog.ASR;
import static com.galvofen.wsf.engine.EngineCatalog.GOV;
import static com.galvofen.wsf.engine.EngineCatalog.INST;
import static com.galvofen.wsf.engine.EngineCatalog.SUB;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galvofen.webapp.RunningProgram;
import com.galvofen.wsf.engine.EngineCatalog;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.model.governance.IEnvironment;
import com.galvofen.wsf.model.governance.INamespace;
import com.galvofen.wsf.model.service.IWebService;
import com.ibm.events.emitter.EmitterFactory;
import com.ibm.websphere.fabric.da.CandidateList;
import com.ibm.websphere.fabric.da.ContextException;
import com.ibm.websphere.fabric.da.InboundResponse;
import com.ibm.websphere.fabric.da.OutboundResponse;
import com.ibm.websphere.fabric.da.PendingRequest;
import com.ibm.websphere.fabric.da.context.Context;
import com.ibm.websphere.fabric.da.context.ContextComponentSupport;
import com.ibm.websphere.fabric.da.context.ContextLocator;
import com.ibm.websphere.fabric.da.context.ServiceProxy;
import com.ibm.websphere.fabric.da.plugin.ContextExtractor;
import com.ibm.websphere.fabric.da.plugin.EndpointFilter;
import com.ibm.websphere.fabric.da.plugin.PolicyBasedGuard;
import com.ibm.websphere.fabric.da.plugin.ResponseListener;
import com.ibm.websphere.fabric.da.types.TypedValue;
import com.ibm.websphere.repository.base.BaseOntology;
import com.ibm.websphere.sca.Service;
import com.ibm.websphere.sca.ServiceCallback;
import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.websphere.sca.Ticket;
import com.ibm.ws.fabric.da.api.DynamicAssembler;
import com.ibm.ws.fabric.da.sca.assembler.proto.MessageRouter;
import com.ibm.ws.fabric.da.sca.assembler.proto.ReturnResult;
import com.ibm.ws.fabric.da.sca.assembler.proto.ScaMessage;
import com.ibm.ws.fabric.da.sca.container.Container;
import com.ibm.ws.fabric.da.sca.context.ContextPropagator;
import com.ibm.ws.fabric.da.sca.context.MessageContext;
import com.ibm.ws.fabric.da.sca.events.DynamicSelectionEvent;
import com.ibm.ws.fabric.da.sca.events.DynamicSelectionEventFormatter;
import com.ibm.ws.fabric.da.sca.events.TechnicalErrorEvent;
import com.ibm.ws.fabric.da.sca.events.TechnicalErrorEventFormatter;
import com.ibm.ws.fabric.model.policy.IFabricPolicyAttachment;
import com.ibm.ws.fabric.model.policy.IFabricPolicyContainer;
import com.ibm.ws.fabric.model.policy.IModelCondition;
import com.ibm.ws.fabric.model.policy.PolicyOntology;
import com.ibm.ws.session.WBISessionManager;
import com.ibm.wsspi.sca.headers.AsyncInteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionType;
import com.ibm.wsspi.sca.headers.MessageType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.InterfaceType;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.Port;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.java.JavaInterface;
import com.ibm.wsspi.session.ActivityData;

import commonj.sdo.DataObject;
import commonj.sdo.helper.DataFactory;
import commonj.sdo.helper.XSDHelper;

import java.io.Serializable;
import java.net.URI;
import java.net.URLClassLoader;
import java.net.URL;
import java.util.Collections;
import java.util.List;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.sca.ScaHost;

/**
 * Requests to the running program's dynamic assembler
 * component (fabric/DynamicAssembler of "da.scaHost"), made by a component in a business context of
 * a user (ContextComponentSupport). The catalog's Quote port type has two endpoints, "plain" and
 * "keep" (which states a context keep-alive); a policy on user ann requires a keep-alive and
 * switches the dynamic selection, context extraction and endpoint not available events on; one on
 * bob requires an action grant, which no endpoint states, and switches the no endpoint for policy
 * event on; carl has no policy.
 */
public class DynamicAssemblyTest {

    /**
     * The namespace of the Quote port type; the service's port type URI is this value plus
     * "#Quote", and the operations' WSDL interface uses it too.
     */
    private static final String QUOTE_NS = "http://da.example/svc";
    /**
     * A selection property key that the mapping files and the response listener plug-in write into
     * contexts.
     */
    private static final String REGION = "http://da.example/ctx#region";
    /**
     * HOST and DA are resolved when the class loads, so the bean and the component must exist by
     * then.
     */
    private static final ScaHost HOST = (ScaHost) RunningProgram.bean("da.scaHost");
    private static final Component DA = HOST.getComponent("fabric", "DynamicAssembler");
    /**
     * Both targets live for the whole class; tests that change their registration restore it.
     */
    private static final Target PLAIN = new Target("plain");
    private static final Target KEEP = new Target("keep");

    @BeforeClass
    public static void catalog() throws Exception {
        EngineCatalog c = new EngineCatalog();
        IEnvironment env = (IEnvironment) c.thing(GOV + "Environment", "env");
        IWebService quote = c.webService("quote", QUOTE_NS + "#Quote");
        // "plain" states no assertion; "keep" carries the context keep-alive assertion, which is
        // the only thing that lets it meet ann's policy.
        c.endpoint("plain", quote, env);
        c.endpoint("keep", quote, env, c.assertion(ASR + "ContextKeepAliveAssertion", "keep-a", false, false));
        INamespace ns = (INamespace) c.thing(GOV + "Namespace", "policies");
        ns.setNamespaceUri(URI.create("http://da.example/policies"));
        // The namespace URI set here is the same URI that policy() stores as each policy
        // container's ontology URI.
        ns.setNamespaceType("Instance");
        c.save(ns);
        policy(c, "ann", "ContextKeepAliveAssertion", "DynamicSelection", "ContextExtraction", "EndpointNotAvailable");
        policy(c, "bob", "ActionGrantAssertion", "NoEndpointForPolicy");
        // The catalog is committed before the targets are registered at the endpoint addresses.
        c.commit();
        ScaHost.registerTarget("http://localhost:1/plain", PLAIN);
        ScaHost.registerTarget("http://localhost:1/keep", KEEP);
        // Defines the SDO types of order.xsd, including the Order type that the context mapping
        // test creates.
        XSDHelper.INSTANCE.define(DynamicAssemblyTest.class.getResourceAsStream("/com/ibm/websphere/fabric/da/util/order.xsd"), null);
    }

    /**
     * A policy on the user (a model condition on subscriber#User) requiring the assertion and
     * switching the events on.
     */
    private static void policy(EngineCatalog c, String user, String required, String... events) {
        // Creates a thing of type subscriber#User under the user's name.
        c.thing(SUB + "User", user);
        IThing expression = c.thing("http://www.ibm.com/xmlns/prod/websphere/repository/policy#PolicyExpression", user + "-x");
        URI holds = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/policy#policyAssertion");
        // The required assertion is the one added with the first flag true; the event assertions
        // below are added with both flags false.
        expression.addProperty(holds, c.assertion(ASR + required, user + "-a", true, false));
        for (String event : events) {
            // Each event name builds both the assertion type and the property that switches it on;
            // for example, "DynamicSelection" gives ASR + "DynamicSelectionCBEAssertion" with ASR
            // + "fireDynamicSelectionEvent" set to true.
            IThing cbe = c.assertion(ASR + event + "CBEAssertion", user + "-" + event, false, false);
            cbe.setProperty(ASR + "fire" + event + "Event", Boolean.TRUE);
            c.save(cbe);
            expression.addProperty(holds, cbe);
        }
        c.save(expression);
        IModelCondition condition = (IModelCondition) c.thing(PolicyOntology.Classes.MODEL_CONDITION_URI.toString(), user + "-c");
        condition.setModelDimensionURI(URI.create(SUB + "User"));
        // The condition matches a context whose subscriber#User property is INST + user, which is
        // the exact value asUser puts into the business context.
        condition.setModelInstanceURI(URI.create(INST + user));
        c.save(condition);
        IFabricPolicyAttachment attachment =
            (IFabricPolicyAttachment) c.thing(PolicyOntology.Classes.FABRIC_POLICY_ATTACHMENT_URI.toString(), user + "-at");
        attachment.addPolicyAttachmentCondition(condition);
        c.save(attachment);
        IFabricPolicyContainer container =
            (IFabricPolicyContainer) c.thing(PolicyOntology.Classes.FABRIC_POLICY_CONTAINER_URI.toString(), user + "-p");
        container.setContainedAttachment(attachment);
        container.setContainedExpression((com.ibm.websphere.repository.policy.IPolicyExpression) expression);
        container.setPriority(1);
        // The container is placed in the policies namespace defined in catalog().
        container.setProperty(BaseOntology.Properties.ONTOLOGY_URI, URI.create("http://da.example/policies"));
        c.save(container);
    }

    @Before
    public void noEventsYet() {
        EmitterFactory.getDefault().clearSentEvents();
        // Clearing the contexts lets the null checks and hit() see only the requests of the
        // current test.
        PLAIN._context = KEEP._context = null;
    }

    private static OperationType operation(String name) {
        // The interface is named "wsdl:" + QUOTE_NS with the Java name "interface.Quote", matching
        // the catalog's Quote port type.
        return new OperationType(new InterfaceType("wsdl:" + QUOTE_NS, "interface.Quote"), name);
    }

    /**
     * @return the answer of a synchronous request through the export "QuoteExport"
     */
    private static Message invoke(String operation, Object body) {
        return HOST.invoke("QuoteExport", DA, operation(operation), body);
    }

    private static MessageType type(Message answer) {
        // Reads whether the answer is a response or an exception from the interaction header.
        return ((InteractionHeader) answer.getHeader(InteractionHeader.HEADER_NAME)).getMessageType();
    }

    /**
     * @return the CBEs sent since the test began, as XML
     */
    private static String events() {
        // The list's string form is "[]" when nothing was sent, which the test for carl relies on.
        return EmitterFactory.getDefault().getSentEvents().toString();
    }

    /**
     * Runs the proxy in a session activity, in a new business context whose subscriber#User is the
     * user, as a component does.
     */
    private static Object asUser(String user, ServiceProxy proxy) {
        // A session activity is begun for the call, and the previous one is resumed in finally,
        // even when the call throws.
        ActivityData previous = WBISessionManager.getInstance().begin();
        try {
            // The anonymous ContextComponentSupport subclass exists only to call invokeInContext
            // with a one-entry selection map, giving subscriber#User the URI INST + user.
            return new ContextComponentSupport() {
                Object run(String user, ServiceProxy proxy) {
                    return invokeInContext(Collections.singletonMap(SUB + "User",
                        new TypedValue(INST + user, TypedValue.XSD_ANY_URI)), null, proxy);
                }
            }.run(user, proxy);
        } finally {
            WBISessionManager.getInstance().resume(previous);
        }
    }

    private static Message invokeAsUser(String user, final String operation, final Object body) {
        return (Message) asUser(user, new ServiceProxy() {
            public Object invoke() {
                return DynamicAssemblyTest.invoke(operation, body);
            }
        });
    }

    @Test
    public void theContextsPolicySelectsTheEndpoint() throws Exception {
        // A one-element array lets the proxy hand back the context that was current when it ran.
        final Context[] caller = new Context[1];
        Message answer = (Message) asUser("ann", new ServiceProxy() {
            public Object invoke() {
                caller[0] = ContextLocator.getInstance().getCurrentContext();
                return DynamicAssemblyTest.invoke("get", "q1");
            }
        });
        assertEquals(MessageType.RESPONSE_LITERAL, type(answer));
        // The body "keep:q1" shows that the keep target answered, the only endpoint stating the
        // keep-alive that ann's policy requires.
        assertEquals("keep:q1", answer.getBody());
        // the request ran in a context of its own, below the caller's, with the caller's user
        Context invocation = KEEP._context;
        assertEquals(INST + "ann", caller[0].getSelectionProperty(SUB + "User").getValue());
        assertEquals(INST + "ann", invocation.getSelectionProperty(SUB + "User").getValue());
        assertFalse(invocation.getId().equals(caller[0].getId()));
        // both contexts are completed
        DynamicAssembler server = (DynamicAssembler) RunningProgram.bean("da.server");
        for (Context done : new Context[] {caller[0], invocation}) {
            try {
                // getContextProperties throws ContextException for a context that has been
                // completed; each of the two contexts is checked this way.
                server.getContextProperties(done.getId());
                fail("completed: " + done.getId());
            } catch (ContextException expected) {
            }
        }
        // the events the policy switches on
        String events = events();
        // Only the events ann's policy switches on are expected; the selection event carries the
        // chosen endpoint's address.
        assertTrue(events, events.contains("<tns:DynamicSelection ") && events.contains("<tns:address>http://localhost:1/keep<"));
        assertTrue(events, events.contains("<tns:ContextExtraction "));
        assertTrue(events, events.contains("<common:lexical>" + INST + "ann</common:lexical>"));
    }

    @Test
    public void noEndpointMeetsThePolicy() {
        // bob's policy requires an action grant, which neither endpoint states, so the answer is
        // an exception with the message below.
        Message answer = invokeAsUser("bob", "get", "q2");
        assertEquals(MessageType.EXCEPTION_LITERAL, type(answer));
        assertEquals("No endpoint of port type " + QUOTE_NS + "#Quote satisfies the policy of the request.",
            ((Exception) answer.getBody()).getMessage());
        // Neither target was invoked, so both recorded contexts stay null.
        assertNull(PLAIN._context);
        assertNull(KEEP._context);
        assertTrue(events(), events().contains("<tns:NoEndpointForPolicy "));
    }

    @Test
    public void anUnreachableEndpointFailsTheRequest() {
        // With the keep address unregistered, ann's only suitable endpoint is unreachable; finally
        // registers it again because the targets are shared with the other tests.
        ScaHost.unregisterTarget("http://localhost:1/keep");
        try {
            Message answer = invokeAsUser("ann", "get", "q3");
            assertEquals(MessageType.EXCEPTION_LITERAL, type(answer));
            assertEquals("The invocation failed with \"No service is available at address http://localhost:1/keep\""
                + " at address http://localhost:1/keep.", ((Exception) answer.getBody()).getMessage());
            assertTrue(events(), events().contains("<tns:EndpointNotAvailable "));
        } finally {
            ScaHost.registerTarget("http://localhost:1/keep", KEEP);
        }
    }

    @Test
    public void oneWayAndAsynchronousRequestsWithCallback() {
        OperationType notify = operation("notify");
        notify.setOneWay(true);
        HOST.invokeAsync("QuoteExport", DA, notify, "n1");
        // The one-way input may reach either target; the assertion takes whichever target recorded
        // it.
        assertEquals("n1", PLAIN._oneWay == null ? KEEP._oneWay : PLAIN._oneWay);

        final Object[] response = new Object[2];
        Ticket ticket = HOST.invokeAsyncWithCallback("QuoteExport", DA, operation("get"), "a1", new ServiceCallback() {
            public void onInvokeResponse(Ticket t, Object output, Exception failure) {
                response[0] = t;
                response[1] = output;
            }
        });
        // These assertions run right after the call returns, so the callback has already been run
        // with the returned ticket by then.
        assertSame(ticket, response[0]);
        assertEquals(hit()._name + ":a1", response[1]);
        try {
            ((DynamicAssembler) RunningProgram.bean("da.server")).getContextProperties(hit()._context.getId());
            fail("the context ends with the callback");
        } catch (ContextException expected) {
        }
    }

    /**
     * @return the target that was invoked
     */
    private static Target hit() {
        // This relies on noEventsYet having cleared both contexts; if plain recorded none, keep is
        // taken to be the target that answered.
        return (PLAIN._context == null) ? KEEP : PLAIN;
    }

    @Test
    public void eventsAreFiredOnlyWhereThePolicySwitchesThemOn() {
        // carl has no policy, so the request is answered and no event at all is sent.
        Message answer = invokeAsUser("carl", "get", "q4");
        assertEquals(MessageType.RESPONSE_LITERAL, type(answer));
        assertEquals("[]", events());
    }

    /**
     * The component's plug-ins (references to services of the plug-in interfaces): a guard refusing
     * operation "refused", a filter rejecting the keep endpoint, a response listener writing to the
     * caller's context, an extractor failing on operation "broken".
     */
    @Test
    public void plugInsTakePartInTheAssembly() {
        // The component's reference list is changed in place, and finally removes the four
        // references added here so that later tests run without these plug-ins.
        List references = DA.getReferenceSet().getReferences();
        references.add(plugIn("guard", PolicyBasedGuard.class, new PolicyBasedGuard() {
            // A non-null string refuses the request and becomes the message of the exception in
            // the answer; null lets the request through.
            public String guardRequest(PendingRequest request) {
                return "refused".equals(request.getOperationName()) ? "not today" : null;
            }
        }));
        references.add(plugIn("filter", EndpointFilter.class, new EndpointFilter() {
            public void filterCandidates(PendingRequest request, CandidateList candidates) {
                for (int i = 0; i < candidates.getCandidateCount(); i++) {
                    // Rejecting keep leaves only plain, so carl's request is answered "plain:p1".
                    if (candidates.getCandidate(i).getAddress().endsWith("keep")) {
                        candidates.getCandidate(i).reject("filtered");
                    }
                }
            }
        }));
        references.add(plugIn("listener", ResponseListener.class, new ResponseListener() {
            public void handleResponse(InboundResponse inbound, OutboundResponse outbound) {
                // The listener writes into the parent context, which is the caller's, so the
                // caller sees REGION as "answered" after its call returns.
                outbound.getParentContext().setSelectionProperty(REGION, new TypedValue("answered"));
            }
        }));
        references.add(plugIn("extractor", ContextExtractor.class, new ContextExtractor() {
            public void extractContext(PendingRequest request) {
                if ("broken".equals(request.getOperationName())) {
                    // The extractor throws only on "broken"; that request then ends in an
                    // exception answer and a technical error event naming the extractor.
                    throw new IllegalStateException("broken");
                }
            }
        }));
        try {
            final Context[] after = new Context[1];
            Message answer = (Message) asUser("carl", new ServiceProxy() {
                public Object invoke() {
                    Message answer = DynamicAssemblyTest.invoke("get", "p1");
                    after[0] = ContextLocator.getInstance().getCurrentContext();
                    return answer;
                }
            });
            assertEquals("plain:p1", answer.getBody());
            assertEquals("answered", after[0].getSelectionProperty(REGION).getValue());

            answer = invokeAsUser("carl", "refused", "p2");
            assertEquals(MessageType.EXCEPTION_LITERAL, type(answer));
            assertEquals("not today", ((Exception) answer.getBody()).getMessage());

            answer = invokeAsUser("carl", "broken", "p3");
            assertEquals(MessageType.EXCEPTION_LITERAL, type(answer));
            // a technical error is fired unless a policy switches it off
            assertTrue(events(), events().contains("<tns:TechnicalError ") && events().contains(">extractor<"));
        } finally {
            // The last four references are the ones added above, so clearing that tail restores
            // the original list.
            references.subList(references.size() - 4, references.size()).clear();
        }
    }

    private static Reference plugIn(String name, Class type, Object service) {
        // Each plug-in is a reference named for its role, whose interface is the plug-in's Java
        // type and whose service is the given object.
        Reference reference = new Reference();
        reference.setName(name);
        reference.getInterfaces().add(new JavaInterface(type.getName()));
        reference.setService(service);
        return reference;
    }

    /**
     * The context mapping files that the module's class loader lists in its manifest set
     * the context from the request message: region at the message type, shipRegion for operation
     * "ship" of the Quote port type; a mapping file of a version other than 1.0 is left out.
     */
    @Test
    public void theContextIsMappedFromTheMessage() throws Exception {
        DataObject order = DataFactory.INSTANCE.create("http://da.example/msg", "Order");
        order.setString("region", "EU");
        order.setString("shipRegion", "ASIA");
        // The previous context class loader is kept so that finally can restore it.
        Thread thread = Thread.currentThread();
        ClassLoader previous = thread.getContextClassLoader();
        URL module = DynamicAssemblyTest.class.getResource("mapping/");
        // A loader over the mapping/ resource directory becomes the thread's context loader, with
        // the previous loader as its parent, which is where the assembler looks for the module's
        // mapping files.
        thread.setContextClassLoader(new URLClassLoader(new URL[] {module}, previous));
        try {
            invoke("get", order);
            // The "get" request takes REGION from the order's region field, giving "EU".
            assertEquals("EU", hit()._context.getSelectionProperty(REGION).getValue());
            assertNull(hit()._context.getSelectionProperty("http://da.example/ctx#newer"));
            // Clearing the recorded contexts lets hit() pick out the target of the "ship" request
            // that follows.
            noEventsYet();
            invoke("ship", order);
            // For "ship", REGION comes from shipRegion instead, giving "ASIA".
            assertEquals("ASIA", hit()._context.getSelectionProperty(REGION).getValue());
        } finally {
            thread.setContextClassLoader(previous);
        }
    }

    /**
     * The global handler keeps the export of a request in the session and makes the context
     * a message names current when none is; results pass untouched.
     */
    @Test
    public void theGlobalHandlerPropagatesExportAndContext() {
        ActivityData previous = WBISessionManager.getInstance().begin();
        try {
            assertNull(ContextLocator.getInstance().getCurrentContext());
            DAGlobalHandler handler = new DAGlobalHandler();
            // The first invoke stores the export name "First" in the session and makes "ctx-1"
            // current, since no context was current before.
            handler.processMessage(message(InteractionType.INVOKE_LITERAL, "First", "ctx-1"));
            assertEquals("First", WBISessionUtils.getExportNameFromSession(WBISessionUtils.useSessionManager()));
            assertEquals("ctx-1", ContextPropagator.getInstance().getCurrentContextId());
            // A second invoke replaces the export name with "Second" but leaves "ctx-1" current,
            // because a context is already current.
            handler.processMessage(message(InteractionType.INVOKE_LITERAL, "Second", "ctx-2"));
            // The result message changes neither the export name nor the context, so "Second" and
            // "ctx-1" remain.
            handler.processMessage(message(InteractionType.INVOKE_RESULT_LITERAL, "Third", null));
            assertEquals("Second", WBISessionUtils.getExportNameFromSession(WBISessionUtils.useSessionManager()));
            assertEquals("ctx-1", ContextPropagator.getInstance().getCurrentContextId());
        } finally {
            WBISessionManager.getInstance().resume(previous);
        }
    }

    /**
     * The response to an asynchronous request whose context has ended (no assembly knows it) fails
     * the handler, so the callback's loss is not silent, and the response stays unhandled.
     */
    @Test
    public void aResponseInAnEndedContextFails() {
        ActivityData previous = WBISessionManager.getInstance().begin();
        try {
            // Records the export "First" in the session, with a context id that no assembly knows.
            new DAGlobalHandler().processMessage(message(InteractionType.INVOKE_LITERAL, "First", "ctx-ended"));
            Message response = message(InteractionType.ON_INVOKE_RESPONSE_LITERAL, "First", null);
            ((InteractionHeader) response.getHeader(InteractionHeader.HEADER_NAME)).setTargetPort(new Port(DA));
            AsyncInteractionHeader async = new AsyncInteractionHeader();
            async.setTicket(new Ticket());
            response.setHeader(AsyncInteractionHeader.HEADER_NAME, async);
            try {
                new DACImplementationHandler().processMessage(response);
                fail("the response was dropped");
            } catch (ServiceRuntimeException expected) {
                // The handler's ServiceRuntimeException must wrap the ContextException for the
                // unknown context.
                assertTrue(expected.getCause() instanceof ContextException);
            }
            // The interaction type is still the response type, showing that the failed handler did
            // not mark the response as handled.
            assertEquals(InteractionType.ON_INVOKE_RESPONSE_LITERAL,
                ((InteractionHeader) response.getHeader(InteractionHeader.HEADER_NAME)).getInteractionType());
        } finally {
            WBISessionManager.getInstance().resume(previous);
        }
    }

    /**
     * One formatter formats one event after another.
     */
    @Test
    public void aFormatterFormatsEventAfterEvent() throws Exception {
        DynamicSelectionEventFormatter formatter = new DynamicSelectionEventFormatter();
        // One formatter instance formats both events; each XML output must carry its own event's
        // address, not the other one's.
        for (String address : new String[] {"http://localhost:1/plain", "http://localhost:1/keep"}) {
            DynamicSelectionEvent event = new DynamicSelectionEvent();
            event.setEndpointAddress(address);
            String xml = formatter.format(event).getAny().toString();
            assertTrue(xml, xml.contains("<tns:address>" + address + "<"));
        }
    }

    /**
     * An event formatted before one of another kind is completed with its own formatter's class.
     */
    @Test
    public void anEventKeepsItsOwnComponentType() throws Exception {
        DynamicSelectionEvent selection = new DynamicSelectionEvent();
        selection.setEndpointAddress("http://localhost:1/plain");
        CommonBaseEvent cbe = new DynamicSelectionEventFormatter().format(selection);
        // An event of another kind is formatted between formatting the selection event and
        // completing it.
        new TechnicalErrorEventFormatter().format(new TechnicalErrorEvent());
        cbe.complete();
        // After complete, the selection event still names its own formatter's class as the
        // component type.
        assertEquals(DynamicSelectionEventFormatter.class.getName(), cbe.getSourceComponentId().getComponentType());
    }

    /**
     * A two-way request whose endpoint selection fails gets a result that carries the failure.
     */
    @Test
    public void aFailedTwoWayRequestReturnsItsFailure() throws Exception {
        final IllegalStateException failure = new IllegalStateException("no invocation context");
        final int[] calls = {0};
        MessageRouter router = new MessageRouter(new Container() {
            public void reportUnimplemented() {
                // The counter makes the container throw on its second call only; the first call
                // returns normally.
                if (++calls[0] == 2) {
                    throw failure;
                }
            }
        });
        // handleInboundRequest returns a ReturnResult carrying that same exception instance
        // instead of throwing it.
        assertSame(failure, ((ReturnResult) router.handleInboundRequest(new ScaMessage())).getException());
    }

    private static Message message(InteractionType type, String exportName, Serializable contextId) {
        // Builds a bare message whose interaction header has the given type and a source port on
        // an export with the given name.
        Message m = new Message();
        InteractionHeader header = new InteractionHeader();
        header.setInteractionType(type);
        Export export = new Export();
        export.setName(exportName);
        header.setSourcePort(new Port(export));
        m.setHeader(InteractionHeader.HEADER_NAME, header);
        // The context id goes in the message context header, and null is passed where a message
        // names no context.
        m.setHeader(MessageContext.CONTEXT_ID_HEADER, contextId);
        return m;
    }

    /**
     * A service at an endpoint address: it answers "name:input" and keeps the business context it
     * was invoked in.
     */
    private static final class Target implements Service {
        /**
         * The prefix of every answer, so hit()._name + ":" + input reproduces the expected body.
         */
        private final String _name;
        /**
         * Set on every synchronous invoke and cleared by noEventsYet; hit() and the null checks
         * read it.
         */
        private Context _context;
        /**
         * Holds the input of the last one-way request; noEventsYet does not clear it.
         */
        private Object _oneWay;

        Target(String name) {
            _name = name;
        }

        public Object invoke(OperationType operation, Object input) {
            // The context is taken at the time of the invocation, which is the assembler's
            // invocation context and not the caller's.
            _context = ContextLocator.getInstance().getCurrentContext();
            return _name + ":" + input;
        }

        public void invokeAsync(OperationType operation, Object input) {
            _oneWay = input;
        }

        public Ticket invokeAsyncWithCallback(OperationType operation, Object input) {
            // Callbacks to the caller are made by the host, so this target takes no part in them
            // and only throws.
            throw new UnsupportedOperationException();
        }
    }
}
