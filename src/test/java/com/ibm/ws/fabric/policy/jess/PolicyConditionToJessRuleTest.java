/*
 * Turns policy condition trees into rule text with two writers: PolicyConditionToJessRule, through
 * the rule helper, and PolicyConditionJessWriter writing into a CListWriter. The rules are loaded
 * with fixed templates into an engine taken from JessStablePortion, facts are asserted and the
 * engine is run. Which rules fired is then read back from the ApplicablePolicy facts they
 * asserted. The first test sets both writers against an or of an and-group; the second builds one
 * rule per comparator and runs them all against one keep-alive fact holding several values.
 */
package com.ibm.ws.fabric.policy.jess;

import static org.junit.Assert.assertEquals;

import com.ibm.websphere.fabric.policy.condition.AndExpression;
import com.ibm.websphere.fabric.policy.condition.AssertionDimensionExpression;
import com.ibm.websphere.fabric.policy.condition.ConceptDimensionExpression;
import com.ibm.websphere.fabric.policy.condition.ModelDimensionExpression;
import com.ibm.websphere.fabric.policy.condition.OrExpression;
import com.ibm.websphere.fabric.policy.condition.PolicyCondition;
import com.ibm.websphere.fabric.policy.condition.ValueComparator;
import com.ibm.ws.fabric.policy.lhs.CListWriter;
import com.ibm.ws.fabric.policy.lhs.NonString;
import com.ibm.ws.fabric.policy.lhs.PolicyConditionJessWriter;

import java.io.StringReader;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import jess.Fact;
import jess.Jesp;
import jess.Rete;

import org.junit.Test;

/**
 * The rule text the two condition writers make of a policy condition, loaded into the rule
 * engine as the composer sets it up (JessStablePortion, with its functions for the comparators)
 * and run on facts such as the composer asserts for a request's coordinates.
 */
public class PolicyConditionToJessRuleTest {

    /**
     * Templates for the facts the rules read and write: the applicable-policy result, a concept
     * usage, a user keyed by ID, and a keep-alive whose three properties are multislots so that
     * one fact can hold several values.
     */
    private static final String TEMPLATES = "(deftemplate wsf:ApplicablePolicy (slot policy) (slot targetType))"
            + "(deftemplate wsf:ConceptUsage (slot wsf:concept) (slot wsf:conceptValue))"
            + "(deftemplate u:User (slot ID))(deftemplate a:KeepAlive (slot ID) (multislot a:d) (multislot a:n) (multislot a:day))";

    /** @return the names of the rules that fire on the facts. */
    private static Set<String> fired(String rules, String... facts) throws Exception {
        // Each call builds a new JessStablePortion to get an engine set up with the comparator
        // functions the rules call.
        final Rete engine = new JessStablePortion().getJessEngine();
        // The templates are parsed ahead of the rules that refer to them.
        new Jesp(new StringReader(TEMPLATES + rules), engine).parse(false);
        // reset runs before the facts are asserted, so it does not clear them.
        engine.reset();
        for (String fact : facts) {
            engine.assertString(fact);
        }
        engine.run();
        final Set<String> names = new TreeSet<String>();
        for (Iterator<?> i = engine.listFacts(); i.hasNext();) {
            final Fact f = (Fact) i.next();
            // Only ApplicablePolicy facts count; their policy slot holds the name of the rule that
            // fired, and the TreeSet sorts these names so the result prints as, for example, [r1,
            // r2].
            if ("wsf:ApplicablePolicy".equals(f.getName())) {
                names.add(f.getSlotValue("policy").stringValue(engine.getGlobalContext()));
            }
        }
        return names;
    }

    private static String rule(String name, PolicyCondition condition) {
        // Only the opening parenthesis and the action are added around get, so get has to supply
        // the rule header and its patterns.
        final PolicyConditionToJessRule lhs = new PolicyConditionToJessRule(name, null);
        condition.visit(lhs);
        return "(" + lhs.get() + " => (assert (wsf:ApplicablePolicy (policy " + name + "))))";
    }

    private static ModelDimensionExpression user(String name) {
        final ModelDimensionExpression m = PolicyCondition.createModelExpression();
        m.setDimensionUri("u:User");
        m.setValue(new NonString(name));
        return m;
    }

    private static AssertionDimensionExpression keepAlive(String property, ValueComparator comparator, Object value) {
        final AssertionDimensionExpression a = PolicyCondition.createAssertionExpression();
        a.setAssertionUri("a:KeepAlive");
        a.setAssertionPropertyUri(property);
        a.setValueComparator(comparator);
        a.setValue(value);
        return a;
    }

