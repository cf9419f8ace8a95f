package com.ibm.ws.fabric.da.sca.util;

import com.ibm.ws.fabric.da.sca.g11n.DaScaMessages;

/**
 * Rethrows throwables caught as Throwable by the kind they are.
 */
public final class ExceptionUtil {

  private ExceptionUtil() {
  }

  /**
   * Rethrows errors (out of memory, thread death and the like): nothing may swallow them.
   */
  public static void rethrowUnrecoverable(Throwable t) {
    if (t instanceof Error) {
      throw (Error) t;
    }
  }

  /**
   * Rethrows unchecked exceptions and errors as they are.
   */
  public static void rethrowIfUnchecked(Throwable t) {
    if (t instanceof RuntimeException) {
      throw (RuntimeException) t;
    }
    rethrowUnrecoverable(t);
  }

  /**
   * Throws a checked exception that reached a place that declares none, wrapped in an unchecked
   * one.
   */
  public static void throwIfUnconventional(Throwable t) {
    if (t != null) {
      throw new RuntimeException(DaScaMessages.getString("UNDECLARED_CHECKED_EXCEPTION", t.getClass().getName()), t);
    }
  }

  /**
   * Always throws: the code reached a place it assumed it never would.
   */
  public static void throwAssumptionViolated() {
    throw new IllegalStateException(DaScaMessages.getString("DEVELOPER_ASSUMPTION_VIOLATED"));
  }
}
