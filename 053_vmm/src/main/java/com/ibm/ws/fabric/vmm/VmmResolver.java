/*
 * Decides once, when the class loads, whether the server's active user registry is the WIM
 * registry. It also carries a per-thread application class loader for LocalVmmProvider.getUser.
 * The check runs as system, gets a config service, finds the Security config object and reads
 * activeUserRegistry and registryClassName through it; any failure leaves the flag false. In
 * unit-test mode none of this runs, the flag is false and log stays null.
 */
package com.ibm.ws.fabric.vmm;

import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.websphere.management.configservice.ConfigServiceProxy;
import com.ibm.ws.security.core.ContextManagerFactory;
import com.galvofen.wsf.support.spring.environment.EnvironmentResolver;

import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.management.ObjectName;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Static singleton that stores a ThreadLocal reference to the current application class loader.
 * Also lets you know if WebSphere is configured to use VMM.
 * 
 */
public final class VmmResolver {

   /**
    * Left null in unit-test mode, where none of the methods that log are reached.
    */
   private static Log log;
   /**
    * Captured once at class load, so the debug checks do not follow later log-level changes.
    */
   private static boolean isDebugEnabled;

   /**
    * Per-thread slot, so a loader set on one thread is invisible to others;
    * getApplicationClassLoader returns null on a thread that never set it.
    */
   private static final ThreadLocal _classloaderPocket = new ThreadLocal();

   /**
    * Computed once in the static block and never changed afterwards; useVMMForUsers and isVMMUsed
    * both return it.
    */
   private static boolean isVMMUsed;

   static {

      // when in unit test mode, don't try to use VMM.
      if (EnvironmentResolver.isUnitTest()) {
         isVMMUsed = false;
         log = null;
         isDebugEnabled = false;
      }
      else {
         log = LogFactory.getLog(VmmResolver.class);
         isDebugEnabled = log.isDebugEnabled();

         try {
            // The configuration lookup runs as system. A PrivilegedActionException is logged and
            // treated as VMM not being in use.
            isVMMUsed = ((Boolean) ContextManagerFactory.getInstance()
                  .runAsSystem(new PrivilegedExceptionAction() {

                     public Object run() {
                        return checkVMMUsed();
                     }

                  })).booleanValue();
         }
         catch (PrivilegedActionException e) {
            isVMMUsed = false;
            log.error("", e);
         }

         log.info("isVMMUsed: " + isVMMUsed);
         log.info("useVMMForUsers: " + isVMMUsed);
      }

   }

   private VmmResolver() {
   }

   /**
    * @return the current application class loader
    */
   public static ClassLoader getApplicationClassLoader() {
      return (ClassLoader) _classloaderPocket.get();
   }

   /**
    * Set the application class loader
    * 
    * @param loader classloader
    */
   public static void setApplicationClassLoader(ClassLoader loader) {
      _classloaderPocket.set(loader);
   }

   /**
    * @return <code>true</code> if VMM should be used to resolve user ids.
    */
   public static boolean useVMMForUsers() {
      return isVMMUsed;
   }

   /**
    * @return <code>true</code> if the Websphere instance we are running on is configured to use
    *         VMM.
    */
   public static boolean isVMMUsed() {
      return isVMMUsed;
   }

