/*
 * Persisted bean for a date-time literal; it also holds a Timestamp, like DateLiteralBean, but its
 * peer names its own table.
 */
package com.galvofen.wsf.triples.beans;

import java.sql.Timestamp;

@SuppressWarnings("unchecked")
public class DateTimeLiteralBean extends ObjectLiteralBean {

  public static final ObjectTypePeer INFO = new ObjectTypePeer() {

    public ObjectBean createBean(Object o) {
      // The argument must be a Timestamp, or this cast throws ClassCastException.
      return new DateTimeLiteralBean((Timestamp) o);
    }
  };

  static {
    INFO.setTableName("w_obj_lit_datetime");
    INFO.setTableClass(DateTimeLiteralBean.class);
    INFO.setJavaType(java.sql.Timestamp.class);
    INFO.setHashFieldName("litval");
    // Hashing uses the identity hasher on the litval field.
    INFO.setValueHasher(ValueHasher.IDENTITY_HASHER);
  }

  private Timestamp _value;

  // OJB call
  public DateTimeLiteralBean() {
  }

  private DateTimeLiteralBean(Timestamp value) {
    _value = value;
  }

	public Object toObject() {
    // Returns the stored Timestamp itself.
    return _value;
  }
}
