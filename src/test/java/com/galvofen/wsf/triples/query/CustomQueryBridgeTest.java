/*
 * Runs the same triple queries through two runners and requires the same rows from both: the
 * store's own runner and the CustomToSql compiler behind the bean tyto.queryBridge.
 * storeThreeThings writes three linked things once into the shared store, and every test then
 * depends on the static store and bridge it sets. Each query is either RDQL text with the USING
 * prefixes added, or a parsed TripleQuery with a constraint attached to one node. assertRows runs
 * both runners at one version and compares the rows as sorted sets of strings.
 */
package com.galvofen.wsf.triples.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.galvofen.framework.triples.SubsetSpecification;
import com.galvofen.framework.triples.TripleStore;
import com.galvofen.framework.triples.changes.TripleChanges;
import com.galvofen.wsf.support.spring.dbversion.DatabaseTypeEnum;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.triples.search.NodeConstraint;
import com.galvofen.wsf.triples.search.NotInConstraint;
import com.galvofen.wsf.triples.search.OneOfConstraint;
import com.galvofen.wsf.triples.search.QueryArc;
import com.galvofen.wsf.triples.search.RangeConstraint;
import com.galvofen.wsf.triples.search.RdqlToTripleQuery;
import com.galvofen.wsf.triples.search.SubQueryConstraint;
import com.galvofen.wsf.triples.search.TripleQuery;
import com.galvofen.wsf.triples.store.IOjbQueryBridge;
import com.galvofen.webapp.RunningProgram;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Triple queries compiled to SQL by CustomToSql through the program's bean tyto.queryBridge,
 * over the runtime triple store's tables.
 */
public class CustomQueryBridgeTest {

    /**
     * NS and INST are used only here, so statements written by other tests into the same store
     * never match these queries.
     */
    private static final String NS = "http://query.test.example/q#";
    private static final String INST = "http://query.test.example/inst#";
    private static final String ANY_URI = "http://www.w3.org/2001/XMLSchema#anyURI";
    private static final String INT = "http://www.w3.org/2001/XMLSchema#int";
    /**
     * USING is appended to every query, so the prefixes q and i resolve to NS and INST.
     */
    private static final String USING = " USING q FOR <" + NS + ">, i FOR <" + INST + ">";

    /**
     * The store and bridge are set in storeThreeThings, and every helper reads them, so they are
     * null until that method has run.
     */
    private static TripleStore store;
    private static IOjbQueryBridge bridge;

    @BeforeClass
    public static void storeThreeThings() {
        store = (TripleStore) RunningProgram.bean("wsf.tripleStore");
        bridge = (IOjbQueryBridge) RunningProgram.bean("tyto.queryBridge");
        final List arcs = new ArrayList();
        // Each row holds the short name, name, size, the thing it knows (or null) and the year
        // made. That gives a knows b, c knows a, and b knows nothing.
        final Object[][] things = { { "a", "alpha", 1, "b", 2001 }, { "b", "beta", 5, null, 2010 },
            { "c", "Gamma", 9, "a", 2020 } };
        for (Object[] t : things) {
            arcs.add(store.createArc(thing(t[0]), URI.create(NS + "name"), t[1]));
            arcs.add(store.createArc(thing(t[0]), URI.create(NS + "size"), t[2]));
            arcs.add(store.createArc(thing(t[0]), URI.create(NS + "made"),
                    new GregorianCalendar((Integer) t[4], 5, 1).getTime()));
            if (t[3] != null) {
                arcs.add(store.createArc(thing(t[0]), URI.create(NS + "knows"), thing(t[3])));
            }
        }
        final TripleChanges changes = new TripleChanges();
        changes.setInserts(arcs);
        // All arcs go in one change, so the three things arrive together in a single version.
        store.applyChanges(changes);
    }

