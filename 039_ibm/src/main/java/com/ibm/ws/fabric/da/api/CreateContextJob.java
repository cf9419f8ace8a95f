/*
 * Mutable holder of the inputs for DynamicAssembler.uponEntry, which creates a request's
 * invocation context as a child of the parent context if one is given. Each field starts null and
 * changes only through its setter, with no checks or copies.
 */
package com.ibm.ws.fabric.da.api;

import java.io.Serializable;

/**
 * What the server needs to open the invocation context of a request.
 */
public class CreateContextJob {

  private String _componentUri;
  private String _exportName;
  private String _interfaceName;
  private String _operationName;
  /**
   * Stays null unless set; without it, uponEntry has no parent to attach the new context under.
   */
  private Serializable _parentContextId;
  /**
   * The component's plug-in flags, stored by reference as the setter receives them.
   */
  private PluginSettings _pluginSettings;

  public String getComponentUri() {
    return _componentUri;
  }

  public void setComponentUri(String componentUri) {
    _componentUri = componentUri;
  }

  public String getExportName() {
    return _exportName;
  }

  public void setExportName(String exportName) {
    _exportName = exportName;
  }

  /**
   * @return the port type the request is for
   */
  public String getInterfaceName() {
    return _interfaceName;
  }

  public void setInterfaceName(String interfaceName) {
    _interfaceName = interfaceName;
  }

  public String getOperationName() {
    return _operationName;
  }

  public void setOperationName(String operationName) {
    _operationName = operationName;
  }

  public Serializable getParentContextId() {
    return _parentContextId;
  }

  public void setParentContextId(Serializable parentContextId) {
    _parentContextId = parentContextId;
  }

  public PluginSettings getPluginSettings() {
    return _pluginSettings;
  }

  public void setPluginSettings(PluginSettings pluginSettings) {
    _pluginSettings = pluginSettings;
  }
}
