/*
 * Stand-in for the application server's admin client API (com.ibm.websphere.management), which no
 * registry serves: the type the VMM source (053 VmmResolver) hands to ConfigServiceProxy. Called
 * members only: none.
 */
package com.ibm.websphere.management;

/**
 * A connection to a remote admin process (the deployment manager).
 */
public interface AdminClient {
}
