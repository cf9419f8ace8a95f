/*
 * The tests are a JMS client of the program's broker, reached over the vm transport with
 * create=false so that no second broker is made. Requests go to the gateway's request queue with
 * interface and content-type properties, and the replies are taken from temporary queues. JMS
 * endpoints are served by message listeners in the test on the same broker, which the gateway
 * reaches through its JNDI provider, while HTTP endpoints go to a TargetService. The connection
 * and session opened in connect are shared by the helpers and closed in disconnect. Each test
 * stores services under its own local names.
 */
package com.galvofen.fabric.engine.gateway.jms;

import static com.galvofen.fabric.engine.gateway.GatewayFixture.address;
import static com.galvofen.fabric.engine.gateway.GatewayFixture.envelope;
import static com.galvofen.fabric.engine.gateway.GatewayFixture.interfaceName;
import static com.galvofen.fabric.engine.gateway.GatewayFixture.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galvofen.fabric.engine.gateway.GatewayFixture;
import com.galvofen.fabric.engine.gateway.GatewayFixture.Response;
import com.galvofen.fabric.engine.gateway.GatewayFixture.TargetService;
import com.galvofen.webapp.RunningProgram;
import com.galvofen.wsf.engine.dynamic.EndpointStatistics;
import com.galvofen.wsf.engine.spring.EngineSubsystem;
import com.galvofen.wsf.model.cbe.CbeOntology;
import com.galvofen.wsf.model.service.IAddress;
import com.galvofen.wsf.model.service.IHttpAddress;
import com.galvofen.wsf.model.service.IJmsAddress;
import com.galvofen.wsf.model.service.ServiceOntology;
import com.galvofen.wsf.modelstore.InstanceAccess;

import java.io.Serializable;
import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.jms.BytesMessage;
import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.jms.Session;
import javax.jms.StreamMessage;
import javax.jms.TextMessage;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.commons.lang.SerializationUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The JMS binding and the rules that JMS requests take through the gateway: SOAP requests on the request
 * queue of the program's embedded broker (EngineMDB, gateway.jmsBinding) routed like HTTP ones
 * and answered to their JMSReplyTo; JMS endpoints invoked; Notify messages that change the status
 * of endpoints; the invocation events on the event topic.
 */
public class JmsBindingTest {

    /**
     * The envelope sent by most requests; the one-way case checks that the gateway forwards
     * exactly this text.
     */
    private static final String QUOTE = envelope(null, "<q:getQuote xmlns:q=\"urn:quotes\">IBM</q:getQuote>");
    /**
     * The default answer body of TargetService, returned for requests routed to an HTTP endpoint.
     */
    private static final String ANSWER = "<q:quoteResponse xmlns:q=\"urn:quotes\">42</q:quoteResponse>";

    private static TargetService target;
    private static Connection connection;
    /**
     * A non-transacted, auto-acknowledge session used by the helpers on the test thread.
     */
    private static Session session;

    @BeforeClass
    public static void connect() throws Exception {
        target = new TargetService();
        // Called before connecting because create=false keeps the vm transport from starting a
        // broker, so the program's broker must already be running.
        RunningProgram.root();
        // a client of the program's broker, which reads the maps of the invocation events
        final ActiveMQConnectionFactory factory = new ActiveMQConnectionFactory("vm://fabric?create=false");
        // ObjectMessage.getObject on this connection deserializes only classes of these packages,
        // enough for the event maps and the map replies below.
        factory.setTrustedPackages(Arrays.asList(new String[] {"java.util", "java.lang"}));
        connection = factory.createConnection();
        connection.start();
        session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
    }

    @AfterClass
    public static void disconnect() throws Exception {
        connection.close();
        target.stop();
    }

    /**
     * Stores service "local" with one SOAP11 HTTP address at the target's path "/local" and
     * returns its single endpoint id.
     */
    private static String[] storeHttpService(String local) {
        final InstanceAccess s = GatewayFixture.session();
        final IHttpAddress a = (IHttpAddress) address(s, local + "-addr", ServiceOntology.Classes.HTTP_ADDRESS_URI, "SOAP11");
        a.setHttpUrl(target.url("/" + local));
        return GatewayFixture.storeService(s, local, new IAddress[] {a});
    }

