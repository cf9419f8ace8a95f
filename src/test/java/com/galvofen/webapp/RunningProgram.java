package com.galvofen.webapp;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.sql.CallableStatement;
import java.sql.Connection;

import javax.sql.DataSource;

import org.apache.commons.io.FileUtils;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * The program as the tests use it: the web app /fabric (its web.xml and root context) in Jetty,
 * on a new data folder, started once for all tests of the JVM. No "environment" property is set,
 * so the settings are those of the environment the settings configurer falls back to.
 * The first JVM of a test run starts the program on an empty data folder and keeps a backup of
 * its database; the later JVMs of the run start on a copy of it (the program's second start).
 */
public final class RunningProgram {

    private static Server _server;
    private static WebAppContext _webapp;
    private static File _data;

    private RunningProgram() {
    }

    /** @return the root Spring context of the running program. */
    public static synchronized WebApplicationContext root() {
        start();
        return WebApplicationContextUtils.getRequiredWebApplicationContext(_webapp.getServletContext());
    }

    /** @return the named bean of the root context. */
    public static Object bean(String name) {
        return root().getBean(name);
    }

    /** @return the URL of a path of /fabric, such as "/installer". */
    public static synchronized String url(String path) {
        start();
        final int port = ((ServerConnector) _server.getConnectors()[0]).getLocalPort();
        return "http://localhost:" + port + "/fabric" + path;
    }

    /** @return the program's data folder. */
    public static synchronized File dataFolder() {
        start();
        return _data;
    }

    /**
     * Starts an SMTP server (GreenMail) on a free port of localhost and points the program's mail
     * settings at it; called before the program starts in the JVM.
     */
    public static GreenMail startMailServer() {
        final GreenMail mail = new GreenMail(ServerSetupTest.SMTP.dynamicPort());
        mail.start();
        System.setProperty("mail.smtp.host", mail.getSmtp().getBindTo());
        System.setProperty("mail.smtp.port", String.valueOf(mail.getSmtp().getPort()));
        return mail;
    }

    private static void start() {
        if (_server != null) {
            return;
        }
        _data = new File("target/test-data/program-" + System.nanoTime()).getAbsoluteFile();
        System.clearProperty("environment");
        System.setProperty("fabric.data", _data.getPath());
        final File template = new File("target/test-data/template-" + System.getProperty("fabric.test.run", "0"))
                .getAbsoluteFile();
        try {
            template.getParentFile().mkdirs();
            final FileChannel lockFile = new RandomAccessFile(new File(template.getPath() + ".lock"), "rw").getChannel();
            final FileLock lock = lockFile.lock();
            try {
                final boolean ready = new File(template, "derby").isDirectory();
                if (ready) {
                    FileUtils.copyDirectory(new File(template, "derby"), new File(_data, "derby"));
                }
                startServer();
                if (!ready) {
                    backUpDatabase(template);
                }
            } finally {
                lock.release();
                lockFile.close();
            }
        } catch (IOException e) {
            throw new IllegalStateException("No data folder for the program", e);
        }
    }

    private static void backUpDatabase(File template) {
        try {
            final Connection c = ((DataSource) root().getBean("dataSource")).getConnection();
            try {
                final CallableStatement backup = c.prepareCall("CALL SYSCS_UTIL.SYSCS_BACKUP_DATABASE(?)");
                backup.setString(1, template.getPath());
                backup.execute();
            } finally {
                c.close();
            }
        } catch (Exception e) {
            throw new IllegalStateException("No backup of the program's database", e);
        }
    }

    private static void startServer() {
        final Server server = new Server(0);
        _webapp = new WebAppContext("019_webapp/src/main/webapp", "/fabric");
        _webapp.setParentLoaderPriority(true);
        _webapp.setThrowUnavailableOnStartupException(true);
        server.setHandler(_webapp);
        try {
            server.start();
        } catch (Exception e) {
            throw new IllegalStateException("The program did not start", e);
        }
        _server = server;
        Runtime.getRuntime().addShutdownHook(new Thread() {
            public void run() {
                try {
                    server.stop();
                } catch (Exception e) {
                    // the JVM ends anyway
                }
            }
        });
    }
}
