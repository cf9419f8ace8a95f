/*
 * Holds the three boolean settings of one configuration. Each starts false, and
 * DynamicAssemblyConfigurationResourceImpl.doLoad sets all three from the root element's
 * attributes.
 */
package com.ibm.ws.fabric.da.scdl.impl;

import com.ibm.ws.fabric.da.scdl.DynamicAssemblyConfiguration;

import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The settings read from a configuration file.
 */
public class DynamicAssemblyConfigurationImpl extends EObjectImpl implements DynamicAssemblyConfiguration {

  /**
   * These are plain fields, not EMF structural features, so EMF reflection and change notification
   * do not see them.
   */
  private boolean _fireInvocationEvents;
  private boolean _resultCaching;
  private boolean _verboseLogging;

  public boolean isFireInvocationEvents() {
    return _fireInvocationEvents;
  }

  public void setFireInvocationEvents(boolean fireInvocationEvents) {
    _fireInvocationEvents = fireInvocationEvents;
  }

  public boolean isResultCaching() {
    return _resultCaching;
  }

  public void setResultCaching(boolean resultCaching) {
    _resultCaching = resultCaching;
  }

  public boolean isVerboseLogging() {
    return _verboseLogging;
  }

  public void setVerboseLogging(boolean verboseLogging) {
    _verboseLogging = verboseLogging;
  }
}
