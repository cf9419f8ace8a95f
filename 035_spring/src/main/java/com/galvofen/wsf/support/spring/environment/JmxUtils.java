/*
 * Wraps container-specific admin calls. queryLdapConfiguration reaches WebSphereUtils only by
 * reflection, and only when WebSphere classes are present; it logs the result with the password
 * masked. flushWebSphereCache asks every SecurityAdmin MBean on the first MBean server to purge
 * one user from the auth cache, and logs any failure. flushJbossCache always throws
 * UnsupportedOperationException.
 */
package com.galvofen.wsf.support.spring.environment;

import java.lang.reflect.Method;
import java.security.Principal;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Convenience methods to interact with the JMX stuff, eg to flush specific
 * application server caches.
 */
public final class JmxUtils {
    /** Logs messages. */
    private static final Log log = LogFactory.getLog(JmxUtils.class);

    private JmxUtils() {
    }

    public static Map queryLdapConfiguration(String username, String password, int port) {
        // Off WebSphere this immutable empty map is returned, so callers get an empty map rather
        // than null.
        Map<String,Object> config = Collections.emptyMap();
        if (ContainerSpecificUtils.isWebSphere()) {
            try {
                // DO NOT EVER, EVER, EVER REFERENCE ANY CLASS IN THE ::RIGHT
                // HAND SIDE:: INCLUDING LOGGING
                // THIS WAY WE AVOID LINKAGE ERRORS:
                final Class websphereUtils = Class.forName("com.galvofen.wsf.support.spring.environment.WebSphereUtils");

                // The method is found by its exact (String, String, int) signature; invoke gets a
                // null target because the method is static, and the port is autoboxed.
                final Method m = websphereUtils.getMethod("queryLdapConfiguration",
                        new Class[] {String.class, String.class, int.class});
                config = (Map)m.invoke(null, new Object[] {username, password, port});

                if (log.isInfoEnabled()) {
                    Object pwd = null;
                    if (config.containsKey("serverPassword")) {
                        // The password is masked only for the log line and put back afterwards, so
                        // the returned map keeps the real value; this requires the map from
                        // WebSphereUtils to be mutable.
                        pwd = config.remove("serverPassword");
                        config.put("serverPassword", "*******");
                    }
                    log.info("LDAP info: "+config);
                    // put the password back in, in case the map needs it later
                    if (pwd!=null) {
                        config.put("serverPassword", pwd);
                    }
                }                
            } catch (final Exception e) {
                log.error("", e);
                // Any reflection failure, including an exception thrown inside WebSphereUtils and
                // wrapped by invoke, is logged and rethrown unchecked.
                throw new RuntimeException(e.getMessage(), e);
            }
        }
        return config;
    }

    public static void flushWebSphereCache(String userId) {
        try {
            // The wildcard pattern matches every SecurityAdmin MBean; each one is called with
            // "wsf" and the user id.
            ObjectName jaasMgr = new ObjectName("WebSphere:type=SecurityAdmin,*");
            Object[] params = { "wsf", userId };
            String[] signature = { "java.lang.String", "java.lang.String" };
            // If no MBean server exists, get(0) throws, and the catch below only logs the error.
            MBeanServer server = MBeanServerFactory.findMBeanServer(null).get(0);
            Set admins = server.queryNames(jaasMgr, null);
            Iterator it = admins.iterator();
            while(it.hasNext()) {
                ObjectName mbean = (ObjectName)it.next();
                server.invoke(mbean, "purgeUserFromAuthCache", params, signature);
            }
        }
        catch(Exception ex) {
            log.error("Unable to flush auth cache", ex);
        }
    }

    public static void flushJbossCache(Principal principal) {
    	final String msg = "JBoss authencation cache flush currently unsupported. See WFC-2989.";
    	throw new UnsupportedOperationException(msg);
    }
}
