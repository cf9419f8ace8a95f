package com.ibm.websphere.fabric.da;

/**
 * A business context could not be created, found or changed by the dynamic assembler.
 */
public class ContextException extends Exception {

  private static final long serialVersionUID = -2046151393358204117L;

  public ContextException(String message) {
    super(message);
  }

  public ContextException(String message, Throwable cause) {
    super(message, cause);
  }
}
