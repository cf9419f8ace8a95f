/*
 * Describes one endpoint invocation as an event element carrying the response time, the target
 * endpoint and, when the call failed, an error category. The parent class drives serialization
 * through getExtensionQName and writeExtension. This class supplies the EndpointInvocation name
 * and fills the element from the session's target endpoint and the given context.
 */
package com.galvofen.fabric.engine.gateway.event;

import com.galvofen.fabric.engine.gateway.GatewaySession;
import com.galvofen.fabric.engine.gateway.TimeoutException;
import com.galvofen.fabric.xml.XmlDocumentFactory;
import com.galvofen.fabric.xml.XmlElement;
import com.galvofen.wsf.engine.context.Context;
import com.galvofen.wsf.engine.mediation.Endpoint;

import javax.xml.namespace.QName;

import org.apache.commons.httpclient.HttpStatus;

/**
 * Indicates that the gateway has invoked an endpoint.
 */
public class InvocationEvent extends ContextReportEvent {

    public static final QName NAME = new QName(EventUtils.NS_PRISM_EVENT,
            "EndpointInvocation", "event");

    /**
     * Has no namespace, unlike the other names, so responseTime is written as a plain unqualified
     * attribute.
     */
    private static final QName RESPONSE_TIME = new QName("responseTime");
    private static final QName ERROR_TYPE = new QName(EventUtils.NS_PRISM_EVENT,
            "ErrorType", "event");

    private static final String ERROR_TYPE_TIMEOUT = "TIMEOUT";
    private static final String ERROR_TYPE_SOAP_FAULT = "SOAP-FAULT";
    private static final String ERROR_TYPE_INTERNAL = "INTERNAL";

    private long _responseTime;
    private Throwable _error;

    public InvocationEvent(XmlDocumentFactory factory) {
        super(factory);
    }

    public long getResponseTime() {
        return _responseTime;
    }

    public void setResponseTime(long responseTime) {
        _responseTime = responseTime;
    }

    public Throwable getError() {
        return _error;
    }

    public void setError(Throwable error) {
        _error = error;
    }

    protected QName getExtensionQName() {
        return NAME;
    }

    protected void writeExtension(XmlElement element, Context ctx) {
        // Written as decimal text, e.g. 250 becomes responseTime="250".
        element.setAttributeValue(RESPONSE_TIME, String.valueOf(_responseTime));

        Endpoint ep = getSession().getTargetEndpoint();
        EventUtils.appendEndpoint(element, getXmlDocumentFactory(), ep, ctx);

        String errorType = determineErrorType();
        if (errorType != null) {
            createAndAppend(ERROR_TYPE, errorType, element);
        }
    }

    /**
     * Checks in fixed priority. A TimeoutException wins even when the status is 500. Otherwise an
     * HTTP 500 status on the session counts as a SOAP fault even with no error set, and any other
     * error is INTERNAL. With no error and another status the result is null, and no ErrorType
     * element is written.
     */
    private String determineErrorType() {
        String errorType = null;

        final GatewaySession session = getSession();
        int status = session.getInt(HttpStatus.class);

        if (_error instanceof TimeoutException) {
            errorType = ERROR_TYPE_TIMEOUT;
        } else if (status == HttpStatus.SC_INTERNAL_SERVER_ERROR) {
            errorType = ERROR_TYPE_SOAP_FAULT;
        } else if (_error != null) {
            errorType = ERROR_TYPE_INTERNAL;
        }

        return errorType;
    }
}
