/*
 * Tests the engine's policy manager against a catalog seeded once for the class. The catalog holds
 * users, organizations, an application suite and policies that differ by condition, target, lock,
 * priority, effective date and expiration date. Each test builds a context whose string properties
 * map a dimension type URI to a thing's id, asks the shared manager for the effective policy, and
 * identifies the winning stored assertion by its label. The manager and the THINGS map are static
 * and shared by every test, and catalog() must commit its data before any test runs. One test
 * sends the same request through the policy manager service's XML documents instead.
 */
package com.galvofen.wsf.engine.policy.jess;

import static com.galvofen.wsf.engine.EngineCatalog.ASR;
import static com.galvofen.wsf.engine.EngineCatalog.SUB;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galvofen.wsf.engine.EngineCatalog;
import com.galvofen.wsf.engine.context.ContextPropertyType;
import com.galvofen.wsf.engine.context.ContextTypeExt;
import com.galvofen.wsf.engine.context.InvalidContextException;
import com.galvofen.wsf.engine.context.impl.ContextImpl;
import com.galvofen.wsf.engine.policy.Assertion;
import com.galvofen.wsf.engine.policy.BuildPolicyDocument;
import com.galvofen.wsf.engine.policy.Policy;
import com.galvofen.wsf.engine.policy.PolicyException;
import com.galvofen.wsf.engine.policy.PolicyManager;
import com.galvofen.wsf.engine.policy.impl.AssertionConflictException;
import com.galvofen.wsf.engine.policy.impl.AssertionImpl;
import com.galvofen.wsf.engine.policy.remote.PolicyManagerService;
import com.galvofen.wsf.engine.spring.EngineSubsystem;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.model.assertion.IHoursOfOperationAssertion;
import com.galvofen.wsf.model.policy.IPolicy;
import com.galvofen.wsf.model.time.IInstant;
import com.galvofen.webapp.RunningProgram;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The effective policy of a context, as the engine of the running program ("wsf.engine")
 * computes it: the catalog's policies turned into rules of the rule engine, the rules whose
 * conditions the context's coordinates meet, their assertions merged by dimension and priority.
 */
public class JessPolicyManagerImplTest {

    /**
     * Assertion type URIs under the catalog's assertion namespace. assertionOf finds an assertion
     * in a built policy by comparing its getType with one of these.
     */
    private static final String GRANT = ASR + "ActionGrantAssertion";
    private static final String KEEP_ALIVE = ASR + "ContextKeepAliveAssertion";
    private static final String HOURS = ASR + "HoursOfOperationAssertion";
    /**
     * Milliseconds in one day (24 * 3600 * 1000 = 86,400,000). It moves effective dates,
     * expiration dates and the request instant a day away from now.
     */
    private static final long DAY = 24L * 3600 * 1000;

    /**
     * Taken from the running program's engine bean once, at class load, so every test uses the
     * same manager and the rules it holds.
     */
    private static final PolicyManager MANAGER = ((EngineSubsystem) RunningProgram.bean("wsf.engine")).getPolicyManager();
    /**
     * Maps short test names to the things created in catalog(), so context() can turn a name into
     * the thing's id. Only catalog() fills it.
     */
    private static final Map<String, IThing> THINGS = new HashMap<String, IThing>();

