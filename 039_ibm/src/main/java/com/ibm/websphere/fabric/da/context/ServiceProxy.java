package com.ibm.websphere.fabric.da.context;

/**
 * The service call that ContextComponentSupport runs inside a new business context.
 */
public interface ServiceProxy {

  /**
   * @return the result of the call
   */
  Object invoke();
}
