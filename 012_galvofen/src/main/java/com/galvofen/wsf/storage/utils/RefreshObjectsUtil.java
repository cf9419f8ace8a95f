package com.galvofen.wsf.storage.utils;

import com.galvofen.fabric.triples.Arc;
import com.galvofen.fabric.triples.ChangeScriptImpl;
import com.galvofen.fabric.triples.StatementPattern;
import com.galvofen.fabric.triples.TripleAssert;
import com.galvofen.fabric.triples.TripleOp;
import com.galvofen.fabric.triples.TripleRetract;
import com.galvofen.fabric.triples.VersionMismatchException;
import com.galvofen.framework.triples.TripleStore;
import com.galvofen.framework.triples.changes.TripleChanges;
import com.galvofen.framework.triples.changes.TripleHistory;
import com.galvofen.wsf.modelstore.ApplyModelChangesFailure;
import com.galvofen.wsf.modelstore.ModelAccess;
import com.galvofen.wsf.modelstore.changes.ApplyChangesReport;
import com.galvofen.wsf.modelstore.changes.CauseWithContext;
import com.galvofen.wsf.modelstore.impl.ModelAccessImpl;
import com.galvofen.wsf.modelstore.impl.ToTripleChanges;
import com.galvofen.wsf.storage.changes.ObjectChangeScriptImpl;
import com.galvofen.wsf.storage.changes.ObjectChanges;
import com.galvofen.wsf.storage.changes.RemoveObjectOp;
import com.galvofen.wsf.support.uri.CUri;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Supports the use-case of pulling one or more sets of objects into a store, removing the
 * existing objects and writing the incoming objects' property values.
 *
 */
public final class RefreshObjectsUtil {

    /**
     * Integrate a single-version set of triple deltas onto this store, together with the incoming objects,
     * if the store is at the delta's starting version.
     *
     * @param ts       the store
     * @param tHistory the store history to integrate -- it must span exactly one version
     * @return string indicating success or interpretation of versions where you might be missing
     * something
     */
    public static String integrateAndRefresh(TripleStore ts, Set incoming, TripleHistory tHistory) {
        // With no existing objects, nothing is removed and only the incoming values are written.
        return integrateAndRefresh(ts, Collections.EMPTY_SET, incoming, tHistory);
    }

    public static String integrateAndRefresh(TripleStore ts, Set existing, Set incoming, TripleHistory tHistory) {
        TripleChanges tChanges = tHistory.toChanges();
        // A null list counts as empty, so only non-empty condition lists are rejected.
        if (!empty(tChanges.getPreConditions()) || !empty(tChanges.getPostConditions())) {
            String msg = "Can't integrate TripleHistory that has pre- and post- conditions.";
            throw new IllegalArgumentException(msg);
        }
        long fromVersion = tHistory.getFromVersion().getVersionNumber();
        long toVersion = tHistory.getToVersion().getVersionNumber();
        // The history must span exactly one step, for example 7 to 8; 7 to 9 is rejected.
        if (1 != toVersion - fromVersion) {
            String msg = "Store does not yet support multi-version integration";
            throw new UnsupportedOperationException(msg);
        }
        long curVersion = ts.getCurrentVersion();
        // If the store is at 8 and the delta is 7 to 8, the method reports and applies nothing.
        if (toVersion <= curVersion) {
            return "Already integrated up to " + toVersion;
        }
        // If the store is at 6 and the delta is 7 to 8, version 7 is missing and nothing is
        // applied.
        if (fromVersion > curVersion) {
            return "Missing versions between " + curVersion + " and " + fromVersion;
        }
        // Both earlier checks passed and to is from plus one, so the store is exactly at
        // fromVersion.
        assert fromVersion == curVersion : "from/current version matches invariant violated.";
        ObjectChanges objectChanges = makeObjectChanges(existing, incoming);
        TripleChanges tChangesWithScriptOnly = ToTripleChanges.toTripleChanges(objectChanges.getChangeScript());
        // This replaces any script the history carried with the ops for the object removals and
        // writes.
        tChanges.setChangeScript(tChangesWithScriptOnly.getChangeScript());
        // After this call the script runs the delta's inserts, then its deletes, then the object
        // ops, so refreshed values are written after the delta.
        coerceToNewTripleChanges(tChanges);
        long newVersion;
        try {
            // The changes are applied against fromVersion, so a store that moved on since the
            // check raises a mismatch. That mismatch is rethrown unchecked with only its message.
            newVersion = ts.applyChanges(tChanges, fromVersion).getVersionNumber();
        } catch (VersionMismatchException e) {
            throw new IllegalStateException(e.getMessage());
        }
        // One application must advance the store by exactly one version to land on toVersion.
        if (newVersion != toVersion) {
            String msg = "Design invariant violated: " + newVersion + ", " + toVersion;
            throw new IllegalStateException(msg);
        }
        return "Successfully Integrated [" + fromVersion + ", " + toVersion + "].";
    }