    @BeforeClass
    public static void catalog() {
        // Every thing and policy below is written through this one catalog and committed together
        // at the end of the method.
        EngineCatalog c = new EngineCatalog();
        for (String name : new String[] {"u1", "u2", "u3", "u4", "u5"}) {
            // Users u1 to u5 are the subjects that the conditions of p1, p2, pC1, pC2, pL and pX
            // and the target of pU refer to.
            THINGS.put(name, c.thing(SUB + "User", name));
        }
        THINGS.put("orgA", c.thing(SUB + "Organization", "orgA"));
        THINGS.put("orgB", c.thing(SUB + "Organization", "orgB"));
        // an organization of two child organizations, and a policy on one of its children
        IThing parent = c.thing(SUB + "Organization", "orgP");
        // childOrganization is added twice, so the property has two values, and pP's condition
        // names only the second.
        parent.addProperty(SUB + "childOrganization", THINGS.get("orgA"));
        parent.addProperty(SUB + "childOrganization", THINGS.get("orgB"));
        // Saved after its two properties are added, just as pZ, pL and pX are saved after they are
        // changed below.
        c.save(parent);
        THINGS.put("orgP", parent);
        // The arguments read as name, target (null for none), condition in the 4.0 grammar, and
        // assertion. The assertion takes a type, a label, required and locked. This condition
        // matches an Organization whose childOrganization equals orgB's instance URI.
        c.policy("pP", null, "(subscriber:Organization (= subscriber:childOrganization " + EngineCatalog.INST + "orgB))",
                c.assertion(GRANT, "pP-a", true, false));
        // two policies whose conditions differ
        c.policy("p1", null, userIs("u1"), c.assertion(GRANT, "p1-a", true, false));
        // The user test is wrapped in an and, so the same condition is also read as a conjunction.
        // p2 makes a keep-alive assertion, not a grant.
        c.policy("p2", null, "(and " + userIs("u2") + ")", c.assertion(KEEP_ALIVE, "p2-a", true, false));
        // policies targeted at an organization and at a user: the user is the later dimension
        c.policy("pA", THINGS.get("orgA"), null, c.assertion(KEEP_ALIVE, "pA-a", false, false));
        // Locked, which is the fourth argument, so it holds against pU even though the user is the
        // later dimension.
        c.policy("pB", THINGS.get("orgB"), null, c.assertion(KEEP_ALIVE, "pB-a", false, true));
        // Required and unlocked. theLaterDimensionWinsUnlessTheEarlierIsLocked checks that this
        // required flag reaches the merged assertion.
        c.policy("pU", THINGS.get("u3"), null, c.assertion(KEEP_ALIVE, "pU-a", true, false));
        // two policies of one level and priority making the same assertion
        c.policy("pC1", null, userIs("u4"), c.assertion(GRANT, "pC1-a", true, false));
        // Has the same condition and assertion type as pC1, and neither policy sets a priority, so
        // building u4's policy must throw AssertionConflictException.
        c.policy("pC2", null, userIs("u4"), c.assertion(GRANT, "pC2-a", true, false));
        // a policy of priority 0 targeted at the first dimension
        THINGS.put("suiteZ", c.thing(EngineCatalog.SVC + "ApplicationSuite", "suiteZ"));
        IPolicy first = c.policy("pZ", THINGS.get("suiteZ"), null, c.assertion(GRANT, "pZ-a", true, false));
        // Priority 0 is set after creation and then saved. pZ is the only rule matching suiteZ, so
        // its assertion still comes through.
        first.setPriority(0);
        c.save(first);
        // effective from tomorrow, and expired yesterday
        IPolicy later = c.policy("pL", null, userIs("u5"), c.assertion(GRANT, "pL-a", true, false));
        // Effective 24 hours from now. A request at the current time skips pL, and one at now plus
        // 25 hours applies it.
        later.setEffectiveDate(new Date(System.currentTimeMillis() + DAY));
        c.save(later);
        IPolicy expired = c.policy("pX", null, userIs("u5"), c.assertion(KEEP_ALIVE, "pX-a", true, false));
        // Expired 24 hours ago, so pX matches no request made in these tests.
        expired.setExpirationDate(new Date(System.currentTimeMillis() - DAY));
        c.save(expired);
        // One commit writes everything above before any test method runs.
        c.commit();
    }

    /**
     * Builds a 4.0-grammar condition that matches a subscriber:User whose ID equals the named
     * thing's instance URI.
     */
    private static String userIs(String name) {
        return "(subscriber:User (= ID " + EngineCatalog.INST + name + "))";
    }

