/*
 * Drives SemQLParser over in-memory text and checks the document model it returns: aliases,
 * definitions with parameters, a composed-of expression tree and typed blocks. Inputs with a
 * syntax or lexical error must raise SemParseException with an underlying cause, and for one input
 * the message is checked for its token and position.
 */
package com.galvofen.fabric.semql.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galvofen.fabric.semql.SemBlock;
import com.galvofen.fabric.semql.SemDefinition;
import com.galvofen.fabric.semql.SemDocument;
import com.galvofen.fabric.semql.SemExpression;
import com.galvofen.fabric.semql.SemParseException;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.List;

import org.junit.Test;

public class SemQLParserTest {

    private static SemDocument parse(String text) throws Exception {
        return SemQLParser.parse(new BufferedReader(new StringReader(text)));
    }

    @Test
    public void parsesAliasesDefinitionsCompositionsAndBlocks() throws Exception {
        // The doc comments ahead of the definitions must be skipped; query other.none has no
        // parameters, no composition and no blocks.
        SemDocument doc = parse("/** people */\n"
                + "use sub for \"http://example.com/sub#\"\n"
                + "use core for \"http://example.com/core#\"\n"
                + "/**\n * Finds users.\n **/\n/** Second comment. */\n"
                + "query user.find(?a, ?b)\n"
                + "    composed of f.x(?a, g(?b, h()), ?a)\n"
                + "    in rdql is { SELECT ?x WHERE (?x <sub:id> ?a) }\n"
                + "    in text is {any (text), here}\n"
                + "query other.none()\n");
        assertEquals(2, doc.getAliases().size());
        assertEquals("sub --> \"http://example.com/sub#\"", doc.getAliases().get(0).toString());
        List definitions = doc.getDefinitions();
        assertEquals(2, definitions.size());

        SemDefinition find = (SemDefinition) definitions.get(0);
        assertEquals("user.find", find.getName());
        assertEquals("[?a, ?b]", find.getParameters().toString());
        assertTrue(find.isComposite());
        SemExpression call = find.getExpression();
        assertEquals("f.x", call.getLabel());
        assertFalse(call.isTerminal());
        // In toString, terminal variables print as themselves and calls print as their label
        // followed by the list of their children, so h() appears as h([]).
        assertEquals("[?a, g([?b, h([])]), ?a]", call.getChildren().toString());
        SemExpression nested = (SemExpression) call.getChildren().get(1);
        assertEquals("g", nested.getLabel());
        // The variable ?b inside g is a leaf of the tree.
        assertTrue(((SemExpression) nested.getChildren().get(0)).isTerminal());
        SemBlock rdql = (SemBlock) find.getBlocks().get(0);
        assertEquals("rdql", rdql.getTypeName());
        // Block content is the raw text between the braces, with the leading and trailing spaces
        // kept.
        assertEquals(" SELECT ?x WHERE (?x <sub:id> ?a) ", rdql.getContent());
        // Parentheses and commas inside a block are not parsed; they stay in the content as
        // written.
        assertEquals("any (text), here", ((SemBlock) find.getBlocks().get(1)).getContent());

        SemDefinition none = (SemDefinition) definitions.get(1);
        assertTrue(none.getParameters().isEmpty());
        assertFalse(none.isComposite());
        assertTrue(none.getBlocks().isEmpty());

        // Whitespace-only input gives a document with no definitions rather than an error.
        assertTrue(parse("  \n").getDefinitions().isEmpty());
    }

    @Test
    public void reportsSyntaxAndLexicalErrors() throws Exception {
        String[] bad = {
            "query q(?a ?b)",                 // missing comma
            "use x for \"ns\" query q(?a) $", // unknown character
            "query q(?a) in rdql is {",       // block not closed
            "query q(?a) use x for \"ns\"",   // alias after a definition
        };
        for (int i = 0; i < bad.length; i++) {
            try {
                parse(bad[i]);
                fail(bad[i]);
            } catch (SemParseException expected) {
                // A non-null cause shows that each error was wrapped from the failure underneath.
                assertTrue(expected.getCause() != null);
            }
        }
        try {
            parse("query q(?a ?b)");
        } catch (SemParseException expected) {
            assertEquals("Found ?b at [1,12, details = [1,12] expecting: ')'", expected.getMessage());
        }
    }
}
