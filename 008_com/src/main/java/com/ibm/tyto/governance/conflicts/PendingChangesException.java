package com.ibm.tyto.governance.conflicts;

/**
 * The String argument becomes the exception message; it is not a Throwable cause.
 */
public class PendingChangesException extends GovernanceConflictException {

    public PendingChangesException(final String cause) {
        super(cause);
    }
    
}
