/*
 * Copies gateway message data onto an outgoing HTTP POST, and copies the POST's response back into
 * a gateway message. fromInputMessage turns the session's input message into request headers plus
 * a request entity. It picks the entity by the content's kind, then wraps it when the session
 * carries a propagated policy. toOutputMessage, used once the call has returned, copies every
 * response header into message properties and hands the response body stream to the message as its
 * content. The engine config supplies only the buffer size for bytes-message entities.
 */
package com.galvofen.fabric.engine.gateway.http;

import com.galvofen.fabric.engine.gateway.GatewayException;
import com.galvofen.fabric.engine.gateway.GatewayMessage;
import com.galvofen.fabric.engine.gateway.GatewaySession;
import com.galvofen.fabric.engine.gateway.jms.BytesMessageRequestEntity;
import com.galvofen.fabric.engine.gateway.jms.MessageSource;
import com.galvofen.fabric.engine.gateway.policy.PolicyPropagatingRequestEntity;
import com.galvofen.wsf.engine.context.Context;
import com.galvofen.wsf.engine.jmx.EngineConfigMBean;
import com.galvofen.wsf.engine.policy.Policy;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

import javax.jms.BytesMessage;
import javax.jms.Message;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;

import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.methods.InputStreamRequestEntity;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.RequestEntity;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class takes care of populating outgoing HTTP requests with the headers
 * and content of an outgoing message and populating incoming messages with
 * the headers and content of a response.
 * <p/>
 * On the incoming side, the response body stream of the POST is set directly
 * as the content of the message.
 * <p/>
 * On the outgoing side, a request entity is built that reads directly from
 * the message content; a propagated policy, if present, is added by wrapping
 * that entity.
 */
class StreamingHttpClientMarshaler {

    private static final Log LOG = LogFactory.getLog(StreamingHttpClientMarshaler.class);

    private static final String CONTENT_TYPE = "Content-Type";

    private static final String DEFAULT_CONTENT_TYPE = "text/xml";

    private static final String CONTENT_LENGTH = "Content-Length";

    /**
     * Used when the message has no Content-Length property or it does not parse as an int. It
     * triggers the buffering warning below and is passed on unchanged to InputStreamRequestEntity.
     */
    private static final int DEFAULT_CONTENT_LENGTH = -2;

    private EngineConfigMBean _engineConfig;

    public StreamingHttpClientMarshaler(EngineConfigMBean config) {
        _engineConfig = config;
    }

    public void toOutputMessage(PostMethod method, GatewayMessage message) throws IOException {
        addMessageProperties(method, message);
        // The response stream is handed over unread, so it stays tied to the POST; the body is
        // consumed later by whoever reads the message content.
        message.setContent(new StreamSource(method.getResponseBodyAsStream()));
    }

    public void fromInputMessage(GatewaySession session, PostMethod method) throws IOException, GatewayException {
        GatewayMessage message = session.getInputMessage();
        // Content-Type and Content-Length are kept out of the copied headers, because they are
        // read from the message below and given to the request entity instead.
        addHttpHeaders(message, method);
        String contentType = getMessagePropertyAsString(message, CONTENT_TYPE, DEFAULT_CONTENT_TYPE);
        // Example: a property "1024" gives 1024, while a missing or non-numeric value such as
        // "abc" gives -2 and the warning below.
        int contentLength = getMessagePropertyAsInt(message, CONTENT_LENGTH, DEFAULT_CONTENT_LENGTH);

        if (contentLength == DEFAULT_CONTENT_LENGTH &&
                LOG.isWarnEnabled()) {
            LOG.warn("Content-Length not specified, request may be buffered");
        }

        if (LOG.isInfoEnabled()) {
            LOG.info("Content-Type: " + contentType);
            LOG.info("Content-Length: " + contentLength);
        }

        RequestEntity requestEntity = toRequestEntity(contentType, contentLength, message);

        if (LOG.isInfoEnabled()) {
            LOG.info("Request entity type: " + requestEntity.getClass().getName());
            LOG.info("Final content length: " + requestEntity.getContentLength());
        }

        method.setRequestEntity(requestEntity);
    }

