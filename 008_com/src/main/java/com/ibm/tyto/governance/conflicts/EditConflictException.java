/*
 * Unchecked exception that reports a list of per-object conflicts. Its message is built from
 * localized text, not from the fixed string passed to the parent.
 */
package com.ibm.tyto.governance.conflicts;

import com.ibm.tyto.governance.g11n.GovernanceGlobalization;
import com.ibm.ws.fabric.support.g11n.Translations;

import java.util.List;

public class EditConflictException extends RuntimeException {
    private static final Translations TLNS = GovernanceGlobalization.getTranslations();
    
    private List<ConflictDetails> _details;
    
    public EditConflictException(final List<ConflictDetails> details) {
        super("Edit Conflict Exception.");
        _details = details;
    }
    
    public List<ConflictDetails> getConflictDetails() {
        return _details;
    }
    
    @Override
    public String getMessage() {
        return toString();
    }
    
    @Override
    public String toString() {
        // Localized header followed by each detail's "(object, type)" text with no separator; an
        // empty list yields the header alone.
        StringBuffer buf = new StringBuffer();
        buf.append(TLNS.getMLMessage("edit-conflict").toString());
        for (ConflictDetails d : _details) {
            buf.append(d);
        }
        return buf.toString();
    }
    
}
