package com.ibm.ws.fabric.da.scdl;

import org.eclipse.emf.ecore.EObject;

/**
 * The settings of a dynamic assembler component (the root of its configuration file).
 */
public interface DynamicAssemblyConfiguration extends EObject {

  boolean isFireInvocationEvents();

  boolean isResultCaching();

  boolean isVerboseLogging();
}