   /**
    * True only when the registry's config type is WIMUserRegistry, compared ignoring case, and its
    * registryClassName is exactly com.ibm.ws.wim.registry.WIMUserRegistry. A missing Security
    * object or any exception gives false.
    */
   private static boolean checkVMMUsed() {

      boolean vmmEnabled = false;

      ConfigService configService = getConfigService();

      // One config session serves every lookup here, including those in getSecurityObject. It is
      // discarded in finally whether or not the lookups succeed, and errors while discarding are
      // ignored.
      Session session = new Session();

      try {
         ObjectName security = getSecurityObject(session);
         if (security != null) {
            
            //determine if we are using a WIM registry
            ObjectName activeUserRegistry = (ObjectName) configService
                  .getAttribute(session, security, "activeUserRegistry");
            if (isDebugEnabled) {
               log.debug("activeUserRegistry object resolved to "
                     + activeUserRegistry);
            }
            String registryType = ConfigServiceHelper
                  .getConfigDataType(activeUserRegistry);
            if (isDebugEnabled) {
               log.debug("registry type=" + registryType);
            }
            // Only a WIMUserRegistry type goes on to the class-name check; any other registry type
            // leaves vmmEnabled false.
            if ("WIMUserRegistry".equalsIgnoreCase(registryType)) {
               
               //determine if it's a VMM or WIM registry
               String registryClassName = (String) configService.getAttribute(
                     session, activeUserRegistry, "registryClassName");
               if (isDebugEnabled) {
                  log.debug("registryClassName=" + registryClassName);
               }
               if ("com.ibm.ws.wim.registry.WIMUserRegistry"
                     .equals(registryClassName)) {
                  vmmEnabled = true;
               }
            }
         }
         else {
            if (isDebugEnabled) {
               log.debug("security object null.");
            }
         }
      }
      catch (Exception e) {
         log.error("Error occured while checking if VMM is used", e);
      }
      finally {
         try {
            if (configService != null) {
               configService.discard(session);
            }
         }
         catch (Exception ee) {
         }
      }

      return vmmEnabled;
   }

   /**
    * Looks for the Security config object at the current cell's scope first and, if that finds
    * none, queries without a scope; the first match wins in each case. It fetches its own config
    * service but uses the caller's session, and returns null when no service is available or
    * neither query matches.
    */
   private static ObjectName getSecurityObject(Session session) throws Exception {
      ObjectName security = null;
      ConfigService configService = getConfigService();
      AdminService adminService = AdminServiceFactory.getAdminService();
      String cellName = adminService.getCellName();
      if (configService != null) {
         ObjectName pattern = ConfigServiceHelper.createObjectName(null,
               "Security");

         // query for the Security config object at Cell level first
         ObjectName cell = null;
         // Takes the first scope the cell name resolves to. If none resolves, cell stays null and
         // only the unscoped query below is tried.
         ObjectName[] scopes = configService.resolve(session, "Cell=" + cellName);
         if (scopes.length == 0) {
            if (isDebugEnabled) {
               log.debug("Could not resolve cell scope!!");
            }
         }
         else {
            cell = scopes[0];
         }

         if (isDebugEnabled) {
            log.debug("Cell object resolved to " + cell);
         }

         if (cell != null) {
            ObjectName[] objs = configService.queryConfigObjects(session,
                  cell, pattern, null);
            if (objs.length > 0) {
               security = objs[0];
            }
         }

         if (security == null) {
            // fall back to an unscoped query
            ObjectName[] objs = configService.queryConfigObjects(session,
                  null, pattern, null);
            if (objs.length > 0) {
               security = objs[0];
            }
         }

         if (isDebugEnabled) {
            log.debug("security object resolved to " + security);
         }
      }

      return security;
   }

   /**
    * Outside an UnManagedProcess it tries a proxy to the deployment manager's config service. If
    * that throws, or the process is unmanaged, the local config service from ConfigServiceFactory
    * is used instead.
    */
   private static ConfigService getConfigService() {
      ConfigService configService = null;
      AdminService adminService = AdminServiceFactory.getAdminService();

      String procType = adminService.getProcessType();

      if (!"UnManagedProcess".equals(procType)) {
         try {
            AdminClient adminClient = adminService
                  .getDeploymentManagerAdminClient();
            configService = new ConfigServiceProxy(adminClient);
         }
         catch (Exception e) {
            // Failure to reach the deployment manager is only logged as a warning, since the local
            // service is tried next.
            log.warn("Exception caught while getting configService", e);
         }
      }

      if (configService == null) {
         // fall back to the local config service
         configService = ConfigServiceFactory.getConfigService();
      }

      return configService;
   }

}