    /**
     * Reads its arguments in pairs: a property name (a dimension type URI), then a key into THINGS
     * whose id becomes the string value. An odd count throws ArrayIndexOutOfBoundsException, and
     * an unknown key throws NullPointerException.
     */
    private static ContextImpl context(String... keysAndThings) {
        ContextImpl ctx = new ContextImpl();
        for (int i = 0; i < keysAndThings.length; i += 2) {
            ctx.setStringProperty(keysAndThings[i], THINGS.get(keysAndThings[i + 1]).getId());
        }
        return ctx;
    }

    /** @return the policy's assertion of the type, null if it has none. */
    private static Assertion assertionOf(Policy p, String type) {
        // Linear scan that returns the first assertion of the type, so when a policy holds two of
        // one type only the earlier is seen.
        for (int i = 0; i < p.getAssertionCount(); i++) {
            if (type.equals(p.getAssertionAt(i).getType())) {
                return p.getAssertionAt(i);
            }
        }
        return null;
    }

    private static String sourceOf(Assertion a) {
        // The label of the stored assertion model is the policy name plus -a, as set in catalog(),
        // so it names the policy the merged assertion came from. The cast fails for any Assertion
        // that is not an AssertionImpl.
        return ((AssertionImpl) a).getAssertionModel().getLabel();
    }

    @Test
    public void policiesWhoseConditionsDifferGiveDifferentPolicies() throws Exception {
        ContextImpl ctx = context(SUB + "User", "u1");
        // One hour before now, so this instant differs from the build time, and p1, which has no
        // dates, is effective at it.
        final long moment = System.currentTimeMillis() - 3600000;
        // The instant is given as a Long here, while onlyPoliciesEffectiveAtTheMomentApply gives
        // it as a decimal string, so both forms are exercised.
        ctx.setObjectProperty("http://www.zalrodex.com/policy/instant", new Long(moment));
        // The debug property makes getComputation carry the contributing policy ids checked below.
        ctx.setStringProperty("http://www.zalrodex.com/context/debug", "true");
        Policy p1 = MANAGER.buildPolicy(ctx);
        assertEquals("p1-a", sourceOf(assertionOf(p1, GRANT)));
        assertEquals(null, assertionOf(p1, KEEP_ALIVE));
        // Only p1 contributed: pP, pC1 and the other conditions do not match a u1 context.
        assertEquals(Collections.singleton(EngineCatalog.INST + "p1"), p1.getComputation().getPolicyIds());
        // the request's moment as a required, unpersisted hours-of-operation assertion
        Assertion hours = assertionOf(p1, HOURS);
        assertTrue(hours.isRequired());
        IInstant at = (IInstant) ((IHoursOfOperationAssertion) ((AssertionImpl) hours).getAssertionModel())
                .getAvailableInstant().iterator().next();
        // The instant stored in the assertion equals the moment sent, to the millisecond.
        assertEquals(moment, at.getTimestamp().getTime());

        Policy p2 = MANAGER.buildPolicy(context(SUB + "User", "u2"));
        assertEquals("p2-a", sourceOf(assertionOf(p2, KEEP_ALIVE)));
        assertEquals(null, assertionOf(p2, GRANT));
        // Exactly two assertions: p2's keep-alive assertion and the hours-of-operation assertion
        // added to the built policy.
        assertEquals(2, p2.getAssertionCount());
        // a condition on a property of several values is met by one of them
        assertEquals("pP-a", sourceOf(assertionOf(MANAGER.buildPolicy(context(SUB + "Organization", "orgP")), GRANT)));

        // the same through the policy manager service's documents
        BuildPolicyDocument request = BuildPolicyDocument.Factory.newInstance();
        ContextTypeExt xmlCtx = request.addNewBuildPolicy().addNewContext();
        xmlCtx.addNewContextIdentifier().setStringValue("urn:test:1");
        // An XML context with one User property set to u2's id, the document form of the u2
        // context built directly above.
        ContextPropertyType user = xmlCtx.addNewProperty();
        user.setName(SUB + "User");
        user.setStringValue(THINGS.get("u2").getId());
        String answer = ((PolicyManagerService) RunningProgram.bean("wsf.engine.policyManagerService"))
                .buildPolicy(request).toString();
        // The answer is checked as text: it names the keep-alive type but not the grant type,
        // matching the direct call for u2.
        assertTrue(answer, answer.contains(KEEP_ALIVE));
        assertFalse(answer, answer.contains(GRANT));
    }

