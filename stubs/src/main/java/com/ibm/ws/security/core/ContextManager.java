/*
 * Stand-in for the application server's security context manager (com.ibm.ws.security.core), which
 * no registry serves: the member the VMM source (053 VmmResolver, LocalVmmProvider) calls.
 */
package com.ibm.ws.security.core;

import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

/**
 * Runs work under the server's identities.
 */
public interface ContextManager {

    /**
     * Runs the action as the server itself.
     *
     * @return what the action returns
     * @throws PrivilegedActionException holding the checked exception the action threw
     */
    Object runAsSystem(PrivilegedExceptionAction action) throws PrivilegedActionException;
}
