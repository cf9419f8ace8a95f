/*
 * Invokes a service at an address known only at runtime. It wraps the address in an
 * EndpointReference, builds a proxy Service over a new SCDL Reference that carries the message
 * headers, and calls the header's operation with the message body. The same Message is rewritten
 * in place. On success the result becomes the body and the type becomes RESPONSE. On a
 * ServiceRuntimeException the body becomes a new exception and the type becomes EXCEPTION. In
 * every case the invocation summary receives the start time, the elapsed time and the error text.
 */
package com.ibm.ws.fabric.da.conduit;

import com.ibm.websphere.fabric.da.types.Duration;
import com.ibm.websphere.fabric.da.types.Moment;
import com.ibm.websphere.sca.Service;
import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.websphere.sca.addressing.EndpointReference;
import com.ibm.websphere.sca.addressing.EndpointReferenceFactory;
import com.ibm.ws.fabric.da.sca.g11n.DaScaMessages;
import com.ibm.ws.fabric.da.sca.invoke.DynamicInvocation;
import com.ibm.ws.fabric.da.sca.invoke.ServiceInvoker;
import com.ibm.ws.fabric.da.sca.message.InternalMsg;
import com.ibm.ws.fabric.da.sca.stock.InvocationSummaryImpl;
import com.ibm.ws.fabric.da.sca.util.LoggingSupport;
import com.ibm.ws.fabric.da.sca.util.SdoUtil;
import com.ibm.ws.sca.internal.proxy.impl.ProxyInvocationHandlerImpl;
import com.ibm.wsspi.sca.addressing.EndpointReferenceType;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.MessageType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.SCDLFactory;

import java.util.Map;
import java.util.logging.Level;

public class ServiceInvokerImpl extends LoggingSupport implements ServiceInvoker {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void invokeService(final DynamicInvocation invocation) {
		final EndpointReference endpointRef =
			getEndpointReference(invocation.getAddress());
		final Message message = invocation.getMessage();
		final InteractionHeader header = InternalMsg.getInteractionHeader(message);
		final Service s = createService(endpointRef, message.getHeaders());
		// Taken before the call so that the finally block can measure it; for example, a start at
		// 1000 ms and an end at 1250 ms record a Duration of 250.
		final long startTime = System.currentTimeMillis();
		Duration duration;
		Moment start;
		String errorMessage = null;

		try {
			final OperationType opType = header.getOperationType();
			traceOperation(opType);
			final Object result = s.invoke(opType, message.getBody());
			header.setMessageType(MessageType.RESPONSE_LITERAL);
			message.setBody(result);
			// Success is only ever set to true here; a failed call leaves the flag as the
			// invocation already had it.
			invocation.setSuccess(true);
			trace("**** Successful Invocation ****");
		}
		catch (final ServiceRuntimeException srx) {
			errorMessage = srx.getMessage();
			reportInvocationFailure(DaScaMessages.getString("INVOCATION_FAILURE", srx.getMessage(), invocation.getAddress()), message);
		}
		finally {
			// Runs on success, on handled failure and on propagating exceptions alike, so the
			// summary always receives timing data.
			final long durationMillis = System.currentTimeMillis() - startTime;
			start = new Moment(startTime);
			duration = new Duration(durationMillis);
			final InvocationSummaryImpl summary = invocation.getInvocationSummary();
			summary.setErrorMessage(errorMessage);
			summary.setInvocationTime(start);
			summary.setMeasuredTime(duration);
		}
	}

	/**
	 * The type-info string is built only when tracing is on, which avoids the formatting cost
	 * otherwise.
	 */
	private void traceOperation(final OperationType opType) {
		if (shouldTrace()) {
			final String msg =
				"Input = " + SdoUtil.formatTypeInfo(opType.getInputType()) + ", " +
				"Expected = " + SdoUtil.formatTypeInfo(opType.getOutputType());
			trace(msg);
		}
	}

	/**
	 * The body gets a new exception holding only the formatted text, so the caught exception's
	 * cause chain is not carried in the message.
	 */
	private void reportInvocationFailure(final String text, final Message message) {
		final InteractionHeader header =
			InternalMsg.getInteractionHeader(message);
		header.setMessageType(MessageType.EXCEPTION_LITERAL);
		message.setBody(new ServiceRuntimeException(text));
		getLogger().log(Level.INFO, DaScaMessages.getString("ASSEMBLY_FAILURE", text));
	}

	private EndpointReference getEndpointReference(final String address) {
		final EndpointReference epr =
			EndpointReferenceFactory.INSTANCE.createEndpointReference();
		epr.setAddress(address);
		return epr;
	}

	/**
	 * The cast of the endpoint reference to the SPI EndpointReferenceType must succeed, or a
	 * ClassCastException is thrown before any proxy exists.
	 */
	private Service createService(final EndpointReference epr, final Map headers) {
		final Reference dynamicRef =
			SCDLFactory.eINSTANCE.createReference();
		final ProxyInvocationHandlerImpl invocationHandler =
			new ProxyInvocationHandlerImpl(dynamicRef, (EndpointReferenceType) epr, headers);
		final Service service =
			(Service) invocationHandler.getProxy();
		if (shouldTrace()) {
			trace(">>> Created proxy for target service: " + service);
		}
		return service;
	}
	
}
