/*
 * Stand-in for org.soapfabric.client.transport.HttpTransport of the outside SOAP stack, which no
 * registry serves: a small working replacement written from the program's callers (see the
 * README).
 */
package org.soapfabric.client.transport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Iterator;

import org.apache.commons.httpclient.DefaultHttpMethodRetryHandler;
import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.SimpleHttpConnectionManager;
import org.apache.commons.httpclient.methods.ByteArrayRequestEntity;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.params.HttpMethodParams;
import org.soapfabric.core.EndpointLocator;
import org.soapfabric.core.LocatorException;
import org.soapfabric.core.SOAPException;
import org.soapfabric.core.SOAPMessage;
import org.soapfabric.core.io.IOUtil;

/**
 * SOAP 1.1 over HTTP with commons-httpclient: posts a request envelope and fills a response
 * message with the reply.
 * <p>
 * The request's MIME headers go out as HTTP headers; <code>Content-Type</code> defaults to
 * <code>text/xml</code> and gets <code>charset=utf-8</code> when it names none (the envelope
 * is written in UTF-8); <code>SOAPAction</code> defaults to <code>""</code>. A 2xx reply, and a
 * 500 reply that holds an envelope (a fault), fill the response: its MIME headers are the HTTP
 * headers of the reply, its envelope the body (an empty body leaves the response empty). Any
 * other status raises an {@link HttpException} whose message is the status text, for example
 * "Unauthorized" for 401.
 */
public final class HttpTransport {

    private static final String CONTENT_TYPE = "Content-Type";

    private static final String SOAP_ACTION = "SOAPAction";

    private HttpTransport() {
    }

    /**
     * Posts with no timeout.
     *
     * @throws LocatorException if the locator gives no address.
     * @throws SOAPException if the reply is no SOAP envelope.
     * @throws HttpException if the server answers with a status that is neither 2xx nor a 500
     *                       holding an envelope.
     * @throws IOException if the connection fails.
     */
    public static void post(EndpointLocator locator, SOAPMessage request, SOAPMessage response)
            throws LocatorException, SOAPException, IOException {
        post(locator, request, response, 0);
    }

    /**
     * Posts as {@link #post(EndpointLocator, SOAPMessage, SOAPMessage)} does.
     *
     * @param timeout connect and read timeout in milliseconds; 0 waits without limit.
     */
    public static void post(EndpointLocator locator, SOAPMessage request, SOAPMessage response, long timeout)
            throws LocatorException, SOAPException, IOException {
        URL url = locator.getEndpointURL();
        if (url == null) {
            throw new LocatorException("No endpoint address from " + locator);
        }

        ByteArrayOutputStream envelope = new ByteArrayOutputStream();
        request.writeTo(envelope, false, false);

        PostMethod post = new PostMethod(url.toExternalForm());
        String contentType = null;
        boolean soapAction = false;
        for (Iterator it = request.getMimeHeaderNames(); it.hasNext();) {
            String name = (String) it.next();
            String value = request.getMimeHeader(name);
            if (CONTENT_TYPE.equalsIgnoreCase(name)) {
                contentType = value;
            } else if (!"Content-Length".equalsIgnoreCase(name) && value != null) {
                post.setRequestHeader(name, value);
                soapAction |= SOAP_ACTION.equalsIgnoreCase(name);
            }
        }
        if (contentType == null) {
            contentType = "text/xml";
        }
        if (contentType.toLowerCase().indexOf("charset=") < 0) {
            contentType = contentType + "; charset=utf-8";
        }
        if (!soapAction) {
            post.setRequestHeader(SOAP_ACTION, "\"\"");
        }
        post.setRequestEntity(new ByteArrayRequestEntity(envelope.toByteArray(), contentType));
        // A POST is not sent twice.
        post.getParams().setParameter(HttpMethodParams.RETRY_HANDLER, new DefaultHttpMethodRetryHandler(0, false));

        SimpleHttpConnectionManager connections = new SimpleHttpConnectionManager(true);
        if (timeout > 0) {
            int millis = timeout > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) timeout;
            connections.getParams().setConnectionTimeout(millis);
            connections.getParams().setSoTimeout(millis);
        }
        HttpClient client = new HttpClient(connections);
        try {
            int status = client.executeMethod(post);
            byte[] reply = readBody(post);
            if (status >= 200 && status < 300) {
                fill(response, post, reply);
                return;
            }
            if (status == HttpStatus.SC_INTERNAL_SERVER_ERROR && reply.length > 0) {
                try {
                    fill(response, post, reply);
                    return;
                } catch (SOAPException e) {
                    // no envelope: the status alone is reported
                }
            }
            String text = HttpStatus.getStatusText(status);
            throw new HttpException(text != null ? text : post.getStatusText());
        } finally {
            post.releaseConnection();
            connections.shutdown();
        }
    }

    private static byte[] readBody(PostMethod post) throws IOException {
        InputStream in = post.getResponseBodyAsStream();
        if (in == null) {
            return new byte[0];
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        IOUtil.copy(in, body);
        return body.toByteArray();
    }

    private static void fill(SOAPMessage response, PostMethod post, byte[] reply) throws SOAPException, IOException {
        Header[] headers = post.getResponseHeaders();
        for (int i = 0; i < headers.length; i++) {
            response.setMimeHeader(headers[i].getName(), headers[i].getValue());
        }
        if (reply.length > 0) {
            response.readFrom(new ByteArrayInputStream(reply));
        }
    }
}