    /**
     * A request for the interface, SOAP 1.1 unless it has a content type of its own, sent with a
     * reply queue when the id is not null.
     */
    private static MessageConsumer request(Message m, String interfaceLocal, String correlationId) throws JMSException {
        // JMS property names must be Java identifiers, so these use underscores where the HTTP
        // headers use hyphens.
        m.setStringProperty("PRISM_Service_Interface", interfaceName(interfaceLocal));
        // Keeps a content type already set, as object() does, and defaults to text/xml otherwise.
        if (m.getStringProperty("Content_Type") == null) {
            m.setStringProperty("Content_Type", "text/xml");
        }
        MessageConsumer replies = null;
        // A null id sends without JMSReplyTo and returns null, as notifyStatus does for messages
        // that need no answer.
        if (correlationId != null) {
            final javax.jms.Queue replyTo = session.createTemporaryQueue();
            replies = session.createConsumer(replyTo);
            m.setJMSReplyTo(replyTo);
            m.setJMSCorrelationID(correlationId);
        }
        // A new producer on each call, sending to the gateway's request queue.
        session.createProducer(session.createQueue("fabric.gateway.request")).send(m);
        return replies;
    }

    private static BytesMessage soap11(String soap) throws Exception {
        final BytesMessage m = session.createBytesMessage();
        m.setStringProperty("PRISM_Message_Protocol", "SOAP11");
        m.writeBytes(soap.getBytes("UTF-8"));
        return m;
    }

    /**
     * Reads a text or bytes message whole; any other message type fails with a ClassCastException.
     */
    private static String body(Message m) throws Exception {
        if (m instanceof TextMessage) {
            return ((TextMessage) m).getText();
        }
        // The body length is a long and is cast to int for the array size.
        final byte[] b = new byte[(int) ((BytesMessage) m).getBodyLength()];
        ((BytesMessage) m).readBytes(b);
        return new String(b, "UTF-8");
    }

    @Test
    public void repliesToARequestOnTheRequestQueueWithItsResponse() throws Exception {
        final String endpointId = storeHttpService("JmsQuotes")[0];
        // Subscribed before the request, because a topic consumer gets only the messages published
        // after it subscribes.
        final MessageConsumer events = session.createConsumer(session.createTopic("fabric.gateway.events"));
        final String echo = "<t:Echo xmlns:t=\"urn:test:gateway\">jms</t:Echo>";

        final Message reply = request(soap11(envelope(echo, "<q:getQuote xmlns:q=\"urn:quotes\">IBM</q:getQuote>")),
                "JmsQuotes", "quote-1").receive(10000);
        assertNotNull("no reply", reply);
        assertEquals("quote-1", reply.getJMSCorrelationID());
        // The cast also checks that a bytes request gets a bytes reply.
        final String answer = body((BytesMessage) reply);
        assertTrue(answer, answer.contains(ANSWER));
        // the response listeners of the session decorate the reply before it is sent
        assertTrue(answer, answer.contains(echo));
        assertTrue(target.lastRequest(), target.lastRequest().contains("<q:getQuote xmlns:q=\"urn:quotes\">IBM</q:getQuote>"));

        // the invocation's event on the event topic
        Map event;
        // Skips events of other endpoints until one names this endpoint; a 10 s silence fails the
        // assertion instead of looping forever.
        do {
            final ObjectMessage m = (ObjectMessage) events.receive(10000);
            assertNotNull("no invocation event", m);
            event = (Map) m.getObject();
        } while (!endpointId.equals(event.get(CbeOntology.Properties.ENDPOINT_ID_URI.toASCIIString())));
    }

