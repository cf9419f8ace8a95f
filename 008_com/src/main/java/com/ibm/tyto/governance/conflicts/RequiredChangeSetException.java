package com.ibm.tyto.governance.conflicts;

/**
 * Conflict subtype with only a message constructor; no cause can be attached.
 */
public class RequiredChangeSetException extends GovernanceConflictException {
    
    public RequiredChangeSetException(final String message) {
        super(message);
    }

}
