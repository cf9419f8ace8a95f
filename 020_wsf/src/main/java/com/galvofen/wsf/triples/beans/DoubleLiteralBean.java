/*
 * Persisted bean for a Double literal, with a static peer that names its table and builds
 * instances from Double values.
 */
package com.galvofen.wsf.triples.beans;

@SuppressWarnings("unchecked")
public class DoubleLiteralBean extends ObjectLiteralBean {

  public static final ObjectTypePeer INFO = new ObjectTypePeer() {

    public ObjectBean createBean(Object o) {
      // A Float or other Number fails this cast.
      return new DoubleLiteralBean((Double) o);
    }
  };

  static {
    INFO.setTableName("w_lit_double");
    INFO.setTableClass(DoubleLiteralBean.class);
    INFO.setJavaType(Double.class);
    INFO.setHashFieldName("litval");
    // Hashing uses the identity hasher on litval.
    INFO.setValueHasher(ValueHasher.IDENTITY_HASHER);
  }

  private Double _value;

  // OJB call
  public DoubleLiteralBean() {
  }

  private DoubleLiteralBean(Double value) {
    _value = value;
  }

	public Object toObject() {
	  // Returns the stored Double.
	  return _value;
	}
}
