package com.ibm.websphere.fabric.da.plugin;

import com.ibm.websphere.fabric.da.failure.MediationFailure;
import com.ibm.websphere.fabric.da.failure.Outcome;

/**
 * Plug-in that deals with a failed assembly.
 */
public interface AssemblyErrorHandler {

  Outcome handleOneWayFailure(MediationFailure failure);

  Outcome handleTwoWayFailure(MediationFailure failure);
}
