/*
 * Governance conflict exception that carries only a message, with no cause or extra state.
 */
package com.ibm.tyto.governance.conflicts;

public class ChangeSetSpanningException extends GovernanceConflictException {
    
    public ChangeSetSpanningException(final String message) {
        super(message);
    }
    
}
