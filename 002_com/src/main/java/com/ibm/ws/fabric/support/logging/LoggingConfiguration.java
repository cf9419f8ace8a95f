package com.ibm.ws.fabric.support.logging;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>
 * Enables code to adjust the {@link java.util.logging.Level logging levels} for one or more
 * {@link java.util.logging.Logger loggers} within a scope, then return them to their original
 * levels.
 * </p>
 * 
 * <p>
 * Example usage:
 * </p>
 * 
 * <pre>
 * {@code
 * LoggingConfiguration logCfg = new LoggingConfiguration();
 * logCfg.setLevel(java.util.logging.Level.CONFIG, "com.galvofen.wcl.maven");
 *
 * boolean okay = true;
 * try {
 *   okay = logCfg.runWithContextLoader(new Callable<Boolean>() {
 *     public Boolean call() throws Exception {
 *       return doInnerWork();
 *     }
 *   });
 * } catch (Exception x) {
 *   // do something in response to the exception
 *   okay = false;
 * }
 * }
 * </pre>
 */
public class LoggingConfiguration {

  private static final Logger LOG = Logger.getLogger(LoggingConfiguration.class.getName());
  /**
   * Keeps insertion order, so loggers are adjusted in the order their names were first set.
   * Setting a name again replaces its level but keeps its place.
   */
  private final Map<String, Level> _configuration = new LinkedHashMap<String, Level>();

  /**
   * Set the level for one or more logs.
   * 
   * @param level the logging level to set.
   * @param names the one or more logger names.
   */
  public LoggingConfiguration setLevel(Level level, String... names) {
    // Guarded so that setLevel and adjustConfiguration on other threads never see the map
    // half-updated.
    synchronized (_configuration) {
      for (String name : names) {
        _configuration.put(name, level);
      }
    }
    return this;
  }

  /**
   * <p>
   * Run the provided callable, with logging properly adjusted prior to its execution and will
   * ensure the logging levels are returned to their original values after completion.
   * </p>
   * 
   * <p>
   * Logging levels are determined prior to configuration and these levels are preserved before any
   * changes are made. Loggers that already exist and have levels already set will have those levels
   * returned to the original levels. Loggers that did not exist and were created due to
   * configuration purposes will have their levels set to <strong>null</strong> indicating that they
   * inherit their level from their parent.
   * </p>
   * 
   * @param callable provided callable for execution with logging adjusted.
   * @return result of the callable.
   */
  public <T> T runWithContextLoader(Callable<T> callable) throws Exception {
    // Levels are captured and changed before the try, so the finally block only restores what was
    // recorded.
    Map<Logger, Level> original = adjustConfiguration();
    try {
      return callable.call();
    } finally {
      // Runs whether the callable returns or throws, so adjusted levels are put back in both
      // cases.
      restoreConfiguration(original);
    }
  }

  private LinkedHashMap<Logger, Level> adjustConfiguration() {
    LinkedHashMap<Logger, Level> original = new LinkedHashMap<Logger, Level>();
    synchronized (_configuration) {
      boolean anyFailure = false;
      for (Map.Entry<String, Level> e : _configuration.entrySet()) {
        try {
          Logger logger = Logger.getLogger(e.getKey());
          // Recorded before the change. A null level means the logger inherits from its parent,
          // and restoring null brings that back.
          original.put(logger, logger.getLevel());
          logger.setLevel(e.getValue());
        } catch (SecurityException exception) {
          if (!anyFailure) {
            LOG.log(Level.WARNING, "Could not adjust logging level for " + e.getKey(), exception);
          }
        }
      }
    }
    return original;
  }

  private void restoreConfiguration(Map<Logger, Level> original) {
    // no synchronization needed here as we never manipulated _configuration.
    for (Map.Entry<Logger, Level> e : original.entrySet()) {
      try {
        Logger logger = e.getKey();
        // Failures are ignored so one refused logger does not stop the others from being restored.
        logger.setLevel(e.getValue());
      } catch (SecurityException ignore) {
        // not much we can do about this.
      }
    }
  }
}
