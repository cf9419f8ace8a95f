/*
 * Statements are appended through the model's appender, read back one at a time by a cursor,
 * written out as OWL and reloaded. For the current statement the cursor reports the subject, the
 * predicate and either a URI reference or a literal. Once iteration ends it reports nulls, and
 * reset starts it again. removeImportedStatements drops statements by subject.
 */
package com.galvofen.support.jena;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galvofen.wsf.support.types.TypedLexicalValue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * Statement access over the model through WrappedModel, StatementAppender and
 * StatementCursor.
 */
public class WrappedModelTest {

    private static final String NS = "http://example.org/inv#";
    private static final String XSD_INT = "http://www.w3.org/2001/XMLSchema#int";

    /** predicate -> uri ref or literal of the statements about the subject */
    private static Map<String, Object> about(WrappedModel model, String subject) {
        // The map is keyed by predicate, so a later statement with the same predicate overwrites
        // the earlier one.
        Map<String, Object> found = new HashMap<String, Object>();
        StatementCursor cursor = model.cursor();
        // moveNext advances before each read, so its first call positions the cursor on the first
        // statement.
        while (cursor.moveNext()) {
            if (subject.equals(cursor.getSubject())) {
                // The URI reference is used when present, otherwise the literal.
                Object value = cursor.getUriRef() != null ? cursor.getUriRef() : cursor.getLiteral();
                found.put(cursor.getPredicate(), value);
            }
        }
        return found;
    }

    @Test
    public void appendedStatementsAreSeenByTheCursorAndSurviveSaveAndLoad() throws Exception {
        WrappedModel model = WrappedModel.createNew(NS);
        assertEquals(NS, model.getDefaultNamespace());

        StatementAppender appender = model.appender();
        appender.appendUriRef(NS + "box1", NS + "holds", NS + "box2");
        // An Integer appended with the int datatype is read back as a typed literal with lexical
        // form "7".
        appender.appendLiteral(NS + "box1", NS + "count", XSD_INT, Integer.valueOf(7));
        // A plain literal with a language tag is compared back by equality with a freshly created
        // one.
        appender.appendLiteral(NS + "box1", NS + "name", TypedLexicalValue.createPlain("Kiste", "de"));

        Map<String, Object> box1 = about(model, NS + "box1");
        assertEquals(NS + "box2", box1.get(NS + "holds"));
        assertEquals(TypedLexicalValue.createTyped(XSD_INT, "7"), box1.get(NS + "count"));
        assertEquals(TypedLexicalValue.createPlain("Kiste", "de"), box1.get(NS + "name"));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The model is written with writeProtegeFriendlyOwl and parsed back with loadFromOwl. Only
        // the reference and the typed literal are checked after the reload, not the tagged name.
        model.writeProtegeFriendlyOwl(out);
        WrappedModel loaded = WrappedModel.loadFromOwl(new ByteArrayInputStream(out.toByteArray()));
        Map<String, Object> reloaded = about(loaded, NS + "box1");
        assertEquals(NS + "box2", reloaded.get(NS + "holds"));
        assertEquals(TypedLexicalValue.createTyped(XSD_INT, "7"), reloaded.get(NS + "count"));
    }

    @Test
    public void cursorResetsAndReportsNothingOutsideAStatement() {
        WrappedModel model = WrappedModel.createNew(NS);
        model.appender().appendUriRef(NS + "a", NS + "p", NS + "b");
        StatementCursor cursor = model.cursor();

        int first = 0;
        while (cursor.moveNext()) {
            first++;
        }
        // After moveNext returns false the cursor is outside any statement, so subject and literal
        // are null.
        assertNull(cursor.getSubject());
        assertNull(cursor.getLiteral());

        // reset rewinds the cursor, so a second pass sees the same number of statements.
        cursor.reset();
        int second = 0;
        while (cursor.moveNext()) {
            second++;
        }
        assertEquals(first, second);
        // first > 0 makes sure the equality is not just two empty passes.
        assertTrue(first > 0);
    }

    @Test
    public void removeImportedStatementsDropsTheStatementsOfTheGivenSubjects() {
        WrappedModel model = WrappedModel.createNew(NS);
        model.appender().appendUriRef(NS + "a", NS + "p", NS + "b");
        model.appender().appendUriRef(NS + "c", NS + "p", NS + "b");
        // A cursor is created before the removal, and its result is not used.
        model.cursor();

        // Only the statements with subject a are removed; c, with the same predicate and object,
        // stays.
        model.removeImportedStatements(java.util.Collections.singleton(NS + "a"));

        assertTrue(about(model, NS + "a").isEmpty());
        assertFalse(about(model, NS + "c").isEmpty());
    }
}
