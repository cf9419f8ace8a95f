package com.ibm.ws.fabric.da.sca.util;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base of the classes that log through java.util.logging under their own class name; tracing is
 * logging at FINEST.
 */
public abstract class LoggingSupport {

  private transient Logger _logger;

  /**
   * @return the logger named after this object's class
   */
  protected Logger getLogger() {
    if (null == _logger) {
      _logger = Logger.getLogger(getClassName());
    }
    return _logger;
  }

  protected String getClassName() {
    return getClass().getName();
  }

  protected boolean shouldLog(Level level) {
    return getLogger().isLoggable(level);
  }

  protected boolean shouldTrace() {
    return shouldLog(Level.FINEST);
  }

  protected void trace(String message) {
    if (shouldTrace()) {
      getLogger().logp(Level.FINEST, getClassName(), null, message);
    }
  }
}
