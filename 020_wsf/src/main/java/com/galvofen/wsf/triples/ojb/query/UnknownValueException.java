package com.galvofen.wsf.triples.ojb.query;

public class UnknownValueException extends RuntimeException {
  public static final String ROLE_PREDICATE = "predicate";
  public static final String ROLE_VALUE = "value";

  private String _role;
  private final Object _value;

  /**
   * Creates a new UVX with the default role ("value").
   *
   * @param object value object not known.
   */
  public UnknownValueException(Object object) {
    this(ROLE_VALUE, object);
  }

  /**
   * Creates a new UVX copying the value of an 'original' UVX.
   *
   * @param role     role that the original value is playing in the offending constraint.
   * @param original original UVX.
   */
  public UnknownValueException(String role, UnknownValueException original) {
    this(role, original.getValue());
  }

  public UnknownValueException(String role, Object value) {
    super("Uknown " + role + ": " + value);
    _role = role;
    _value = value;
  }

  /**
   * The name of the role of the unknown value.
   */
  public String getRole() {
    return _role;
  }

  /**
   * The value that was unknown.
   *
   * @return value object not known
   */
  public Object getValue() {
    return _value;
  }
}
