package com.ibm.ws.fabric.da.sca.settings;

import com.ibm.ws.fabric.da.sca.util.LoggingSupport;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;

/**
 * Provides access to service settings.
 */

public final class DaSettings extends LoggingSupport{
  /**
   * Name of the resource containing the properties.
   */

  private static final String CONFIG_FILE_NAME = "fabric_da_settings.properties";

  /**
   * Built during class initialization, so the resource is read once per class loader and later
   * edits to it are not seen.
   */
  private static final DaSettings INSTANCE = new DaSettings();

  /**
   * Obtains the single instance.
   */

  public static DaSettings getInstance () {
    return INSTANCE;
  }

  /**
   * Container holding the defaults first and the actual settings
   * on top.
   */

  private final Map _settings = new HashMap();

  /**
   * Loads the configuration from the classpath.
   */

  DaSettings () {
    Properties p = new Properties();
    //Provide a default value for this setting.
    p.put("fabric.da.context.createUponEntry","true");
    try {
      InputStream is = readResource(CONFIG_FILE_NAME);
      if (is != null) {
        try {
          p.load(is);
        } finally {
          is.close();
        }
      } else
        getLogger().log(Level.FINER, "No configuration file found; using default settings.");
    } catch (Exception x) {
      getLogger().log(Level.FINE, "Problem reading configuration", x);
    }
    // Every key and value here is a String, which the cast in getSetting relies on.
    _settings.putAll(p);
  }

  /**
   * Obtains a named setting's current value.  If no value was
   * specified by the user, the default's value is returned (which
   * may be <code>null</code> if there is no such setting and no
   * default was specified).
   *
   * @param name the setting's name
   *
   * @return the setting's value (<code>null</code> if none)
   */

  public String getSetting (String name) {
    return (String) _settings.get(name);
  }

  /**
   * Obtains a named setting's current value.  If no value was
   * specified by the user, or if there is no such setting, the
   * value passed here is returned instead.
   *
   * @param name the setting's name
   *
   * @return the setting's value (or the default)
   */

  public String getSetting (String name, String deflt) {
    String value = getSetting(name);
    return ((value != null) ? value : deflt);
  }

  /**
   * Returns a boolean flag setting.  Rather than using {@link
   * Boolean#valueOf}, which allows the string "true" to be in any
   * case, this method requires the string value to be exactly
   * "true", otherwise <code>false</code> is returned.  In
   * particular, "TRUE" will <i>not</i> result in
   * <code>true</code>.
   *
   * @param name the setting's name
   *
   * @return the setting's flag value
   */

  public boolean getFlag (String name) {
    String value = getSetting(name);
    // A missing setting gives null here, which yields false.
    return "true".equals(value);
  }

  /**
   * Finds an embedded resource using the thread context class
   * loader and returns an input stream for it.
   *
   * @param name the resource name
   *
   * @return an input stream to read (<code>null</code> if no such
   * resource found)
   *
   * @throws IOException if an I/O error occurs
   */

  private static InputStream readResource (String name)
    throws IOException
  {
    return Thread.currentThread().getContextClassLoader().getResourceAsStream(name);
  }
}
