/*
 * Starts a Spring context from ojb-test.beans.xml after pointing the jtest.dir system property at
 * a fresh directory for each test. It then checks the OJB set-up that OjbSubsystem does for the
 * jtest subsystem. The first test confirms that the connection descriptor of alias jtestDataSource
 * reports Derby. It then stores a Note through the PersistenceBrokerTemplate and reads it back
 * both by plain JDBC and by an OJB query. The second test shows that a second OjbSubsystem on the
 * same alias adds no connection descriptor, and that a subsystem without a repository file fails
 * with a root cause naming that file.
 */
package com.ibm.websphere.fabric.support.db.ojb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;

import javax.sql.DataSource;

import org.apache.ojb.broker.metadata.JdbcConnectionDescriptor;
import org.apache.ojb.broker.metadata.MetadataManager;
import org.apache.ojb.broker.query.Criteria;
import org.apache.ojb.broker.query.QueryFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springmodules.orm.ojb.PersistenceBrokerTemplate;

/**
 * OJB set up for the jtest subsystem on Derby by OjbSubsystem.
 */
public class OjbSubsystemTest {

    /** The persistent class of jtest-repository.xml. */
    public static class Note {
        private int id;
        private String text;
        /**
         * The public no-argument constructor is the one OJB can call when it builds a Note from a
         * row.
         */
        public Note() {
        }
        Note(int id, String text) {
            this.id = id;
            this.text = text;
        }
    }

    private ClassPathXmlApplicationContext ctx;

    @Before
    public void setUp() {
        File dir = new File(System.getProperty("fabric.data", System.getProperty("java.io.tmpdir")),
                "ojb-" + System.nanoTime());
        dir.getParentFile().mkdirs();
        if (System.getProperty("derby.stream.error.file") == null) {
            System.setProperty("derby.stream.error.file", new File(dir.getParentFile(), "derby.log").getPath());
        }
        // The directory is passed with forward slashes whatever the platform's separator.
        System.setProperty("jtest.dir", dir.getPath().replace(File.separatorChar, '/'));
        // The context is built in this call, so the system properties above must already be set.
        ctx = new ClassPathXmlApplicationContext("com/ibm/websphere/fabric/support/db/ojb/ojb-test.beans.xml");
    }

    @After
    public void tearDown() {
        ctx.close();
        // Cleared so the next test's context sees only its own directory.
        System.clearProperty("jtest.dir");
    }

    @Test
    public void brokerStoresAndReadsRowOfMergedRepository() {
        // the detected platform's settings replace those of jtest-connection.xml
        JdbcConnectionDescriptor jcd = MetadataManager.getInstance().connectionRepository()
                .getDescriptor(MetadataManager.getInstance().connectionRepository()
                        .getStandardPBKeyForJcdAlias("jtestDataSource"));
        // The DBMS name comes from the detected platform and replaces the one given in
        // jtest-connection.xml.
        assertEquals("Derby", jcd.getDbms());

        PersistenceBrokerTemplate template = (PersistenceBrokerTemplate) ctx.getBean("jtestTemplate");
        // Stores the note with ID 7; the JDBC query below proves the row landed in JT_NOTE with
        // TEXT "hello".
        template.store(new Note(7, "hello"));

        DataSource ds = (DataSource) ctx.getBean("jtestDataSource");
        assertEquals("hello", new JdbcTemplate(ds).queryForObject(
                "select TEXT from JT_NOTE where ID = ?", new Object[] { new Integer(7) }, String.class));
        Criteria crit = new Criteria();
        crit.addEqualTo("id", new Integer(7));
        // Queries by the attribute "id" rather than by the column; the private field text is
        // readable here because Note is nested in this class.
        Note read = (Note) template.getObjectByQuery(QueryFactory.newQuery(Note.class, crit));
        assertEquals("hello", read.text);
    }

    @Test
    public void secondSubsystemOnSameAliasKeepsConnectionAndMissingRepositoryFails() {
        // Descriptor count before the second subsystem starts; it must be the same afterwards.
        int before = MetadataManager.getInstance().connectionRepository().getAllDescriptor().size();
        OjbSubsystem again = new OjbSubsystem();
        again.setDataSource((DataSource) ctx.getBean("jtestDataSource"));
        again.setSubsystem("jtest");
        // getObject performs the set-up, as the failing case below also shows.
        again.getObject();
        assertEquals(before, MetadataManager.getInstance().connectionRepository().getAllDescriptor().size());
        again.destroy();

        OjbSubsystem missing = new OjbSubsystem();
        missing.setDataSource((DataSource) ctx.getBean("jtestDataSource"));
        missing.setSubsystem("nosuch");
        try {
            missing.getObject();
            fail("nosuch-repository.xml does not exist");
        } catch (RuntimeException e) {
            // The message naming the missing file sits on the innermost cause, so the chain is
            // walked down to it.
            Throwable t = e;
            while (t.getCause() != null) {
                t = t.getCause();
            }
            assertTrue(t.getMessage(), t.getMessage().indexOf("nosuch-repository.xml not found") != -1);
        }
    }
}
