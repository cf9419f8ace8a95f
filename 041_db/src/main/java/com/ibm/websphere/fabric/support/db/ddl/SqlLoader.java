/*
 * Loads a prebuilt SQL script for one subsystem into the configured data source when the bean is
 * initialised, unless the environment is production. The script's classpath name is built from the
 * subsystem and the database type, either set directly or detected from the data source.
 * executeSql splits the text into ';'-terminated statements and runs them one at a time. A
 * duplicate-object error ends loading quietly; any other SQL error is rethrown as a
 * RuntimeException.
 */
package com.ibm.websphere.fabric.support.db.ddl;

import com.ibm.websphere.fabric.support.db.util.DbUtils;
import com.galvofen.wsf.support.spring.environment.EnvironmentResolver;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;

import javax.sql.DataSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.jdbc.datasource.DataSourceUtils;

public class SqlLoader implements InitializingBean {

    private static final Log log = LogFactory.getLog(SqlLoader.class);
    private String subsystem;

    private String database;

    private DataSource dataSource;

    public void afterPropertiesSet() throws Exception {
        // The production check comes first, so no connection is opened and no database detection
        // runs there.
        if (EnvironmentResolver.isProduction()) {
            log.debug("Running in production mode - skipping database auto-create");
            return;
        }
        // An explicitly set database name takes precedence; detection only fills a null value.
        if (database == null) {
            database = DbUtils.detectDatabaseType(dataSource);
        }
        Connection conn = null;
        InputStream is = null;
        try {
            conn = DataSourceUtils.getConnection(dataSource);
            // For subsystem "core" and database "MySQL" this gives "core-schema.mysql5.sql".
            String name = subsystem + "-schema." + convertInternalToDdlUtilsName(database) + ".sql";
            if (log.isDebugEnabled()) {
                log.debug("Loading " + name + " from " + getClass().getClassLoader().getResource(name));
            }
            is = getClass().getClassLoader().getResourceAsStream(name);
            // A missing script is only logged, so startup continues with no tables created.
            if (is == null) {
                log.warn("No SQL file '" + name + "' found");
                return;
            }
            InputStreamReader reader = new InputStreamReader(is);
            BufferedReader br = new BufferedReader(reader);
            // The connection comes from DataSourceUtils, so it may belong to an ongoing Spring
            // transaction; statements are not committed here.
            executeSql(conn, br);
            br.close();
        }
        finally {
            if (is != null) {
                is.close();
            }
            if (conn != null) {
                DataSourceUtils.releaseConnection(conn, dataSource);
            }
        }
    }

    /**
     * Maps the detected name to the lowercased DdlUtils platform name used in file names; only
     * "mysql" and "oracle" differ.
     */
    private String convertInternalToDdlUtilsName(String db) {
        // Lowercasing first means "MySQL" and "mysql" both map to "mysql5"; a null name would
        // throw here.
        String dbms = db.toLowerCase();
        if ("mysql".equals(dbms)) {
            return "mysql5";
        }
        if ("oracle".equals(dbms)) {
            return "oracle10";
        }
        return dbms;
    }

    // Statements end with ';'; a duplicate-object error stops loading the rest of the file.
    private void executeSql(Connection conn, BufferedReader br) throws Exception {
        String cmd = "";
        String cur = br.readLine();
        while (cur != null) {
            // Each line is trimmed so trailing blanks do not hide the ';'. It is appended after a
            // CRLF, so every statement, including the first, starts with a line break.
            cmd = cmd + "\r\n" + cur.trim();
            // A statement ends only where a trimmed line ends with ';'. A ';' in mid-line does not
            // split, and text after the last ';' at the end of the file is never run.
            if (cmd.endsWith(";")) {
                log.debug(cmd);
                // Removes only the final ';'; cmd keeps it and is used in logs and error messages.
                final String sql = cmd.substring(0, cmd.length() - 1);
                Statement call = null;
                try {
                    // Oracle trigger definitions run through a plain Statement.
                    call = isOracleTrigger(cmd) ? conn.createStatement() : conn.prepareStatement(sql);
                }
                catch (SQLException se) {
                    throw new RuntimeException("Unable to prepare SQL with message '" + se.getMessage() + "' and code "
                            + se.getErrorCode() + "/" + se.getSQLState() + ": " + cmd, se);
                }
                try {
                    if (call instanceof PreparedStatement) {
                        ((PreparedStatement) call).execute();
                    }
                    else {
                        // The plain Statement receives the SQL text at execution time instead of
                        // at preparation time.
                        call.execute(sql);
                    }
                }
                catch (SQLException sqle) {
                    if (isDuplicateError(sqle.getErrorCode())) {
                        log.debug("Got dupe exception: " + sqle.getMessage());
                    }
                    else {
                        throw new RuntimeException("Unable to execute SQL with message '" + sqle.getMessage()
                                + "' and code " + sqle.getErrorCode() + "/" + sqle.getSQLState() + ": " + cmd, sqle);
                    }
                    // After a duplicate error the rest of the script is skipped; any other error
                    // has already thrown above.
                    return;
                }
                finally {
                    call.close();
                }
                // The buffer is reset only after a statement succeeds, so the next statement
                // starts empty.
                cmd = "";
            }
            cur = br.readLine();
        }
    }

    private boolean isOracleTrigger(String cmd) {
        // This compares the raw database value, not the converted name, so a value of "oracle10"
        // does not match. The trigger text must appear in upper case exactly as written.
        return "oracle".equalsIgnoreCase(database) && (cmd.indexOf("CREATE OR REPLACE TRIGGER") != -1);
    }

    // Vendor error codes treated as "object already exists".
    private boolean isDuplicateError(int errorCode) {
        // Exact matches only; any other code, including 0, is treated as a real failure.
        int[] dupeCodes = new int[] { -601, -21, 955, 2714, 1050, 30000, -310 };
        for (int i = 0; i < dupeCodes.length; i++) {
            int value = dupeCodes[i];
            if (errorCode == value) {
                return true;
            }
        }
        return false;
    }

    public void setDatabase(String database) {
        this.database = database;
    }

    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void setSubsystem(String subsystem) {
        this.subsystem = subsystem;
    }
}
