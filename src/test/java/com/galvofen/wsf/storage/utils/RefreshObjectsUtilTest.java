/*
 * Exercises RefreshObjectsUtil and object change scripts against the running program's model and
 * triple stores. The first test refreshes a user from a plain map of property values, replaces it,
 * shows that a stale version is refused, and then applies a script holding a mutate and a remove.
 * The second test feeds master histories into the triple store together with refreshed objects and
 * checks the message returned in each case. Every write carries the version its caller last saw,
 * and a stale one fails with VersionMismatchException.
 */
package com.galvofen.wsf.storage.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.galvofen.fabric.triples.Arc;
import com.galvofen.fabric.triples.VersionMismatchException;
import com.galvofen.framework.support.trackingmap.MultiValueMap;
import com.galvofen.framework.triples.TripleStore;
import com.galvofen.framework.triples.changes.SimpleVersionInfo;
import com.galvofen.framework.triples.changes.TripleChanges;
import com.galvofen.framework.triples.changes.TripleHistory;
import com.galvofen.webapp.RunningProgram;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.modelstore.impl.ModelAccessImpl;
import com.galvofen.wsf.storage.changes.MutateObjectOp;
import com.galvofen.wsf.storage.changes.ObjectChangeScriptImpl;
import com.galvofen.wsf.storage.changes.ObjectChanges;
import com.galvofen.wsf.storage.changes.RemoveObjectOp;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;

import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

/**
 * Objects refreshed from outside data and object change scripts, on the running program's model
 * store (wsf.documentAccess) and triple store (wsf.tripleStore).
 */
public class RefreshObjectsUtilTest {

    /**
     * Namespace of the people the tests create: ann, bob, carol and the never-created gone.
     */
    private static final String NS = "http://test.galvofen.com/2007/people#";
    private static final URI TYPE = URI.create("http://www.w3.org/1999/02/22-rdf-syntax-ns#type");
    private static final URI LABEL = URI.create("http://www.w3.org/2000/01/rdf-schema#label");
    private static final URI USER = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#User");
    private static final URI USER_ID = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#userId");

    /**
     * The model view of the document-access bean. It is shared by both tests, so the second test
     * reads the triple store's changes through it.
     */
    private final ModelAccessImpl model =
            (ModelAccessImpl) ((DocumentAccess) RunningProgram.bean("wsf.documentAccess")).asModelAccess();

    @Test
    public void refreshesAndReplacesObjectsAndAppliesObjectChangeScripts() throws Exception {
        final URI ann = URI.create(NS + "ann");
        // Maps each property URI to its value. A List gives several values, as LABEL does here
        // with two, and any other object gives one value.
        final Map values = new HashMap();
        values.put(TYPE, USER);
        values.put(USER_ID, "ann");
        values.put(LABEL, Arrays.asList(new Object[] {"Ann", "A."}));
        // Refreshes ann against the current version. The returned number must be the model's new
        // current version.
        final long refreshed = RefreshObjectsUtil.refreshObjects(model, set(IncomingObjectFactory.forMap(ann, values)),
                model.getCurrentVersion());
        assertEquals(refreshed, model.getCurrentVersion());
        // Compared as sets, since only the two labels are asserted and not their order.
        assertEquals(new HashSet(Arrays.asList(new Object[] {"Ann", "A."})),
                new HashSet(model.getAllProperties(-1L, ann).getAll(LABEL)));

        // a replaced object keeps only its incoming values
        values.remove(USER_ID);
        // Replaces the two-label list with a single label, and USER_ID was removed above.
        values.put(LABEL, "Ann B");
        // Takes the ids to replace as CUri values, the incoming objects and the version from the
        // refresh.
        RefreshObjectsUtil.replaceObjects(model, set(CUri.create(ann.toString())),
                set(IncomingObjectFactory.forMap(ann, values)), refreshed);
        MultiValueMap properties = model.getAllProperties(-1L, ann);
        assertEquals("Ann B", properties.get(LABEL));
        assertFalse(properties.containsKey(USER_ID));

        // The replace made a newer version, so refreshed is now stale, and refreshing with it must
        // throw.
        try {
            RefreshObjectsUtil.refreshObjects(model, set(IncomingObjectFactory.forMap(ann, values)), refreshed);
            fail();
        } catch (VersionMismatchException expected) {
        }

        // a script overwrites one property, appends to another and removes a second object
        final MutateObjectOp mutate = MutateObjectOp.forId(CUri.create(ann.toString()));
        mutate.setOverwriteValue(CUri.create(LABEL.toString()), TypedLexicalValue.forString("Ann C"));
        mutate.getAppendValues().getValues(CUri.create(USER_ID.toString())).add(TypedLexicalValue.forString("annc"));
        final ObjectChangeScriptImpl script = ObjectChangeScriptImpl.createEmpty();
        script.addObjectOp(mutate);
        // Removes an object that was never created, and the script still has to apply.
        script.addObjectOp(RemoveObjectOp.forId(CUri.create(NS + "gone")));
        model.applyObjectChanges(ObjectChanges.forScript(script), model.getCurrentVersion());
        properties = model.getAllProperties(-1L, ann);
        assertEquals("Ann C", properties.get(LABEL));
        assertEquals("annc", properties.get(USER_ID));
        // TYPE is not touched by the script and keeps the value from the refresh.
        assertEquals(USER, properties.get(TYPE));
    }

