package com.ibm.ws.fabric.da.sca.g11n;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The messages of the SCA side of the dynamic assembler (bundle DaScaMessages beside this class).
 */
public final class DaScaMessages {

  private static final String BUNDLE_NAME = DaScaMessages.class.getName();

  private DaScaMessages() {
  }

  /**
   * @param key  the message key
   * @param args the values of the message's placeholders {0}, {1}, ...
   * @return the message; the key and the values when the bundle has no such key
   */
  public static String getString(String key, Object... args) {
    String pattern;
    try {
      pattern = ResourceBundle.getBundle(BUNDLE_NAME).getString(key);
    } catch (MissingResourceException e) {
      StringBuffer text = new StringBuffer(key);
      for (Object arg : args) {
        text.append(' ').append(arg);
      }
      return text.toString();
    }
    return (args.length == 0) ? pattern : MessageFormat.format(pattern, args);
  }
}
