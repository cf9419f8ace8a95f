package com.ibm.ws.fabric.da.sca.events.exception;

/**
 * <p>
 * Unchecked exception signalling that an event could not be formatted.
 * </p>
 */
public class EventFormatFailedException extends RuntimeException {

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
  public EventFormatFailedException() {
    // Unchecked, so callers need not declare or catch it. This constructor leaves both the message
    // and the cause null.
    super();
  }

  /**
   * Basic constructor for providing a custom error message.
   * 
   * @param message
   *          the detail message. The detail message is saved for later retrieval
   *          by the Throwable.getMessage() method.
   */
  public EventFormatFailedException(final String message) {
    super(message);
  }

  /**
   * Basic constructor for providing a custom error message and wrapping another
   * exception.
   * 
   * @param message
   *          the detail message. The detail message is saved for later retrieval
   *          by the Throwable.getMessage() method.
   * @param ex
   *          the wrapped exception
   */
  public EventFormatFailedException(final String message, final Exception ex) {
    // The cause must be an Exception, so an Error cannot be wrapped here. The cause stays
    // reachable through getCause().
    super(message, ex);
  }

}
