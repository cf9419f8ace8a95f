/*
 * Publishes invocation events as map messages through the gateway's JMS template, then reads the
 * spm_invocation and spm_uri tables over JDBC to see what the listener stored. Each event names
 * its subscription, suite, app, channel, web service, organization and endpoint after a key, so
 * the endpoint URI finds that event's row. Handling is asynchronous, so every check first waits in
 * awaitRow, which polls up to 200 times at 100 ms, about 20 seconds. A row holds spm_uri ids,
 * which uriOf turns back into URIs.
 */
package com.galvofen.wsf.spm.mdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galvofen.webapp.RunningProgram;
import com.galvofen.wsf.model.cbe.CbeOntology;
import com.galvofen.wsf.model.enrollment.EnrollmentOntology;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Session;
import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.jms.core.JmsTemplate;
import org.springframework.jms.core.MessageCreator;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The gateway's invocation events, published on its event topic, become rows of
 * spm_invocation through PerformanceMDBean in the running program's container stand-in.
 */
public class PerformanceMDBeanTest implements CbeOntology.Properties {

    /**
     * Service URIs whose last part becomes the stored service name, as in "SearchCatalog" to
     * "search catalog".
     */
    private static final String INST = "http://www.zalrodex.com/2005/10/catalog/service-inst#";
    private static final String NS = "http://test.galvofen.com/2007/spm#";

    /**
     * Reads the same dataSource bean the program writes invocations to.
     */
    private final JdbcTemplate _jdbc = new JdbcTemplate((DataSource) RunningProgram.bean("dataSource"));

    @Test
    public void recordsEventsOfTheTopicAsInvocations() throws Exception {
        // Epoch milliseconds; invoke_date must come back with this exact value.
        final long created = 1200000000000L;
        final Map ok = event("mdb-ok", INST + "SearchCatalog", created, 42L);
        ok.put("context.identifier", "ctx-1");
        final Map failed = event("mdb-failed", INST + "ManageSubscriptions", created + 1000, 7L);
        // An error message on the event makes the stored result 500 instead of 200.
        failed.put(ERROR_MSG_URI.toASCIIString(), "java.lang.RuntimeException: down");
        failed.put("context.identifier", "prism:begin");
        publish(ok);
        publish(failed);

        // Each await polls independently, so the rows can be checked in any order.
        final Map row = awaitRow("mdb-failed");
        assertEquals(new Integer(500), row.get("result"));
        assertEquals("manage subscriptions", row.get("bs_name"));
        assertEquals(new Integer(7), row.get("service_time"));
        // a transaction that begins gets an identifier of its own
        assertFalse("prism:begin".equals(row.get("context_id")));
        assertTrue(((String) row.get("context_id")).length() > 0);

        final Map first = awaitRow("mdb-ok");
        assertEquals(new Integer(200), first.get("result"));
        assertEquals("search catalog", first.get("bs_name"));
        assertEquals(new Integer(0), first.get("type_code"));
        assertEquals(new Integer(42), first.get("service_time"));
        assertEquals("ctx-1", first.get("context_id"));
        assertEquals(created, ((java.util.Date) first.get("invoke_date")).getTime());
        // The id columns hold spm_uri keys; uriOf maps each back to the URI sent in the event.
        assertEquals(INST + "SearchCatalog", uriOf(first, "bs_id"));
        assertEquals(NS + "mdb-ok-org", uriOf(first, "org_id"));
        assertEquals(NS + "mdb-ok-ep", uriOf(first, "ep_id"));
        assertEquals(NS + "mdb-ok-chan", uriOf(first, "channel_id"));
        assertEquals(NS + "mdb-ok-suite", uriOf(first, "suite_id"));

        // a URI already seen is not stored again
        publish(event("mdb-again", INST + "SearchCatalog", created, 1L));
        awaitRow("mdb-again");
        // Three events named SearchCatalog, yet one spm_uri row holds its URI.
        assertEquals(1, _jdbc.queryForInt("select count(*) from spm_uri where uri = ?", new Object[] {INST + "SearchCatalog"}));
    }

    @Test
    public void dropsEventsWithoutSubscriptionOrServiceId() throws Exception {
        final Map noService = event("mdb-noservice", INST + "SearchCatalog", 1200000000000L, 5L);
        noService.remove(SUBSCRIBABLE_SERVICE_ID_URI.toASCIIString());
        final Map noSubscription = event("mdb-nosubscription", INST + "SearchCatalog", 1200000000000L, 5L);
        noSubscription.remove(EnrollmentOntology.Classes.SUBSCRIPTION_URI.toASCIIString());
        publish(noService);
        publish(noSubscription);
        // events are handled in order: once the next one is stored, the two before it were handled
        publish(event("mdb-after", INST + "SearchCatalog", 1200000000000L, 5L));
        awaitRow("mdb-after");

        // Neither dropped event left a row, which is only meaningful after mdb-after was seen.
        assertEquals(0, invocationsOf("mdb-noservice").size());
        assertEquals(0, invocationsOf("mdb-nosubscription").size());
    }

    /** @return an invocation event as the gateway sends it, its resources named after the key */
    private static Map event(String key, String service, long created, long responseTime) {
        // Keys are the ontology property URIs as strings; times are Longs.
        final HashMap props = new HashMap();
        props.put(EnrollmentOntology.Classes.SUBSCRIPTION_URI.toASCIIString(), NS + key + "-sub");
        props.put(SUBSCRIBABLE_SERVICE_ID_URI.toASCIIString(), service);
        props.put(APPLICATION_SUITE_ID_URI.toASCIIString(), NS + key + "-suite");
        props.put(APPLICATION_ID_URI.toASCIIString(), NS + key + "-app");
        props.put(CHANNEL_ID_URI.toASCIIString(), NS + key + "-chan");
        props.put(WEB_SERVICE_ID_URI.toASCIIString(), NS + key + "-ws");
        props.put(ORGANIZATION_ID_URI.toASCIIString(), NS + key + "-org");
        props.put(ENDPOINT_ID_URI.toASCIIString(), NS + key + "-ep");
        props.put(RESPONSE_TIME_URI.toASCIIString(), new Long(responseTime));
        props.put(CREATED_TIME_URI.toASCIIString(), new Long(created));
        return props;
    }

    /** Sends the event with the gateway's own event template (topic fabric.gateway.events). */
    private static void publish(final Map event) {
        ((JmsTemplate) RunningProgram.bean("gateway.eventTemplate")).send(new MessageCreator() {
            public Message createMessage(Session session) throws JMSException {
                // The map is sent whole as one object message; HashMap is serializable.
                return session.createObjectMessage((Serializable) event);
            }
        });
    }

    private List invocationsOf(String key) {
        // Finds rows through the endpoint URI, which only the event of that key uses.
        return _jdbc.queryForList("select si.* from spm_invocation si, spm_uri u where si.ep_id = u.id and u.uri = ?",
                new Object[] {NS + key + "-ep"});
    }

    private Map awaitRow(String key) throws InterruptedException {
        // 200 tries at 100 ms gives the listener about 20 seconds.
        for (int i = 0; i < 200; i++) {
            final List rows = invocationsOf(key);
            if (!rows.isEmpty()) {
                // Exactly one row is expected, so a second row for the same key fails the test.
                assertEquals(1, rows.size());
                return (Map) rows.get(0);
            }
            Thread.sleep(100);
        }
        throw new AssertionError("No invocation stored for " + key);
    }

    private String uriOf(Map row, String column) {
        return (String) _jdbc.queryForObject("select uri from spm_uri where id = ?", new Object[] {row.get(column)},
                String.class);
    }
}