    @Test
    public void givesTheRowsOfTheStoresOwnQueryRunner() {
        // exact values (resource and string), like (case-insensitive and not), range
        assertRows(rdql("SELECT ?s, ?n WHERE (?s <q:name> ?n)"), "a alpha", "b beta", "c Gamma");
        assertRows(rdql("SELECT ?s WHERE (?s <q:name> \"beta\")"), "b");
        assertRows(rdql("SELECT ?n WHERE (<i:c> <q:name> ?n)"), "Gamma");
        // All three names end in a or A, and ilike ignores case, so every thing matches; the
        // case-sensitive like "%ta" below matches only beta.
        assertRows(rdql("SELECT ?s WHERE (?s <q:name> ?n), (?n <wsf:ilike> \"%A\")"), "a", "b", "c");
        assertRows(rdql("SELECT ?s WHERE (?s <q:name> ?n), (?n <wsf:like> \"%ta\")"), "b");
        // Sizes are 1, 5 and 9. greaterThan 1 drops a, and lessEqual 9 keeps c, which leaves b 5
        // and c 9.
        assertRows(rdql("SELECT ?s, ?z WHERE (?s <q:size> ?z), (?z <wsf:greaterThan> \"1\"^^<" + INT
                + ">), (?z <wsf:lessEqual> \"9\"^^<" + INT + ">)"), "b 5", "c 9");
        assertRows(rdql("SELECT ?s WHERE (?s <q:made> ?d), (?d <wsf:lessThan> \"2015-01-01T00:00:00\"^^<"
                + "http://www.w3.org/2001/XMLSchema#dateTime>)"), "a", "b");
        // one of several values (an RDQL parameter)
        final SubsetSpecification oneOf = rdql("SELECT ?s, ?o WHERE (?s <q:knows> ?o)");
        // Binds ?o to the list {a, x}. Only c knows a, and no one knows x, so the only row is c a.
        oneOf.multiParam("o", ANY_URI, Arrays.asList(INST + "a", INST + "x"));
        assertRows(oneOf, "c a");

        // not in; a subquery (the things known by another)
        final NotInConstraint notA = new NotInConstraint();
        notA.addValue(ANY_URI, INST + "a");
        // a knows b and c knows a. Excluding a as the object leaves only a.
        assertRows(prebuilt("SELECT ?s WHERE (?s <q:knows> ?o)", "?o", notA), "a");
        final TripleQuery known = parse("SELECT ?y WHERE (?k <q:knows> ?y)");
        // The subquery yields the things someone knows, b (known by a) and a (known by c), so c is
        // left out.
        assertRows(prebuilt("SELECT ?s, ?n WHERE (?s <q:name> ?n)", "?s", new SubQueryConstraint(ANY_URI, known)),
                "a alpha", "b beta");
    }

    /** A range that excludes one value: only this compiler handles it. */
    @Test
    public void excludesTheValueOfANotEqualRange() {
        final RangeConstraint notFive = new RangeConstraint(INT);
        RangeConstraint.NOT_EQUAL.restrict(notFive, Integer.valueOf(5));
        final SubsetSpecification spec = prebuilt("SELECT ?s WHERE (?s <q:size> ?z)", "?z", notFive);
        // Sizes 1, 5 and 9 with 5 excluded leave a and c. The query is checked through the bridge
        // only.
        assertEquals(set("a", "c"), rows(bridge.find(store.getCurrentVersion(), spec)));
    }

    /** An arc left without its object still joins: the names of the things that know someone. */
    @Test
    public void joinsAnArcThatOnlyTheWhereClauseNames() {
        final TripleQuery query = parse("SELECT ?n WHERE (?s <q:knows> ?o), (?s <q:name> ?n)");
        // Discarding ?o leaves the knows arc in the query, so it still limits the names to things
        // that know someone: a and c.
        query.discard(query.node("?o"));
        final SubsetSpecification spec = new SubsetSpecification();
        spec.setTripleQuery(query);
        assertRows(spec, "alpha", "Gamma");
    }

