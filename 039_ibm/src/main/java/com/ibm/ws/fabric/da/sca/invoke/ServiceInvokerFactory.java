/*
 * Chooses the invoker for a call from its interaction header, and each call to create returns a
 * new invoker instance.
 */
package com.ibm.ws.fabric.da.sca.invoke;

import com.ibm.ws.fabric.da.conduit.AsyncWithCallbackServiceInvoker;
import com.ibm.ws.fabric.da.conduit.OneWayServiceInvoker;
import com.ibm.ws.fabric.da.conduit.SynchronousServiceInvoker;
import com.ibm.ws.sca.internal.container.util.ContainerUtil;
import com.ibm.wsspi.sca.headers.InteractionHeader;

public final class ServiceInvokerFactory {

    private ServiceInvokerFactory() { }

    public static ServiceInvoker create (InteractionHeader interactionHeader) {
        
        // This check runs before the one-way check, so interaction type 3 wins even for a one-way
        // operation; anything that is neither type 3 nor one-way is invoked synchronously.
        if (interactionHeader.getInteractionType().getValue() == 3) {
            // async with call back
            return new AsyncWithCallbackServiceInvoker();
        } else if(ContainerUtil.isOneWayInvoke(interactionHeader.getOperationType())) {
            return new OneWayServiceInvoker();
        } else {
            return new SynchronousServiceInvoker();
        }
    }

}
