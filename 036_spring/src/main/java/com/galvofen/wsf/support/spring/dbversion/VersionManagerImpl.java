/*
 * Tracks schema versions per subsystem in the w_dbversion table and checks one configured
 * subsystem against its expected version. afterPropertiesSet loads every row into the versions
 * map; outside production it first creates the table if the query fails with a grammar error.
 * verifySubsystemVersion then compares the two versions. It inserts a row at the expected version
 * for an unknown subsystem, rejects a database version that is newer, and throws
 * MigrationRequiredException for one that is older. Static helpers find migration scripts on the
 * classpath by zero-padded version, subsystem and database kind, and fall back to a name without
 * the database kind.
 */
package com.galvofen.wsf.support.spring.dbversion;

import com.galvofen.wsf.support.io.IOUtil;
import com.galvofen.wsf.support.spring.environment.ContainerSpecificUtils;
import com.galvofen.wsf.support.spring.environment.EnvironmentResolver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.jdbc.BadSqlGrammarException;
import org.springframework.jdbc.core.JdbcTemplate;

public class VersionManagerImpl implements VersionManager, InitializingBean {
    private static final Log log =
            LogFactory.getLog(VersionManagerImpl.class);

    private String subsystem;
    private int version;

    private DataSource dataSource;
    /**
     * Maps subsystem name to Integer version. It is filled by dbLoadVersions and by inserts for
     * new subsystems, and is not re-read from the database afterwards.
     */
    protected Map versions = new HashMap();

    /**
     * Replaces the configured subsystem and version, then verifies at once, so the exceptions from
     * verifySubsystemVersion reach the caller.
     */
    public void registerSubsystemVersion(String subsys, int ver) {
        setSubsystem(subsys);
        setVersion(ver);
        verifySubsystemVersion();
    }

    /**
     * With expected version 5, a database version of 3 throws MigrationRequiredException carrying
     * scripts 4 and 5. A database version of 7 throws IllegalStateException.
     */
    public void verifySubsystemVersion() {
        int expectedVersion = version;
        int currentVersion =
                getSubsystemVersion(subsystem, expectedVersion);

        if (expectedVersion == currentVersion)
            return;

        if (currentVersion > expectedVersion) {
            throw new IllegalStateException(
                    "Current schema version in the database is greater than "
                    + "the expected version.  Reverting to a previous "
                    + "schema version is unsupported. [" 
                    + subsystem + ", " + currentVersion + ", " 
                    + expectedVersion + "]");
        }

        // we need to migrate!
        throw new MigrationRequiredException(subsystem, currentVersion,
                expectedVersion);
    }

    /**
     * A subsystem missing from the map is inserted at the expected version, so its first check
     * always matches. expectedVersion is only used for this bootstrap insert.
     */
    private int getSubsystemVersion(String subsys, int expectedVersion) {
        // look for the loaded version first.
        Integer ver = (Integer) versions.get(subsys);

        // don't have it, add a new version
        if (ver == null) {
            ver = dbCreateSubsystemVersion(subsys, expectedVersion);
            versions.put(subsys, ver);
        }

        return ver.intValue();
    }

    /**
     * Paths are resolved by Class.getResourceAsStream, so "dbversion.sql" is relative to this
     * class's package while "/migration/..." is absolute. Returns null when the resource is
     * absent, and decodes bytes with the platform default charset.
     */
    private static String getResourceContent(String resourcePath) {
        InputStream is =
                VersionManagerImpl.class
                        .getResourceAsStream(resourcePath);

        if (is == null)
            return null;

        try {
            byte[] bytes = toBytes(is);
            return new String(bytes);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            IOUtil.shutdownStream(is);
        }
    }

    public void afterPropertiesSet() throws Exception {
        loadVersions();
    }

    /**
     * Only BadSqlGrammarException triggers table creation and a second load, and in production
     * even that is rethrown. Every failure ends up wrapped in UnableToMigrateException together
     * with the dbversion.sql script text.
     */
    private void loadVersions() {
        try {
            try {
                dbLoadVersions();
            } catch (BadSqlGrammarException ex) {
                // may be caused by missing version table
                if (EnvironmentResolver.isProduction()) {
                    throw ex;
                }

                log.debug("Unable to load versions: "
                        + ex.getMessage());
                log.debug("Attempting to create version table");
                dbCreateVersionTable();
                dbLoadVersions();
            }
        } catch (Exception ex) {
            throw new UnableToMigrateException(
                    "Unable to verify schema version.  "
                            + "Is the database missing the w_dbversion table?",
                    getResourceContent("dbversion.sql"),
                    ex);
        }
    }