    /** A subclass hook sees the query being translated and whether it is a subquery. */
    @Test
    public void hooksSeeTheQueryAndItsUsage() {
        final TripleQuery query = parse("SELECT ?s WHERE (?s ?p ?o)");
        final List seen = new ArrayList();
        // No database is touched: generateSql only translates. The hook records the query and the
        // subquery flag at the moment it runs.
        final CustomToSql compiler = new CustomToSql(null, DatabaseTypeEnum.DERBY, null) {
            protected void addArcTypeConstraint(QueryArc arc) {
                seen.add(getQuery());
                seen.add(Boolean.valueOf(isSubQueryUsage()));
            }
        };
        compiler.generateSql(query, true);
        // The list holds exactly two entries, so for this one-arc query the hook ran once, and it
        // saw true as passed to generateSql.
        assertEquals(Arrays.asList(query, Boolean.TRUE), seen);
    }

    @Test
    public void findsNothingForAnEmptyChoiceAndRefusesASpecWithoutQuery() {
        // A OneOfConstraint with no values matches nothing, and assertRows with no expected rows
        // requires both runners to return an empty set.
        assertRows(prebuilt("SELECT ?s WHERE (?s <q:name> ?n)", "?s", new OneOfConstraint()));
        try {
            // A spec with neither RDQL nor a TripleQuery is refused with IllegalArgumentException.
            bridge.find(store.getCurrentVersion(), new SubsetSpecification());
            fail("a spec without query");
        } catch (IllegalArgumentException expected) {
            // refused
        }
    }

    /** Both runners give the expected rows (values of a row joined by a space, things by their short names). */
    private static void assertRows(SubsetSpecification spec, String... expected) {
        // The version is taken once, so the bridge answers at the same version the store's runner
        // sees.
        final long version = store.getCurrentVersion();
        final List fromStore = new ArrayList();
        for (Iterator i = store.resultsForQuery(spec).iterator(); i.hasNext();) {
            // The store gives each row as an Object[]; wrapping it as a List lets rows() treat
            // both runners' results alike.
            fromStore.add(Arrays.asList((Object[]) i.next()));
        }
        assertEquals(set(expected), rows(fromStore));
        assertEquals(set(expected), rows(bridge.find(version, spec)));
    }

    private static Set<String> rows(List rows) {
        final Set<String> result = new TreeSet<String>();
        for (Iterator i = rows.iterator(); i.hasNext();) {
            final StringBuilder row = new StringBuilder();
            for (Iterator v = ((List) i.next()).iterator(); v.hasNext();) {
                row.append(row.length() > 0 ? " " : "").append(((TypedLexicalValue) v.next()).getLexicalForm());
            }
            // Each value is read as a TypedLexicalValue and joined by spaces. Removing the INST
            // prefix turns a full thing URI into its short name, and the TreeSet sorts the rows
            // and merges duplicates.
            result.add(row.toString().replace(INST, ""));
        }
        return result;
    }

    private static Set<String> set(String... rows) {
        return new TreeSet<String>(Arrays.asList(rows));
    }

    private static SubsetSpecification rdql(String rdql) {
        final SubsetSpecification spec = new SubsetSpecification();
        spec.setQuery(rdql + USING);
        return spec;
    }

    private static TripleQuery parse(String rdql) {
        // Parses at the current version with an empty parameter map.
        return new RdqlToTripleQuery().parse(store.getCurrentVersion(), rdql + USING, new HashMap());
    }

    /** The spec of a parsed query whose node has the constraint given. */
    private static SubsetSpecification prebuilt(String rdql, String node, NodeConstraint constraint) {
        final TripleQuery query = parse(rdql);
        // The constraint is attached to the parsed node after parsing, so it does not have to be
        // expressible in RDQL.
        query.node(node).setConstraint(constraint);
        final SubsetSpecification spec = new SubsetSpecification();
        spec.setTripleQuery(query);
        return spec;
    }

    private static URI thing(Object name) {
        return URI.create(INST + name);
    }
}
