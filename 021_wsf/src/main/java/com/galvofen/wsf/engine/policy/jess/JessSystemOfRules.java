/*
 * Turns the effective policies into Jess source text. The text holds a deftemplate for
 * wsf:ApplicablePolicy and then one defrule per policy. Each rule's left side comes from the
 * policy's conditions, plus a leading match on the target instance when the policy has a target.
 * Its right side asserts an ApplicablePolicy fact naming the policy and, if present, the target
 * type. complete() generates the text once and toString returns it.
 */
package com.galvofen.wsf.engine.policy.jess;

import com.galvofen.wsf.engine.policy.impl.MalformedPolicyRule;
import com.galvofen.wsf.engine.policy.impl.SystemOfRules;
import com.galvofen.wsf.engine.policy.impl.UriAbbreviator;
import com.galvofen.wsf.engine.policy.lhs.CListWriter;
import com.galvofen.wsf.engine.policy.lhs.DimensionCondition;
import com.galvofen.wsf.engine.policy.lhs.LhsCondition;
import com.galvofen.wsf.engine.policy.lhs.MalformedExpression;
import com.galvofen.wsf.engine.policy.lhs.NonString;
import com.galvofen.wsf.model.policy.IPolicy;
import com.galvofen.wsf.model.policy.IPolicyCondition;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class JessSystemOfRules extends SystemOfRules implements JessConstants {

    /**
     * Null until complete() has generated the rules text; afterwards it holds that text.
     */
    private String _completed = null;

    public JessSystemOfRules() {
        super();
    }

    public void complete() throws MalformedPolicyRule {
        // Generation happens once; later complete() calls return without re-reading policies.
        if (_completed == null) {
            super.complete();

            final List policies = getEffectivePolicies();

            final CListWriter output = new CListWriter();
            // Tests on a multislot must match any of its elements, so the writer learns which
            // slots the type hierarchy wrote as multislots.
            output.setMultislots(((JessTypeHierarchy) getTypeHierarchy()).getMultislots());
            // Emits (deftemplate wsf:ApplicablePolicy (slot policy) (slot targetType)) ahead of
            // the rules that assert it.
            writeTemplateForApplicablePolicy(output);

            for (final Iterator i = policies.iterator(); i.hasNext();) {
                final IPolicy policy = (IPolicy) i.next();
                writePolicyAsRule(policy, output);
            }

            _completed = output.toString();
        }
    }

    private void writeTemplateForApplicablePolicy(final CListWriter writer) {
        writer.openList(KEYWORD_DEFTEMPLATE);
        writer.element(ANAME_APPLICABLE_POLICY);

        writer.openList(KEYWORD_SLOT);
        writer.element(SLOT_POLICY);
        writer.closeList();

        writer.openList(KEYWORD_SLOT);
        writer.element(SLOT_TARGET_TYPE);
        writer.closeList();

        writer.closeList();
        writer.newLine();
    }

    private void writePolicyAsRule(final IPolicy policy, final CListWriter writer) throws MalformedPolicyRule {
        // The abbreviated policy URI serves both as the rule name and as the value asserted into
        // the policy slot.
        final JessPolicyRule jessRule = new JessPolicyRule(abbreviate(policy.getURI()));

        // if has target, set it into the rule
        final URI targetInst = policy.getPolicyTarget();
        if (targetInst != null) {
            final URI targetType = findInstanceType(targetInst);
            // If no type is found for the target instance, the rule is written untargeted and
            // matches without an ID test.
            if (targetType != null) {
                jessRule.setTarget(abbreviate(targetType), abbreviate(targetInst));
            }
        }

        try {
            for (final Iterator i = policy.getPolicyCondition().iterator(); i.hasNext();) {
                addCondition((IPolicyCondition) i.next(), jessRule);
            }
        } catch (MalformedExpression me) {
            // The policy id is attached so a malformed condition can be traced to its policy.
            throw new MalformedPolicyRule(policy.getId(), me);
        }
        jessRule.writeTo(writer);
        writer.newLine();
    }

    private void addCondition(final IPolicyCondition condition, final JessPolicyRule rule) throws MalformedExpression {

        final LhsCondition lhs = lhsFromCondition(condition);
        // Conditions that yield no left-hand condition are skipped rather than failing the rule.
        if (lhs != null) {
            rule.addCondition(lhs);
        }
    }

    private String abbreviate(final URI uri) {
        return UriAbbreviator.INSTANCE.abbreviate(uri);
    }

    public String toString() {
        final Object completed = _completed;
        return (completed != null ? completed.toString() : "JessSystemOfRules (incomplete)");
    }

    public static class JessPolicyRule {

        private final String _name;

        private final List _conditions;

        private String _typeId;

        private String _instId;

        public JessPolicyRule(final String name) {
            super();

            _conditions = new ArrayList();
            _name = name;
        }

        public void setTarget(final String typeUri, final String instUri) {
            _typeId = typeUri;
            _instId = instUri;
        }

        void addCondition(final LhsCondition condition) {
            _conditions.add(condition);
        }

        /**
         * Inserts the target condition into _conditions, so writeTo must be called once per rule
         * or the target test is repeated.
         */
        public void writeTo(final CListWriter writer) {
            // a targeted rule first matches the target instance by its ID
            if ((_typeId != null) && (_instId != null)) {
                final DimensionCondition tc = new DimensionCondition(_typeId);
                tc.addDirectRestriction(SLOT_ID, new NonString(_instId));
                // Index 0 puts the target-instance match before every other condition on the left
                // side.
                _conditions.add(0, tc);
            }

            writer.newLine();
            writer.openList(KEYWORD_DEFRULE);
            writer.element(_name);
            for (int i = 0; i < _conditions.size(); i++) {
                ((LhsCondition) _conditions.get(i)).writeTo(writer);
            }

            // With name n and target type t this writes => (assert (wsf:ApplicablePolicy (policy
            // n) (targetType t))); without a target, the targetType slot is omitted.
            writer.newLine();
            writer.element(KEYWORD_IMPLIES);
            writer.newLine();
            writer.openList(KEYWORD_ASSERT);
            writer.openList(ANAME_APPLICABLE_POLICY);
            writer.openList(SLOT_POLICY);
            writer.element(_name);
            writer.closeList();
            if (_typeId != null) {
                writer.openList(SLOT_TARGET_TYPE);
                writer.element(_typeId);
                writer.closeList();
            }

            // The three closes end, in order, the ApplicablePolicy fact, the assert and the
            // defrule.
            writer.closeList();
            writer.closeList();
            writer.closeList();
        }
    }
}
