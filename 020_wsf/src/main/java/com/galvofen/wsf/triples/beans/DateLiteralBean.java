/*
 * Persisted bean for a date literal held as a java.sql.Timestamp, with a static peer naming its
 * table and creating instances from Timestamp values.
 */
package com.galvofen.wsf.triples.beans;

import java.sql.Timestamp;

@SuppressWarnings("unchecked")
public class DateLiteralBean extends ObjectLiteralBean {

  public static final ObjectTypePeer INFO = new ObjectTypePeer() {

    public ObjectBean createBean(Object o) {
      // A java.util.Date that is not a Timestamp fails this cast.
      return new DateLiteralBean((Timestamp) o);
    }
  };

  static {
    INFO.setTableName("w_obj_lit_date");
    INFO.setTableClass(DateLiteralBean.class);
    INFO.setJavaType(Timestamp.class);
    // Hashing uses the identity hasher on the litval field.
    INFO.setHashFieldName("litval");
    INFO.setValueHasher(ValueHasher.IDENTITY_HASHER);
  }
  
  private Timestamp _value;

  // OJB call
  public DateLiteralBean() {
  }

  private DateLiteralBean(Timestamp value) {
    _value = value;
  }

  public Object toObject() {
    // Null for a bean built by the no-arg constructor until its value is filled.
    return _value;
  }

}