    private static PolicyCondition condition(AndExpression and) {
        final PolicyCondition c = new PolicyCondition();
        c.setRootExpression(and);
        return c;
    }

    @Test
    public void bothWritersKeepAnAndGroupWithinAnOr() throws Exception {
        // (u1 and a duration of at least 25) or u3
        final AndExpression and = PolicyCondition.createAnd();
        and.add(user("u1"));
        and.add(keepAlive("a:d", ValueComparator.GREATER_THAN_EQUALS_COMPARATOR, new NonString("25")));
        final OrExpression or = PolicyCondition.createOr();
        or.add(and);
        or.add(user("u3"));
        final PolicyCondition condition = new PolicyCondition();
        condition.setRootExpression(or);
        final CListWriter text = new CListWriter();
        condition.visit(new PolicyConditionJessWriter(text, null));
        // r1 comes from the rule helper and r2 from the generic writer wrapped in a defrule by
        // hand, so each fact set shows both writers' verdicts side by side.
        final String rules = rule("r1", condition) + "(defrule r2 " + text + " => (assert (wsf:ApplicablePolicy (policy r2))))";

        // u1 alone fails the and-group and is not u3, so neither rule fires.
        assertEquals("[]", fired(rules, "(u:User (ID u1))").toString());
        assertEquals("[r1, r2]", fired(rules, "(u:User (ID u1))", "(a:KeepAlive (a:d 30))").toString());
        // u2 with duration 30 meets the keep-alive half but not the user, so the and-group still
        // fails.
        assertEquals("[]", fired(rules, "(u:User (ID u2))", "(a:KeepAlive (a:d 30))").toString());
        assertEquals("[r1, r2]", fired(rules, "(u:User (ID u3))").toString());
        // the program's writer tests each value of a property that holds several
        assertEquals("[r1]", fired(rules, "(u:User (ID u1))", "(a:KeepAlive (a:d 10 30))").toString());
    }

    @Test
    public void eachComparatorIsAFunctionOfTheEngine() throws Exception {
        // Each row holds the comparator name, the keep-alive property, the value, and whether that
        // rule fires against the fact asserted below, where a:d holds bronze and gold and a:n
        // holds 30. For example, 30 < 25 is false and 30 <= 30 is true, and neq fires because
        // bronze differs from gold.
        final Object[][] tests = {
            {"=", "a:d", "gold", true}, {"neq", "a:d", "gold", true},
            {"<", "a:n", new NonString("25"), false}, {"<=", "a:n", new NonString("30"), true},
            {">", "a:n", new NonString("30"), false}, {">=", "a:n", new NonString("25"), true},
            {"exists-in-collection", "a:d", Arrays.asList("gold", "silver"), true},
            {"not-in-collection", "a:d", Arrays.asList("gold", "silver"), false},
            {"on-date", "a:day", new NonString("2026-01-01"), true},
            {"before-date", "a:day", new NonString("2026-01-01"), false},
            {"after-date", "a:day", new NonString("2025-12-31"), true},
            {"on-or-before-date", "a:day", new NonString("2026-01-01"), true},
            {"on-or-after-date", "a:day", new NonString("2026-01-02"), false}};
        final StringBuffer rules = new StringBuffer();
        final Set<String> expected = new TreeSet<String>();
        for (Object[] t : tests) {
            final AndExpression and = PolicyCondition.createAnd();
            and.add(keepAlive((String) t[1], ValueComparator.comparatorFor((String) t[0]), t[2]));
            // Rule names embed the comparator text, for example r>=, so expected ends up holding
            // the names of the rows marked true.
            rules.append(rule("r" + t[0], condition(and)));
            if ((Boolean) t[3]) {
                expected.add("r" + t[0]);
            }
        }
        // An equality concept condition on g:Tier is met by the ConceptUsage fact below whose
        // conceptValue is gold, so rConcept is expected to fire.
        final ConceptDimensionExpression concept = PolicyCondition.createConceptExpression();
        concept.setConceptUri("g:Tier");
        concept.setValueComparator(ValueComparator.EQUALITY_COMPARATOR);
        concept.setValue("gold");
        final AndExpression and = PolicyCondition.createAnd();
        and.add(concept);
        rules.append(rule("rConcept", condition(and)));
        expected.add("rConcept");

        // Every rule is loaded into one engine and run against the same two facts.
        assertEquals(expected, fired(rules.toString(),
                "(a:KeepAlive (a:d \"bronze\" \"gold\") (a:n 30) (a:day 2026-01-01T10:00:00Z))",
                "(wsf:ConceptUsage (wsf:concept g:Tier) (wsf:conceptValue \"gold\"))"));
    }
}
