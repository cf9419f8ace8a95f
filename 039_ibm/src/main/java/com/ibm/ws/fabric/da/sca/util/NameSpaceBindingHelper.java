package com.ibm.ws.fabric.da.sca.util;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Reads the string name space bindings that an administrator defines in the server's naming
 * service.
 */
public final class NameSpaceBindingHelper {

  private NameSpaceBindingHelper() {
  }

  /**
   * @return the string bound at the name, or null when nothing (or no string) is bound there
   */
  public static String getStringBindingValue(String name) {
    try {
      InitialContext ctx = new InitialContext();
      try {
        Object bound = ctx.lookup(name);
        return (bound instanceof String) ? (String) bound : null;
      } finally {
        try {
          ctx.close();
        } catch (NamingException closeFailure) {
          // the value read stands
        }
      }
    } catch (NamingException e) {
      return null;
    }
  }
}
