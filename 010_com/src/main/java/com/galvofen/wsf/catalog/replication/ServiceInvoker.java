/*
 * Sends one DOM element as the body of a SOAP request over HTTP POST and returns the first body
 * element of the reply. Each call creates fresh request and response messages, adds a Basic
 * Authorization header from the stored credentials, and maps transport errors onto the replication
 * exception types: socket, I/O and most HTTP errors become NetworkFailureException, an HTTP
 * "Unauthorized" becomes NotAuthorizedException, and anything else becomes ServerFailureException.
 */
package com.galvofen.wsf.catalog.replication;

import com.galvofen.framework.triples.replication.NetworkFailureException;
import com.galvofen.framework.triples.replication.ServerFailureException;
import com.galvofen.wsf.catalog.replication.exception.NotAuthorizedException;

import java.io.IOException;
import java.net.SocketException;

import org.apache.commons.httpclient.HttpException;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.soapfabric.client.support.StaticEndpointLocator;
import org.soapfabric.client.transport.HttpTransport;
import org.soapfabric.core.SOAPMessage;
import org.soapfabric.core.SOAPMessageImpl;
import org.soapfabric.core.io.Base64;
import org.w3c.dom.Element;

/**
 * Posts a SOAP request with basic authentication to the configured service URL.
 */
public class ServiceInvoker {
    
    private static final String AUTH_HEADER = "Authorization";
    
    private final Log _logger = LogFactory.getLog(getClass());
    private String _serviceUrl;
    private BasicAuthInfo _authInfo;
    
    
    /**
     * Private, so instances are built only from a ServiceInfo.
     */
    private ServiceInvoker(String serviceUrl, BasicAuthInfo authInfo) {
        _serviceUrl = serviceUrl;
        _authInfo = authInfo;
    }
    
    public ServiceInvoker(ServiceInfo svcInfo) {
        this(svcInfo.getServiceUrl(), svcInfo.getAuthInfo());
    }
    
    public Element invokeService(Element reqElem) throws NetworkFailureException, ServerFailureException {
        // A null request returns null without contacting the service.
        if (reqElem == null)
            return null;
        
        SOAPMessage request;
        SOAPMessage response;
        
        try {            
            request = createSoapMessage();
            // post takes the response message as an argument, so an empty one is created with the
            // same Content-Type header.
            response = createSoapMessage();
        
            request.addBodyElement(reqElem);
            setBasicAuthInfo(request, _authInfo.getUsername(), _authInfo.getPassword());
            
            _logger.info("Calling Service with request=" + reqElem);
            HttpTransport.post(new StaticEndpointLocator(_serviceUrl), request, response);
            _logger.info("Called Service with response=" + response.getFirstBodyElement());
            
             if (response == null) {
	            return null;
	        }else {
	            return response.getFirstBodyElement();
	        }
        }catch (SocketException e){
            _logger.error("Exception occured" +e.getMessage(), e);
            throw new NetworkFailureException(e);
        } catch(HttpException he){
            _logger.error("Exception occured" + he.getMessage(), he);
            // The match is on the exception message text, ignoring case; NotAuthorizedException
            // keeps the credentials that were refused.
            if ("Unauthorized".equalsIgnoreCase(he.getMessage())) {
                throw new NotAuthorizedException(he, _authInfo);
            } else 
                throw new NetworkFailureException(he);
        }catch(IOException ioe){
            _logger.error("Exception occured" +ioe.getMessage(), ioe);
            throw new NetworkFailureException(ioe);
        }catch (Exception e) {
            _logger.error("", e);
            throw new ServerFailureException(e);
        } 
    }
    
    private void setBasicAuthInfo(SOAPMessage request, String username, String password) {
        // Skips the header when either part is null.
        if (username == null || password == null)
            return;
        // The header value is "Basic " plus Base64 of "username:password"; for user "a" and
        // password "b", the encoded bytes are the three characters "a:b".
        byte[] authBytes = new StringBuffer().append(username).append(":").append(password).toString().getBytes();
        String authString = new StringBuffer().append("Basic ").append(Base64.encodeBytes(authBytes)).toString();
        request.setMimeHeader(AUTH_HEADER, authString);
    }
    
    private SOAPMessage createSoapMessage() {
        SOAPMessage msg = new SOAPMessageImpl();
        // Both request and response carry a text/xml Content-Type.
        msg.setMimeHeader("Content-Type", "text/xml");
        return msg;
    }
}
