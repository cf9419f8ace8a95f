/*
 * Builds management events describing gateway invocations, response-time breaches and missing
 * endpoints, plus a flat property map for legacy consumers. Most builders start from
 * createPerformanceEvent, which fills a fresh event with a generated id, the endpoint and prism
 * components and a performance situation. The builders then adjust priority and severity and
 * attach an XML message built from the session. The event factory and the XML document factory are
 * injected through setters and must both be set before any create method runs. setEventFactory
 * also derives the situation category helper from the event factory.
 */
package com.galvofen.fabric.engine.gateway.event;

import com.galvofen.fabric.engine.gateway.GatewaySession;
import com.galvofen.fabric.event.Component;
import com.galvofen.fabric.event.EventFactory;
import com.galvofen.fabric.event.LangString;
import com.galvofen.fabric.event.ManagementEvent;
import com.galvofen.fabric.event.Situation;
import com.galvofen.fabric.event.SituationCategoryHelper;
import com.galvofen.fabric.xml.XmlDocumentFactory;
import com.galvofen.fabric.xml.XmlElement;
import com.galvofen.fabric.xml.XmlException;
import com.galvofen.wsf.engine.context.Context;
import com.galvofen.wsf.engine.mediation.Endpoint;
import com.galvofen.wsf.engine.mediation.SubscriptionInfo;
import com.galvofen.wsf.model.cbe.CbeOntology;
import com.galvofen.wsf.model.enrollment.EnrollmentOntology;
import com.galvofen.wsf.support.uri.UUIDGenerator;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementing CbeOntology.Properties brings its URI constants, such as RESPONSE_TIME_URI and
 * ENDPOINT_ID_URI, into scope unqualified for the legacy map keys.
 */