    @Test
    public void integratesTheNextVersionOfAMasterWithRefreshedObjects() {
        // The same store the model reads, as the Carol check below shows.
        final TripleStore store = (TripleStore) RunningProgram.bean("wsf.tripleStore");
        final long current = store.getCurrentVersion();
        final Map values = new HashMap();
        values.put(TYPE, USER);
        final Set incoming = set(IncomingObjectFactory.forMap(URI.create(NS + "bob"), values));

        // One step from the current version to the next, carrying Carol's label.
        final TripleHistory next = history(current, current + 1);
        // The success message names the integrated range. Afterwards both the master's insert and
        // the refreshed bob are visible.
        assertEquals("Successfully Integrated [" + current + ", " + (current + 1) + "].",
                RefreshObjectsUtil.integrateAndRefresh(store, incoming, next));
        assertEquals("Carol", model.getAllProperties(-1L, URI.create(NS + "carol")).get(LABEL));
        assertEquals(USER, model.getAllProperties(-1L, URI.create(NS + "bob")).get(TYPE));

        // A second pass with the same history is reported, not applied again.
        assertEquals("Already integrated up to " + (current + 1),
                RefreshObjectsUtil.integrateAndRefresh(store, incoming, next));
        // Starting at current+3 leaves current+2 unaccounted for, and the message names the gap
        // between the integrated version and the history's start.
        assertEquals("Missing versions between " + (current + 1) + " and " + (current + 3),
                RefreshObjectsUtil.integrateAndRefresh(store, incoming, history(current + 3, current + 4)));
        try {
            // A history spanning two versions is refused with UnsupportedOperationException
            // instead of a message.
            RefreshObjectsUtil.integrateAndRefresh(store, incoming, history(current + 1, current + 3));
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    /** The master's change of one version: the label of Carol. */
    private static TripleHistory history(long from, long to) {
        // Both ends need a number and a commit time. The changes are tagged with the end version,
        // and the range comes from the caller so the same insert can be offered at any range.
        final SimpleVersionInfo fromVersion = new SimpleVersionInfo();
        fromVersion.setVersionNumber(from);
        fromVersion.setCommitTime(new java.util.Date());
        final SimpleVersionInfo toVersion = new SimpleVersionInfo();
        toVersion.setVersionNumber(to);
        toVersion.setCommitTime(new java.util.Date());
        final TripleChanges changes = new TripleChanges(toVersion);
        changes.setInserts(Collections.singletonList(Arc.create(CUri.create(NS + "carol"),
                CUri.create(LABEL.toString()), TypedLexicalValue.forString("Carol"))));
        // An empty delete list, so the history holds just the one insert.
        changes.setDeletes(Collections.EMPTY_LIST);
        final TripleHistory history = new TripleHistory();
        history.setFromVersion(fromVersion);
        history.setToVersion(toVersion);
        history.copyChanges(changes);
        return history;
    }

    /**
     * Wraps one element in a one-element set for the set-taking calls.
     */
    private static Set set(Object element) {
        return Collections.singleton(element);
    }
}
