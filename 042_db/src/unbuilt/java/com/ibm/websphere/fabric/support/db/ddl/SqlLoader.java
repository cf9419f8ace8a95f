/*
 * A Spring bean that, outside production, loads the script "<subsystem>-schema.<db>.sql" from the
 * class path and runs it on the data source one statement at a time. The database type comes from
 * setDatabase, or is detected from the data source when it was not set. A missing script is logged
 * and skipped. A statement that fails with a listed "already exists" code stops the run quietly.
 * Any other SQL failure is rethrown as a RuntimeException. The name follows the same pattern as
 * the files SchemaBootstrap writes.
 */
package com.ibm.websphere.fabric.support.db.ddl;

import com.ibm.ws.fabric.support.security.Privileged;
import com.galvofen.wsf.support.spring.dbversion.DatabaseTypeEnum;
import com.galvofen.wsf.support.spring.dbversion.DbUtils;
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

/**
 * Bootstraps arbitrary SQL
 *
 */
public class SqlLoader implements InitializingBean {
    private static final Log log = LogFactory.getLog(SqlLoader.class);
    
    private String            subsystem;
    private DatabaseTypeEnum  database;
    private DataSource        dataSource;
    
    /**
     * The order matters: production check, then type detection, then script lookup, then
     * execution. The connection is released on every path, including the missing-script return.
     */
    public void afterPropertiesSet() throws Exception {
        
        if (EnvironmentResolver.isProduction()) {
            log.debug("Running in production mode - skipping database auto-create");
            return;
        }
        
        // Detection runs only when setDatabase was never called.
        if(database == null) {
            database = DbUtils.detectDatabaseType(dataSource);
        }
        
        Connection conn = null;
        InputStream is = null;
        try {
            // Uses Spring's DataSourceUtils, so a connection already bound to the current
            // transaction is reused, and the release below hands it back instead of closing it
            // outright.
            conn = DataSourceUtils.getConnection(dataSource);
            // For example, subsystem "audit" with type ORACLE gives "audit-schema.oracle10.sql".
            String name = subsystem + "-schema." + convertInternalToDdlUtilsName(database)
                    + ".sql";
            if (log.isDebugEnabled()) {
                log.debug("Loading " + name);
            }
            is = Privileged.getClassLoader(getClass()).getResourceAsStream(name);
            
            if(is == null) {
                log.warn("No SQL file '" + name + "' found");
                return;
            }
            // No charset is given, so the script is decoded with the platform default encoding.
            InputStreamReader reader = new InputStreamReader(is);    
            BufferedReader br = new BufferedReader(reader);
            executeSql(conn,br);
            br.close();     
       } finally {
            if(is != null) {
                is.close();
            }
            if(conn != null) {
                DataSourceUtils.releaseConnection(conn, dataSource);
            }
        }
    }
    
    /**
     * Only ORACLE is mapped to a fixed name; every other type uses its toString() as is.
     */
    private String convertInternalToDdlUtilsName(DatabaseTypeEnum db) {
        if(DatabaseTypeEnum.ORACLE == db) {
            return "oracle10";
        }
        return db.toString();
    }
    
    /**
     * Splits the script into statements ending in ';' and runs them one by one. Oracle
     * trigger definitions are run through a plain Statement rather than a
     * PreparedStatement. Stops at the first statement whose object already exists.
     */
    private void executeSql(Connection conn, BufferedReader br) throws Exception {
        // Each trimmed line is appended after a CRLF, and a statement is complete once the
        // accumulated text ends with ';'. So "CREATE TABLE T (" followed by "ID INT);" runs as a
        // single statement. A ';' in the middle of a line does not split, and text after the last
        // ';' is never run.
        String cmd = "";
        String cur = br.readLine();
        while (cur != null) {
            cmd = cmd + "\r\n" + cur.trim();
            if(cmd.endsWith(";")) {
                log.debug(cmd);
                if(isOracleTrigger(cmd)) {
                    // A false result means the object already exists, and it ends the whole
                    // script, so none of the later statements run.
                    if(!executeStatement(conn,cmd)) {
                        break;
                    }
                } else {
                    if(!executePreparedStatement(conn,cmd)) {
                        break;
                    }
                }
                // Starts the next statement empty, so statements never share text.
                cmd = "";
            }
            
            cur = br.readLine();
        }
    }

