/*
 * Sends the request body to the invocation target through invokeAsync and records no response on
 * the state.
 */
package com.ibm.ws.fabric.da.conduit;

import com.ibm.ws.fabric.da.sca.invoke.ServiceInvoker;

public class OneWayServiceInvoker extends BaseServiceInvoker implements ServiceInvoker {

    /**
     * {@inheritDoc}
     */
	@Override
    public void invoke(final InvocationState state) {
		getInvocationTarget().invokeAsync(state.getOperationType(), state.getRequestBody());
    }
	
}
