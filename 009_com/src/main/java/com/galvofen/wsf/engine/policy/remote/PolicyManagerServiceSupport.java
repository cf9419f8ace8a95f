/*
 * Converts policies in both directions between the engine's objects (Policy, PolicyRule,
 * Assertion, PolicyComputation) and their XMLBeans types. Reading XML, toPolicy builds the context
 * through the inherited toContext, adds one RemoteAssertion per assertion element, then attaches
 * the optional computation. Writing XML, toPolicyType follows the same order through
 * toContextTypeExt, filling children that the XML parent appends with its addNew calls. Assertion
 * properties travel as name/string pairs in three separate lists, and null values are logged and
 * dropped on the way out. The helpers hold no state of their own; only LOG is shared.
 */
package com.galvofen.wsf.engine.policy.remote;

import com.galvofen.wsf.engine.context.Context;
import com.galvofen.wsf.engine.context.remote.ContextManagerServiceSupport;
import com.galvofen.wsf.engine.mediation.PolicyComputationType;
import com.galvofen.wsf.engine.mediation.PolicyListType;
import com.galvofen.wsf.engine.mediation.PolicyRefType;
import com.galvofen.wsf.engine.policy.Assertion;
import com.galvofen.wsf.engine.policy.AssertionType;
import com.galvofen.wsf.engine.policy.AssertionType.AnnotationProperty;
import com.galvofen.wsf.engine.policy.AssertionType.AssertedProperty;
import com.galvofen.wsf.engine.policy.AssertionType.Property;
import com.galvofen.wsf.engine.policy.Policy;
import com.galvofen.wsf.engine.policy.PolicyComputation;
import com.galvofen.wsf.engine.policy.PolicyCondition;
import com.galvofen.wsf.engine.policy.PolicyConditionType;
import com.galvofen.wsf.engine.policy.PolicyDocument;
import com.galvofen.wsf.engine.policy.PolicyRule;
import com.galvofen.wsf.engine.policy.PolicyRuleType;
import com.galvofen.wsf.engine.policy.PolicyType;

import java.util.Iterator;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Support class that converts policies to and from their XML types.
 *
 */
public abstract class PolicyManagerServiceSupport extends ContextManagerServiceSupport {
    /**
     * Shared by the three transfer methods to report property names whose null values are skipped
     * instead of written.
     */
    private static final Log LOG = LogFactory.getLog(PolicyManagerServiceSupport.class);

    /**
     * Unwraps the document's root policy element and hands it to the PolicyType overload.
     */
    public Policy toPolicy(PolicyDocument xml) {
        PolicyType xmlPolicy = xml.getPolicy();
        return toPolicy(xmlPolicy);
    }

    /**
     * The context is converted first because the Policy constructor takes it. Assertions follow,
     * then the computation, which stays null when the XML has no computation element because
     * toPolicyComputation returns null for it.
     */
    public Policy toPolicy(PolicyType xmlPolicy) {
        // context
        Context ctx = toContext(xmlPolicy.getContext());

        // assertions
        Policy pol = new Policy(ctx);
        // Each element becomes one assertion in document order, so two assertion elements give two
        // addAssertion calls in that order.
        AssertionType[] assertions = xmlPolicy.getAssertionArray();
        for (int i = 0; i < assertions.length; i++) {
            AssertionType xmlAssertion = assertions[i];
            pol.addAssertion(toAssertion(xmlAssertion));
        }
    
        // policy computation
        pol.setComputation(toPolicyComputation(xmlPolicy.getPolicyComputation()));
        return pol;
    }

    /**
     * Writing entry point that wraps the element built by toPolicyType in a new document root.
     */
    public static PolicyDocument toPolicyDocument(Policy policy) {
        PolicyDocument doc = PolicyDocument.Factory.newInstance();
        doc.setPolicy(toPolicyType(policy));
        return doc;
    }