    public static long refreshObjects(ModelAccess ma, Set incoming, long atVersion) throws VersionMismatchException {
        return replaceObjects(ma, Collections.EMPTY_SET, incoming, atVersion);
    }


    /**
     * Removes the existing objects and writes the incoming objects' property values, applying the
     * changes at the given store version.
     *
     * @param ma            the model access capable of updating objects
     * @param existing      identifiers of objects to remove
     * @param incoming      incoming objects which define property values of objects
     * @param atVersion     the store version basis the caller used
     * @throws VersionMismatchException if applying the changes failed because of a version mismatch
     */
    public static long replaceObjects(ModelAccess ma, Set existing, Set incoming, long atVersion)
            throws VersionMismatchException {
        ModelAccessImpl maImpl = coerceToImpl(ma);
        ObjectChanges changes = makeObjectChanges(existing, incoming);
        try {
            return maImpl.applyObjectChanges(changes, atVersion);
        } catch (ApplyModelChangesFailure failure) {
            // The helper either returns the mismatch for this line to throw, or throws
            // IllegalStateException itself.
            throw handleReplaceObjectFailure(failure);
        }
    }

    private static VersionMismatchException handleReplaceObjectFailure(ApplyModelChangesFailure failure) {
        ApplyChangesReport report = failure.getFailedToApplyModelChangesReport();
        List causes = report.getFailedAssertionCauses();
        for (Iterator iterator = causes.iterator(); iterator.hasNext();) {
            CauseWithContext cause = (CauseWithContext) iterator.next();
            // The first cause that is a version mismatch wins, and any later causes are ignored.
            if (cause.getCause() instanceof VersionMismatchException) {
                return (VersionMismatchException) cause.getCause();
            }
        }
        String msg = "Failed for reasons other than version mismatch - " + failure;
        throw new IllegalStateException(msg);
    }

    private static ObjectChanges makeObjectChanges(Set existing, Set incoming) {
        ObjectChangeScriptImpl script = ObjectChangeScriptImpl.createEmpty();
        // Removals are queued before writes, so an id in both sets is removed and then rewritten.
        for (Iterator iterator = existing.iterator(); iterator.hasNext();) {
            script.addObjectOp(RemoveObjectOp.forId((CUri) iterator.next()));
        }
        for (Iterator iterator = incoming.iterator(); iterator.hasNext();) {
            IncomingObject obj = (IncomingObject) iterator.next();
            script.addObjectOp(obj.toWriteObjectOp());
        }
        ObjectChanges changes = ObjectChanges.forScript(script);
        return changes;
    }

    private static void coerceToNewTripleChanges(TripleChanges changes) {
        ChangeScriptImpl newScript = new ChangeScriptImpl();
        for (Iterator iterator = changes.getInserts().iterator(); iterator.hasNext();) {
            Arc insert = (Arc) iterator.next();
            newScript.addTripleOp(TripleAssert.create(insert));
        }
        for (Iterator iterator = changes.getDeletes().iterator(); iterator.hasNext();) {
            Arc delete = (Arc) iterator.next();
            newScript.addTripleOp(TripleRetract.create(StatementPattern.forArc(delete)));
        }
        for (Iterator iterator = changes.getChangeScript().getOperations().iterator(); iterator.hasNext();) {
            TripleOp operation = (TripleOp) iterator.next();
            newScript.addTripleOp(operation);
        }
        // The inserts and deletes now live in the script, so they are cleared here to keep them
        // from applying twice.
        changes.setInserts(Collections.EMPTY_LIST);
        changes.setDeletes(Collections.EMPTY_LIST);
        changes.setChangeScript(newScript);
    }

    private static ModelAccessImpl coerceToImpl(ModelAccess ma) {
        // Only ModelAccessImpl offers applyObjectChanges.
        if (!(ma instanceof ModelAccessImpl)) {
            String msg = "Unknown ModelAccess implementation type '" + ma.getClass().getName() + "'";
            throw new IllegalArgumentException(msg);
        }
        return (ModelAccessImpl) ma;
    }

    private static boolean empty(List list) {
        return null == list || list.isEmpty();
    }

    private RefreshObjectsUtil() {
    }

}
