package com.ibm.ws.fabric.da.sca.assembler.impl;

import com.ibm.websphere.fabric.da.failure.MediationFailure;
import com.ibm.websphere.fabric.da.failure.Outcome;
import com.ibm.websphere.fabric.da.plugin.AssemblyErrorHandler;
import com.ibm.ws.fabric.da.sca.assembler.AssemblyFacilities;
import com.ibm.ws.fabric.da.sca.assembler.PluginInvocationFailure;
import com.ibm.ws.sca.internal.container.util.ContainerUtil;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Runs the Assembler Error Handler plugins configured in the component
 * definition, if any.
 */
final class AssemblyErrorHandlerRunner {

  private static final Logger LOG = Logger.getLogger(AssemblyErrorHandlerRunner.class.getName());

  private AssemblyErrorHandlerRunner() {
  } // no construction necessary


  /**
   * Calls the each AssemblyErrorHandler plugin in turn with the FailureReport until one plugin is
   * successful in handling the failure (ie, returns Outcome.ERROR_HANDLED)
   */
  static void runPlugins(AssemblyFacilities facilities, AssemblyState state) {
    // Each handler maps to a hint string that identifies it if it throws.
    Map<AssemblyErrorHandler,String> errorHandlers = facilities.getAssemblyErrorHandlers();
    if ( errorHandlers.isEmpty() ) {
      // no plugin to run
      return;
    }
    MediationFailure mf = new MediationFailure(state.getFailureReport());
    // One-way operations call handleOneWayFailure, and all others call handleTwoWayFailure.
    boolean isOneWay = ContainerUtil.isOneWayInvoke(state.getInteractionHeader().getOperationType());
    // Stays IGNORED only if the loop never assigns it. Otherwise it holds the last handler's
    // outcome. Handlers run in the key-set order of the returned map.
    Outcome outcome = Outcome.IGNORED; // this is the default outcome for an invocation
    for ( AssemblyErrorHandler aeh : errorHandlers.keySet() ) {
      try {
        if ( isOneWay ) {
          outcome = aeh.handleOneWayFailure(mf);
        }
        else {
          outcome = aeh.handleTwoWayFailure(mf);
        }
        if ( outcome.equals(Outcome.ERROR_HANDLED) ) {
          // this is enough... do not run the next plugin.
          break;
        }
      } catch (RuntimeException rx) {
        String hint = errorHandlers.get(aeh);
        throw new PluginInvocationFailure(hint, "AssemblyErrorHandler Plugin Failure", rx);
      }
    }
    if ( ! outcome.equals(Outcome.ERROR_HANDLED) ) {
      LOG.log(Level.WARNING, "AssemblyErrorHandler plugin(s) did not handle failure.");
    }
  }
}