    @Test
    public void repliesWithAFaultWhenTheRequestCannotBeRouted() throws Exception {
        // Stores JmsRouting so the second request has an endpoint, while JmsNothing, asked for
        // first, has none.
        storeHttpService("JmsRouting");
        String fault = body(request(soap11(QUOTE), "JmsNothing", "nothing-1").receive(10000));
        assertTrue(fault, fault.contains("<faultstring>Endpoint for interface " + interfaceName("JmsNothing")
                + " not found</faultstring>"));

        // a text message is no SOAP 1.1 request, which alone an HTTP endpoint takes
        final TextMessage text = session.createTextMessage(QUOTE);
        // The reply comes as a text message, matching the request's kind.
        final Message reply = request(text, "JmsRouting", "text-1").receive(10000);
        assertTrue(reply instanceof TextMessage);
        fault = body(reply);
        assertTrue(fault, fault.contains("<faultcode>soapenv:Server</faultcode>") && fault.contains("Handler for key"));
    }

    /** A JMS address on the program's broker, reached through its JNDI provider. */
    private static IJmsAddress jms(InstanceAccess s, String id, String queue, String replyTo) {
        // The Text protocol makes the gateway send a text message, which the listeners below cast
        // to TextMessage.
        final IJmsAddress a = (IJmsAddress) address(s, id, ServiceOntology.Classes.JMS_ADDRESS_URI, "Text");
        a.setJndiInitialContextFactory("org.apache.activemq.jndi.ActiveMQInitialContextFactory");
        a.setJndiProviderUrl("vm://fabric?create=false");
        a.setJmsConnectionFactoryName("ConnectionFactory");
        // The dynamicQueues/ prefix of ActiveMQ's JNDI names a queue without declaring it first,
        // here the queue the test's listener reads.
        a.setJmsDestinationName("dynamicQueues/" + queue);
        if (replyTo != null) {
            a.setJmsReplyTo("dynamicQueues/" + replyTo);
        }
        a.setJmsExpiration(0L);
        return a;
    }

    @Test
    public void invokesAJmsEndpointAndWaitsForItsReplyWhereItHasAReplyQueue() throws Exception {
        final InstanceAccess s = GatewayFixture.session();
        // Has a reply queue, so the gateway waits for an answer on it.
        GatewayFixture.storeService(s, "JmsTarget", new IAddress[] {jms(s, "jms-addr", "test.target", "test.target.replies")});
        // Has no reply queue, the case for one-way sends.
        GatewayFixture.storeService(s, "JmsOneWay", new IAddress[] {jms(s, "jms-oneway-addr", "test.oneway", null)});
        // the JMS service: answers each request to its reply queue, with its correlation ID
        final Session serviceSession = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
        // A session of its own, since the listener runs on the broker's delivery thread and a JMS
        // session is single-threaded.
        serviceSession.createConsumer(serviceSession.createQueue("test.target")).setMessageListener(new MessageListener() {
            public void onMessage(Message request) {
                try {
                    // Answers with the length of the request text it got, so the test can check
                    // the whole envelope arrived.
                    final TextMessage answer = serviceSession.createTextMessage(
                            envelope(null, "<q:quoteResponse xmlns:q=\"urn:quotes\">" + ((TextMessage) request).getText().length()
                                    + "</q:quoteResponse>"));
                    // Copies the request's correlation ID to the reply.
                    answer.setJMSCorrelationID(request.getJMSCorrelationID());
                    serviceSession.createProducer(request.getJMSReplyTo()).send(answer);
                } catch (JMSException e) {
                    // onMessage cannot throw checked exceptions, so the JMSException is wrapped.
                    throw new IllegalStateException(e);
                }
            }
        });

        Response r = post(QUOTE, Collections.singletonMap("PRISM-Service-Interface", interfaceName("JmsTarget")));
        assertEquals(r.toString(), 200, r.status);
        // The number in the answer equals QUOTE.length(), showing the gateway sent the envelope
        // text unchanged.
        assertTrue(r.body, r.body.contains("<q:quoteResponse xmlns:q=\"urn:quotes\">" + QUOTE.length() + "</q:quoteResponse>"));

        // with no reply queue, a synchronous request cannot be answered; an asynchronous one is
        // answered that the message was sent
        r = post(QUOTE, Collections.singletonMap("PRISM-Service-Interface", interfaceName("JmsOneWay")));
        // An HTTP post waits for an answer, which an endpoint with no reply queue cannot give.
        assertEquals(500, r.status);
        assertTrue(r.body, r.body.contains("Reply destination not specified for endpoint"));
        // Reads the message the gateway put on the one-way queue; the queue keeps it even though
        // the consumer is made after the HTTP attempt.
        final MessageConsumer oneWay = session.createConsumer(session.createQueue("test.oneway"));
        // The same endpoint asked through JMS with a reply queue gets an envelope that is not a
        // fault.
        final String canned = body(request(soap11(QUOTE), "JmsOneWay", "oneway-1").receive(10000));
        assertTrue(canned, canned.contains("Envelope") && !canned.contains("Fault"));
        assertEquals(QUOTE, ((TextMessage) oneWay.receive(10000)).getText());
    }

