package com.galvofen.wsf.triples.ojb.query;

/**
 * Stores both a 'type code' and an id for a given value. Used to
 * optimise backing queries.
 * <p/>
 */
public final class CodeIdPair {
  private final int _code;
  private final int _id;

  /**
   * Creates a new pair.
   *
   * @param code code identifying the value's type (see InternalValue)
   * @param id   internal-id for the value in the type's table.
   */
  public CodeIdPair(int code, int id) {
    _code = code;
    _id = id;
  }

  /**
   * @return the integer value from the relevant record's 'obj_typ_cd'
   *         field.  For a list of these codes, see InternalValue.
   */
  public int getCode() {
    return _code;
  }

  /**
   * @return the relevant 'id' field; its type depends on
   *         this.getCode() - use it in an id/id equality test.
   */
  public int getId() {
    return _id;
  }

  /**
   * {@inheritDoc}
   */
  public int hashCode() {
    return _id ^ _code;
  }

  /**
   * {@inheritDoc}
   */
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof CodeIdPair)) {
      return false;
    }
    CodeIdPair other = (CodeIdPair) obj;
    return other._code == _code && other._id == _id;
  }

  /**
   * {@inheritDoc}
   */
  public String toString() {
    return "code:" + _code + "/id:" + _id;
  }
}
