/*
 * Persisted bean for a Long literal, with a static peer that names its table and builds instances
 * from Long values.
 */
package com.galvofen.wsf.triples.beans;

@SuppressWarnings("unchecked")
public class LongLiteralBean extends ObjectLiteralBean {

  public static final ObjectTypePeer INFO = new ObjectTypePeer() {

    public ObjectBean createBean(Object o) {
      // An Integer argument fails this cast.
      return new LongLiteralBean((Long) o);
    }
  };

  static {
    INFO.setTableName("w_lit_long");
    INFO.setTableClass(LongLiteralBean.class);
    INFO.setJavaType(Long.class);
    INFO.setHashFieldName("litval");
    // Hashing uses the identity hasher on litval.
    INFO.setValueHasher(ValueHasher.IDENTITY_HASHER);
  }

  private Long _value;

  // OJB call
  public LongLiteralBean() {
  }

  private LongLiteralBean(Long value) {
    _value = value;
  }

  public Object toObject() {
    // Returns the stored Long.
    return _value;
  }
}
