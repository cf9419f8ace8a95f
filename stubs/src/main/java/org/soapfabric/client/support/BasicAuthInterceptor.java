/*
 * Stand-in for org.soapfabric.client.support.BasicAuthInterceptor of the outside SOAP stack,
 * which no registry serves: a small working replacement written from the program's callers (see
 * the README).
 */
package org.soapfabric.client.support;

import java.io.UnsupportedEncodingException;

import org.soapfabric.client.SoapInterceptor;
import org.soapfabric.core.SOAPMessage;
import org.soapfabric.core.io.Base64;

/**
 * Adds HTTP basic authentication to each request: the MIME header
 * <code>Authorization: Basic base64(user:password)</code>.
 */
public class BasicAuthInterceptor implements SoapInterceptor {

    private static final String AUTH_HEADER = "Authorization";

    private final String _authorization;

    /**
     * The credentials are encoded in ISO-8859-1, the charset that servlet containers decode
     * basic credentials with unless told otherwise.
     */
    public BasicAuthInterceptor(String username, String password) {
        String credentials = (username == null ? "" : username) + ":" + (password == null ? "" : password);
        try {
            _authorization = "Basic " + Base64.encodeBytes(credentials.getBytes("ISO-8859-1"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException("ISO-8859-1 unsupported");
        }
    }

    public void handleRequest(SOAPMessage request) {
        request.setMimeHeader(AUTH_HEADER, _authorization);
    }
}
