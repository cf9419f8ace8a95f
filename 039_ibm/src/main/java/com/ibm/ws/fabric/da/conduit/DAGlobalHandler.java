/*
 * Runs each SCA message through the handler chain and always returns the same message object, so
 * its only effects are side effects. Location-service calls pass straight through. For every
 * interaction that is not a result interaction, it stores the source export's name in the WBI
 * session when the source is an Export, then propagates the context id onto the message.
 * Propagation failures are logged unless ExceptionUtil rethrows them. Interaction tracing depends
 * on a flag read once from DaSettings.
 */
package com.ibm.ws.fabric.da.conduit;

import com.ibm.ws.fabric.da.sca.context.ContextPropagator;
import com.ibm.ws.fabric.da.sca.g11n.DaScaMessages;
import com.ibm.ws.fabric.da.sca.message.InternalMsg;
import com.ibm.ws.fabric.da.sca.settings.DaSettings;
import com.ibm.ws.fabric.da.sca.util.ExceptionUtil;
import com.ibm.ws.fabric.da.sca.util.LoggingSupport;
import com.ibm.wsspi.sca.handler.MessageHandler;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Port;

import java.util.logging.Level;

public class DAGlobalHandler extends LoggingSupport implements MessageHandler {

	/**
	 * Read once when the class is loaded, so changing the setting afterwards has no effect on a
	 * loaded class.
	 */
	private static final boolean SHOULD_TRACE_INTERACTIONS =
		DaSettings.getInstance().getFlag("fabric.da.traceInteractions");
	
	private static final ContextPropagator PROPAGATOR = ContextPropagator.getInstance();
	
    /**
     * {@inheritDoc}
     */
	@Override
    public Message processMessage(final Message message) {
		final InteractionHeader header = InternalMsg.getInteractionHeader(message);
		final InteractionType interactionType = header.getInteractionType();

	    if (SHOULD_TRACE_INTERACTIONS) {
	    	trace(interactionType.getName());
	    }
	    
		// Returns before any session write or context propagation, so location lookups leave no
		// export name behind.
		if (InternalMsg.isLocateServiceCall(header)) {
			return message;
		}
			
		if (!interactionType.isResultInteractionType()) {
			final String exportName = getExportName(header);
			if (exportName != null) {
				// This call sits outside the try block, so a RuntimeException from the session
				// utilities, such as no session manager or an inactive activity, propagates out of
				// processMessage.
				WBISessionUtils.setExportNameInSession(exportName);
			}
			
			try {
				PROPAGATOR.propagateContextId(message);
			}
			catch (final Throwable rx) {
				// ExceptionUtil gets the first chance to rethrow the throwable; anything it lets
				// through is logged at SEVERE and the message continues unchanged.
				ExceptionUtil.rethrowUnrecoverable(rx);
				getLogger().log(Level.SEVERE, DaScaMessages.getString("UNCLASSIFIED_ERROR_DA_CONTEXT"), rx);
			}
		}
	    
	    return message;
    }

	/**
	 * Returns null when the header has no source port or the port's part is not an Export; the
	 * caller then leaves the session untouched.
	 */
	private static String getExportName(final InteractionHeader header) {
	    final Port sourcePort = header.getSourcePort();
		if (sourcePort != null) {
			final Part sourcePart = sourcePort.getPart();
			if (sourcePart instanceof Export) {
				final Export export = (Export) sourcePart;
				return export.getName();
			}
		}
		
		return null;
	}

}
