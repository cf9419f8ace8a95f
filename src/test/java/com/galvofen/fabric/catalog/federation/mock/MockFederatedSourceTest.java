/*
 * Checks the mock federated source. Once initialized with null settings, it exposes one user type
 * and four user queries, and it answers them from its data file. Queries carry a "?_0" series of
 * one or two values, and the LocalIds they return, each a user type paired with a plain user id,
 * are gathered into sets. The tests also check one user's properties, the empty answers to unknown
 * input, and that use before initialize throws IllegalStateException.
 */
package com.galvofen.fabric.catalog.federation.mock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galvofen.fabric.catalog.federation.Capability;
import com.galvofen.fabric.catalog.federation.FederatedObject;
import com.galvofen.fabric.catalog.federation.FederatedQuery;
import com.galvofen.fabric.catalog.federation.LocalId;
import com.galvofen.fabric.catalog.federation.stock.SimpleSeries;
import com.galvofen.wsf.support.types.TypedLexicalValue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.junit.Test;

public class MockFederatedSourceTest {

    /**
     * Type of every exposed object and of every LocalId built by ids().
     */
    private static final String USER = "http://www.zalrodex.com/2005/10/catalog/subscriber#User";

    @Test
    public void answersUserQueriesFromItsDataFile() {
        MockFederatedSource source = new MockFederatedSource();
        // Null settings are accepted; the data file is read without any configuration.
        source.initialize(null);
        assertEquals(Arrays.asList(new String[] {USER}), source.getAllExposedTypes());
        // Compared as lists, so the order of the query names is part of what is checked.
        assertEquals(Arrays.asList(new String[] {"core.all.forType", "core.user.byUserId",
                "core.user.byEmail", "core.user.byLastName"}), source.getAllSupportedQueryNames());

        assertEquals(ids("jsmith mjones pjohnson"), perform(source, "core.all.forType", USER));
        assertEquals(ids("mjones"), perform(source, "core.user.byUserId", "mjones"));
        // The trailing "%" marks a prefix match on the email address.
        assertEquals(ids("pjohnson"), perform(source, "core.user.byEmail", "Peter.J%"));
        // A two-value series asks for any of its values, and the hits for "smith" and "JOHN" are
        // united into one set.
        assertEquals(ids("jsmith pjohnson"), perform(source, "core.user.byLastName", "smith", "JOHN"));

        FederatedObject mjones = source.lookup(new LocalId(USER, "mjones"));
        // mjones is expected to have exactly these four properties, with no others.
        assertEquals(new HashSet(Arrays.asList(new String[] {
            "http://www.zalrodex.com/2005/10/catalog/subscriber#userId",
            "http://www.w3.org/2000/01/rdf-schema#label",
            "http://www.zalrodex.com/2005/10/catalog/subscriber#lastName",
            "http://www.zalrodex.com/2005/10/catalog/subscriber#emailAddress"})), mjones.getPropertyNames());
        // TypedLexicalValue equality decides contains, so a new value with the same text matches.
        assertTrue(mjones.getValues("http://www.w3.org/2000/01/rdf-schema#label")
                .contains(TypedLexicalValue.forString("Mary Jones")));
    }

    @Test
    public void unknownQueriesValuesAndUsersFindNothing() {
        MockFederatedSource source = new MockFederatedSource();
        source.initialize(null);
        assertTrue(perform(source, "core.all.forType", "urn:other#Type").isEmpty());
        assertTrue(perform(source, "core.user.byUserId", "nobody").isEmpty());
        assertSame(Capability.NEVER, source.canPerform(new FederatedQuery("nosuch")));
        assertTrue(perform(source, "nosuch", "x").isEmpty());
        // A query with no "?_0" parameter yields an empty result instead of failing.
        assertTrue(collect(source.perform(new FederatedQuery("core.user.byUserId")).iterator()).isEmpty());
        // An unknown id gives null rather than an empty object.
        assertNull(source.lookup(new LocalId(USER, "nobody")));
    }

    @Test
    public void mustBeInitializedBeforeUse() {
        try {
            // Any call before initialize throws; this one is reached first.
            new MockFederatedSource().getAllSupportedQueryNames();
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    private static Set perform(MockFederatedSource source, String query, String value) {
        return perform(source, query, value, null);
    }

    /**
     * Builds a series of one value, or of two when other is non-null, and passes it as "?_0".
     */
    private static Set perform(MockFederatedSource source, String query, String value, String other) {
        SimpleSeries values = new SimpleSeries();
        values.addValue(TypedLexicalValue.forString(value));
        if (other != null) {
            values.addValue(TypedLexicalValue.forString(other));
        }
        FederatedQuery q = new FederatedQuery(query);
        q.setParameter("?_0", values);
        return collect(source.perform(q).iterator());
    }

    private static Set collect(Iterator i) {
        Set found = new HashSet();
        while (i.hasNext()) {
            found.add(i.next());
        }
        return found;
    }

    /**
     * Maps space-separated user ids to LocalIds of USER; the plain id is the local part.
     */
    private static Set ids(String uids) {
        Set ids = new HashSet();
        String[] split = uids.split(" ");
        for (int i = 0; i < split.length; i++) {
            ids.add(new LocalId(USER, split[i]));
        }
        return ids;
    }
}
