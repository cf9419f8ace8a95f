package com.ibm.ws.fabric.da.sca.assembler.impl;

import com.ibm.websphere.fabric.da.ContextException;
import com.ibm.ws.fabric.da.api.ValidAssemblySteps;
import com.ibm.ws.fabric.da.sca.assembler.AssemblyFacilities;
import com.ibm.ws.fabric.da.sca.g11n.DaScaMessages;
import com.ibm.ws.fabric.da.sca.util.LoggingSupport;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Captures the behavior of one step in the dynamic assembler's
 * state machine.
 *
 */
abstract class DynamicAssemblyStep extends LoggingSupport {

    /**
     * Performs this step of assembly.
     */
    abstract void performStep (AssemblyFacilities facilities, AssemblyState state);

    /**
     * Returns the next step of assembly.  Returns <code>null</code>
     * to indicate the end of processing.
     */
    abstract ValidAssemblySteps getNextStep (AssemblyState state);

    /**
     * Logs the loss of the invocation context and fails with a runtime exception.
     */
    void handleLostContext (ContextException e) {
        // The same localized text is logged and put in the thrown exception, so the log entry and
        // the failure match.
        String message = DaScaMessages.getString ("CONTEXT_NOT_AVAILABLE");
        Logger logger = getLogger ();
        logger.log (Level.SEVERE,message,e);
        // Always throws. In a catch block that calls this method, code after the try/catch runs
        // only when no ContextException occurred.
        throw new RuntimeException (message,e);
    }

}
