package com.galvofen.wsf.triples.changes;

import com.galvofen.wsf.triples.assertions.FailedTripleAssertionContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Report for the result of applying triple changes at a given version, collecting the causes
 * of failed assertions together with their context.
 */
public final class ApplyTripleChangesReport {

    private final long _atVersion;
    private long _writeVersion = -1L;
    private final List _causes = new ArrayList();
    /**
     * Not derived from the causes: adding causes never sets this flag.
     */
    private boolean _failure;
    private boolean _forcedFailure;

    /**
     * Starts a report for changes applied on top of the given version.
     */
    public static ApplyTripleChangesReport start(final long atVersion) {
        return new ApplyTripleChangesReport(atVersion);
    }

    private ApplyTripleChangesReport(final long atVersion) {
        _atVersion = atVersion;
    }

    /**
     * @return the version the changes were applied on.
     */
    public long getAtVersion() {
        return _atVersion;
    }

    /**
     * @param writeVersion the version the changes were written as.
     */
    public void setWriteVersion(final long writeVersion) {
        _writeVersion = writeVersion;
    }

    public boolean isFailure() {
        return _failure;
    }

    public void setFailure(final boolean failure) {
        _failure = failure;
    }

    /**
     * @return true if a condition asked for the changes to fail whatever else happened, as
     * when the changes are only tested.
     */
    public boolean isForcedFailure() {
        return _forcedFailure;
    }

    public void setForcedFailure(final boolean forcedFailure) {
        _forcedFailure = forcedFailure;
    }

    /**
     * Adds one entry per context, each sharing the same cause. Every element must be a
     * {@link FailedTripleAssertionContext}.
     */
    public void addFailedAssertionCause(final Object cause, final Collection contexts) {
        for (final Iterator i = contexts.iterator(); i.hasNext();) {
            final FailedTripleAssertionContext context = (FailedTripleAssertionContext) i.next();
            _causes.add(new FailedTripleAssertionCauseWithContext(cause, context));
        }
    }

    /**
     * @return the report's own list of {@link FailedTripleAssertionCauseWithContext}.
     */
    public List getFailedAssertionCauses() {
        return _causes;
    }

    public String toString() {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("ApplyTripleChangesReport(at=").append(_atVersion);
        buffer.append(",write=").append(_writeVersion);
        buffer.append(",failure=").append(_failure);
        buffer.append(",forced=").append(_forcedFailure);
        buffer.append(",causes=").append(_causes).append(")");
        return buffer.toString();
    }
}
