/*
 * Stand-in for the application server's security context manager factory (com.ibm.ws.security.core),
 * which no registry serves: the member the VMM source (053 VmmResolver, LocalVmmProvider) calls.
 * The stand-in has no security identities: the action runs on the caller's thread as it is.
 */
package com.ibm.ws.security.core;

import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

/**
 * Gives the context manager of this process.
 */
public final class ContextManagerFactory {

    private static final ContextManager INSTANCE = new ContextManager() {
        public Object runAsSystem(PrivilegedExceptionAction action) throws PrivilegedActionException {
            try {
                return action.run();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new PrivilegedActionException(e);
            }
        }
    };

    private ContextManagerFactory() {
    }

    public static ContextManager getInstance() {
        return INSTANCE;
    }
}
