/*
 * Parses RDQL text with RdqlQuery.parse and checks the resulting query model: the result variable
 * names, the prefix table from USING, and the triple patterns, each compared through its toString.
 * The error tests check that a grammar error surfaces as a RuntimeException carrying the parser's
 * or lexer's exception as its cause, with a [line,column] position.
 */
package com.galvofen.support.rdql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galvofen.support.rdql.sablecc.lexer.LexerException;
import com.galvofen.support.rdql.sablecc.parser.ParserException;

import java.util.Arrays;

import org.junit.Test;

/**
 * Parse an RDQL query into the query model.
 */
public class RdqlQueryTest {

    /**
     * This namespace is bound to the "gov" prefix in the USING clause, so "gov:" names in the
     * patterns expand against it.
     */
    private static final String GOV = "http://www.zalrodex.com/2005/10/catalog/governance#";

    @Test
    public void parsesSelectWherePatternsAndPrefixes() {
        // USING comes after WHERE, yet the patterns' prefixed names are expanded, so prefixes
        // resolve once the whole query is read. "rdf:" is never declared here but still expands to
        // the RDF namespace.
        RdqlQuery query = RdqlQuery.parse(
                "SELECT ?project, ?ns WHERE (?project <gov:ownedNamespace> ?ns), "
                + "(?ns <gov:namespaceType> \"Business\"), "
                + "(?ns <rdf:type> <" + GOV + "Namespace>) "
                + "USING gov FOR <" + GOV + ">");

        assertEquals(Arrays.asList("project", "ns"), query.getResultVars());
        assertEquals(GOV, query.getNamespaceFromAbbreviation("gov"));
        // Each pattern prints as "(s, p, o)". A quoted literal with no datatype prints as lexical
        // form, "^", then xsd:string.
        assertEquals(Arrays.asList(
                "(?project, <" + GOV + "ownedNamespace>, ?ns)",
                "(?ns, <" + GOV + "namespaceType>, Business^http://www.w3.org/2001/XMLSchema#string)",
                "(?ns, <http://www.w3.org/1999/02/22-rdf-syntax-ns#type>, <" + GOV + "Namespace>)"),
                strings(query));
    }

    @Test
    public void keywordsAnyCaseCommasOptionalAndTypedLiterals() {
        // Lowercase keywords are accepted, as are the missing commas between variables and between
        // patterns and the optional commas inside a pattern. "xsd:" resolves without being
        // declared.
        RdqlQuery query = RdqlQuery.parse(
                "select ?a ?b where (?a, <urn:x:p>, ?b) (?b <p:q> \"5\"^^<xsd:int>) "
                + "(?b <p:r> \"1.5\"^^<http://www.w3.org/2001/XMLSchema#double>) using p for <http://p/>");

        assertEquals(Arrays.asList("a", "b"), query.getResultVars());
        assertEquals(Arrays.asList(
                "(?a, <urn:x:p>, ?b)",
                "(?b, <http://p/q>, 5^http://www.w3.org/2001/XMLSchema#int)",
                "(?b, <http://p/r>, 1.5^http://www.w3.org/2001/XMLSchema#double)"),
                strings(query));
    }

    @Test
    public void syntaxErrorIsReportedWithTheParserCause() {
        try {
            // Column 17 is where "?a" stands after WHERE, and there the parser expects "(" to open
            // a pattern.
            RdqlQuery.parse("SELECT ?a WHERE ?a");
            fail();
        } catch (RuntimeException e) {
            // parse wraps the failure with "Could not parse " followed by the query text.
            assertEquals("Could not parse SELECT ?a WHERE ?a", e.getMessage());
            assertTrue(e.getCause() instanceof ParserException);
            assertEquals("[1,17] expecting: '('", e.getCause().getMessage());
        }
    }

    @Test
    public void unknownCharacterIsReportedWithTheLexerCause() {
        try {
            // "%" sits at column 31 and matches no token, so the lexer fails before parsing
            // starts.
            RdqlQuery.parse("SELECT ?a WHERE (?a <p:q> ?b) %");
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof LexerException);
            assertEquals("[1,31] Unknown token: %", e.getCause().getMessage());
        }
    }

    /**
     * The patterns arrive untyped, so their toString values are gathered in order for comparison
     * with the expected list.
     */
    private static java.util.List<String> strings(RdqlQuery query) {
        java.util.List<String> out = new java.util.ArrayList<String>();
        for (Object triple : query.getTriplePatterns()) {
            out.add(triple.toString());
        }
        return out;
    }
}
