package com.galvofen.wsf.triples.changes;

import com.galvofen.wsf.triples.assertions.FailedTripleAssertionContext;

/**
 * Container for a cause and context pair used in the changeset
 * to indicate the causes of failure for an assertion.
 */
public final class FailedTripleAssertionCauseWithContext {

    private Object _cause;
    private FailedTripleAssertionContext _context;

    /**
     * Either part may be null; toString then prints "null" in its place.
     */
    public FailedTripleAssertionCauseWithContext(final Object cause, final FailedTripleAssertionContext context) {
        _cause = cause;
        _context = context;
    }

    public Object getCause() {
        return _cause;
    }

    public FailedTripleAssertionContext getContext() {
        return _context;
    }

    /**
     * Produces "FailedTripleAssertionCauseWithContext(cause, context)" using each part's own
     * toString.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("FailedTripleAssertionCauseWithContext(");
        buf.append(_cause).append(", ").append(_context).append(')');
        return buf.toString();
    }

}