    protected static PolicyType toPolicyType(Policy policy) {
        PolicyType xmlPolicy = PolicyType.Factory.newInstance();
        xmlPolicy.setContext(toContextTypeExt(policy.getContext()));
        
        // Assertions are read by index, so the XML keeps the policy's assertion order. Each
        // addNewAssertion appends an empty child that toAssertionType then fills in place.
        int assertionCt = policy.getAssertionCount();
        for (int i = 0; i < assertionCt; i++) {
            Assertion a = policy.getAssertionAt(i);
            toAssertionType(xmlPolicy.addNewAssertion(), a);
        }
        
        // When the computation is null no element is written, and reading the XML back yields a
        // null computation again.
        if (policy.getComputation() != null) {
            toPolicyComputationType(xmlPolicy.addNewPolicyComputation(), policy.getComputation());            
        }
        
        return xmlPolicy;
    }

    /**
     * The target is converted on its own, outside the condition list, and conditions and
     * assertions are appended in XML order.
     */
    protected PolicyRule toPolicyRule(PolicyRuleType policyRule) {
        PolicyRule rule = new PolicyRule();
        rule.setTarget(toPolicyCondition(policyRule.getTarget()));

        PolicyConditionType[] conditions = policyRule.getConditionArray();
        for (int i = 0; i < conditions.length; i++) {
            PolicyConditionType condition = conditions[i];
            rule.addCondition(toPolicyCondition(condition));
        }

        AssertionType[] assertions = policyRule.getAssertionArray();
        for (int i = 0; i < assertions.length; i++) {
            AssertionType assertion = assertions[i];
            rule.addAssertion(toAssertion(assertion));
        }

        return rule;
    }

    /**
     * The target goes into a freshly created element, while conditions and assertions are appended
     * as children. Their XML order follows the iteration order of the rule's sets.
     */
    protected PolicyRuleType toPolicyRuleType(PolicyRule policyRule) {
        PolicyRuleType xml = PolicyRuleType.Factory.newInstance();
        xml.setTarget(toPolicyConditionType(policyRule.getTarget()));

        Set conditions = policyRule.conditionSet();
        for (Iterator iter = conditions.iterator(); iter.hasNext();) {
            PolicyCondition condition = (PolicyCondition) iter.next();
            toPolicyConditionType(xml.addNewCondition(), condition);
        }

        Set assertions = policyRule.assertionSet();
        for (Iterator iter = assertions.iterator(); iter.hasNext();) {
            Assertion assertion = (Assertion) iter.next();
            toAssertionType(xml.addNewAssertion(), assertion);
        }

        return xml;
    }

    /**
     * Copies the target and type strings unchanged; nothing is checked here.
     */
    private static PolicyCondition toPolicyCondition(PolicyConditionType xml) {
        String target = xml.getTarget();
        String type = xml.getType();
        return new PolicyCondition(target, type);
    }

    /**
     * Used where there is no parent to append to, such as a rule's target.
     */
    private static PolicyConditionType toPolicyConditionType(PolicyCondition condition) {
        return toPolicyConditionType(PolicyConditionType.Factory.newInstance(), condition);
    }

    /**
     * Fills the given element, often one just appended by addNewCondition, and returns that same
     * object.
     */
    private static PolicyConditionType toPolicyConditionType(PolicyConditionType template, PolicyCondition condition) {
        template.setType(condition.getTypeUri());
        template.setTarget(condition.getTargetUri());
        return template;
    }

    /**
     * The type goes to the RemoteAssertion constructor, which throws on null. The three property
     * lists are applied in a fixed order: generic, then annotation, then asserted. If one name
     * appears in several lists, getProperty ends up returning the last value written, so an
     * asserted value overrides an annotation value, which overrides a generic one.
     */
    private static Assertion toAssertion(AssertionType xml) {
        RemoteAssertion assertion = new RemoteAssertion(xml.getType());
        assertion.setLocked(xml.getLocked());
        assertion.setRequired(xml.getRequired());
        assertion.setVisible(xml.getVisible());

        Property[] properties = xml.getPropertyArray();
        for (int i = 0; i < properties.length; i++) {
            Property p = properties[i];
            // Generic properties reach only the combined map through setProperty. They do not
            // appear in the annotation or asserted name sets.
            assertion.setProperty(p.getName(), p.getStringValue());
        }

        AnnotationProperty[] annotations = xml.getAnnotationPropertyArray();
        for (int i = 0; i < annotations.length; i++) {
            AnnotationProperty p = annotations[i];
            assertion.setAnnotationProperty(p.getName(), p.getStringValue());
        }

        AssertedProperty[] assertedProperties = xml.getAssertedPropertyArray();
        for (int i = 0; i < assertedProperties.length; i++) {
            AssertedProperty p = assertedProperties[i];
            assertion.setAssertedProperty(p.getName(), p.getStringValue());
        }

        return assertion;
    }

