package com.ibm.ws.fabric.da.sca.container;

/**
 * The host of the prototype message router's objects.
 */
public interface Container {

  /**
   * Reports that the prototype reached an action that is not implemented.
   */
  void reportUnimplemented();
}