    @Test
    public void answersWithAJmsReplyOfSeveralByteFields() throws Exception {
        final InstanceAccess s = GatewayFixture.session();
        GatewayFixture.storeService(s, "JmsStreamTarget", new IAddress[] {jms(s, "jms-stream-addr", "test.stream", "test.stream.replies")});
        final StringBuffer price = new StringBuffer();
        // Appends "42 " until the text has 9000 characters (3000 repeats), so the answer is about
        // 9100 bytes and needs three byte fields: 4096, 4096 and the rest.
        while (price.length() < 9000) {
            price.append("42 ");
        }
        final byte[] answer = envelope(null, "<q:quoteResponse xmlns:q=\"urn:quotes\">" + price + "</q:quoteResponse>").getBytes("UTF-8");
        // the JMS service answers with a stream message written in 4 KB byte fields
        final Session serviceSession = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
        serviceSession.createConsumer(serviceSession.createQueue("test.stream")).setMessageListener(new MessageListener() {
            public void onMessage(Message request) {
                try {
                    final StreamMessage m = serviceSession.createStreamMessage();
                    // Math.min trims the last field to the bytes left.
                    for (int i = 0; i < answer.length; i += 4096) {
                        m.writeBytes(answer, i, Math.min(4096, answer.length - i));
                    }
                    m.setJMSCorrelationID(request.getJMSCorrelationID());
                    serviceSession.createProducer(request.getJMSReplyTo()).send(m);
                } catch (JMSException e) {
                    throw new IllegalStateException(e);
                }
            }
        });

        final Response r = post(QUOTE, Collections.singletonMap("PRISM-Service-Interface", interfaceName("JmsStreamTarget")));
        assertEquals(r.toString(), 200, r.status);
        // The message reports how many bytes came back if the fields were not all joined.
        assertTrue("answered " + r.body.length() + " of " + answer.length + " bytes", r.body.contains(price + "</q:quoteResponse>"));
    }

