/*
 * Pairs a failure cause with the ApplyChangesContext it occurred in, as stored by
 * ApplyChangesReport; nothing changes either field after construction.
 */
package com.galvofen.wsf.modelstore.changes;

import java.util.Arrays;

public class CauseWithContext {
    private ApplyChangesContext _context;
    private Object _cause;
    
    public CauseWithContext(final Object cause, final ApplyChangesContext context) {
        super();
        
        this._cause = cause;
        this._context = context;
    }
    
    public Object getCause() {
        return _cause;
    }
    
    public ApplyChangesContext getContext() {
        return _context;
    }
    
    @Override
    public String toString() {
        final StringBuffer buf = new StringBuffer();
        buf.append(getClass().getName()).append(": ");
        // Renders as the class name, a colon, then [cause, context], with null parts shown as
        // null.
        buf.append(Arrays.asList(new Object[] {_cause, _context}).toString());
        
        return buf.toString();
    }
}
