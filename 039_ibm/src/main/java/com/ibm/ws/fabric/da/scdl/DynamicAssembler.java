package com.ibm.ws.fabric.da.scdl;

import com.ibm.wsspi.sca.scdl.Implementation;

/**
 * The implementation of a dynamic assembler component in a module's SCDL: it names the component's
 * dynamic assembly configuration file.
 */
public interface DynamicAssembler extends Implementation {

  /**
   * @return the configuration file, by class loader resource name (extension
   *         {@link com.ibm.ws.fabric.da.scdl.impl.DynamicAssemblyConfigurationResourceImpl#EXTENSION})
   */
  String getConfigurationFile();
}
