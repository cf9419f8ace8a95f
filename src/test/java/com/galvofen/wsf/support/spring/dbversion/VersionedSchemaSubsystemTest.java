/*
 * Runs the schema version check of VersionedSchemaSubsystem against a new, empty embedded Derby
 * database for each test, and reads back the row it keeps in w_dbversion. setUp sets the
 * environment property to development, and one test clears it again. Each test then runs one or
 * more checkers through check and asserts either the stored version or the exception raised.
 * tearDown closes the pool and restores the property, so later tests see its earlier value.
 */
package com.galvofen.wsf.support.spring.dbversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;

import org.apache.commons.dbcp.BasicDataSource;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Schema version check of a subsystem on embedded Derby.
 */
public class VersionedSchemaSubsystemTest {

    /**
     * Value of the environment property before setUp, or null if it was unset; tearDown puts it
     * back or clears it.
     */
    private String savedEnvironment;
    private BasicDataSource dataSource;

    @Before
    public void setUp() {
        // The old value is saved before it is overwritten.
        savedEnvironment = System.getProperty("environment");
        System.setProperty("environment", "development");
        // The directory name adds System.nanoTime under fabric.data, or under the temp directory
        // when that property is unset, so each test gets its own database.
        File dir = new File(System.getProperty("fabric.data", System.getProperty("java.io.tmpdir")),
                "dbversion-" + System.nanoTime());
        // Only the parent is created here; the database directory itself is left to Derby through
        // create=true in the URL.
        dir.getParentFile().mkdirs();
        // Derby's log goes beside the databases unless a file was already chosen; being a system
        // property, it stays set after the test.
        if (System.getProperty("derby.stream.error.file") == null) {
            System.setProperty("derby.stream.error.file", new File(dir.getParentFile(), "derby.log").getPath());
        }
        dataSource = new BasicDataSource();
        dataSource.setDriverClassName("org.apache.derby.jdbc.EmbeddedDriver");
        // The platform separator is replaced by '/' for the JDBC URL.
        dataSource.setUrl("jdbc:derby:" + dir.getPath().replace(File.separatorChar, '/') + ";create=true");
    }

    @After
    public void tearDown() throws Exception {
        dataSource.close();
        if (savedEnvironment == null) {
            System.clearProperty("environment");
        } else {
            System.setProperty("environment", savedEnvironment);
        }
    }

    /**
     * The check happens in afterPropertiesSet; destroy runs in finally, so the checker is torn
     * down even when the check throws, and the exception still reaches the caller.
     */
    private VersionedSchemaSubsystem check(String subsystem, int version) throws Exception {
        VersionedSchemaSubsystem vss = new VersionedSchemaSubsystem();
        vss.setDataSource(dataSource);
        vss.setSubsystem(subsystem);
        vss.setVersion(version);
        try {
            vss.afterPropertiesSet();
        } finally {
            vss.destroy();
        }
        return vss;
    }

    /**
     * queryForInt fails unless exactly one row matches the subsystem.
     */
    private int storedVersion(String subsystem) {
        return new JdbcTemplate(dataSource).queryForInt(
                "select cur_version from w_dbversion where subsystem = ?", new Object[] { subsystem });
    }

    @Test
    public void firstRunRegistersThenOlderSchemaRequiresMigration() throws Exception {
        // The first run on an empty database registers version 1, and an identical second run must
        // pass.
        check("jtest", 1);
        assertEquals(1, storedVersion("jtest"));
        check("jtest", 1);

        // Expecting version 2 on a version-1 schema raises MigrationRequiredException, whose
        // message carries the migration DDL; the stored version stays 1.
        try {
            check("jtest", 2);
            fail("version 2 expected on a version 1 schema");
        } catch (MigrationRequiredException e) {
            assertEquals(1, e.getFromVersion());
            assertEquals(2, e.getToVersion());
            assertTrue(e.getMessage(), e.getMessage().indexOf("alter table jt_note add column author") != -1);
        }
        assertEquals(1, storedVersion("jtest"));
    }

    @Test
    public void newerSchemaOrMissingScriptIsRefused() throws Exception {
        // With version 2 stored, expecting 1 finds a newer schema, and expecting 3 needs a script
        // keyed [jtest,3], which is absent.
        check("jtest", 2);
        try {
            check("jtest", 1);
            fail("a schema newer than the code must be refused");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().indexOf("greater than the expected version") != -1);
        }
        try {
            check("jtest", 3);
            fail("no script for version 3");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().indexOf("No migration script for [jtest,3]") != -1);
        }
    }

    @Test
    public void productionDoesNotCreateMissingVersionTable() throws Exception {
        // With the property unset, the environment resolves to production, where the missing table
        // is not created.
        System.clearProperty("environment");
        try {
            check("jtest", 1);
            fail("no w_dbversion table in production");
        } catch (Exception e) {
            Throwable t = e;
            // Walks the cause chain to the UnableToMigrateException, whose message carries the
            // DDL.
            while (!(t instanceof UnableToMigrateException)) {
                t = t.getCause();
            }
            // the message gives the DDL the administrator must run
            assertTrue(t.getMessage(), t.getMessage().indexOf("create table w_dbversion") != -1);
        }
    }
}