    @Test
    public void theLaterDimensionWinsUnlessTheEarlierIsLocked() throws Exception {
        // With u3 and orgA, pU (user) and pA (organization) both assert keep-alive. pA is not
        // locked, so the later, user dimension wins.
        Assertion a = assertionOf(MANAGER.buildPolicy(context(SUB + "User", "u3", SUB + "Organization", "orgA")), KEEP_ALIVE);
        assertEquals("pU-a", sourceOf(a));
        assertTrue(a.isRequired());
        // With orgB instead, pB is locked, so it wins over pU.
        assertEquals("pB-a", sourceOf(assertionOf(
                MANAGER.buildPolicy(context(SUB + "User", "u3", SUB + "Organization", "orgB")), KEEP_ALIVE)));
        // With no user coordinate, only pA matches.
        assertEquals("pA-a", sourceOf(assertionOf(MANAGER.buildPolicy(context(SUB + "Organization", "orgA")), KEEP_ALIVE)));
        // the first rule merged has nothing to conflict with, even at the first level and priority 0
        assertEquals("pZ-a", sourceOf(assertionOf(
                MANAGER.buildPolicy(context(EngineCatalog.SVC + "ApplicationSuite", "suiteZ")), GRANT)));
        // pC1 and pC2 both match u4 at one level and priority, so the merge must throw. A normal
        // return fails the test.
        try {
            MANAGER.buildPolicy(context(SUB + "User", "u4"));
            fail("two rules of one level and priority");
        } catch (AssertionConflictException expected) {
        }
    }

    @Test
    public void onlyPoliciesEffectiveAtTheMomentApply() throws Exception {
        // At the current time pL is not yet effective and pX has expired, so u5 gets neither
        // assertion.
        Policy now = MANAGER.buildPolicy(context(SUB + "User", "u5"));
        assertEquals(null, assertionOf(now, GRANT));
        assertEquals(null, assertionOf(now, KEEP_ALIVE));
        ContextImpl tomorrow = context(SUB + "User", "u5");
        // The instant is one day plus one hour ahead, past the effective date that catalog() gave
        // pL. It is sent as a string of milliseconds.
        tomorrow.setStringProperty("http://www.zalrodex.com/policy/instant",
                String.valueOf(System.currentTimeMillis() + DAY + 3600000));
        assertEquals("pL-a", sourceOf(assertionOf(MANAGER.buildPolicy(tomorrow), GRANT)));

        // a policy written now is seen by the next request
        EngineCatalog c = new EngineCatalog();
        c.policy("pN", null, userIs("u5"), c.assertion(KEEP_ALIVE, "pN-a", true, false));
        // Committed after the class set-up. The next build for u5 returns pN's assertion, so a
        // later commit reaches the manager's rules.
        c.commit();
        assertEquals("pN-a", sourceOf(assertionOf(MANAGER.buildPolicy(context(SUB + "User", "u5")), KEEP_ALIVE)));
    }

    @Test
    public void contextsThatNameNoCoordinateAreRefused() throws Exception {
        // Only the debug property is set and no dimension is named, so the manager refuses the
        // context with InvalidContextException.
        ContextImpl none = new ContextImpl();
        none.setStringProperty("http://www.zalrodex.com/context/debug", "true");
        try {
            MANAGER.buildPolicy(none);
            fail();
        } catch (InvalidContextException expected) {
        }
        ContextImpl unknown = new ContextImpl();
        // A User coordinate whose instance URI names no thing in the catalog. The manager throws a
        // PolicyException that carries a cause.
        unknown.setStringProperty(SUB + "User", EngineCatalog.INST + "nobody");
        try {
            MANAGER.buildPolicy(unknown);
            fail();
        } catch (PolicyException expected) {
            assertNotNull(expected.getCause());
        }
    }
}
