/*
 * Fills the invocation context during dynamic assembly. It builds the pending request, lets each
 * context extractor plug-in work on it, then applies the module's context mappings to the message
 * body. The resulting custom properties are written to the server in one call, and a context
 * extraction event carrying the context ids is queued. A ContextException at any point goes to
 * handleLostContext, and the next step depends on whether the state holds a failure.
 */
package com.ibm.ws.fabric.da.sca.assembler.impl;

import com.ibm.websphere.fabric.da.ContextException;
import com.ibm.websphere.fabric.da.context.Context;
import com.ibm.websphere.fabric.da.plugin.ContextExtractor;
import com.ibm.ws.fabric.da.api.ValidAssemblySteps;
import com.ibm.ws.fabric.da.sca.assembler.AssemblyFacilities;
import com.ibm.ws.fabric.da.sca.assembler.PluginInvocationFailure;
import com.ibm.ws.fabric.da.sca.context.ContextImpl;
import com.ibm.ws.fabric.da.sca.context.mapping.InvocationData;
import com.ibm.ws.fabric.da.sca.context.mapping.MapData;
import com.ibm.ws.fabric.da.sca.events.ContextExtractionEvent;
import com.ibm.ws.fabric.da.sca.g11n.DaScaMessages;
import com.ibm.ws.fabric.da.sca.stock.PendingRequestImpl;

import commonj.sdo.DataObject;

import java.util.Map;

/**
 * Sets the selection properties of the invocation context from the request: the context extractor
 * plug-ins first, then the context mapping files of the module. The properties are then written to
 * the server, and a context extraction event is queued.
 */
class ExtractContextStep extends DynamicAssemblyStep {

    @Override
    void performStep(AssemblyFacilities facilities, AssemblyState state) {
        try {
            PendingRequestImpl request = StepSupport.createPendingRequest(facilities, state);
            Context context = request.getContext();
            Map<ContextExtractor, String> extractors = facilities.getContextExtractors();
            // The map's value for each extractor is its hint, used only to name the plug-in when
            // it throws; only runtime exceptions are wrapped in a PluginInvocationFailure.
            for (ContextExtractor extractor : extractors.keySet()) {
                try {
                    extractor.extractContext(request);
                } catch (RuntimeException rx) {
                    throw new PluginInvocationFailure(extractors.get(extractor),
                        DaScaMessages.getString("CONTEXTEXTRACTOR_PLUGIN"), rx);
                }
            }
            DataObject body = request.getMessageBody();
            if (body != null && body.getType() != null) {
                // The key joins the body type's URI and name with '#', the form the mapping files
                // use: namespace ns and name Order give ns#Order.
                String messageType = body.getType().getURI() + "#" + body.getType().getName();
                InvocationData data = new InvocationData(messageType, state.getPortType(),
                    state.getOperationName(), body, Thread.currentThread().getContextClassLoader());
                MapData.updateContext(context, data);
            }
            // Only a ContextImpl exposes custom properties, so a context of any other Context
            // implementation is not written back.
            if (context instanceof ContextImpl) {
                facilities.getServer().setContextProperties(state.getInvocationContextId(),
                    ((ContextImpl) context).getCustomProperties());
            }
            ContextExtractionEvent event = new ContextExtractionEvent();
            StepSupport.setContextIds(event, state);
            event.setInvocationContext(context);
            if (state.getParentContextId() != null) {
                event.setParentContext(new ContextImpl(state.getParentContextId(), facilities.getServerLink()));
            }
            state.addEventToQueue(event);
        } catch (ContextException e) {
            handleLostContext(e);
        }
    }

    @Override
    ValidAssemblySteps getNextStep(AssemblyState state) {
        if (state.hasFailure()) {
            return ValidAssemblySteps.ENDPOINT_NOT_FOUND;
        }
        return ValidAssemblySteps.BUILD_POLICY;
    }
}