    /**
     * For a RemoteAssertion, propertyNameSet also holds the annotation and asserted names. Those
     * entries are therefore written twice, once in their own list and once as a generic property.
     * Reading back puts them into the same maps again.
     */
    private static AssertionType toAssertionType(AssertionType template, Assertion assertion) {
        template.setType(assertion.getType());
        template.setLocked(assertion.isLocked());
        template.setRequired(assertion.isRequired());
        template.setVisible(assertion.isVisible());

        transferAnnotationProperties(assertion, template);
        transferAssertionProperties(assertion, template);
        transferGenericProperties(assertion, template);

        return template;
    }

    /**
     * Annotation values are already strings. A name mapped to null is left out of the XML and only
     * logged, so it does not survive a round trip.
     */
    private static void transferAnnotationProperties(Assertion assertion, AssertionType template) {
        Set names = assertion.annotationPropertyNameSet();
        for (Iterator iter = names.iterator(); iter.hasNext();) {
            String name = (String) iter.next();
            String value = assertion.getAnnotation(name);
            if (value != null) {
                AnnotationProperty p = template.addNewAnnotationProperty();
                p.setName(name);
                p.setStringValue(value);
            } else {
                LOG.warn("An assertion had a null value for annontation property " + name);
            }
        }
    }

    /**
     * Asserted values are written through toString, so they come back as strings. For example, an
     * Integer 5 reads back as "5".
     */
    private static void transferAssertionProperties(Assertion assertion, AssertionType template) {
        Set names = assertion.assertedPropertyNameSet();
        for (Iterator iter = names.iterator(); iter.hasNext();) {
            String name = (String) iter.next();
            Object value = assertion.getAssertedProperty(name);
            if (value != null) {
                AssertedProperty p = template.addNewAssertedProperty();
                p.setName(name);
                p.setStringValue(value.toString());
            } else {
                LOG.warn("An assertion had a null value for assertion property " + name);
            }
        }
    }

    /**
     * Same pattern as the other two transfers, but over all property names. Values pass through
     * toString and nulls are skipped with a warning.
     */
    private static void transferGenericProperties(Assertion assertion, AssertionType template) {
        Set names = assertion.propertyNameSet();
        for (Iterator iter = names.iterator(); iter.hasNext();) {
            String name = (String) iter.next();
            Object value = assertion.getProperty(name);
            if (value != null) {
                Property p = template.addNewProperty();
                p.setName(name);
                p.setStringValue(value.toString());
            } else {
                LOG.warn("An assertion had a null value for property " + name);
            }
        }
    }

    /**
     * Missing XML gives null, leaving the policy without a computation. Otherwise the build time
     * is copied and one id is collected per policy reference.
     */
    private static PolicyComputation toPolicyComputation(PolicyComputationType xml) {
        if (xml != null) {
            PolicyComputation pc = new PolicyComputation();
            pc.setPolicyBuildTime(xml.getPolicyBuildTime());

            // The list is read without a null check. toPolicyComputationType always adds it, even
            // when there are no ids, so computations written by this class read back.
            PolicyListType list = xml.getPolicyList();
            PolicyRefType[] refs = list.getPolicyArray();
            for (int i = 0; i < refs.length; i++) {
                PolicyRefType ref = refs[i];
                pc.addPolicyId(ref.getId());
            }

            return pc;
        }
        return null;
    }

    /**
     * Always adds a policy list, which is empty when there are no ids, then one reference element
     * per id in the set's iteration order.
     */
    private static PolicyComputationType toPolicyComputationType(PolicyComputationType template, PolicyComputation pc) {
        template.setPolicyBuildTime(pc.getPolicyBuildTime());
        Set ids = pc.getPolicyIds();
        PolicyListType list = template.addNewPolicyList();
        for (Iterator iter = ids.iterator(); iter.hasNext();) {
            String id = (String) iter.next();
            list.addNewPolicy().setId(id);
        }
        return template;
    }

}
