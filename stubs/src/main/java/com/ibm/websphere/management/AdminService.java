/*
 * Stand-in for the application server's admin service API (com.ibm.websphere.management), which no
 * registry serves: the members the VMM source (053 VmmResolver) calls.
 */
package com.ibm.websphere.management;

/**
 * The admin service of the running server process.
 */
public interface AdminService {

    /**
     * @return the name of the cell the process belongs to
     */
    String getCellName();

    /**
     * @return the kind of process: "UnManagedProcess" for a stand-alone server, "ManagedProcess"
     *         for a server of a deployment manager's cell, "DeploymentManager"
     */
    String getProcessType();

    /**
     * @return a client of the cell's deployment manager
     */
    AdminClient getDeploymentManagerAdminClient();
}
