/*
 * Drives one message through a state machine of dynamic assembly steps and turns any failure into
 * an exception reply on that message. It starts at ENTRY, runs each step against the shared
 * AssemblyState, and moves to the step that getNextStep names until it reaches EXIT. The state
 * holds the message, the export name, the current step, the error text and any queued events.
 * Plugin failures also queue a technical error event. Every path ends by running the EXIT step in
 * the finally block, which is flagged as a success only when the loop itself reached EXIT.
 */
package com.ibm.ws.fabric.da.sca.assembler.impl;

import com.ibm.websphere.fabric.da.ContextException;
import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.ws.fabric.da.api.FailureReport;
import com.ibm.ws.fabric.da.api.ValidAssemblySteps;
import com.ibm.ws.fabric.da.conduit.WBISessionUtils;
import com.ibm.ws.fabric.da.sca.assembler.AssemblyFacilities;
import com.ibm.ws.fabric.da.sca.assembler.FailureDuringAssembly;
import com.ibm.ws.fabric.da.sca.assembler.PluginInvocationFailure;
import com.ibm.ws.fabric.da.sca.assembler.ScaAssembler;
import com.ibm.ws.fabric.da.sca.events.TechnicalErrorEvent;
import com.ibm.ws.fabric.da.sca.g11n.DaScaMessages;
import com.ibm.ws.fabric.da.sca.message.InternalMsg;
import com.ibm.ws.fabric.da.sca.util.LoggingSupport;
import com.ibm.ws.session.WBISessionManager;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.MessageType;
import com.ibm.wsspi.sca.message.Message;

import java.util.Locale;
import java.util.logging.Level;

public class ScaAssemblerImpl extends LoggingSupport implements ScaAssembler{
    private final AssemblyFacilities _facilities;
    private final AssemblyState _state;
    
    public ScaAssemblerImpl(AssemblyFacilities facilities, InteractionHeader header){
        _facilities = facilities;
        _state = new AssemblyState(header);
    }
    
    public void routeForward(Message message){
        _state.setMessage(message);
        
        // The export name is read from the session once, before any step runs, so every step sees
        // it in the state.
        WBISessionManager sm = WBISessionUtils.useSessionManager();
        _state.setExportName(WBISessionUtils.getExportNameFromSession(sm));
        
        int stepsPerformed = 0;
        ValidAssemblySteps currentStep = ValidAssemblySteps.ENTRY;
        // Each ValidAssemblySteps value maps to its step object through ENUM_TO_STEP, so the loop
        // can handle the enum that a step returns and the object that does the work together.
        DynamicAssemblyStep currentDAStep = AssemblySteps.ENUM_TO_STEP.get(currentStep);
        try{
            while(currentDAStep != AssemblySteps.EXIT){
                _state.setCurrentStep(currentStep);
                currentDAStep.performStep(_facilities, _state);

                // Guard against assembly steps that loop forever
                if(++stepsPerformed > 13){
                    // The counter goes up after each step has been performed, so the 14th step
                    // runs before this throws. IllegalStateException is a RuntimeException, so the
                    // catch below reports it as an assembly failure and EXIT still runs.
                    throw new IllegalStateException(DaScaMessages.getString(
                            "MAX_DYNAMIC_ASSEMBLY_STEPS"));
                }
                
                // The next step is chosen after performStep, so it can depend on what the step
                // just stored in the state.
                currentStep = currentDAStep.getNextStep(_state);
                currentDAStep = AssemblySteps.ENUM_TO_STEP.get(currentStep);
                trace("------>Next step is " + currentDAStep.getClass().getName());
            }
        }catch (PluginInvocationFailure pluginFailed){
            // The event is queued on the state before the reply is rewritten, so it uses the
            // context ids and policy from before the failure.
            createTechnicalErrorEvent(pluginFailed);
            reportPluginFailure(pluginFailed, message);
        }
        catch (FailureDuringAssembly assemblyFailed) {
            // Thrown by assembly step to make it easy to return this failure
            reportAssemblyFailure(assemblyFailed.getFailureReport(), message);
        } catch (RuntimeException rx) {
            // Up to three levels of cause are unwrapped. For example, a wrapper whose causes run
            // A, B, C reports C's message, and deeper causes are not followed. The full original
            // exception is still logged at SEVERE.
            Throwable exceptionToReport = rx;
            // If this was a wrapper then try to grab some reasonable information
            // to report to the user
            if (rx.getCause() != null) {
                exceptionToReport = rx.getCause();
                if (exceptionToReport.getCause() != null) {
                    exceptionToReport = exceptionToReport.getCause();
                    if (exceptionToReport.getCause() != null) {
                        exceptionToReport = exceptionToReport.getCause();
                    }
                }
            }
            getLogger().log(Level.SEVERE, rx.getMessage(), rx);
            reportAssemblyFailure(exceptionToReport.getMessage(), message);
        }
        finally {
            // If an exception interrupted the loop, currentStep is still a non-EXIT step, so the
            // success flag stays unset.
            if(ValidAssemblySteps.EXIT == currentStep){
                _state.setSuccessOnExit(true);
            }
            // EXIT runs here after any error reporting above has set the error text, so it sees
            // the final state on both success and failure.
            AssemblySteps.EXIT.performStep(_facilities, _state);
        }
    }
    
