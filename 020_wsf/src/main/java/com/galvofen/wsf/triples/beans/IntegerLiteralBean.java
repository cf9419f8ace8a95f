/*
 * Persisted bean for an Integer literal, with a static peer that names its table and builds
 * instances from Integer values.
 */
package com.galvofen.wsf.triples.beans;

@SuppressWarnings("unchecked")
public class IntegerLiteralBean extends ObjectLiteralBean {

  public static final ObjectTypePeer INFO = new ObjectTypePeer() {

    public ObjectBean createBean(Object o) {
      // A Long or other Number fails this cast.
      return new IntegerLiteralBean((Integer) o);
    }
  };

  static {
    INFO.setTableName("w_lit_int");
    INFO.setTableClass(IntegerLiteralBean.class);
    INFO.setJavaType(Integer.class);
    INFO.setHashFieldName("litval");
    // Hashing uses the identity hasher on litval.
    INFO.setValueHasher(ValueHasher.IDENTITY_HASHER);
  }

  private Integer _value;

  // OJB call
  public IntegerLiteralBean() {
  }

  private IntegerLiteralBean(Integer value) {
    _value = value;
  }

  public Object toObject() {
    // Returns the stored Integer.
    return _value;
  }
}
