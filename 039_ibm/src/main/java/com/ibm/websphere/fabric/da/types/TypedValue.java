package com.ibm.websphere.fabric.da.types;

import com.ibm.websphere.fabric.types.TypedValueSet;

/**
 * A typed value, as the dynamic assembler hands it to plug-ins.
 */
public class TypedValue extends com.ibm.websphere.fabric.types.TypedValue {

  private static final long serialVersionUID = -5384120863702164411L;

  /**
   * A string value.
   */
  public TypedValue(String value) {
    super(value);
  }

  public TypedValue(String value, String xsdType) {
    super(value, xsdType);
  }

  /**
   * @return the value as this type (itself when it already is), or null
   */
  public static TypedValue promote(com.ibm.websphere.fabric.types.TypedValue value) {
    if (value == null || value instanceof TypedValue) {
      return (TypedValue) value;
    }
    return new TypedValue(value.getValue(), value.getXsdType());
  }

  /**
   * @return the values as this type, or null
   */
  public static TypedValueSet promoteAll(TypedValueSet values) {
    if (values == null) {
      return null;
    }
    TypedValueSet promoted = new TypedValueSet();
    for (com.ibm.websphere.fabric.types.TypedValue value : values) {
      promoted.add(promote(value));
    }
    return promoted;
  }
}
