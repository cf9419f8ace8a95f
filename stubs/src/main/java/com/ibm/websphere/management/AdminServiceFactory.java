/*
 * Stand-in for the application server's admin service factory (com.ibm.websphere.management),
 * which no registry serves: the member the VMM source (053 VmmResolver) calls. This process is a
 * stand-alone server (an unmanaged process) of cell "localCell", with no deployment manager.
 */
package com.ibm.websphere.management;

/**
 * Gives the admin service of this process.
 */
public final class AdminServiceFactory {

    /** The cell of this process. */
    public static final String CELL_NAME = "localCell";

    private static final AdminService ADMIN_SERVICE = new AdminService() {
        public String getCellName() {
            return CELL_NAME;
        }

        public String getProcessType() {
            return "UnManagedProcess";
        }

        public AdminClient getDeploymentManagerAdminClient() {
            throw new IllegalStateException("A stand-alone server has no deployment manager");
        }
    };

    private AdminServiceFactory() {
    }

    public static AdminService getAdminService() {
        return ADMIN_SERVICE;
    }
}
