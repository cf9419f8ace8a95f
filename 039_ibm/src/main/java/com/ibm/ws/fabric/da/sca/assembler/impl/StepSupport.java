package com.ibm.ws.fabric.da.sca.assembler.impl;

import com.ibm.websphere.fabric.da.ContextException;
import com.ibm.websphere.fabric.da.context.Context;
import com.ibm.ws.fabric.da.sca.assembler.AssemblyFacilities;
import com.ibm.ws.fabric.da.sca.context.ContextImpl;
import com.ibm.ws.fabric.da.sca.events.AbstractFabricEvent;
import com.ibm.ws.fabric.da.sca.stock.PendingRequestImpl;

import commonj.sdo.DataObject;

/**
 * What several steps share: the invocation context as plug-ins see it, the pending request and the
 * context ids of an event.
 */
final class StepSupport {

    private StepSupport() {
    }

    /**
     * @return the invocation context recorded on the state, loaded from the server (and recorded)
     *         when the server gave none
     */
    static Context useInvocationContext(AssemblyFacilities facilities, AssemblyState state) throws ContextException {
        Context context = state.getInvocationContext(facilities.getServerLink());
        if (null == context) {
            context = new ContextImpl(state.getInvocationContextId(), facilities.getServerLink());
            state.setInvocationContext(context);
        }
        return context;
    }

    /**
     * @return the request on its way, for plug-ins
     */
    static PendingRequestImpl createPendingRequest(AssemblyFacilities facilities, AssemblyState state) throws ContextException {
        PendingRequestImpl request = new PendingRequestImpl();
        request.setOperationName(state.getOperationName());
        request.setPortType(state.getPortType());
        request.setContext(useInvocationContext(facilities, state));
        request.setCompositePolicy(state.getSelectionPolicy());
        Object body = state.getMessage().getBody();
        if (body instanceof DataObject) {
            request.setMessageBody((DataObject) body);
        }
        return request;
    }

    /**
     * Copies the context ids of the assembly to the event.
     */
    static void setContextIds(AbstractFabricEvent event, AssemblyState state) {
        if (state.getInvocationContextId() != null) {
            event.setInvocationContextId(state.getInvocationContextId().toString());
        }
        if (state.getParentContextId() != null) {
            event.setParentContextId(state.getParentContextId().toString());
        }
        if (state.getRootContextId() != null) {
            event.setRootContextId(state.getRootContextId().toString());
        }
    }
}
