/*
 * Detects the hosting application server once, when the class is initialized, by probing for one
 * marker class per server through the context class loader. The results are cached in static
 * flags.
 */
package com.galvofen.wsf.support.spring.environment;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class ContainerSpecificUtils {

    private static final Log log = LogFactory.getLog(ContainerSpecificUtils.class);
    
    private static final boolean websphere = classExists("com.ibm.websphere.security.auth.WSSubject");
    private static final boolean jboss = classExists("org.jboss.tm.XidFactory");
    
    private ContainerSpecificUtils() {
    }

    public static boolean isJboss() {
        return jboss;
    }

    public static boolean isWebSphere() {
        return websphere;
    }

    private static boolean classExists(String className) {
        try {
            // Passing false checks that the class is present without running its static
            // initializers.
            Class.forName(className, false, Thread.currentThread().getContextClassLoader());
            return true;
        }
        catch( ClassNotFoundException nf ) {
            return false;
        }
    }

    
}
