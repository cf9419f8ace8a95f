/*
 * Immutable pair of an asynchronous call's Ticket and its ServiceCallback; as a Serializable it
 * serializes only if both held objects are serializable.
 */
package com.ibm.ws.fabric.da.conduit;

import com.ibm.websphere.sca.ServiceCallback;
import com.ibm.websphere.sca.Ticket;

import java.io.Serializable;

final class InvocationTicketAndCallback implements Serializable {

	private final Ticket _ticket;
	private final ServiceCallback _serviceCallback;
	
	InvocationTicketAndCallback(final Ticket ticket, final ServiceCallback serviceCallback) {
		_ticket = ticket;
		_serviceCallback = serviceCallback;
	}

	Ticket getTicket() {
		return _ticket;
	}

	ServiceCallback getServiceCallback() {
		return _serviceCallback;
	}
	
}