    /**
     * Context ids that are null are left unset on the event. A ContextException while fetching the
     * invocation context only leaves that field null. All four fault fields are null, and the
     * reason text uses the default locale.
     */
    private void createTechnicalErrorEvent(PluginInvocationFailure exception){
  	TechnicalErrorEvent event = new TechnicalErrorEvent();
	if (_state.getInvocationContextId()!=null)
             event.setInvocationContextId(_state.getInvocationContextId().toString());
         if (_state.getParentContextId()!=null)
             event.setParentContextId(_state.getParentContextId().toString());
         if (_state.getRootContextId()!=null)
             event.setRootContextId(_state.getRootContextId().toString());
         try{
             event.setInvocationContext(_state.getInvocationContext(_facilities.getServerLink()));
         }catch (ContextException e){
             // ignore, the event is still reported without the context
             // add in null just incase the exception did not set any value
             event.setInvocationContext(null);
         }
         event.setPropagatedPolicy(_state.getSelectionPolicy());
         event.setPluginType(exception.getPluginType());
         event.setModelHint(exception.getModelHint());
         event.setExceptionClass(exception.getClass().getName());
         event.setFaultActor(null);
         event.setFaultCode(null);
         event.setFaultNode(null);
         event.setFaultRole(null);
         event.addFaultReasonText(Locale.getDefault(), exception.getMessage());
         
         _state.addEventToQueue(event);
    }
    
    /**
     * Rewrites the message in place as an exception reply and stores the localized PLUGIN_FAILURE
     * text in the state. That text is logged at WARNING.
     */
    private void reportPluginFailure(PluginInvocationFailure pif, Message message){
        InteractionHeader header = InternalMsg.getInteractionHeader(message);
        header.setMessageType(MessageType.EXCEPTION_LITERAL);
        String text = pif.getMessage();
        message.setBody(new ServiceRuntimeException(text));
        String errorMsg = DaScaMessages.getString("PLUGIN_FAILURE", text);
        _state.setErrorMsg(errorMsg);
        getLogger().log(Level.WARNING, errorMsg);
    }

    private void reportAssemblyFailure(FailureReport failureReport, Message message) {
        reportAssemblyFailure(failureReport.getEndUserMessage(), message);
    }

    /**
     * Works like the plugin case, but uses the ASSEMBLY_FAILURE text and logs at INFO.
     */
    private void reportAssemblyFailure(String text, Message message){
        InteractionHeader header = InternalMsg.getInteractionHeader(message);
        header.setMessageType(MessageType.EXCEPTION_LITERAL);
        message.setBody(new ServiceRuntimeException(text));
        String errorMsg = DaScaMessages.getString("ASSEMBLY_FAILURE", text);
        _state.setErrorMsg(errorMsg);
        getLogger().log(Level.INFO, errorMsg);
    }
}
