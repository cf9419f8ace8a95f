/*
 * Mutable holder recording which object, property, version range and user an apply-changes step
 * was working on, so that a failure can be reported with that context. Callers fill it through the
 * setters, CauseWithContext pairs it with a failure cause, and toString renders it for messages.
 */
package com.galvofen.wsf.modelstore.changes;

import java.net.URI;

/**
 * Store for context about what is changing in apply-changes, for use in error
 * reporting.
 * 
 */
public final class ApplyChangesContext {
    private URI _involvedObject;
    private URI _involvedProperty;

    /**
     * Both version fields stay 0 until set, so a context that was never filled in reports the
     * range [0-0].
     */
    private long _involvedVersionFrom;
    private long _involvedVersionTo;

    private String _lastUser;

    public URI getInvolvedProperty() {
        return _involvedProperty;
    }

    public URI getInvolvedObject() {
        return _involvedObject;
    }

    public long getInvolvedVersionFrom() {
        return _involvedVersionFrom;
    }

    public long getInvolvedVersionTo() {
        return _involvedVersionTo;
    }

    public String getLastUser() {
        return _lastUser;
    }

    public void setInvolvedObject(final URI involvedSubject) {
        this._involvedObject = involvedSubject;
    }

    public void setInvolvedProperty(final URI involvedProperty) {
        this._involvedProperty = involvedProperty;
    }

    public void setInvolvedVersionFrom(final long involvedVersionFrom) {
        this._involvedVersionFrom = involvedVersionFrom;
    }

    public void setInvolvedVersionTo(final long involvedVersionTo) {
        this._involvedVersionTo = involvedVersionTo;
    }

    public void setLastUser(final String lastUser) {
        this._lastUser = lastUser;
    }

    @Override
    public String toString() {
        // Unset URIs and user print as null through StringBuffer.append(Object), so a fresh
        // context renders
        // lastUser=null,involvedObject=null,involvedProperty=null,involvedVersions=[0-0].
        final StringBuffer buf = new StringBuffer();
        buf.append("lastUser=").append(getLastUser());
        buf.append(",involvedObject=").append(getInvolvedObject());
        buf.append(",involvedProperty=").append(getInvolvedProperty());
        buf.append(",involvedVersions=[").append(getInvolvedVersionFrom());
        buf.append("-").append(getInvolvedVersionTo()).append("]");

        return buf.toString();
    }

}