    /**
     * Used for bootstrap - need to initialize a new subsystem version in the
     * version database table.
     * 
     * @param subsys the subsystem to register
     * @param version the version to initialize it to
     */
    protected Integer dbCreateSubsystemVersion(String subsys,
            int version) {
        log.info("Unable to find dbversion for " + subsys
                + ". Initializing to version " + version);
        // write a new one
        JdbcTemplate temp =
                new JdbcTemplate(dataSource);
        // Depends on the table's column order (subsystem, then cur_version). The primary key makes
        // a second insert for the same subsystem fail.
        temp.update("insert into w_dbversion values (?, ?)",
                new Object[] { subsys, new Integer(version) });
        return new Integer(version);
    }

    protected void dbCreateVersionTable() {
        JdbcTemplate temp =
                new JdbcTemplate(dataSource);
        // The varchar(8) column limits subsystem names stored here to eight characters.
        temp
                .execute("create table w_dbversion "
                        + "(subsystem varchar(8) not null primary key, "
                        + "cur_version integer not null)");
    }

    protected void dbLoadVersions() {
        JdbcTemplate temp =
                new JdbcTemplate(dataSource);
        List vers =
                temp
                        .queryForList("select subsystem, cur_version "
                                + "from w_dbversion");
        for (Iterator it = vers.iterator(); it.hasNext();) {
            Map values = (Map) it.next();
            // Reads the columns by the names queryForList puts in each row map and casts
            // cur_version to Integer.
            versions.put((String) values.get("subsystem"),
                    (Integer) values.get("cur_version"));
        }

    }

    /**
     * @param dataSource
     *            The dataSource to set.
     */
    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * @param subsystem
     *            the subsystem to enforce migration on.
     */
    public void setSubsystem(String subsystem) {
        this.subsystem = subsystem;
    }

    /**
     * @param version
     *            the version to verify upon initialization.
     */
    public void setVersion(int version) {
        this.version = version;
    }

    public static String getMigrationPath(String subsys, int ver) {
        return getMigrationPath(subsys, ver, true);
    }

    /**
     * On WebSphere, subsys "core" with ver 7 gives "/migration/007-core-db2.sql", and ver 42 gives
     * "/migration/042-core-db2.sql". Versions of 100 or more get no padding. With db false, ver 7
     * gives "/migration/007-core.sql".
     */
    private static String getMigrationPath(String subsys, int ver, boolean db) {
        return "/migration/"
                + ((ver < 100) ? "0" : "")
                + ((ver < 10) ? "0" : "") + ver
                + "-" + subsys + ((db) ? ("-" + getDb()) : "")
                + ".sql";
    }

    /**
     * Containers other than WebSphere and JBoss yield "unknown", which makes the database-specific
     * lookup use a "-unknown" suffix.
     */
    private static String getDb() {
        if (ContainerSpecificUtils.isWebSphere())
            return "db2";
        if (ContainerSpecificUtils.isJboss())
            return "mysql";
        return "unknown";
    }

    /**
     * Tries the database-specific script first, then the generic one. If neither exists, it throws
     * IllegalStateException.
     */
    public static String getMigrationSql(String subsys, int ver) {
        String dbspecific = getMigrationPath(subsys, ver, true);
        String content = getResourceContent(dbspecific);
        if (content == null) {
            dbspecific = getMigrationPath(subsys, ver, false);
            content = getResourceContent(dbspecific);
        }
        if (content == null)
            throw new IllegalStateException(
                    "No migration script for [" + subsys
                            + "," + ver + "] found.");

        return content;
    }

    private static void copy(InputStream source, OutputStream target)
            throws IOException {
        byte[] buffer = new byte[4096];
        int len;
        // Stops when read returns 0 or -1 and writes only the bytes actually read each time.
        while ((len = source.read(buffer)) > 0) {
            target.write(buffer, 0, len);
        }
    }

    private static byte[] toBytes(InputStream in) throws IOException {
        // available() is only used to size the buffer, with a floor of 32 bytes; copy reads until
        // the end of the stream whatever the guess.
        int guess = Math.max(in.available(), 32);
        ByteArrayOutputStream out =
                new ByteArrayOutputStream(guess);
        copy(in, out);
        return out.toByteArray();
    }

}
