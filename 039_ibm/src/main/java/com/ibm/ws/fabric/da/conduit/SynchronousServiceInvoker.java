/*
 * Calls the invocation target synchronously and stores the returned object on the state as a
 * RESPONSE message; exceptions from the call propagate unchanged.
 */
package com.ibm.ws.fabric.da.conduit;

import com.ibm.wsspi.sca.headers.MessageType;

public class SynchronousServiceInvoker extends BaseServiceInvoker {

    /**
     * {@inheritDoc}
     */
	@Override
    protected void invoke(final InvocationState state) {
		final Object response = getInvocationTarget().invoke(state.getOperationType(), state.getRequestBody());
		state.setResponseMessageType(MessageType.RESPONSE_LITERAL);
		state.setResponseMessage(response);
    }
	
}
