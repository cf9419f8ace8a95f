package com.ibm.websphere.fabric.da;

import com.ibm.websphere.fabric.da.types.PropertyMap;

/**
 * A policy assertion handed to plug-ins.
 *
 * @param <PM> the kind of property map the assertion holds
 */
public abstract class PolicyAssertion<PM extends PropertyMap>
  extends com.ibm.websphere.fabric.types.PolicyAssertion<PM> {

  /**
   * @return whether the assertion's values were filled in automatically (from the context)
   */
  public abstract boolean isAutomatic();

  /**
   * The dynamic assembler's name for an assertion filled from the context.
   */
  @Override
  public boolean isFilledFromContext() {
    return isAutomatic();
  }
}
