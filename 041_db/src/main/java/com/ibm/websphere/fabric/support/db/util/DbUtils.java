/*
 * Maps a DataSource to an OJB platform name: db2390, db2, hsqldb, derby or mysql. It first opens a
 * connection and inspects the OS name and the JDBC driver name. If that fails or the driver is
 * unrecognised, it falls back to checking for known driver classes on the classpath, and it throws
 * IllegalStateException if none is found.
 */
package com.ibm.websphere.fabric.support.db.util;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;

import javax.sql.DataSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Various database related utility methods.
 */
public final class DbUtils {
    private static final Log log = LogFactory.getLog(DbUtils.class);
    /**
     * A static flag, so the OS, database and driver details are logged once for this class rather
     * than on every detection.
     */
    private static boolean wroteInfo = false;

    private DbUtils() {
        //prevent external construction
    }

    /**
     * Returns the OJB database platform name for a given DataSource.
     *
     * @param ds the data source.
     * @return the OJB database platform name.
     */
    public static String detectDatabaseType(DataSource ds) {

        Connection conn = null;
        try {
            try {
                conn = ds.getConnection();
                DatabaseMetaData data = conn.getMetaData();

                if (log.isInfoEnabled() && !wroteInfo) {
                    log.info("OS: " + System.getProperty("os.name"));
                    log.info("Database: " + data.getDatabaseProductName() + " " + data.getDatabaseProductVersion());
                    log.info("Driver: " + data.getDriverName() + " " + data.getDriverVersion());
                    wroteInfo = true;
                }

                String osname = System.getProperty("os.name");
                // The OS check comes before the driver name, so any driver yields db2390 on z/OS.
                // For example, os.name "z/OS" lowercases to contain "z/os".
                if (osname.toLowerCase().indexOf("z/os") != -1) {
                    return "db2390";
                }

                // Substring tests run in the order db2, hsql, derby, mysql on the lowercased name.
                // For example, "Apache Derby Embedded JDBC Driver" gives derby.
                String name = data.getDriverName().toLowerCase();
                if (name.indexOf("db2") != -1) {
                    return "db2";
                } else if (name.indexOf("hsql") != -1) {
                    return "hsqldb";
                } else if (name.indexOf("derby") != -1) {
                    return "derby";
                } else if (name.indexOf("mysql") != -1) {
                    return "mysql";
                }
                // An unknown driver falls through to the class checks below rather than failing
                // here.
                log.warn("Unknown JDBC driver: " + name);
            } finally {
                if (conn != null) {
                    conn.close();
                }
            }
        } catch (SQLException e) {
            // SQL errors are logged and swallowed so that the class-based fallback still runs. The
            // inner finally has already closed any open connection.
            log.error(e.getMessage(), e);
        }

        //check known classes as a fallback
        if (classExists("com.ibm.db2.jcc.DB2Driver")) {
            return "db2";
        } else if (classExists("org.apache.derby.jdbc.EmbeddedDriver")) {
            return "derby";
        } else if (classExists("org.hsqldb.jdbcDriver")) {
            return "hsqldb";
        } else if (classExists("com.mysql.jdbc.Driver")) {
            return "mysql";
        }

        throw new IllegalStateException("Unknown database platform");
    }

    private static boolean classExists(String string) {
        try {
            // Class.forName loads and initialises the named class through this class's loader, so
            // the check only reports classes that loader can see.
            Class.forName(string);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
