/*
 * Serializes a response-time violation: write renames the given element to ResponseTimeViolated
 * and fills it with the measured and required response times plus the endpoint description from
 * EventUtils. The session must be set before write, since both the endpoint and its context come
 * from it.
 */
package com.galvofen.fabric.engine.gateway.event;

import com.galvofen.fabric.engine.gateway.GatewaySession;
import com.galvofen.fabric.xml.AbstractXmlSerializable;
import com.galvofen.fabric.xml.XmlDocumentFactory;
import com.galvofen.fabric.xml.XmlElement;

import javax.xml.namespace.QName;

/**
 * Response Time has been violated on an endpoint.
 */
public class ResponseTimeViolatedEvent extends AbstractXmlSerializable {

    public static final QName NAME = new QName(EventUtils.NS_PRISM_EVENT,
            "ResponseTimeViolated", "event");

    private static final QName ACTUAL_RT = new QName(EventUtils.NS_PRISM_EVENT,
            "ActualResponseTime", "event");
    private static final QName REQUIRED_RT = new QName(EventUtils.NS_PRISM_EVENT,
            "RequiredResponseTime", "event");

    /**
     * Supplies the target endpoint and session context read by write; it stays null until
     * setSession is called.
     */
    private GatewaySession _session;
    private long _actualResponseTime;
    private long _requiredResponseTime;

    public ResponseTimeViolatedEvent(XmlDocumentFactory factory) {
        super(factory);
    }

    public GatewaySession getSession() {
        return _session;
    }

    public void setSession(GatewaySession session) {
        _session = session;
    }

    public long getActualResponseTime() {
        return _actualResponseTime;
    }

    public void setActualResponseTime(long actualResponseTime) {
        _actualResponseTime = actualResponseTime;
    }

    public long getRequiredResponseTime() {
        return _requiredResponseTime;
    }

    public void setRequiredResponseTime(long requiredResponseTime) {
        _requiredResponseTime = requiredResponseTime;
    }

    /**
     * The element's existing name is replaced, so a caller may pass an unnamed element, as
     * InternalEventSender does.
     */
    public void write(XmlElement element) {
        element.setName(NAME);

        XmlElement actualRT = getXmlDocumentFactory().createElement(ACTUAL_RT);
        // Values are written as plain decimal text with no unit, e.g. 1500 and 1000 give children
        // containing "1500" and "1000".
        actualRT.setText(String.valueOf(_actualResponseTime));
        element.addChildElement(actualRT);

        XmlElement requiredRT = getXmlDocumentFactory().createElement(REQUIRED_RT);
        requiredRT.setText(String.valueOf(_requiredResponseTime));
        element.addChildElement(requiredRT);

        // The Endpoint element always comes last, after both time values.
        EventUtils.appendEndpoint(element, getXmlDocumentFactory(),
                _session.getTargetEndpoint(), _session.getSessionContext());
    }
}
