/*
 * Holds a delta: the versions it spans plus the arcs deleted and inserted between them. Each
 * version setter rejects a VersionInfo with no commit time. copyChanges loads the arc collections
 * from a TripleChanges, allowing only Arc elements. toChanges builds a TripleChanges for the
 * to-version from those collections.
 */
package com.galvofen.framework.triples.changes;

import com.galvofen.fabric.triples.Arc;
import com.galvofen.framework.triples.VersionInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Describes the logical difference (inserted and deleted arcs)
 * between end versions. Also referred to as a delta.
 */
@SuppressWarnings({"serial"})
public class TripleHistory implements Serializable {

    VersionInfo _fromVersion;
    VersionInfo _toVersion;

    // Both collections stay null until copyChanges runs, and toChanges passes them on as they are.
    Collection _deletes;
    Collection _inserts;

    public TripleHistory() {
    }

    public void setFromVersion(VersionInfo fromVersion) {
        checkVersion(fromVersion);
        _fromVersion = fromVersion;
    }

    public VersionInfo getFromVersion() {
        return _fromVersion;
    }

    public void setToVersion(VersionInfo toVersion) {
        checkVersion(toVersion);
        _toVersion = toVersion;
    }

    public VersionInfo getToVersion() {
        return _toVersion;
    }

    /**
     * Copies deletes and inserts from the given set of changes into this one.
     * @param changes non-null changes.
     */
    public void copyChanges(TripleChanges changes) {
        // Both are checked before either field is replaced.
        Collection deletes = ensureArcsOnly(changes.getDeletes());
        _inserts = ensureArcsOnly(changes.getInserts());
        _deletes = deletes;
    }

    public TripleChanges toChanges() {
        // Only the to-version is handed to the new TripleChanges; the from-version is not carried
        // over.
        TripleChanges changes = new TripleChanges(getToVersion());
        changes.setDeletes(_deletes);
        changes.setInserts(_inserts);
        return changes;
    }

    private Collection ensureArcsOnly(Collection beans) {
        // The elements go into a new ArrayList, so later changes to the caller's collection do not
        // alter this delta, though the Arc objects themselves are shared.
        List arcs = new ArrayList(beans);

        // Scans from the last element down, so with several bad elements the message names the one
        // nearest the end; a null element throws NullPointerException at toString() instead.
        for(int i = arcs.size(); --i >= 0;) {
            Object candidate = arcs.get(i);
            if (!(candidate instanceof Arc)) {
                String toString = candidate.toString();
                Class cls = candidate.getClass();
                throw new IllegalArgumentException(
                    new StringBuffer().append("Expected Arc, not ")
                        .append(cls).append(": ").append(toString).toString());
            }
        }
        return arcs;
    }

    // Used for both the from- and to-version; a null argument throws NullPointerException when
    // getCommitTime is called.
    private void checkVersion(VersionInfo fromVersion) {
        if (fromVersion.getCommitTime() == null) {
            throw new IllegalArgumentException(
                new StringBuffer().append("Version should have a commit time (")
                    .append(fromVersion).append(")").toString());
        }
    }
}
