package com.ibm.tyto.governance.conflicts;

/**
 * Base class for all exceptions having to do with version conflicts.
 * Subclasses of this class denote that specific type of conflict. 
 */
public abstract class GovernanceConflictException extends RuntimeException {
    
    /**
     * Unchecked, so callers need not declare or catch conflicts.
     */
    public GovernanceConflictException(final String message) {
        super(message);
    }
    
    /**
     * Keeps the underlying failure as the cause so its stack trace is preserved.
     */
    public GovernanceConflictException(final String message, final Throwable cause) {
        super(message, cause);
    }
    
}
