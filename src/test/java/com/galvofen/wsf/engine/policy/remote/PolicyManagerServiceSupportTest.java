/*
 * Sends BuildPolicy and CustomizePolicy documents to the service bean and reads each answer back
 * into Policy objects with an anonymous PolicyManagerServiceSupport, the receiving side. Every
 * context and rule here uses the System organization as its coordinate or target. The helpers
 * build the XML requests, and find fails the test when an assertion type is missing. The
 * round-trip test writes a read policy to a document again, reads it, and checks that reading and
 * writing are stable.
 */
package com.galvofen.wsf.engine.policy.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.galvofen.webapp.RunningProgram;
import com.galvofen.wsf.engine.context.ContextPropertyType;
import com.galvofen.wsf.engine.context.ContextTypeExt;
import com.galvofen.wsf.engine.policy.Assertion;
import com.galvofen.wsf.engine.policy.AssertionType;
import com.galvofen.wsf.engine.policy.BuildPolicyDocument;
import com.galvofen.wsf.engine.policy.CustomizePolicyDocument;
import com.galvofen.wsf.engine.policy.Policy;
import com.galvofen.wsf.engine.policy.PolicyConditionType;
import com.galvofen.wsf.engine.policy.PolicyDocument;
import com.galvofen.wsf.engine.policy.PolicyListDocument;
import com.galvofen.wsf.engine.policy.PolicyRuleType;
import com.galvofen.wsf.engine.policy.PolicyType;

/**
 * The engine's policy manager service (bean wsf.engine.policyManagerService, a
 * PolicyManagerServiceSupport) answering BuildPolicy and CustomizePolicy, its answers read by a
 * remote party with the support's own mapping (RemoteContext, RemoteAssertion) and written again.
 */
public class PolicyManagerServiceSupportTest {

    private static final String ASSERTION = "http://www.zalrodex.com/2005/10/catalog/assertion#";
    private static final String KEEP_ALIVE = ASSERTION + "ContextKeepAliveAssertion";
    private static final String ORGANIZATION = "http://www.zalrodex.com/2005/10/catalog/subscriber#Organization";
    /**
     * Instance URI of the System organization. It is both the context coordinate and the target of
     * customized rules.
     */
    private static final String SYSTEM = "http://www.zalrodex.com/2005/10/catalog/subscriber-inst#System";

    /**
     * Looked up per test instance, because JUnit 4 creates a new instance for each test method.
     */
    private final PolicyManagerService _service = (PolicyManagerService) RunningProgram.bean("wsf.engine.policyManagerService");
    /**
     * An anonymous subclass with no overrides, so toPolicy runs only the support class's own
     * mapping.
     */
    private final PolicyManagerServiceSupport _remote = new PolicyManagerServiceSupport() {
    };

    @Test
    public void buildPolicyAnswersOnePolicyPerContextInOrder() throws Exception {
        final BuildPolicyDocument request = BuildPolicyDocument.Factory.newInstance();
        // The BuildPolicy element must exist before context() adds to it, because context()
        // reaches it through getBuildPolicy.
        request.addNewBuildPolicy();
        context(request, "c0");
        // Only c1 carries the debug property, so only its answer includes a computation.
        property(context(request, "c1"), "http://www.zalrodex.com/context/debug", "true");

        final PolicyListDocument answer = _service.buildPolicy(request);
        // Validates the answer against its schema and uses the XML text as the failure message.
        assertTrue(answer.xmlText(), answer.validate());
        final PolicyType[] policies = answer.getPolicyList().getPolicyArray();
        // One policy per context, in request order: index 0 is c0 and index 1 is c1.
        assertEquals(2, policies.length);
        final Policy first = _remote.toPolicy(policies[0]);
        assertEquals("c0", first.getContext().getContextIdentifier());
        assertEquals(SYSTEM, first.getContext().getStringProperty(ORGANIZATION));
        // Present and required even though no instant property is sent. find fails the test if it
        // is absent.
        assertTrue(find(first, ASSERTION + "HoursOfOperationAssertion").isRequired());
        // c0 has no debug property, so its computation is null.
        assertNull(first.getComputation());
        final Policy second = _remote.toPolicy(policies[1]);
        assertEquals("c1", second.getContext().getContextIdentifier());
        assertNotNull("a debug context's policy tells how it was computed", second.getComputation());
    }

