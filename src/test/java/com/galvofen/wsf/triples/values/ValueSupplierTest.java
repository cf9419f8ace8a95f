/*
 * Writes statements through the store of OjbStoreImplTest and checks the rows behind them with
 * plain SQL on the dataSource bean. The first test writes the same eleven typed values for two
 * subjects and expects each value to have a single row. The second shows that a change refused by
 * its precondition leaves no value behind and does not stop a later change from making the same
 * value.
 */
package com.galvofen.wsf.triples.values;

import static com.galvofen.wsf.triples.store.OjbStoreImplTest.DATA;
import static com.galvofen.wsf.triples.store.OjbStoreImplTest.VOC;
import static com.galvofen.wsf.triples.store.OjbStoreImplTest.arc;
import static com.galvofen.wsf.triples.store.OjbStoreImplTest.changes;
import static com.galvofen.wsf.triples.store.OjbStoreImplTest.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.galvofen.fabric.triples.Arc;
import com.galvofen.fabric.triples.Statement;
import com.galvofen.framework.triples.ApplyChangesFailure;
import com.galvofen.framework.triples.changes.TripleChanges;
import com.galvofen.webapp.RunningProgram;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;
import com.galvofen.wsf.triples.assertions.TripleCondition;

import java.net.URI;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Values of the runtime triple store: each value of each type is stored once, found again by
 * later changes, and read back as written; the cache never hands out a value whose transaction
 * was rolled back.
 */
public class ValueSupplierTest {

    private static final String XSD = "http://www.w3.org/2001/XMLSchema#";

    /**
     * Counts rows for a query with exactly one bind parameter.
     */
    private static int rows(String sql, Object value) {
        final JdbcTemplate jdbc = new JdbcTemplate((DataSource) RunningProgram.bean("dataSource"));
        return jdbc.queryForInt(sql, new Object[] { value });
    }

    /**
     * Reads every statement of DATA + subject, passing -1 as the version, and keeps them as arcs
     * in a set, so the comparison ignores order.
     */
    private static Set arcsOf(String subject) {
        final Set arcs = new HashSet();
        final List statements = store().allStatementsForSubject(-1, URI.create(DATA + subject));
        for (Iterator i = statements.iterator(); i.hasNext();) {
            arcs.add(((Statement) i.next()).asArc());
        }
        return arcs;
    }

    @Test
    public void eachValueIsStoredOnceAndReadBackAsWritten() {
        final StringBuffer longText = new StringBuffer();
        // Ten characters per pass, so the loop stops at exactly 1500 characters, past the 1024 the
        // last assertion matches in litval.
        while (longText.length() < 1500) {
            longText.append("long text ");
        }
        final String[][] values = { { "boolean", "true" }, { "int", "7" }, { "long", "7" }, { "float", "1.5" },
            { "double", "2.5" }, { "string", "plain" }, { "string", longText.toString() },
            { "date", "2006-01-02Z" }, { "dateTime", "2006-01-02T03:04:05Z" }, { "duration", "P1D" },
            { "anyURI", DATA + "target" } };
        final Set written = new HashSet();
        // Subjects v1 and v2 get the same objects under the same predicates p0 to p10, so on the
        // second pass every value already exists.
        for (int s = 1; s <= 2; s++) {
            final Arc[] inserts = new Arc[values.length];
            for (int i = 0; i < values.length; i++) {
                inserts[i] = Arc.create(CUri.create(DATA + "v" + s), CUri.create(VOC + "p" + i),
                        TypedLexicalValue.createTyped(XSD + values[i][0], values[i][1]));
            }
            store().applyChanges(changes(inserts, new Arc[0]));
            // Only v1 is read back; v2 only serves to reuse the values.
            if (s == 1) {
                written.addAll(java.util.Arrays.asList(inserts));
                assertEquals(written, arcsOf("v1"));
            }
        }
        // One row each, although both subjects use the value and the predicate.
        assertEquals(1, rows("select count(*) from w_obj_lit_string where litval = ?", "plain"));
        assertEquals(1, rows("select count(*) from w_lit_int where litval = ?", Integer.valueOf(7)));
        assertEquals(1, rows("select count(*) from w_uri where uri = ?", DATA + "target"));
        assertEquals(1, rows("select count(*) from w_uri where uri = ?", VOC + "p0"));
        // Two statements, one per subject, join a string row with type code 6 whose litval equals
        // the first 1024 characters of the long text.
        assertEquals(2, rows("select count(*) from w_statement s, w_obj_lit_string o where s.obj_id = o.id"
                + " and s.obj_typ_cd = 6 and o.litval = ?", longText.substring(0, 1024)));
    }

    @Test
    public void aValueMadeInARefusedChangeIsMadeAgainLater() {
        final URI fresh = URI.create(DATA + "fresh");
        final TripleChanges refused = changes(new Arc[] { arc("g", "name", "G") }, new Arc[0]);
        // The precondition asks for a statement of fresh that nothing has written, so the change
        // must be refused.
        refused.getPreConditions().add(new TripleCondition("fresh has a name",
                "triple.assertion.subjectPropertyStatementExistsAtWriteVersion",
                new Object[] { fresh, URI.create(VOC + "freshProperty") }));
        try {
            store().applyChanges(refused);
            fail();
        } catch (ApplyChangesFailure expected) {
            // The refused change left no row for the URI it named only in its precondition.
            assertEquals(0, rows("select count(*) from w_uri where uri = ?", DATA + "fresh"));
        }
        // Now fresh is written for real; reading the arc back shows that its URI value was made
        // again and not taken from the refused transaction.
        store().applyChanges(changes(new Arc[] { arc("fresh", "freshProperty", "F") }, new Arc[0]));
        final Set expected = new HashSet();
        expected.add(arc("fresh", "freshProperty", "F"));
        assertEquals(expected, arcsOf("fresh"));
    }
}
