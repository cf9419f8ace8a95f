/*
 * Creates the triple store's indexes once, on a new database, by running SQL read from a classpath
 * resource. optimize first checks that both collaborators are set, then asks the version DAO for
 * the current version and stops if the schema already exists. Otherwise createIndexes reads the
 * resource into lines and hands each one, in file order, to runDDLStatement, which treats every
 * line as one complete statement. Failures are logged and never thrown. An I/O error while reading
 * ends the whole pass, but a failing statement only skips that line, and later lines still run.
 */
package com.galvofen.wsf.triples.store;

import com.galvofen.wsf.triples.dao.ISqlAccess;
import com.galvofen.wsf.triples.dao.IVersionDao;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Initializes the database after it is created with indexes.
 *
 */
public class DatabaseOptimizer implements IDatabaseOptimizer {

  protected final Log logger = LogFactory.getLog(getClass());
  private IVersionDao _versionDao;
  private ISqlAccess _sqlAccess;

  public void optimize() {
    if(_versionDao == null || _sqlAccess == null) {
      logger.warn("Optimizer not initialized properly. Skipping optimization.");
      return;
    }

    // only create indexes when the database is first created.
    Integer currentVersion = _versionDao.getCurrentVersionNumber();
    // A version above zero means the schema was set up earlier. Zero or less is treated as a new
    // database.
    if (currentVersion.intValue() > 0) {
      logger.info("Database already established. Not performing optimization.");
      return;
    }

    createIndexes();
  }

  private void createIndexes() {
    logger.info("Creating indexes...");
    try {
      // The name has no leading slash, so Class.getResourceAsStream looks for it in this class's
      // package.
      List lines = resourceLines("triplestore-indexes.sql");
      runDDLStatements(lines);
    } catch (IOException e) {
      logger.error("Problems creating indexes", e);
    }
  }

  private void runDDLStatements(List ddlStatements) {
    Iterator i = ddlStatements.iterator();
    while (i.hasNext()) {
      runDDLStatement((String) i.next());
    }
  }

  private void runDDLStatement(String ddlStatement) {
    try {
      String adjusted = trimDDL(ddlStatement);
      // A line that is empty or only whitespace trims to "" and is skipped, as are lines starting
      // with "--".
      if (adjusted.length() == 0) return;
      if (adjusted.startsWith("--")) {
        // Comment
        return;
      }
      logger.debug("Running " + adjusted);
      _sqlAccess.executeDdl(adjusted);
    } catch (Exception x) {
      logger.error("Could not run DDL: " + ddlStatement, x);
    }
  }

  private List resourceLines(String resourceName) throws IOException {
    InputStream stream = getClass().getResourceAsStream(resourceName);
    BufferedReader reader = null;
    try {
      reader = new BufferedReader(new InputStreamReader(stream));
      List lines = new ArrayList();
      for (String line = reader.readLine(); line != null; line = reader.readLine()) {
        lines.add(line);
      }
      return lines;
    } finally {
      if (reader != null) {
        reader.close();
      }
    }
  }

  private String trimDDL(String ddlStatement) {
    String adjusted = ddlStatement.trim();
    // strip a trailing ; from the statement
    if (adjusted.endsWith(";")) {
      // Only one trailing semicolon is removed: "  CREATE INDEX i ON t(c);  " becomes "CREATE
      // INDEX i ON t(c)", while "x;;" becomes "x;".
      adjusted = adjusted.substring(0, adjusted.length() - 1);
    }
    return adjusted;
  }

  public void setVersionDao(IVersionDao dao) {
    _versionDao = dao;
  }

  public void setSqlAccess(ISqlAccess sqlAccess) {
    _sqlAccess = sqlAccess;
  }
}