    @Test
    public void customizedRuleComesBackInItsPolicy() throws Exception {
        final CustomizePolicyDocument request = CustomizePolicyDocument.Factory.newInstance();
        // rule() creates the CustomizePolicy element and a rule targeted at System, and the
        // assertion is added to that rule.
        final AssertionType keepAlive = rule(request).addNewAssertion();
        keepAlive.setType(KEEP_ALIVE);
        keepAlive.setLocked(true);
        keepAlive.setRequired(true);
        // Locked, required and hidden: all three flags must come back on the stored assertion.
        keepAlive.setVisible(false);
        final AssertionType.AssertedProperty duration = keepAlive.addNewAssertedProperty();
        duration.setName(ASSERTION + "oneWayContextDuration");
        // The duration travels as the string 30 and is compared as a string.
        duration.setStringValue("30");

        final PolicyDocument answer = _service.customizePolicy(request);
        assertTrue(answer.xmlText(), answer.validate());
        final Policy policy = _remote.toPolicy(answer);
        // The answer's context carries the rule's target organization.
        assertEquals(SYSTEM, policy.getContext().getStringProperty(ORGANIZATION));
        final Assertion stored = find(policy, KEEP_ALIVE);
        assertTrue(stored.isLocked() && stored.isRequired() && !stored.isVisible());
        assertEquals("30", stored.getProperty(ASSERTION + "oneWayContextDuration"));
        // The stored assertion's core topLevelParent property holds the id of the policy it
        // belongs to, and that id must be among the computation's policy ids.
        assertTrue("the computation names the new rule",
                policy.getComputation().getPolicyIds().contains(stored.getProperty("http://www.zalrodex.com/2005/10/catalog/core#topLevelParent")));

        // Round trip: the read Policy is written to a document, read again, and written again.
        final PolicyDocument again = PolicyManagerServiceSupport.toPolicyDocument(policy);
        final Policy readAgain = _remote.toPolicy(again);
        // Relies on Assertion equality comparing the mapped values.
        assertEquals(stored, find(readAgain, KEEP_ALIVE));
        // Writing is stable: the second document's XML text equals the first's.
        assertEquals(again.xmlText(), PolicyManagerServiceSupport.toPolicyDocument(readAgain).xmlText());
    }

    @Test
    public void ruleWithAnUntypedAssertionIsRefused() throws Exception {
        final CustomizePolicyDocument request = CustomizePolicyDocument.Factory.newInstance();
        // The assertion has a flag but no type, and the service throws IllegalArgumentException
        // with this exact message.
        rule(request).addNewAssertion().setLocked(true);
        try {
            _service.customizePolicy(request);
            fail("an assertion without type taken");
        } catch (IllegalArgumentException e) {
            assertEquals("Assertion type URI must not be null", e.getMessage());
        }
    }

    private static PolicyRuleType rule(CustomizePolicyDocument request) {
        // Creates the request's CustomizePolicy element, so call it once per request.
        final PolicyRuleType rule = request.addNewCustomizePolicy().addNewPolicyRule();
        final PolicyConditionType target = rule.addNewTarget();
        target.setTarget(SYSTEM);
        target.setType(ORGANIZATION);
        return rule;
    }

    /**
     * Adds a context with the identifier, the current time as its timestamp and System as its
     * organization. The BuildPolicy element must already exist.
     */
    private static ContextTypeExt context(BuildPolicyDocument request, String id) {
        final ContextTypeExt context = request.getBuildPolicy().addNewContext();
        context.addNewContextIdentifier().setStringValue(id);
        context.setTimestamp(System.currentTimeMillis());
        property(context, ORGANIZATION, SYSTEM);
        return context;
    }

    private static void property(ContextTypeExt context, String name, String value) {
        final ContextPropertyType property = context.addNewProperty();
        property.setName(name);
        property.setStringValue(value);
    }

    /**
     * Unlike assertionOf in the policy manager test, a missing type fails the test. fail throws,
     * so the return null is never reached.
     */
    private static Assertion find(Policy policy, String type) {
        for (int i = 0; i < policy.getAssertionCount(); i++) {
            if (type.equals(policy.getAssertionAt(i).getType())) {
                return policy.getAssertionAt(i);
            }
        }
        fail("no " + type + " in " + policy);
        return null;
    }
}