    /**
     * Returns false if the statement failed because the object already exists.
     */
    private boolean executePreparedStatement(Connection conn,String cmd) throws SQLException {
        PreparedStatement call;
        try {
            // The trailing ';' is cut off before preparing. A prepare failure is always fatal and
            // is not checked against the duplicate codes.
            call = conn.prepareStatement(cmd.substring(0,cmd.length()-1));
        } catch (SQLException se) {
            throw new RuntimeException("Unable to prepare SQL with message '" + se.getMessage() +
                "' and code " + se.getErrorCode() + "/" + se.getSQLState() + ": " + cmd,se);
        }
        
        try {              
            call.execute();
        } catch (SQLException sqle) {
            // Only vendor error codes are compared, not SQLState.
            if(isDuplicateError(sqle.getErrorCode())) {
                log.debug("Got dupe exception: " + sqle.getMessage());
                return false;
            }
            throw new RuntimeException("Unable to execute SQL with message '" + sqle.getMessage() +
                "' and code " + sqle.getErrorCode() + "/" + sqle.getSQLState() + ": " + cmd,sqle);
        } finally {
            // Runs on every path, including the false return.
            call.close();
        }
        return true;
    }

    /**
     * Returns false if the statement failed because the object already exists.
     */
    private boolean executeStatement(Connection conn,String cmd) throws SQLException {
        Statement call;
        try {
            call = conn.createStatement();
        } catch (SQLException se) {
            throw new RuntimeException("Unable to create statement with message '" + se.getMessage() +
                "' and code " + se.getErrorCode() + "/" + se.getSQLState() + ": " + cmd,se);
        }
        
        try {
            // The text goes straight to Statement.execute with the trailing ';' removed, unlike
            // executePreparedStatement, which prepares it first.
            call.execute(cmd.substring(0,cmd.length()-1));
        } catch (SQLException sqle) {
            if(isDuplicateError(sqle.getErrorCode())) {
                log.debug("Got dupe exception: " + sqle.getMessage());
                return false;
            }
            throw new RuntimeException("Unable to execute SQL with message '" + sqle.getMessage() +
                "' and code " + sqle.getErrorCode() + "/" + sqle.getSQLState() + ": " + cmd,sqle);
        } finally {
            call.close();
        }
        return true;
    }
    
    private boolean isOracleTrigger(String cmd) {
        // The database type must be ORACLE, and the match is case-sensitive, so a lower-case
        // "create or replace trigger" goes through a PreparedStatement instead.
        return (DatabaseTypeEnum.ORACLE == database) && (cmd.indexOf("CREATE OR REPLACE TRIGGER") != -1);
    }
    
    private boolean isDuplicateError(int errorCode) {
        int[] dupeCodes = new int[] { -601,    // Db2
                                      955,     // Oracle
                                      2714,    // Sybase
                                      1050,	   // Mysql table already exists
                                      30000,
                                      -310 };
        // A linear scan over the six codes; any code not listed counts as a real failure.
        for (int i = 0; i < dupeCodes.length; i++) {
            int value = dupeCodes[i];
            if (errorCode == value) {
                return true;
            }
        }
        return false;
    }
    
    public void setDatabase(String database) {
        // Converts the configured name through DatabaseTypeEnum.valueOf; once it is set,
        // afterPropertiesSet skips detection.
        this.database = DatabaseTypeEnum.valueOf(database);
    }
    
    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }
    
    public void setSubsystem(String subsystem) {
        this.subsystem = subsystem;
    }
}
