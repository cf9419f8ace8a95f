package com.ibm.ws.fabric.da.sca.events.exception;

/**
 * <p>
 * Unchecked exception signalling a problem with event formatting.
 * </p>
 */
public class EventFormatterException extends RuntimeException {

  /**
   * Copyright notice
   */
  public static final String COPYRIGHT = "\u00A9 Copyright Example Vendor 2008.";

  /**
   * Java doesn't like you using a class as a serializable without having a
   * serial version.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Basic constructor.
   */
  public EventFormatterException() {
    // Unlike EventFormatFailedException, this type has no constructor that takes a cause, so a
    // wrapped exception cannot be passed on.
    super();
  }

  /**
   * Basic constructor for providing a custom error message.
   * 
   * @param message the detail message. The detail message is saved for later
   *          retrieval by the Throwable.getMessage() method.
   */
  public EventFormatterException(final String message) {
    super(message);
  }    
  
}
