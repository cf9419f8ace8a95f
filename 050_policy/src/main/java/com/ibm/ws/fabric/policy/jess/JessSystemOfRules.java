/*
 * Compiles the effective policy containers into Jess source text once. complete() runs the base
 * completion, writes deftemplates for wsf:ApplicablePolicy and wsf:ConceptUsage, and then writes
 * one defrule per policy. Each rule's left side matches the policy's target and condition, and its
 * right side asserts an ApplicablePolicy fact naming the policy and its target type. The text is
 * cached in _jessOutput and returned by toString, which returns a placeholder before completion.
 * complete and toString both lock the instance, so a reader sees either the placeholder or the
 * full text.
 */
package com.ibm.ws.fabric.policy.jess;

import com.ibm.websphere.fabric.policy.condition.ModelDimensionExpression;
import com.ibm.websphere.fabric.policy.condition.PolicyCondition;
import com.ibm.websphere.fabric.policy.condition.ValueComparator;
import com.ibm.ws.fabric.model.policy.IFabricPolicyAttachment;
import com.ibm.ws.fabric.model.policy.IFabricPolicyCondition;
import com.ibm.ws.fabric.model.policy.IFabricPolicyContainer;
import com.ibm.ws.fabric.policy.compose.SystemOfRules;
import com.ibm.ws.fabric.policy.host.BusinessVariableResolver;
import com.ibm.ws.fabric.policy.impl.MalformedPolicyRule;
import com.ibm.ws.fabric.policy.lhs.CListWriter;
import com.ibm.ws.fabric.policy.lhs.MalformedExpression;
import com.ibm.ws.fabric.policy.lhs.NonString;
import com.ibm.ws.fabric.policy.lhs.PolicyConditionJessWriter;
import com.ibm.ws.fabric.policy.ont.FabricPolicyConditionReader;

import java.net.URI;
import java.util.Collection;

public class JessSystemOfRules extends SystemOfRules {
    
    /**
     * Lets repeated complete calls return at once after the first success.
     */
    private State _state = State.INCOMPLETE;
    private String _jessOutput = null;

    private FabricPolicyConditionReader _conditionReader;

    private enum State {
        INCOMPLETE, COMPLETE
    }

    @Override
    public synchronized void complete() throws MalformedPolicyRule {
        // If writing a rule throws MalformedPolicyRule, the state stays INCOMPLETE, so the next
        // call starts again from super.complete().
        if (!State.COMPLETE.equals(_state)) {
            super.complete();
            _conditionReader = new FabricPolicyConditionReader();

            CListWriter output = new CListWriter();
            writeTemplateForApplicablePolicy(output);
            writeTemplateForConceptUsage(output);

            for (IFabricPolicyContainer policy : getEffectivePolicyContainers()) {
                writePolicyAsRule(policy, output);
            }

            // Set only after every policy has been written.
            _state = State.COMPLETE;
            _jessOutput = output.toString();
        }
    }

    /**
     * The slot names policy and targetType are the ones ResultReader in JessPolicyFilter reads
     * back.
     */
    private void writeTemplateForApplicablePolicy(CListWriter writer) {
        writer.openList("deftemplate");
        writer.element("wsf:ApplicablePolicy");
        writer.openList("slot");
        writer.element("policy");
        writer.closeList();
        writer.openList("slot");
        writer.element("targetType");
        writer.closeList();
        writer.closeList();
        writer.newLine();
    }

    /**
     * The names here match the tunnel constants in JessPolicyFilter.
     */
    private void writeTemplateForConceptUsage(CListWriter writer) {
        writer.openList("deftemplate");
        writer.element("wsf:ConceptUsage");
        writer.openList("slot");
        writer.element("wsf:concept");
        writer.closeList();
        writer.openList("slot");
        writer.element("wsf:conceptValue");
        writer.closeList();
        writer.closeList();
        writer.newLine();
    }

