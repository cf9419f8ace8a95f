/*
 * Scores candidate policies against ideal ones through the program's matcher bean. Catalog
 * assertions cover the default case, where a candidate of the same type meets an ideal assertion.
 * Vocabulary constraint assertions that name ConceptComparator cover value comparisons such as >=
 * and SUBSET_OF. The expected numbers show 1.0 for a full match, -1.0 when a required assertion is
 * unmet, and values in between for partial matches.
 */
package com.ibm.ws.fabric.policy.match;

import static com.galvofen.wsf.engine.EngineCatalog.ASR;
import static org.junit.Assert.assertEquals;

import com.galvofen.wsf.engine.EngineCatalog;
import com.galvofen.wsf.model.core.CoreOntology;
import com.galvofen.webapp.RunningProgram;
import com.ibm.websphere.fabric.policy.PolicyMatcher;
import com.ibm.websphere.fabric.types.PolicyAssertion;
import com.ibm.websphere.fabric.types.PropertyMap;
import com.ibm.websphere.fabric.types.TypedValue;
import com.ibm.ws.fabric.model.policy.PolicyOntology;
import com.ibm.ws.fabric.policy.impl.CompositePolicyImpl;
import com.ibm.ws.fabric.policy.impl.PolicyAssertionImpl;

import org.junit.Test;

/**
 * The program's matcher ("fabric.policy.matcher") scores a candidate policy against an
 * ideal one, with the comparator that each ideal assertion's type names (by default: same type).
 */
public class PolicyMatcherImplTest {

    private static final PolicyMatcher MATCHER = (PolicyMatcher) RunningProgram.bean("fabric.policy.matcher");

    static CompositePolicyImpl policy(PolicyAssertion... assertions) {
        final CompositePolicyImpl p = new CompositePolicyImpl();
        for (PolicyAssertion a : assertions) {
            p.addAssertion(a);
        }
        return p;
    }

    /** @return a new catalog assertion of the type, as the composer and the assembler read it. */
    static PolicyAssertion stored(EngineCatalog catalog, String type, boolean required) {
        // The nanoTime suffix gives each catalog assertion its own id, so two assertions of one
        // type stay distinct things; the last flag is false in every call here.
        return PolicyAssertionImpl.fromCatalog(catalog.assertion(ASR + type, type + System.nanoTime(), required, false),
                new PropertyMap());
    }

    /** @return a vocabulary assertion about a tier: a constraint when a comparator is named. */
    static PolicyAssertion tier(boolean required, String comparator, TypedValue... values) {
        // Each tier assertion names ConceptComparator in its type annotations and the glossary
        // tier as its constrained concept; the values are added as repeated inline values.
        final PolicyAssertionImpl a = new PolicyAssertionImpl();
        a.setTypeUri(PolicyOntology.Classes.VOCABULARY_CONSTRAINT_ASSERTION_URI.toString());
        a.setRequired(required);
        a.getTypeAnnotations().addOneValue(CoreOntology.Annotations.ASSERTION_COMPARATOR_CURI.toString(),
                TypedValue.createStringTyped("ConceptComparator"));
        final PropertyMap p = a.getInstanceProperties();
        p.addOneValue(PolicyOntology.Properties.VOCABULARY_CONSTRAINT_CONCEPT_URI.toString(),
                TypedValue.createUriTyped("urn:glossary#Tier"));
        // The candidates are built with null, so only an ideal names the operator, such as >= or
        // SUBSET_OF.
        if (comparator != null) {
            p.addOneValue(PolicyOntology.Properties.VOCABULARY_CONSTRAINT_COMPARATOR_URI.toString(),
                    TypedValue.createStringTyped(comparator));
        }
        for (TypedValue v : values) {
            p.addOneValue(PolicyOntology.Properties.ASSERTION_INLINE_VALUE_URI.toString(), v);
        }
        return a;
    }

    static double score(CompositePolicyImpl ideal, CompositePolicyImpl candidate) {
        // Every call here passes null as the third argument.
        return MATCHER.scoreConformity(ideal, candidate, null).asDouble();
    }

    @Test
    public void aRequiredAssertionWithoutCandidateIsUnacceptable() {
        final EngineCatalog c = new EngineCatalog();
        final CompositePolicyImpl ideal = policy(stored(c, "ContextKeepAliveAssertion", true),
                stored(c, "HoursOfOperationAssertion", false));
        final PolicyAssertion keepAlive = stored(c, "ContextKeepAliveAssertion", false);
        final PolicyAssertion hours = stored(c, "HoursOfOperationAssertion", false);
        // Both ideal assertions find a candidate of the same type, which scores 1.0.
        assertEquals(1.0, score(ideal, policy(hours, keepAlive)), 0);
        // The required keep-alive is met but the optional hours assertion is missing, which scores
        // 0.5.
        assertEquals(0.5, score(ideal, policy(keepAlive)), 0);
        // An unmet required assertion makes the whole candidate unacceptable, -1.0, even though
        // the hours assertion matches.
        assertEquals(-1.0, score(ideal, policy(hours)), 0);
        // An empty ideal asks for nothing, so any candidate scores 1.0.
        assertEquals(1.0, score(policy(), policy(hours)), 0);
    }

    @Test
    public void aConceptConstraintComparesTheCandidatesValues() {
        final CompositePolicyImpl atLeast30 = policy(tier(false, ">=", TypedValue.createIntTyped("30")));
        assertEquals(1.0, score(atLeast30, policy(tier(false, null, TypedValue.createIntTyped("40")))), 0);
        // 40 meets >= 30 in full; 20 falls short and scores 0.6666 rather than 0.
        assertEquals(0.6666, score(atLeast30, policy(tier(false, null, TypedValue.createIntTyped("20")))), 0);
        // The same shortfall against a required constraint scores -1.0 instead of a partial score.
        assertEquals(-1.0, score(policy(tier(true, ">=", TypedValue.createIntTyped("30"))),
                policy(tier(false, null, TypedValue.createIntTyped("20")))), 0);
        final CompositePolicyImpl goldOrSilver = policy(tier(false, "SUBSET_OF", TypedValue.createStringTyped("gold"),
                TypedValue.createStringTyped("silver")));
        assertEquals(1.0, score(goldOrSilver, policy(tier(false, null, TypedValue.createStringTyped("gold")))), 0);
        // gold is among the ideal's gold and silver and scores 1.0; bronze is not and scores 0.0
        // rather than -1.0, because the constraint is optional.
        assertEquals(0.0, score(goldOrSilver, policy(tier(false, null, TypedValue.createStringTyped("bronze")))), 0);
        // a capability ideal asks for nothing; an unknown comparator is met by no candidate
        assertEquals(1.0, score(policy(tier(false, null)), policy(tier(false, null, TypedValue.createIntTyped("1")))), 0);
        assertEquals(0.0, score(policy(tier(false, "~", TypedValue.createIntTyped("1"))),
                policy(tier(false, null, TypedValue.createIntTyped("1")))), 0);
    }
}
