package com.galvofen.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.ojb.broker.metadata.JdbcConnectionDescriptor;
import org.apache.ojb.broker.metadata.MetadataManager;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.context.WebApplicationContext;

import com.ibm.websphere.fabric.support.db.ojb.OjbRepositoryPart;

/**
 * The program's start: /fabric in Jetty with its web.xml and root context, on a new data folder,
 * with no "environment" property (the settings configurer then reads conf/development).
 */
public class WebAppStartTest {

    @Test
    public void startsWithTheDatabaseMadeInTheDataFolder() throws Exception {
        final WebApplicationContext root = RunningProgram.root();
        final File data = RunningProgram.dataFolder();
        final JdbcTemplate jdbc = new JdbcTemplate((DataSource) root.getBean("dataSource"));
        final Map row = jdbc.queryForMap("select subsystem, cur_version from w_dbversion");
        assertEquals("fabric", row.get("subsystem"));
        assertEquals(Integer.valueOf(1), row.get("cur_version"));
        assertTrue(new File(data, "derby").isDirectory());
        assertTrue(new File(data, "ddl/dbversion-schema.derby.sql").isFile());

        // the subsystems' DAOs depend on "ojb": the program's connection on the detected platform
        assertTrue(root.getBean("ojb") instanceof OjbRepositoryPart);
        final JdbcConnectionDescriptor jcd =
                MetadataManager.getInstance().connectionRepository().getDescriptor(
                        new org.apache.ojb.broker.PBKey("dataSource"));
        assertEquals("Derby", jcd.getDbms());
    }
}