    private void writePolicyAsRule(IFabricPolicyContainer policy,
                                   CListWriter writer) throws MalformedPolicyRule {
        // The rule name is the container URI, and writeTo asserts the same string in the policy
        // slot, so applicable rules are reported by that URI.
        JessPolicyRule jessRule = new JessPolicyRule(policy.getURI().toString());
        IFabricPolicyAttachment attachment = policy
            .getContainedAttachment();

        URI targetInst = attachment.getPolicyTargetURI();
        // A policy without a target URI gets no target type or instance.
        if (targetInst != null) {
            URI targetType = findInstanceType(targetInst);
            if (targetType != null) {// untyped targets are left without a target
                jessRule.setTarget(targetType.toString(), targetInst.toString());
            }
        }

        try {
            Collection<IFabricPolicyCondition> condition = attachment.getPolicyAttachmentCondition();
            // Only the first condition of the collection is used. An empty collection leaves the
            // condition null, and the writer then substitutes an empty PolicyCondition.
            if (!condition.isEmpty()) {
                IFabricPolicyCondition cond = condition.iterator().next();
                jessRule.setCondition(_conditionReader.getPolicyConditon(cond));
            }
        } catch (MalformedExpression me) {
            // The parse failure is reported with the policy's id.
            throw new MalformedPolicyRule(policy.getId(), me);
        }
        jessRule.writeTo(writer, getVariableResolver());
        writer.newLine();
    }

    @Override
    public String toString() {
        synchronized (this) {
            String output = _jessOutput;
            return (null == output) ? "JessSystemOfRules (incomplete)" : output;
        }
    }

    /**
     * Gathers the name, condition and target of one policy and writes it as a defrule.
     */
    private static class JessPolicyRule {
        private final String _name;
        private PolicyCondition _condition;
        private String _typeId;
        private String _instId;

        private JessPolicyRule(String name) {
            this._name = name;
        }

        public void setCondition(PolicyCondition policyConditon) {
            this._condition = policyConditon;
        }

        public void setTarget(String typeUri, String instUri) {
            this._typeId = typeUri;
            this._instId = instUri;
        }

        @SuppressWarnings("unused")
        private void useCListBuilderVisitor(CListWriter writer, BusinessVariableResolver resolver) {
            writer.newLine();
            writer.openList("defrule");
            writer.element(_name);
            if (null == _condition) {
                _condition = new PolicyCondition();
            }

            writeTarget();
            PolicyConditionJessWriter jessWriter = new PolicyConditionJessWriter(writer, resolver);
            _condition.visit(jessWriter);
        }

        /**
         * writeTarget adds the target test into the condition before the visitor turns it into a
         * rule. The resulting rule text opens a list that the last closeList in writeTo closes.
         */
        private void useJessModelVisitor(CListWriter writer, BusinessVariableResolver resolver) {
            if (null == _condition) {
                _condition = new PolicyCondition();
            }

            writeTarget();

            PolicyConditionToJessRule lhsModel = new PolicyConditionToJessRule(_name, resolver);
            _condition.visit(lhsModel);
            writer.openList(lhsModel.get().toString());
        }

        private void writeLhs(CListWriter writer, BusinessVariableResolver resolver) {
            useJessModelVisitor(writer, resolver);
        }

        /**
         * Writes the left side, then =>, then (assert (wsf:ApplicablePolicy (policy name)
         * (targetType type))). The targetType part is left out for an untyped target.
         */
        public void writeTo(CListWriter writer, BusinessVariableResolver resolver) {
            writeLhs(writer, resolver);
            writer.newLine();
            writer.element("=>");
            writer.newLine();

            writer.openList("assert");
            writer.openList("wsf:ApplicablePolicy");
            writer.openList("policy");
            writer.element(_name);
            writer.closeList();
            if (_typeId != null) {
                writer.openList("targetType");
                writer.element(_typeId);
                writer.closeList();
            }
            writer.closeList();
            writer.closeList();
            writer.closeList();
        }

        /**
         * Adds an equality test of the dimension _typeId against _instId to the condition. When
         * setTarget was never called, both are null.
         */
        private void writeTarget() {
            ModelDimensionExpression mde = PolicyCondition.createModelExpression();
            mde.setDimensionUri(_typeId);
            mde.setValueComparator(ValueComparator.EQUALITY_COMPARATOR);
            mde.setValue(new NonString(_instId));
            _condition.addTarget(mde);
        }
    }
}
