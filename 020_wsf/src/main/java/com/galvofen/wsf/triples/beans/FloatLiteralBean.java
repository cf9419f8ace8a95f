/*
 * Persisted bean for a Float literal, with a static peer that names its table and builds instances
 * from Float values.
 */
package com.galvofen.wsf.triples.beans;

@SuppressWarnings("unchecked")
public class FloatLiteralBean extends ObjectLiteralBean {

  public static final ObjectTypePeer INFO = new ObjectTypePeer() {

    public ObjectBean createBean(Object o) {
      // A Double or other Number fails this cast.
      return new FloatLiteralBean((Float) o);
    }
  };

  static {
    INFO.setTableName("w_lit_float");
    INFO.setTableClass(FloatLiteralBean.class);
    INFO.setJavaType(Float.class);
    INFO.setHashFieldName("litval");
    // Hashing uses the identity hasher on litval.
    INFO.setValueHasher(ValueHasher.IDENTITY_HASHER);
  }

  private Float _value;

  // OJB call
  public FloatLiteralBean() {
  }

  private FloatLiteralBean(Float value) {
    _value = value;
  }

	public Object toObject() {
    // Returns the stored Float.
    return _value;
  }
}
