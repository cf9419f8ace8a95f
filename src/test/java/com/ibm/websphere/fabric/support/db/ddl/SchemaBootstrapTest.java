/*
 * Runs against an embedded Derby database that is created in a fresh directory for each test,
 * under fabric.data or the temp directory. The first test drives SchemaBootstrap for the jtest
 * subsystem. It creates the tables and writes one DDL file per platform into the emit directory,
 * and a second start must leave the tables in place. The second test first generates DDL with
 * TorqueToDdlGenerator next to jtest-schema.xml on the class path. It then shows that SqlLoader
 * runs that SQL only when the environment property is "development", and that a repeated load does
 * not fail. The environment system property is saved before each test and restored after it.
 */
package com.ibm.websphere.fabric.support.db.ddl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import org.apache.commons.dbcp.BasicDataSource;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Schema bootstrap of the jtest subsystem (jtest-schema.xml) into Derby, and DDL
 * per platform.
 */
public class SchemaBootstrapTest {

    /**
     * The "environment" system property as it was before the test, or null if it was unset.
     */
    private String savedEnvironment;
    private File dir;
    private BasicDataSource dataSource;

    @Before
    public void setUp() {
        savedEnvironment = System.getProperty("environment");
        // nanoTime in the name gives each test its own directory, and so its own Derby database.
        dir = new File(System.getProperty("fabric.data", System.getProperty("java.io.tmpdir")),
                "ddl-" + System.nanoTime());
        // Only the parent directory is created here; create=true in the URL lets Derby make the db
        // directory itself.
        dir.getParentFile().mkdirs();
        // Derby's log goes beside the test directories unless a location has already been set.
        if (System.getProperty("derby.stream.error.file") == null) {
            System.setProperty("derby.stream.error.file", new File(dir.getParentFile(), "derby.log").getPath());
        }
        dataSource = new BasicDataSource();
        dataSource.setDriverClassName("org.apache.derby.jdbc.EmbeddedDriver");
        // Derby URLs use forward slashes, so platform separators are replaced.
        dataSource.setUrl("jdbc:derby:" + new File(dir, "db").getPath().replace(File.separatorChar, '/')
                + ";create=true");
    }

    @After
    public void tearDown() throws Exception {
        dataSource.close();
        // System.setProperty rejects a null value, so an originally unset property has to be
        // cleared instead.
        if (savedEnvironment == null) {
            System.clearProperty("environment");
        } else {
            System.setProperty("environment", savedEnvironment);
        }
    }

    /**
     * Detects JT_NOTE by counting its rows; any runtime exception from the query, such as the one
     * for a missing table, counts as absent.
     */
    private boolean noteTableExists() {
        try {
            new JdbcTemplate(dataSource).queryForInt("select count(*) from JT_NOTE");
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    @Test
    public void bootstrapCreatesTablesAndWritesDdlPerPlatform() throws Exception {
        File ddl = new File(dir, "ddl");
        SchemaBootstrap bootstrap = new SchemaBootstrap();
        bootstrap.setDataSource(dataSource);
        bootstrap.setSubsystem("jtest");
        // setEmitTo takes a list of target directories; here there is one.
        bootstrap.setEmitTo(Collections.singletonList(ddl.getPath()));
        bootstrap.afterPropertiesSet();

        assertTrue(noteTableExists());
        String[] files = ddl.list();
        Arrays.sort(files);
        // Sorted names of the form subsystem-schema.platform.sql, one for each of five platforms.
        assertEquals("[jtest-schema.db2.sql, jtest-schema.derby.sql, jtest-schema.hsqldb.sql,"
                + " jtest-schema.mysql5.sql, jtest-schema.oracle10.sql]", Arrays.asList(files).toString());

        // a second start keeps the tables
        bootstrap.afterPropertiesSet();
        assertTrue(noteTableExists());
    }

    @Test
    public void generatedDdlIsLoadedOutsideProductionOnly() throws Exception {
        // build time: the DDL files go next to the schema on the class path
        File schema = new File(getClass().getResource("/jtest-schema.xml").toURI());
        TorqueToDdlGenerator generator = new TorqueToDdlGenerator();
        generator.setTorqueFile(schema);
        generator.setTargetDir(schema.getParentFile());
        generator.execute();
        // Writing into the schema's own directory puts the DDL on the class path, where the loader
        // below looks for it.
        assertTrue(new File(schema.getParentFile(), "jtest-schema.derby.sql").isFile());

        SqlLoader loader = new SqlLoader();
        loader.setDataSource(dataSource);
        loader.setSubsystem("jtest");
        // With no environment set, the loader creates nothing, so the table stays absent.
        System.clearProperty("environment");
        loader.afterPropertiesSet();
        assertFalse(noteTableExists());

        // Only with "development" does the same call run the Derby DDL.
        System.setProperty("environment", "development");
        loader.afterPropertiesSet();
        assertTrue(noteTableExists());
        // the tables exist now: the duplicate error ends the load quietly
        loader.afterPropertiesSet();
    }
}