    @Test
    public void answersAnObjectRequestWithTheObjectThatItsServiceSerialized() throws Exception {
        final InstanceAccess s = GatewayFixture.session();
        GatewayFixture.storeService(s, "JmsObjectTarget", new IAddress[] {jms(s, "jms-object-addr", "test.object", "test.object.replies")});
        // Compared with assertEquals below, so the received map must have equal entries.
        final Map quote = new HashMap(Collections.singletonMap("IBM", Long.valueOf(42)));
        // the JMS service answers with a serialized object in a bytes message or in the byte fields of a
        // stream message: the map, or a URI where the request's text holds "uri"
        final Session serviceSession = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
        serviceSession.createConsumer(serviceSession.createQueue("test.object")).setMessageListener(new MessageListener() {
            public void onMessage(Message request) {
                try {
                    // The gateway delivers the object request's text as a text message; its words
                    // choose the answer: "uri" for the URI, "stream" for a stream message.
                    final String text = ((TextMessage) request).getText();
                    final byte[] answer = SerializationUtils.serialize(text.indexOf("uri") >= 0 ? (Serializable) URI.create("urn:quotes") : (Serializable) quote);
                    final Message m;
                    if (text.endsWith("stream")) {
                        m = serviceSession.createStreamMessage();
                        // Writes each byte as a field of its own, unlike the 4 KB fields of the
                        // previous test.
                        for (int i = 0; i < answer.length; i++) {
                            ((StreamMessage) m).writeByte(answer[i]);
                        }
                    } else {
                        m = serviceSession.createBytesMessage();
                        ((BytesMessage) m).writeBytes(answer);
                    }
                    m.setJMSCorrelationID(request.getJMSCorrelationID());
                    serviceSession.createProducer(request.getJMSReplyTo()).send(m);
                } catch (JMSException e) {
                    throw new IllegalStateException(e);
                }
            }
        });

        // A bytes reply of the serialized map is answered as an object message holding an equal
        // map.
        assertEquals(quote, ((ObjectMessage) request(object("map bytes"), "JmsObjectTarget", "object-1").receive(10000)).getObject());
        assertEquals(quote, ((ObjectMessage) request(object("map stream"), "JmsObjectTarget", "object-2").receive(10000)).getObject());
        // an object of a class that the gateway's object messages do not carry is not read
        assertNull(request(object("uri bytes"), "JmsObjectTarget", "object-3").receive(3000));
        // The shorter 3 s wait only bounds the test, as no reply is expected.
        assertNull(request(object("uri stream"), "JmsObjectTarget", "object-4").receive(3000));
    }

    /** An object message of the text, with a content type that is none of SOAP's. */
    private static ObjectMessage object(String text) throws JMSException {
        // The String itself is the message's object.
        final ObjectMessage m = session.createObjectMessage(text);
        // Set before request() so it keeps this content type instead of text/xml.
        m.setStringProperty("Content_Type", "application/x-java-serialized-object");
        return m;
    }

    /**
     * A Notify asking to set the status of the endpoint named by SelectionId.
     */
    private static String changeStatus(String endpointId, String status) {
        return envelope(null, "<ev:Notify xmlns:ev=\"http://www.zalrodex.com/2006/06/prism-event\""
                + " xmlns:muws1=\"http://docs.oasis-open.org/wsdm/muws1-2.xsd\"><muws1:ManagementEvent>"
                + "<ev:ChangeEndpointStatus><ev:SelectionId>" + endpointId + "</ev:SelectionId>"
                + "<ev:ChangeStatus targetStatus=\"" + status + "\"/></ev:ChangeEndpointStatus>"
                + "</muws1:ManagementEvent></ev:Notify>");
    }

    /** Sends the Notify and waits until the endpoint's statistics say it took effect. */
    private static void notifyStatus(String endpointId, String status) throws Exception {
        // Sent with no reply queue and applied by the engine on its own time, hence the polling
        // below.
        request(soap11(changeStatus(endpointId, status)), "JmsStatus", null);
        final EndpointStatistics stats =
                ((EngineSubsystem) RunningProgram.bean("wsf.engine")).getEndpointStatisticsRegistry().register(endpointId);
        // Polls every 100 ms for up to 10 s until isDisabled matches the asked status; on timeout
        // it just returns and the test's next assertion reports it.
        for (int i = 0; i < 100 && stats.isDisabled() != "disabled".equals(status); i++) {
            Thread.sleep(100);
        }
    }

    @Test
    public void notifyMessagesChangeTheStatusOfEndpoints() throws Exception {
        final String endpointId = storeHttpService("JmsStatus")[0];
        final Map headers = Collections.singletonMap("PRISM-Service-Interface", interfaceName("JmsStatus"));
        // Shows the endpoint answers before it is disabled.
        assertEquals(200, post(QUOTE, headers).status);

        notifyStatus(endpointId, "disabled");
        Response r = post(QUOTE, headers);
        assertEquals(500, r.status);
        // With its only endpoint disabled, routing finds none available.
        assertTrue(r.body, r.body.contains("Could not find available endpoint"));

        notifyStatus(endpointId, "enabled");
        r = post(QUOTE, headers);
        // Enabling it again makes the same request succeed.
        assertEquals(r.toString(), 200, r.status);
    }
}
