/*
 * Forwards a gateway session's input message as an HTTP POST to the session's target endpoint and
 * turns the reply into the session's output message. One HttpClient over a multithreaded
 * connection manager is shared by all sessions. setEngine must run before init, because
 * configureHttpClient and the marshaler both depend on the configuration it stores. handleSession
 * registers the invoker as a session listener and stores the PostMethod in the session's transient
 * properties, so the connection is released only when the session closes. stop shuts the pool
 * down.
 */
package com.galvofen.fabric.engine.gateway.http;

import com.galvofen.fabric.engine.gateway.GatewayEventHandler;
import com.galvofen.fabric.engine.gateway.GatewayException;
import com.galvofen.fabric.engine.gateway.GatewayMessage;
import com.galvofen.fabric.engine.gateway.GatewaySession;
import com.galvofen.fabric.engine.gateway.SessionAbortedException;
import com.galvofen.fabric.engine.gateway.TimeoutException;
import com.galvofen.wsf.engine.jmx.EngineConfigMBean;
import com.galvofen.wsf.engine.mediation.Address;
import com.galvofen.wsf.engine.mediation.Endpoint;
import com.galvofen.wsf.engine.mediation.HttpAddress;
import com.galvofen.wsf.engine.mediation.impl.EndpointImpl;
import com.galvofen.wsf.engine.spring.EngineSubsystem;
import com.galvofen.wsf.model.assertion.AssertionOntology;
import com.galvofen.wsf.model.assertion.IPolicyAssertion;
import com.galvofen.wsf.model.service.IEndpoint;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.httpclient.HostConfiguration;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.HttpVersion;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.URIException;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SoapHttpInvoker extends GatewayEventHandler {
	private static final Log LOG = LogFactory.getLog(SoapHttpInvoker.class);
	private static final String SOAP_ACTION = "SOAPAction";

	/**
	 * Shared by every post; the only setting applied to it is the optional proxy from
	 * configureHttpClient.
	 */
	private final HostConfiguration _hostConfiguration = new HostConfiguration();
	/**
	 * Owns all pooled connections; its params carry the default timeouts and the HTTP/1.0 setting.
	 */
	private final MultiThreadedHttpConnectionManager _connectionManager = new MultiThreadedHttpConnectionManager();
	private final HttpClient _httpClient = new HttpClient(_connectionManager);
	private EngineConfigMBean _engineConfig;

	/**
	 * Created in setEngine and null until then.
	 */
	private StreamingHttpClientMarshaler               _marshaler;

	public void init() throws Exception {
		super.init();
		configureHttpClient();
	}
	
	public void stop() throws Exception {
		_connectionManager.shutdown();
	}

	public void sessionClosed(GatewaySession session) {
		if ( LOG.isInfoEnabled() ) {
			LOG.info("sessionClosed called");
		}
		
		// Looked up with this invoker as the key, the same key createPost used. It is null when
		// the session closed before createPost stored a post, for example because the endpoint had
		// no address.
		PostMethod post = (PostMethod) session.getTransientProperties().getObject(this);
		if ( post != null ) {
			post.releaseConnection();
			if ( LOG.isInfoEnabled() ) {
				LOG.info("HTTP connection released");
			}
		}
	}

	public void handleSession(GatewaySession sess) {
		GatewayMessage in = sess.getInputMessage();
		GatewayMessage out = sess.createMessage();
		// This registration is what makes sessionClosed run later and release the connection.
		sess.addListener(this);
		PostMethod post = null;

		try {
			post = createPost(sess);
			// The marshaler writes the request from the session; handleSoapAction then only adds a
			// default SOAPAction header when one is needed.
			_marshaler.fromInputMessage(sess, post);
			handleSoapAction(in, post);

			if ( LOG.isInfoEnabled() ) {
				LOG.info("Sending POST to " + post.getURI());
			}
			int rc;

			try {
				// Socket timeouts surface as InterruptedIOException (for example
				// SocketTimeoutException) and are rethrown as TimeoutException; any other
				// IOException goes to the generic handler below.
				rc = _httpClient.executeMethod(_hostConfiguration, post);
			} catch (InterruptedIOException e) {
				throw new TimeoutException(e);
			}
			
			// 500 is accepted along with 2xx because SOAP faults are returned with status 500 and
			// still carry a body. A 404 or 302, for example, throws InvalidHttpStatusException
			// with that code.
			if ( rc == HttpStatus.SC_INTERNAL_SERVER_ERROR || ( rc >= 200 && rc <= 299 ) ) {
				if ( LOG.isInfoEnabled() ) {
					LOG.info("Received HTTP response code " + rc);
				}
			} else {
				if ( LOG.isInfoEnabled() ) {
					LOG.info("Received HTTP error on response: rc=" + rc + ", " + "statusText=" + HttpStatus.getStatusText(rc));
				}
				throw new InvalidHttpStatusException(rc);
			}
			
			/**
			 * Save off the status code for the HTTP response so that
			 * we can obtain it in our binding.
			 */
			sess.setInt(HttpStatus.class,rc);
			
			_marshaler.toOutputMessage(post, out);

			sess.setOutputMessage(out);
			sess.commit();
		} catch ( SessionAbortedException ex ) {
			LOG.error("Session aborted", ex);
		} catch (Exception ex) {
			String msg = "Caught exception during invoke";

			if (post != null) {
				// If getURI throws, the message is simply left without the URI.
				try {
					msg += " of " + post.getURI();
				} catch (URIException e) {
					// ignore.
				}
			}

			if (LOG.isInfoEnabled()) {
				LOG.info(msg, ex);
			}

			sess.abort(msg, ex);
		}
	}

	/**
	 * Must be called before init, because configureHttpClient reads the default timeout from the
	 * configuration stored here.
	 */
	public void setEngine(EngineSubsystem engine) {
		_engineConfig = engine.getEngineConfiguration();
		_marshaler = new StreamingHttpClientMarshaler(_engineConfig);
	}

	protected void configureHttpClient() throws IOException {
		// The long default is cast to int. If the http.client.timeout system property is set, it
		// overrides this default, so "5000" gives a 5000 ms connect and socket timeout. An
		// unparsable value is logged and the engine default is kept.
		int timeout = (int) _engineConfig.getDefaultTimeout();
		String httpClientTimeout = System.getProperty("http.client.timeout");
		
		if ( httpClientTimeout != null ) {
			try {
				timeout = Integer.parseInt(httpClientTimeout);
			} catch ( NumberFormatException ex ) {
				LOG.error("System property http.client.timeout contains an invalid value: " + httpClientTimeout);
			}
		}
		
		_connectionManager.getParams().setConnectionTimeout(timeout);
		_connectionManager.getParams().setSoTimeout(timeout);
		_connectionManager.getParams().setTcpNoDelay(true);
		// Forces HTTP/1.0 on every connection, matching setHttp11(false) on each post in
		// createPost.
		_connectionManager.getParams().setParameter("http.protocol.version", HttpVersion.HTTP_1_0);
		
		if ( LOG.isInfoEnabled() ) {
			LOG.info("Default HTTP Timeout: " + timeout);
		}
		
		String proxyHost = System.getProperty("http.proxyHost");
		// The port defaults to 8080 and is used only when a proxy host is set. A non-numeric port
		// makes Integer.parseInt throw out of init.
		String proxyPort = System.getProperty("http.proxyPort", "8080");
		if ( proxyHost != null ) {
			_hostConfiguration.setProxy(proxyHost, Integer.parseInt(proxyPort));
			if ( LOG.isInfoEnabled() ) {
				LOG.info("Using HTTP proxy host " + proxyHost);
				LOG.info("Using HTTP proxy port " + proxyPort);
			}
		}
	}
	
	protected void handleSoapAction(GatewayMessage msg, PostMethod post) {
		// If the incoming message carries no SOAPAction property, make sure
		// we pass along an empty soap action anyway.
		if (msg.getProperty(SOAP_ACTION) == null) {
			// The header value is two double-quote characters, a quoted empty string, so the
			// header is sent rather than left out.
			post.addRequestHeader(SOAP_ACTION, "\"\"");
			if (LOG.isDebugEnabled()) LOG.debug("Adding empty SOAPAction");
		}
	}

	protected PostMethod createPost(GatewaySession sess) throws GatewayException {
		Endpoint ep = sess.getTargetEndpoint();

		if (ep.getAddress() == null) {
			throw new GatewayException("Attempt to use SoapHttpInvoker with a null address");
		}

		PostMethod post = new PostMethod(getHttpUrlFromAddress(ep.getAddress()));
		post.setHttp11(false);

		int timeout = getSessionTimeout(sess);
		// Only a positive endpoint timeout overrides the pooled socket timeout for this post; -1
		// or 0 keeps the connection manager's default.
		if (timeout > 0) {
			if ( LOG.isInfoEnabled() ) {
				LOG.info("Using HTTP Timeout: " + timeout);
			}
			post.getParams().setSoTimeout(timeout);
		}

		// Stored with this invoker as the key so that sessionClosed can find the post and release
		// its connection.
		sess.getTransientProperties().setObject(this, post, false);
		return post;
	}
	
	/**
	 * This method extracts out the timeout value to set from the timeout
	 * assertion of the target endpoint, if it exists. If the value is -1 then
	 * there is no timeout value associated with the metadata for the endpoint
	 * and the default timeout will be used.
	 * 
	 * @param sess
	 *            Session
	 * @return -1 if there is no timeout available or the timeout value
	 *         associated with the endpoint.
	 */
	protected int getSessionTimeout(GatewaySession sess) {
		/**
		 * Determine if there is a timeout available on the endpoint in which we
		 * are supposed to use and if so, use that for our timeout value.
		 */
		Endpoint ep = sess.getTargetEndpoint();
		// Only an EndpointImpl exposes the model with its assertions; any other Endpoint type, or
		// a null one, gets -1.
		if ( ep instanceof EndpointImpl ) {
			EndpointImpl impl = (EndpointImpl) ep;
			IEndpoint model = impl.getEndpointModel();
			
			Collection assertions = model.getEndpointAssertion();
			for(Iterator iter = assertions.iterator();iter.hasNext();) {
				IPolicyAssertion assertion = (IPolicyAssertion) iter.next();
				// The first timeout assertion whose value is an Integer wins; a timeout assertion
				// with a non-Integer value is skipped and the search continues.
				if ( assertion.getDeclaredType().equals(AssertionOntology.Classes.TIMEOUT_ASSERTION_URI) ) {
					Object timeout = assertion.getProperty(AssertionOntology.Properties.TIMEOUT_URI);
					if ( timeout instanceof Integer ) {
						return ((Integer) timeout).intValue();
					}
				}
			}
		}
		
		return -1;
	}
	
	protected String getHttpUrlFromAddress(Address addr) throws GatewayException {
		// Only an HttpAddress yields a URL; any other Address type is rejected, and its class name
		// is put in the message.
		if ( !(addr instanceof HttpAddress) ) {
			throw new GatewayException("Attempt to use SoapHttpInvoker with an invalid address type " + addr.getClass().getName());
		}
		
		HttpAddress httpAddr = (HttpAddress) addr;
		return httpAddr.getHttpUrl();
	}
}
