package com.galvofen.webapp;

import java.io.File;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * The program as the tests use it: the web app /fabric (its web.xml and root context) in Jetty,
 * on a new data folder, started once for all tests of the JVM. No "environment" property is set,
 * so the settings are those of the environment the settings configurer falls back to.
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

    private static void start() {
        if (_server != null) {
            return;
        }
        _data = new File("target/test-data/program-" + System.nanoTime()).getAbsoluteFile();
        System.clearProperty("environment");
        System.setProperty("fabric.data", _data.getPath());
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
