/*
 * Persisted bean for a Boolean literal, with a static peer that describes its table and builds
 * instances from Boolean values.
 */
package com.galvofen.wsf.triples.beans;

@SuppressWarnings("unchecked")
public class BooleanLiteralBean extends ObjectLiteralBean {

  public static final ObjectTypePeer INFO = new ObjectTypePeer() {

    public ObjectBean createBean(Object o) {
      // Any argument that is not a Boolean fails here with a ClassCastException.
      return new BooleanLiteralBean((Boolean) o);
    }
  };

  static {
    INFO.setTableName("w_lit_bool");
    INFO.setTableClass(BooleanLiteralBean.class);
    INFO.setJavaType(Boolean.class);
    INFO.setHashFieldName("litval");
    // Hashing uses the identity hasher on the litval field.
    INFO.setValueHasher(ValueHasher.IDENTITY_HASHER);
  }
  
  private Boolean _value;

  // OJB call
  public BooleanLiteralBean() {
  }

  /**
   * Reached only through INFO.createBean.
   */
  private BooleanLiteralBean(Boolean value) {
    _value = value;
  }

	public Object toObject() {
	  return _value;
	}
  
	public String toString() {
	  StringBuffer buf = new StringBuffer();
	  buf.append("BooleanLiteralBean(");
	  buf.append("[").append(getId()).append("]");
	  // The value follows the bracketed id with no separator: id 7 and value true give
	  // "BooleanLiteralBean([7]true)".
	  buf.append(toObject()).append(")");
	  return buf.toString();
	}
}
