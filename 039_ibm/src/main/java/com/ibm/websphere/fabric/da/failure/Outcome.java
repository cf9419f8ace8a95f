package com.ibm.websphere.fabric.da.failure;

/**
 * What an assembly error handler did with a failure.
 */
public final class Outcome {

  /**
   * The handler left the failure alone.
   */
  public static final Outcome IGNORED = new Outcome("IGNORED");

  /**
   * The handler dealt with the failure; no further handler runs.
   */
  public static final Outcome ERROR_HANDLED = new Outcome("ERROR_HANDLED");

  private final String _name;

  private Outcome(String name) {
    _name = name;
  }

  public boolean equals(Object obj) {
    return (obj instanceof Outcome) && ((Outcome) obj)._name.equals(_name);
  }

  public int hashCode() {
    return _name.hashCode();
  }

  public String toString() {
    return _name;
  }
}
