package com.ibm.ws.fabric.da.scdl.impl;

import com.ibm.ws.fabric.da.scdl.DynamicAssembler;

/**
 * The dynamic assembler implementation of a component. Loading the class registers the reader of
 * configuration files.
 */
public class DynamicAssemblerImpl implements DynamicAssembler {

  static {
    DynamicAssemblyConfigurationResourceImpl.register();
  }

  private String _configurationFile;

  public DynamicAssemblerImpl() {
  }

  public DynamicAssemblerImpl(String configurationFile) {
    _configurationFile = configurationFile;
  }

  public String getConfigurationFile() {
    return _configurationFile;
  }

  public void setConfigurationFile(String configurationFile) {
    _configurationFile = configurationFile;
  }

  public String toString() {
    return "DynamicAssembler " + _configurationFile;
  }
}
