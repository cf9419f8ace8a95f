package com.ibm.ws.fabric.da.cache;

import com.ibm.ws.fabric.da.sca.g11n.DaScaMessages;

import java.io.Serializable;

/** This class defines keys which identify assembly-local caches that can be stored in the context.
 * A key consists of a type string and an integer code.
 * 
 */
public final class DaCacheKey
  implements Serializable {

  private final String _type;
  private final int _hash, _code;
  
  private DaCacheKey(String type, int code) {
    super();
    this._type=type; this._code=code;
    // The hash is computed once as the type's hash XOR the code. Keys that are equal by type and
    // code always have the same hash.
    this._hash=type.hashCode()^code;
  }

  /** Factory method to create a key using an integer hashcode.
   * @param type an arbitrary string, not null
   * @param hashCode an arbitrary integer
   * @return non-null
   * @throws IllegalArgumentException if type is null
   */
  public static Serializable
    createUsingHashCode(String type, int hashCode) {
    
    // Null is rejected here because the constructor calls type.hashCode().
    if (null == type) {
      throw new IllegalArgumentException(
        DaScaMessages.getString(
          "CACHE_KEY_TYPE_CANNOT_BE_NULL"));
    }
    
    return new DaCacheKey(type, hashCode);
  }

  public int hashCode() {
    return _hash;
  }
  
  public boolean equals(Object obj) {
    if (obj instanceof DaCacheKey) {
      DaCacheKey other = (DaCacheKey) obj;
      // Keys whose XOR hashes collide are still told apart by comparing type and code separately.
      return other._type.equals(_type) && other._code == _code;
    }

    return false;
  }

  public String toString() {
    return "CacheKey{type: " + _type + ", code: "+_code+"}";
  }

}
