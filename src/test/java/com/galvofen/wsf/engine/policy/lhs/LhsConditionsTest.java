/*
 * Tests how policy conditions are handled. They are parsed from the stored 4.0 grammar into
 * LhsCondition trees and formatted back unchanged. unabbreviate expands the subscriber: prefix in
 * place, conditions are written as rule-engine patterns, and toCanonical reduces them to a
 * canonical form. Only the 4.0 grammar can be parsed; the rule-engine grammar is only written.
 */
package com.galvofen.wsf.engine.policy.lhs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Collections;

import org.junit.Test;

/**
 * The condition language of policies (the 4.0 grammar that policy conditions are stored in)
 * read, written back, and written as the rule engine's patterns, as the policy rules use it.
 */
public class LhsConditionsTest {

    private static final String G = LhsConditions.WSF_40_GRAMMAR;
    /**
     * The namespace that unabbreviate puts in place of the subscriber: prefix. The inst: prefix is
     * left as written.
     */
    private static final String SUB = "http://www.zalrodex.com/2005/10/catalog/subscriber#";

    @Test
    public void conditionsReadAndWrittenBack() throws Exception {
        String text = "(and (subscriber:User (= ID inst:joe)) (not (subscriber:Organization"
                + " (= subscriber:city \"A \\\"b\\\"\") (< subscriber:size 5))))";
        // The text holds escaped quotes inside a string literal, and they must survive the round
        // trip unchanged.
        LhsCondition c = LhsConditions.parseFirst(G, text);
        assertEquals(text, LhsConditions.format(G, c));
        // Changes c in place, so both formats after this call show the expanded namespace.
        c.unabbreviate();
        assertEquals("(and (" + SUB + "User (= ID inst:joe)) (not (" + SUB + "Organization (= " + SUB
                + "city \"A \\\"b\\\"\") (< " + SUB + "size 5))))", LhsConditions.format(G, c));
        // In the rule-engine grammar an equality becomes a plain slot value, while any other
        // comparison binds a numbered variable with a predicate constraint. For example, (< size
        // 5) becomes size ?var1&:(< ?var1 5).
        assertEquals("(and (" + SUB + "User (ID inst:joe)) (not (" + SUB + "Organization (" + SUB
                + "city \"A \\\"b\\\"\") (" + SUB + "size ?var1&:(< ?var1 5)))))",
                LhsConditions.format(LhsConditions.JESS_GRAMMAR, c));
    }

    @Test
    public void multislotTestsMatchAnyElement() throws Exception {
        CListWriter w = new CListWriter();
        // A test on a slot named here is wrapped in $? ... $? so it matches any element; other
        // slots keep the plain form. Variable numbers run on across one writer, giving var1 and
        // then var2.
        w.setMultislots(Collections.singleton("roles"));
        LhsConditions.parseFirst(G, "(or (u (= roles admin) (neq name \"x\")) (u (> roles 2)))").writeTo(w);
        assertEquals("(or (u (roles $? admin $?) (name ?var1&:(neq ?var1 \"x\"))) (u (roles $? ?var2&:(> ?var2 2) $?)))",
                w.toString());
    }

    @Test
    public void canonicalFormJoinsAndsAndCancelsDoubleNegation() throws Exception {
        // A nested and flattens into one and, and not(not x) reduces to x.
        assertEquals("(and (a (= b c)) (d (< e 5)))",
                LhsConditions.toCanonical(LhsConditions.parseFirst(G, "(and (and (a (= b c))) (not (not (d (< e 5)))))"))
                        .toString());
        // A single pattern is wrapped in an and, and its prefix is expanded.
        assertEquals("(and (" + SUB + "User (= ID x)))",
                LhsConditions.toCanonical(LhsConditions.parseFirst(G, "(subscriber:User (= ID x))")).toString());
    }

    @Test
    public void malformedConditionsAndOtherGrammarsAreRefused() throws Exception {
        // An empty string, a bare atom and a comparison with one operand each throw
        // MalformedExpression.
        for (String bad : new String[] {"", "a", "(a (= b))"}) {
            try {
                LhsConditions.parseFirst(G, bad);
                fail(bad);
            } catch (MalformedExpression expected) {
            }
        }
        try {
            LhsConditions.parseFirst(LhsConditions.JESS_GRAMMAR, "(a (= b c))");
            fail("only the 4.0 grammar is read");
        } catch (UnsupportedOperationException expected) {
        }
    }
}
