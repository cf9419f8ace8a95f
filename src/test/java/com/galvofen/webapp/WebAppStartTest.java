package com.galvofen.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.ojb.broker.metadata.JdbcConnectionDescriptor;
import org.apache.ojb.broker.metadata.MetadataManager;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.After;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

import com.ibm.websphere.fabric.support.db.ojb.OjbRepositoryPart;

/** The program's start: /fabric in Jetty with its web.xml and root context, on a new data folder. */
public class WebAppStartTest {

    private Server _server;

    @After
    public void stop() throws Exception {
        if (_server != null) {
            _server.stop();
        }
        System.clearProperty("environment");
        System.clearProperty("fabric.data");
    }

    @Test
    public void startsWithTheDatabaseMadeInTheDataFolder() throws Exception {
        final File data = new File("target/test-data/webapp-" + System.nanoTime());
        System.setProperty("environment", "production");
        final WebApplicationContext root = start(data);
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

    /** With no "environment" property the settings configurer reads conf/development. */
    @Test
    public void startsWithoutEnvironmentOnTheDevelopmentSettings() throws Exception {
        System.clearProperty("environment");
        final File data = new File("target/test-data/webapp-dev-" + System.nanoTime());
        final WebApplicationContext root = start(data);
        assertTrue(root.getBean("dataSource") instanceof DataSource);
        assertTrue(new File(data, "derby").isDirectory());
    }

    private WebApplicationContext start(File data) throws Exception {
        System.setProperty("fabric.data", data.getAbsolutePath());
        _server = new Server(0);
        final WebAppContext webapp = new WebAppContext("019_webapp/src/main/webapp", "/fabric");
        webapp.setParentLoaderPriority(true);
        webapp.setThrowUnavailableOnStartupException(true);
        _server.setHandler(webapp);
        _server.start();
        return WebApplicationContextUtils.getRequiredWebApplicationContext(webapp.getServletContext());
    }
}
