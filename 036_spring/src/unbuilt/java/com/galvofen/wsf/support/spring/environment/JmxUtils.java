/*
 * Invokes application-server MBean operations that purge a user from an authentication cache, with
 * one helper for WebSphere and one for JBoss. Both use the first MBean server found in the JVM and
 * log any failure instead of rethrowing it.
 */
package com.galvofen.wsf.support.spring.environment;

import java.security.Principal;
import java.util.Iterator;
import java.util.Set;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class JmxUtils {

    private static final Log log = LogFactory.getLog(JmxUtils.class);
    private JmxUtils() {}

    public static void flushWebSphereCache(String userId) {
        try {
            ObjectName objectName =  new ObjectName("WebSphere:type=SecurityAdmin,*");
            Object[] parms =  { "wsf", userId };
            String[] signature = { "java.lang.String", "java.lang.String" };
            // If no MBean server exists, get(0) throws, and the catch below turns that into a log
            // entry.
            MBeanServer server = (MBeanServer)MBeanServerFactory.findMBeanServer(null).get(0);
            // The wildcard pattern can match several SecurityAdmin MBeans; the loop asks each of
            // them to purge the user.
            Set admins = server.queryNames(objectName, null);
            Iterator it = admins.iterator();
            while( it.hasNext() ) {
                ObjectName name = (ObjectName)it.next();
                server.invoke(name,"purgeUserFromAuthCache",parms,signature);
            }
        }
        catch( Exception ex ) {
            log.error("Unable to flush auth cache", ex);
        }
    }

    public static void flushJbossCache(Principal principal) {
        try {
			MBeanServer server = (MBeanServer)MBeanServerFactory.findMBeanServer(null).get(0);
			ObjectName objectName =  new ObjectName("jboss.security:service=JaasSecurityManager");
			// The JBoss operation takes the Principal object itself rather than a user id string.
			Object[] parms =  { "wsf", principal };
			String[] signature = { "java.lang.String", "java.security.Principal"  };
			server.invoke(objectName,"flushAuthenticationCache",parms,signature);
        }
        catch( Exception ex ) {
            log.error("Unable to flush auth cache", ex);
        }
    }
}