    protected void addHttpHeaders(GatewayMessage message, HttpMethod method) {
        for (Iterator iter = message.getPropertyNames().iterator(); iter.hasNext();) {
            String name = (String)iter.next();
            Object value = message.getProperty(name);
            if (shouldIncludeHeader(name, value)) {
                method.addRequestHeader(name, value.toString());
            }
        }
    }

    protected void addMessageProperties(HttpMethod method, GatewayMessage message) {
        // Each response header is stored as a string property under the name the server sent, with
        // no case folding.
        Header[] headers = method.getResponseHeaders();
        for (int i = 0; i < headers.length; i++) {
            Header header = headers[i];
            String name = header.getName();
            String value = header.getValue();
            message.setProperty(name, value);
        }
    }

    /**
     * A JMS BytesMessage is streamed by BytesMessageRequestEntity using the configured transfer
     * buffer size, and contentLength is not passed to it. Any other JMS message, and any non-JMS
     * content, is read from the StreamSource input stream with the given length and type. Every
     * result then passes through addPolicy.
     */
    protected RequestEntity toRequestEntity(String contentType, int contentLength,
                                            GatewayMessage msg) throws GatewayException {
        Source source = msg.getContent();
        RequestEntity entity;
        if (source instanceof MessageSource) {

            Message jmsMsg = ((MessageSource)source).getMessage();

            //If we have a byte message, use the optimized request implementation...
            if (jmsMsg instanceof BytesMessage) {
                BytesMessage bytesMessage = (BytesMessage)jmsMsg;
                entity =
                        new BytesMessageRequestEntity(bytesMessage, contentType, _engineConfig.getTransferBufferSize());

            } else {

                //Any other message type is read as a stream...
                entity = new InputStreamRequestEntity(
                        ((StreamSource)source).getInputStream(),
                        contentLength,
                        contentType);

            }


        } else {
            InputStream in = ((StreamSource)source).getInputStream();

            //This implementation will utilize the provided contentLength
            entity = new InputStreamRequestEntity(in, contentLength, contentType);
        }

        return addPolicy(msg, entity);
    }

    /**
     * Wraps the entity in PolicyPropagatingRequestEntity only when the session has a context and a
     * propagated policy. With no context, or with no policy, the entity comes back unchanged; only
     * the missing-policy case is logged.
     */
    protected RequestEntity addPolicy(GatewayMessage msg, RequestEntity requestEntity)
            throws GatewayException {

        GatewaySession sess = msg.getSession();
        Context ctx = sess.getSessionContext();

        if (ctx != null) {
            Policy p = sess.getPropagatedPolicy();
            if (p != null) {
                if (LOG.isInfoEnabled()) {
                    LOG.info("Adding PRISM Policy to SOAP request");
                }
                return new PolicyPropagatingRequestEntity(
                        p,
                        requestEntity);
            } else {
                if (LOG.isInfoEnabled()) {
                    LOG.info("PRISM policy not found in context; policy will not be propagated");
                }
            }
        }
        return requestEntity;
    }

    /**
     * Example: a String property "SOAPAction" is sent, but "content-length" or "CONTENT-TYPE" is
     * dropped because the test ignores case. Non-String values such as numbers are never sent.
     */
    protected boolean shouldIncludeHeader(String name, Object value) {
        return (value instanceof String) &&
                (!CONTENT_LENGTH.equalsIgnoreCase(name)) &&
                (!CONTENT_TYPE.equalsIgnoreCase(name));
    }

    /**
     * A non-null property of any type is turned into text with toString; only a missing property
     * yields the default.
     */
    static String getMessagePropertyAsString(GatewayMessage msg, String name, String defaultValue) {
        Object prop = msg.getProperty(name);
        if (prop == null) {
            return defaultValue;
        } else {
            return prop.toString();
        }
    }

    static int getMessagePropertyAsInt(GatewayMessage msg, String name, int defaultValue) {
        Object prop = msg.getProperty(name);
        if (prop == null) {
            return defaultValue;
        } else {
            try {
                return Integer.parseInt(prop.toString());
            } catch (NumberFormatException ex) {
                return defaultValue;
            }
        }
    }
}