public class EngineEventFactory
    implements CbeOntology.Properties {

    /**
     * Used as the reporter component of every event, and as the source component of
     * endpoint-not-found events, where no target endpoint id is used.
     */
    private static final String PRISM_COMPONENT_ID = "http://www.zalrodex.com/prism";

    private static final QName RESPONSE_TIME_WARNING =
        new QName("http://www.zalrodex.com/2006/06/prism-event", "ResponseTimeWarning", "event");
    private static final QName ACTUAL_RT = new QName("http://www.zalrodex.com/2006/06/prism-event", "ActualResponseTime", "event");
    private static final QName ASSERTED_RT = new QName("http://www.zalrodex.com/2006/06/prism-event", "AssertedResponseTime", "event");

    private static final Log LOG = LogFactory.getLog(EngineEventFactory.class);

    /**
     * A plain key, unlike the other legacy map keys, which are ontology URIs in ASCII form.
     */
    private static final String CONTEXT_IDENTIFIER_KEY = "context.identifier";

    private EventFactory _eventFactory;
    /**
     * Rebuilt whenever setEventFactory runs, so it always matches the current event factory.
     */
    private SituationCategoryHelper _categoryHelper;
    private XmlDocumentFactory _xmlFactory;



    public EngineEventFactory() {
    }

    /**
     * Raises the base performance situation to priority 70 and severity 4, and attaches the XML
     * written by a ResponseTimeViolatedEvent carrying the session and both times; the error flag
     * only selects the success disposition.
     */
    public ManagementEvent createResponseTimeViolatedEvent(final GatewaySession sess,
                                                           final long time,
                                                           final long requiredResponseTime,
                                                           final boolean error) {

        ManagementEvent evt = createPerformanceEvent(sess, error,
                "Invocation response time has viloated the SLA for the request");
        evt.getSituation().setPriority((short) 70);
        evt.getSituation().setSeverity((short) 4);

        XmlElement messageElement = _xmlFactory.createElement();
        ResponseTimeViolatedEvent message = new ResponseTimeViolatedEvent(_xmlFactory);
        message.setSession(sess);
        message.setActualResponseTime(time);
        message.setRequiredResponseTime(requiredResponseTime);
        message.write(messageElement);

        evt.addMessageContent(messageElement);

        return evt;
    }

    /**
     * Warning variant with priority 50 and severity 2; the ResponseTimeWarning element is built
     * inline here instead of through a report-event class.
     */
    public ManagementEvent createResponseTimeWarningEvent(final GatewaySession sess,
                                                          final long time,
                                                          final long assertedResponseTime,
                                                          final boolean error) {

        ManagementEvent evt = createPerformanceEvent(sess, error,
                "Invocation response time has exceeded the asserted value");
        evt.getSituation().setPriority((short) 50);
        evt.getSituation().setSeverity((short) 2);

        XmlElement message = _xmlFactory.createElement(RESPONSE_TIME_WARNING);
        XmlElement actualRT = _xmlFactory.createElement(ACTUAL_RT);
        // Times are written as decimal text; for example, time 1500 and asserted 1000 give
        // ActualResponseTime 1500 and AssertedResponseTime 1000, in whatever unit the caller
        // passed.
        actualRT.setText(String.valueOf(time));
        message.addChildElement(actualRT);

        XmlElement requiredRT = _xmlFactory.createElement(ASSERTED_RT);
        requiredRT.setText(String.valueOf(assertedResponseTime));
        message.addChildElement(requiredRT);

        //write the endpoint info
        EventUtils.appendEndpoint(message, _xmlFactory,
                sess.getTargetEndpoint(), sess.getSessionContext());

        evt.addMessageContent(message);

        return evt;
    }

    /**
     * Creates an Endpoint not found command event from the given gateway session
     *
     * @param sess
     * @return
     */
    public ManagementEvent createEndpointNotFoundEvent(final GatewaySession sess) throws XmlException {
        // Built directly rather than through createPerformanceEvent because it differs in source
        // component, category and severity.
        final ManagementEvent evt = _eventFactory.createEvent(UUIDGenerator.generate());

        final Component sourceComp = _eventFactory.createSourceComponent(PRISM_COMPONENT_ID);
        evt.setSourceComponent(sourceComp);
        final Component reporterComp = _eventFactory.createReporterComponent(PRISM_COMPONENT_ID);
        evt.setReporterComponent(reporterComp);

        final Situation situation = _eventFactory.createSituation();
        situation.setPriority((short) 70);
        // Priority 70 and severity 6, always unsuccessful, and filed under the capability category
        // rather than performance.
        situation.setSeverity((short) 6);
        situation.setSuccessDisposition(Situation.UNSUCCESSFUL);
        situation.setSituationCategory(_categoryHelper.getCapabilitySituation());
        situation.setMessage(new LangString("Endpoint Not Found"));
        evt.setSituation(situation);

        EndpointNotFoundEvent epNotFoundEvent = new EndpointNotFoundEvent(_xmlFactory);
        epNotFoundEvent.setSession(sess);
        final XmlElement epNotFoundEventElement = _xmlFactory.createElement();
        // Throws XmlException when the session context has no identifier, so no event is returned
        // in that case.
        epNotFoundEvent.write(epNotFoundEventElement);

        evt.addMessageContent(epNotFoundEventElement);

        return evt;
    }


    /**
     * Creates an invocation event based on gateway session and notificaiton parameters
     * as well as context information extracted from the gateway.
     *
     * @param sess          the gateway session
     * @param time          the response time of the invocation
     * @param error         the error, if the invocation resulted in an error
     * @return the management event
     */
    public ManagementEvent createInvocationEvent(final GatewaySession sess,
                                                 final long time,
                                                 final Throwable error) throws XmlException {

        // Success keeps the base priority 10 and severity 1; an error raises only the severity, to
        // 2, and puts the most informative message into the situation text.
        ManagementEvent evt = null;
        if (error == null) {
            evt = createPerformanceEvent(sess, false, "Successful endpoint invocation");
        } else {
            // For example, a RuntimeException with no message that wraps an exception whose
            // message is timeout yields the text "Endpoint invocation resulted in an error:
            // timeout".
            final String errMsg = findErrorMessage(error);
            evt = createPerformanceEvent(sess, true
                    , "Endpoint invocation resulted in an error: " + errMsg);
            evt.getSituation().setSeverity((short) 2);
        }

        //put in the invocation specific info
        InvocationEvent invocationEvent = new InvocationEvent(_xmlFactory);
        invocationEvent.setSession(sess);
        invocationEvent.setResponseTime(time);
        // The same, possibly null, error is passed on to the report event.
        invocationEvent.setError(error);
        XmlElement invocationEventElement = _xmlFactory.createElement();
        invocationEvent.write(invocationEventElement);

        evt.addMessageContent(invocationEventElement);
        return evt;
    }

    /**
     * Creates a legacy property-based invocation event based on gateway session and notificaiton parameters
     * as well as context information extracted from the gateway.
     *
     * @param sess           the gateway session
     * @param invocationTime the time of the invocation
     * @param responseTime   the time it took to perform the call
     * @param error          the error, if the invocation resulted in an error
     * @return the legacy event object containing the context and log information desired
     */
    public HashMap createLegacyInvocationEvent(final GatewaySession sess,
                                               final long invocationTime,
                                               final long responseTime,
                                               final Throwable error) {
        // The session must have a target endpoint, since its id is read unconditionally below.
        final Context ctx = sess.getSessionContext();
        final Endpoint ep = sess.getTargetEndpoint();
        final SubscriptionInfo subscriptionInfo = sess.getSubscriptionInfo();
        final String subscriptionId = subscriptionInfo == null ? null : subscriptionInfo.getSubscriptionId();

        final HashMap props = new HashMap();

        // A missing SubscriptionInfo is only warned about; the map is still built, without
        // subscription keys.
        if (subscriptionInfo == null) {
            LOG.warn("Subscription information not found in gateway session.");
        }

        // subscription properties are only added when a subscription id is known
        if (subscriptionInfo != null && subscriptionId != null) {
            if (LOG.isDebugEnabled()) {
                LOG.debug("Invocation event will carry subscriptionId " + subscriptionId);
            }

            // Each id is stored only when non-null, via setLegacyEventProperty, while the
            // subscription id itself goes under the enrollment ontology's subscription class URI.
            setLegacyEventProperty(subscriptionInfo.getApplicationSuiteId(), APPLICATION_SUITE_ID_URI, props);
            setLegacyEventProperty(subscriptionInfo.getApplicationId(), APPLICATION_ID_URI, props);
            setLegacyEventProperty(subscriptionInfo.getSubscribableServiceId(), SUBSCRIBABLE_SERVICE_ID_URI, props);
            setLegacyEventProperty(subscriptionInfo.getAccessServiceId(), ACCESS_SERVICE_ID_URI, props);
            setLegacyEventProperty(subscriptionInfo.getChannelId(), CHANNEL_ID_URI, props);
            setLegacyEventProperty(subscriptionInfo.getWebServiceId(), WEB_SERVICE_ID_URI, props);
            setLegacyEventProperty(subscriptionInfo.getOrganizationId(), ORGANIZATION_ID_URI, props);
            setLegacyEventProperty(subscriptionInfo.getRoleId(), ROLE_ID_URI, props);
            setLegacyEventProperty(subscriptionInfo.getUserId(), USER_ID_URI, props);

            props.put(EnrollmentOntology.Classes.SUBSCRIPTION_URI.toASCIIString(), subscriptionId);
        }

        // Times are boxed as Long; the endpoint id and the context identifier are stored even when
        // null, which HashMap permits.
        props.put(RESPONSE_TIME_URI.toASCIIString(), new Long(responseTime));
        props.put(ENDPOINT_ID_URI.toASCIIString(), ep.getId());
        props.put(CREATED_TIME_URI.toASCIIString(), new Long(invocationTime));

        props.put(CONTEXT_IDENTIFIER_KEY, ctx.getContextIdentifier());

        if (error != null) {
            // Unlike createInvocationEvent, this uses the error's toString, which by default
            // includes the exception class name, rather than searching the cause chain.
            final String errMsg = error.toString();
            props.put(ERROR_MSG_URI.toASCIIString(), errMsg);
        }
        return props;
    }

    /**
     * Must be called before any create method; it also creates the helper that supplies situation
     * categories.
     */
    public void setEventFactory(final EventFactory eventFactory) {
        _eventFactory = eventFactory;
        _categoryHelper = new SituationCategoryHelper(_eventFactory);
    }

    public void setXmlDocumentFactory(final XmlDocumentFactory xmlFactory) {
        _xmlFactory = xmlFactory;
    }

    /**
     * Shared base for the other builders: a newly generated id, the target endpoint id as source
     * component, and a low-priority performance situation (priority 10, severity 1) whose
     * disposition follows the error flag; callers overwrite priority and severity as needed.
     */
    private ManagementEvent createPerformanceEvent(final GatewaySession sess,
                                                   final boolean error,
                                                   String message) {
        ManagementEvent evt = _eventFactory.createEvent(UUIDGenerator.generate());

        final Endpoint ep = sess.getTargetEndpoint();
        final Component sourceComp = _eventFactory.createSourceComponent(ep.getId());
        evt.setSourceComponent(sourceComp);
        final Component reporterComp = _eventFactory.createReporterComponent(PRISM_COMPONENT_ID);
        evt.setReporterComponent(reporterComp);

        final Situation situation = _eventFactory.createSituation();
        situation.setPriority((short) 10);
        situation.setSeverity((short) 1);
        situation.setSuccessDisposition(error ? Situation.UNSUCCESSFUL : Situation.SUCCESSFUL);
        situation.setSituationCategory(_categoryHelper.getPerformanceSituation());
        situation.setMessage(new LangString(message));
        evt.setSituation(situation);

        return evt;
    }

    /**
     * Skips null values, so absent subscription ids leave no key in the legacy map.
     */
    private static void setLegacyEventProperty(final String value, final URI eventProp, final Map props) {
        if (value != null) {
            props.put(eventProp.toASCIIString(), value);
        }
    }

    /**
     * Extracts the most informative error message as human readable text.
     *
     * @param error an error
     * @return the error message. If none available, the toString is used instead.
     */
    private static String findErrorMessage(final Throwable error) {
        // Walks down the cause chain until it finds a non-empty message. StringUtils.isEmpty
        // treats null and empty strings alike, but a whitespace-only message still counts. If no
        // throwable in the chain has a message, the toString of the last cause is returned.
        final String msg = error.getMessage();
        if (!StringUtils.isEmpty(msg)) {
            return msg;
        } else {
            final Throwable cause = error.getCause();
            if (cause != null) {
                return findErrorMessage(cause);
            } else {
                return error.toString();
            }
        }
    }
}
