package com.galvofen.fabric.engine.gateway.http;

import com.galvofen.fabric.engine.gateway.GatewayComponentSupport;
import com.galvofen.fabric.engine.gateway.GatewayMessage;
import com.galvofen.fabric.engine.gateway.GatewaySession;
import com.galvofen.fabric.engine.gateway.ProtocolSpecificComponent;
import com.galvofen.fabric.engine.gateway.SessionAbortedException;
import com.galvofen.fabric.engine.gateway.soap.SoapMessages;
import com.galvofen.fabric.engine.gateway.support.XmlUtils;
import com.galvofen.wsf.engine.context.Context;
import com.galvofen.wsf.engine.context.impl.ContextImpl;
import com.galvofen.wsf.engine.mediation.EndpointComputation;
import com.galvofen.wsf.engine.mediation.MessageProtocol;

import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.transform.Source;
import javax.xml.transform.TransformerException;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.soapfabric.core.SOAPException;
import org.soapfabric.core.SOAPMessage;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * HTTP SOAP/WebServices binding. The request messages are marshaled as SOAP
 * documents.
 */
public class HttpSoapBinding extends GatewayComponentSupport implements HttpBinding, ProtocolSpecificComponent {
	private static final Log LOG = LogFactory.getLog(HttpSoapBinding.class);

	public HttpSoapBinding() {
	}

	/**
	 * Each request runs in its own synchronous session. The finally block closes it on success and
	 * on failure, so session listeners always see the close.
	 */
	@Override public void process(HttpServletRequest request, HttpServletResponse response) 
	throws ServletException, IOException {
		GatewaySession sess = GatewaySession.createSyncSession();
		try {
			createRequestMessage(sess, request);

			send(sess);
			
			// A zero status is treated as success and sent to the client as 200. Any stored code,
			// including 500 for a relayed fault, is sent unchanged.
			int responseCode = sess.getTransientProperties().getInt(HttpStatus.class);
			
			/**
			 * If the processing was successful then make sure that we have the correct status response code.
			 */
			if ( responseCode == 0 ) {
				responseCode = HttpServletResponse.SC_OK;
			}
		
			/**
			 * Check to see if we are in debug mode or not.
			 */
			Context ctx = sess.getSessionContext();
			boolean debug = ctx != null && ctx.getBooleanProperty("http://www.zalrodex.com/context/debug");
			
			// The status must be set before any body is written, because it cannot change once the
			// response is committed.
			response.setStatus(responseCode);
			if ( debug ) {
				sendDebugResponse(ctx,sess.getOutputMessage(), response);
			} else {
				createResponseMessage(sess.getOutputMessage(), response);
			}
		} catch (Exception ex) {
			// Both the log and the fault use the cause returned by unwrap, not the exception as
			// caught.
			Throwable cause = SessionAbortedException.unwrap(ex);
			if ( LOG.isErrorEnabled() ) {
				LOG.error("Error processing HTTP request", cause);
			}
			
			/**
			 * Extract context information if it exists
			 */
			outputFault(response, cause, sess.getSessionContext());
		} finally {
			sess.close();
		}
	}
	
	/**
	 * A new set is built on every call, so a caller that changes it does not affect this binding.
	 */
	public Set getSupportedProtocols() {
		Set proto = new HashSet();
		proto.add(MessageProtocol.SOAP11);
		return proto;
	}
	
	private GatewayMessage createRequestMessage(GatewaySession sess, HttpServletRequest req) 
	throws IOException {
		GatewayMessage msg = sess.createMessage();
		msg.setMessageProtocol(MessageProtocol.SOAP11);
		msg.setContentType(req.getContentType());
		msg.setContent(new StreamSource(req.getInputStream()));
		
		/**
		 * Now pull out any interesting HTTP headers to process for
		 * additional context.
		 */
		Enumeration enumeration = req.getHeaderNames();
		while(enumeration.hasMoreElements()) {
			String name = (String) enumeration.nextElement();
			String value = req.getHeader(name);
			msg.setProperty(name,value);
		}
		sess.setInputMessage(msg);
		
		return msg;
	}
	
	private void createResponseMessage(GatewayMessage msg, HttpServletResponse res)
	throws TransformerException, IOException {
		
		/**
		 * Save off any headers that we created.
		 */
		Iterator iter = msg.getPropertyNames().iterator();
		while(iter.hasNext()) {
			String name = (String) iter.next();
			Object value = msg.getProperty(name);
			res.setHeader(name,value.toString());
		}
		
		/**
		 * Now write out the content using the XML utilities.
		 */
		XmlUtils.toResult(msg.getContent(), new StreamResult(res.getOutputStream()));
	}
	
	/**
	 * Output a SOAP Fault directly to the output stream for the servlet.
	 * @param response
	 * @param error
	 * @throws IOException
	 */
	private void outputFault(HttpServletResponse response, Throwable error, Context ctx)
	throws IOException {
		// A fault always answers 500 with text/xml, whatever status the invoke stored.
		response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
		response.setHeader("Content-Type", "text/xml");
		
		Element debugHeader = createDebugHeader(ctx);
		SOAPMessage msg = SoapMessages.soapFaultForException(error);
		if ( debugHeader != null ) msg.addHeaderElement(debugHeader);
		try {
			msg.writeTo(response.getOutputStream(),true,false);
		} catch (SOAPException ex) {
			throw new IOException(ex.getMessage());
		}
	}
	
	/**
	 * Writes the output message as a SOAP message with the debug header attached.
	 */
	private void sendDebugResponse(Context ctx, GatewayMessage msg, HttpServletResponse response)
	throws Exception {
		response.setHeader("Content-Type", "text/xml");
		
		Element debugHeader = createDebugHeader(ctx);
		
		Source s = msg.getContent();
		if ( s == null ) {
			// This is thrown inside process, caught there, and returned to the client as a SOAP
			// fault.
			throw new SOAPException("SOAP message content was null");
		}
		
		HashMap mimeHeaders = new HashMap();
		mimeHeaders.put("Content-Type", "text/xml");
		SOAPMessage soap = SoapMessages.soapMessageFromSource(s,mimeHeaders);
		if ( debugHeader != null ) soap.addHeaderElement(debugHeader);
		soap.writeTo(response.getOutputStream(),true,false);
	}
	
	/**
	 * Returns null when there is no context or no debug data, and callers then leave the header
	 * out.
	 */
	private Element createDebugHeader(Context ctx) {
		if ( ctx == null ) return null;
		
		EndpointComputation ec = (EndpointComputation) ctx.getObjectProperty(
			"http://www.zalrodex.com/context/debug.data");
		if ( ec == null ) return null;
		
		// Remove the debug data from the context so that we don't end up picking it up 
		// again in the future if we try and process a message again.
		((ContextImpl)ctx).removeProperty("http://www.zalrodex.com/context/debug.data");

		return ((Document) ec.toXmlObject().getDomNode()).getDocumentElement();
	}
}
