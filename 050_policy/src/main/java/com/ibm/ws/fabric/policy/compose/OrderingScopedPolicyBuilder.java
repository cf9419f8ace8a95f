package com.ibm.ws.fabric.policy.compose;

import com.ibm.ws.fabric.model.policy.IFabricPolicyContainer;
import com.ibm.ws.fabric.policy.host.PolicyComposerHost;
import com.ibm.ws.fabric.policy.impl.CompositePolicyImpl;
import com.ibm.ws.fabric.policy.impl.PolicyAssertionImpl;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.model.assertion.IPolicyAssertion;
import com.galvofen.wsf.model.core.CoreOntology;
import com.galvofen.wsf.modelstore.metadata.IMetadataView;
import com.ibm.websphere.repository.policy.IPolicyExpression;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Merges the assertions of the applicable rules into one composite policy, scoped by the natural
 * ordering of the dimensions: rules are taken in ascending natural order (the position of their
 * target's dimension; untargeted rules last), then ascending priority, and for each assertion type
 * a later rule's assertion replaces an earlier one, unless the earlier one is locked. Two rules at
 * the same level and priority that assert the same type conflict.
 */
public class OrderingScopedPolicyBuilder {

    private final PolicyComposerHost _host;

    public OrderingScopedPolicyBuilder(PolicyComposerHost host) {
        _host = host;
    }

    public CompositePolicyImpl computeCompositePolicy(List<ApplicableRule> applicableRules, StablePortion stable,
            DynamicPortion dynamic) throws AssertionConflictException {
        TypeHierarchy hierarchy = stable.getTypeHierarchy();
        List<String> dimensions = new ArrayList<String>(hierarchy.getContextDimensions());

        List<String> ruleIds = new ArrayList<String>(applicableRules.size());
        for (ApplicableRule rule : applicableRules) {
            ruleIds.add(rule.getRuleId());
        }
        // The loaded list holds one entry per id in the same order, so both are paired by index.
        List<IFabricPolicyContainer> containers = _host.loadPolicyRules(ruleIds);

        List<RuleAndContainer> ordered = new ArrayList<RuleAndContainer>(applicableRules.size());
        for (int i = 0; i < applicableRules.size(); i++) {
            ApplicableRule rule = applicableRules.get(i);
            IFabricPolicyContainer container = containers.get(i);
            rule.setNaturalOrder(naturalPosition(dimensions, hierarchy, rule.getTargetType()));
            rule.setRulePriority(container == null ? 0 : container.getPriority());
            ordered.add(new RuleAndContainer(rule, container));
        }
        Collections.sort(ordered);

        CompositePolicyImpl policy = new CompositePolicyImpl();
        Map<URI, MergedAssertion> typeToAssertion = new LinkedHashMap<URI, MergedAssertion>();
        for (RuleAndContainer pair : ordered) {
            if (pair._container == null) {
                continue;
            }
            policy.addSourcePolicyId(pair._rule.getRuleId());
            List<IThing> assertions = new ArrayList<IThing>();
            collectAssertions(pair._container.getContainedExpression(), assertions);
            for (IThing assertion : assertions) {
                URI type = assertion.getDeclaredType();
                MergedAssertion merged = typeToAssertion.get(type);
                if (merged == null) {
                    merged = new MergedAssertion();
                    typeToAssertion.put(type, merged);
                }
                merged.merge(pair._rule, assertion);
            }
        }

        for (MergedAssertion merged : typeToAssertion.values()) {
            for (IThing assertion : merged._assertions) {
                policy.addAssertion(PolicyAssertionImpl.fromCatalog(assertion,
                    _host.getResolvedAssertionProperties(assertion.getId())));
            }
        }
        return policy;
    }

    /**
     * @return the position of the target type's dimension in the ordering; Integer.MAX_VALUE for
     *         an untargeted rule or a type under no dimension of the ordering
     */
    private static int naturalPosition(List<String> dimensions, TypeHierarchy hierarchy, String targetType) {
        if (targetType == null) {
            return Integer.MAX_VALUE;
        }
        int position = dimensions.indexOf(hierarchy.getDimensionForType(targetType));
        return (position < 0) ? Integer.MAX_VALUE : position;
    }

    /**
     * The assertions of the expression and of its nested expressions, depth first.
     */
    private static void collectAssertions(IPolicyExpression expression, List<IThing> into) {
        if (expression == null) {
            return;
        }
        for (Object assertion : expression.getPolicyAssertion()) {
            into.add((IThing) assertion);
        }
        for (Object nested : expression.getNestedExpression()) {
            collectAssertions((IPolicyExpression) nested, into);
        }
    }

    private static boolean isLocked(IThing assertion) {
        return (assertion instanceof IPolicyAssertion) && ((IPolicyAssertion) assertion).isLocked();
    }

    /**
     * Whether the assertion's type allows several assertions of it in one policy (annotation
     * core#assertionDuplicateAllowed).
     */
    private static boolean isDuplicateAllowed(IThing assertion) {
        if (!(assertion instanceof IMetadataView)) {
            return false;
        }
        Boolean allowed = (Boolean) ((IMetadataView) assertion).getClassInfo().getAnnotation(
            CoreOntology.Annotations.ASSERTION_DUPLICATE_ALLOWED_URI, Boolean.class);
        return (allowed != null) && allowed.booleanValue();
    }

    private static final class RuleAndContainer implements Comparable<RuleAndContainer> {
        private final ApplicableRule _rule;
        private final IFabricPolicyContainer _container;

        RuleAndContainer(ApplicableRule rule, IFabricPolicyContainer container) {
            _rule = rule;
            _container = container;
        }

        public int compareTo(RuleAndContainer other) {
            return _rule.compareTo(other._rule);
        }
    }

    /**
     * The assertions of one type across the rules: the one of the latest accepted rule, or all of
     * them when the type allows duplicates.
     */
    private static final class MergedAssertion {
        private boolean _locked = false;
        private int _level = 0;
        private int _priority = 0;
        private final List<IThing> _assertions = new ArrayList<IThing>();

        /**
         * Rules arrive in ascending natural order, then ascending priority.
         */
        void merge(ApplicableRule rule, IThing assertion) throws AssertionConflictException {
            if (isDuplicateAllowed(assertion)) {
                _assertions.add(assertion);
                return;
            }
            // An exact tie in level and priority with an assertion already held has no winner.
            if (!_assertions.isEmpty() && rule.getNaturalOrder() == _level && rule.getRulePriority() == _priority) {
                throw new AssertionConflictException(_assertions.get(0), assertion);
            }
            if (_locked) {
                // A locked assertion is kept against every rule from a later natural level, and
                // only a locked assertion replaces it within its level.
                if (rule.getNaturalOrder() > _level || !isLocked(assertion)) {
                    return;
                }
            }
            if (_assertions.isEmpty()) {
                _assertions.add(assertion);
            } else {
                _assertions.set(0, assertion);
            }
            _locked = isLocked(assertion);
            _level = rule.getNaturalOrder();
            _priority = rule.getRulePriority();
        }
    }
}
