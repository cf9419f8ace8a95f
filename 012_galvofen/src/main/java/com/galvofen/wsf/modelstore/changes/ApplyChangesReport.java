/*
 * Collects the failed-assertion causes for one model version, each wrapped with its context as a
 * CauseWithContext, and keeps a separate failure flag. Adding a cause never changes the flag, so
 * callers must call setFailure themselves.
 */
package com.galvofen.wsf.modelstore.changes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Report for the result of applying changes to the model at a given version,
 * collecting the causes of failed assertions together with their context.
 * 
 */
public final class ApplyChangesReport {

    /**
     * Holds CauseWithContext entries in the order they were added; getFailedAssertionCauses
     * returns this same list, so changes made through it change the report.
     */
    private final List _causes;
    private final long _atVersion;
    private boolean _failure;

    public static ApplyChangesReport createForVersion(final long atVersion) {
        return new ApplyChangesReport(atVersion);
    }

    public ApplyChangesReport(final long atVersion) {
        super();
        _causes = new ArrayList();

        this._atVersion = atVersion;
    }

    public void addFailedAssertionCause(final Object cause, final Collection contexts) {
        // Adds one entry per context, all sharing one cause. An empty collection adds nothing. An
        // element that is not a context throws ClassCastException, and any entries added before it
        // stay in the list.
        for (final Iterator cit = contexts.iterator(); cit.hasNext();) {
            final ApplyChangesContext msc = (ApplyChangesContext) cit.next();
            addFailedAssertionCause(cause, msc);
        }
    }

    public List getFailedAssertionCauses() {
        return _causes;
    }

    public void addFailedAssertionCause(final Object cause, final ApplyChangesContext context) {
        _causes.add(new CauseWithContext(cause, context));
    }

    @Override
    public String toString() {
        final StringBuffer buffer = new StringBuffer();
        buffer.append(getClass().getName());
        buffer.append(" (causes=").append(_causes.toString()).append(")");
        return buffer.toString();
    }

    public boolean isFailure() {
        return _failure;
    }

    public void setFailure(final boolean failure) {
        this._failure = failure;
    }

    public long getAtVersion() {
        return _atVersion;
    }

}
