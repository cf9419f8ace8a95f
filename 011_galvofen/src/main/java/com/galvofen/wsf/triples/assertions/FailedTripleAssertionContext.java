/*
 * Mutable record of the subject, property, version span and last user tied to a failed triple
 * assertion, filled through setters and rendered by toString for messages or logs.
 */
package com.galvofen.wsf.triples.assertions;

import java.net.URI;

/**
 * A bean-like class containing information about why a triple assertion failed.
 */
public final class FailedTripleAssertionContext {

    private String _lastUser;
    private URI _involvedSubject;
    private URI _involvedProperty;
    private long _involvedVersionFrom;
    /**
     * Starts at -1 while the start version starts at 0, so an untouched context reports its span
     * as [0--1].
     */
    private long _involvedVersionTo = -1L;

    public URI getInvolvedProperty() {
        return _involvedProperty;
    }

    public void setInvolvedProperty(final URI involvedProperty) {
        _involvedProperty = involvedProperty;
    }

    public URI getInvolvedSubject() {
        return _involvedSubject;
    }

    public void setInvolvedSubject(final URI involvedSubject) {
        _involvedSubject = involvedSubject;
    }

    public String getLastUser() {
        return _lastUser;
    }

    public void setLastUser(final String lastUser) {
        _lastUser = lastUser;
    }

    public long getInvolvedVersionFrom() {
        return _involvedVersionFrom;
    }

    public void setInvolvedVersionFrom(long involvedVersionFrom) {
        _involvedVersionFrom = involvedVersionFrom;
    }

    public long getInvolvedVersionTo() {
        return _involvedVersionTo;
    }

    /**
     * No ordering against the start version is enforced; any long is accepted.
     */
    public void setInvolvedVersionTo(long involvedVersionTo) {
        _involvedVersionTo = involvedVersionTo;
    }

    /**
     * Joins the fields into one line, for example
     * lastUser=u1,involvedSubject=s,involvedProperty=p,involvedVersions=[3-7]; an unset user or
     * URI prints as null.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("lastUser=").append(getLastUser());
        buffer.append(",involvedSubject=").append(getInvolvedSubject());
        buffer.append(",involvedProperty=").append(getInvolvedProperty());
        buffer.append(",involvedVersions=[").append(getInvolvedVersionFrom());
        buffer.append('-').append(getInvolvedVersionTo()).append(']');
        return buffer.toString();
    }
}
