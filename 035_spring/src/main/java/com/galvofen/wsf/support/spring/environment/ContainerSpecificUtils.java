package com.galvofen.wsf.support.spring.environment;

/**
 * Utilities that vary by container.
 */
public final class ContainerSpecificUtils {

    /**
     * Each flag is computed once, when the class is initialized, using the context classloader of
     * the thread that first touches this class. Later calls never probe again.
     */
    private static final boolean websphere =
            classExists("com.ibm.websphere.classloader.ClassLoaderPlugin");

    private static final boolean jboss =
            classExists("org.jboss.tm.XidFactory");
    
    private static final boolean geronimo =
            classExists("org.apache.geronimo.gbean.runtime.GBeanInstance");

    private ContainerSpecificUtils() {
    }

    /**
     * @return true if the application is running in the JBoss application
     *         server.
     */
    public static boolean isJboss() {
        return jboss;
    }

    /**
     * @return true if the application is running in IBM's WebSphere application
     *         server.
     */
    public static boolean isWebSphere() {
        return websphere;
    }

    /**
     * @return true if the application is running in Apache Software Foundation's Geronimo application
     *         server.
     */    
    public static boolean isGeronimo() {
        return geronimo;
    }    
    
    private static boolean classExists(String className) {
        try {
            // Passing false skips static initialization of the probed class, so only its presence
            // is tested.
            Class.forName(className, false, Thread.currentThread().getContextClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
