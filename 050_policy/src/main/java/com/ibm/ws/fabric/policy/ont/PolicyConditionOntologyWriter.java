package com.ibm.ws.fabric.policy.ont;

import com.ibm.websphere.fabric.policy.condition.AndExpression;
import com.ibm.websphere.fabric.policy.condition.AssertionDimensionExpression;
import com.ibm.websphere.fabric.policy.condition.BooleanExpression;
import com.ibm.websphere.fabric.policy.condition.Expression;
import com.ibm.websphere.fabric.policy.condition.ModelDimensionExpression;
import com.ibm.websphere.fabric.policy.condition.NotExpression;
import com.ibm.websphere.fabric.policy.condition.OrExpression;
import com.ibm.websphere.fabric.policy.condition.PolicyConditionVisitor;
import com.ibm.websphere.fabric.policy.condition.Variable;
import com.ibm.websphere.repository.base.BaseOntology;
import com.ibm.ws.fabric.model.policy.IConditionGroup;
import com.ibm.ws.fabric.model.policy.IFabricPolicyCondition;
import com.ibm.ws.fabric.model.policy.IModelCondition;
import com.ibm.ws.fabric.model.policy.IPropertyCondition;
import com.ibm.ws.fabric.model.policy.PolicyOntology;
import com.galvofen.support.rdf.JavaToRdfMapper;
import com.galvofen.wsf.modelstore.CreateThingOperation;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;

import java.net.URI;
import java.util.Stack;

/**
 * Writes a policy condition into the catalog as a tree of fabric policy conditions, the form
 * {@link FabricPolicyConditionReader} reads: and, or and not expressions become and, or and not
 * groups (their members numbered by condition ordinal, in order), a model dimension expression a
 * model condition (dimension, instance), an assertion dimension expression a property condition
 * (assertion type, property, comparator symbol, lexical value or business variable). Each
 * condition gets a new identifier in the owner's namespace, the owner as its top-level parent and
 * the namespace as its ontology. Visit the condition with the writer, then take the root from
 * {@link #getPolicyCondition()}.
 */
public class PolicyConditionOntologyWriter extends PolicyConditionVisitor {

    private static final JavaToRdfMapper J2R = JavaToRdfMapper.getInstance();

    private final InstanceAccess _session;

    private final CUri _ownerId;

    private final CUri _namespace;

    private final Stack<IConditionGroup> _groups = new Stack<IConditionGroup>();

    private IFabricPolicyCondition _root;

    /**
     * @param session the session the conditions are created in
     * @param ownerId the instance that owns the conditions (their top-level parent)
     * @param namespace the ontology of the conditions
     */
    public PolicyConditionOntologyWriter(InstanceAccess session, CUri ownerId, CUri namespace) {
        _session = session;
        _ownerId = ownerId;
        _namespace = namespace;
    }

    /**
     * @return the root of the written conditions, or null when nothing was written
     */
    public IFabricPolicyCondition getPolicyCondition() {
        return _root;
    }

    @Override
    public boolean visit(AndExpression expr) {
        writeGroup(PolicyOntology.Classes.AND_GROUP_URI, expr);
        return false;
    }

    @Override
    public boolean visit(OrExpression expr) {
        writeGroup(PolicyOntology.Classes.OR_GROUP_URI, expr);
        return false;
    }

    @Override
    public boolean visit(NotExpression expr) {
        writeGroup(PolicyOntology.Classes.NOT_CONDITION_URI, expr);
        return false;
    }

    @Override
    public void visit(ModelDimensionExpression expr) {
        IModelCondition condition = (IModelCondition) create(PolicyOntology.Classes.MODEL_CONDITION_URI);
        condition.setModelDimensionURI(toUri(expr.getDimensionUri()));
        condition.setModelInstanceURI(toUri(expr.getValue()));
    }

    @Override
    public void visit(AssertionDimensionExpression expr) {
        IPropertyCondition condition = (IPropertyCondition) create(PolicyOntology.Classes.PROPERTY_CONDITION_URI);
        condition.setTypeURI(toUri(expr.getAssertionUri()));
        condition.setPropertyURI(toUri(expr.getAssertionPropertyUri()));
        if (expr.getValueComparator() != null) {
            condition.setPropertyConditionComparator(expr.getValueComparator().getSymbol());
        }
        Object value = expr.getValue();
        if (value instanceof Variable) {
            condition.setProperty(PolicyOntology.Properties.BUSINESS_VARIABLE_URI,
                URI.create(((Variable) value).getVariableId()));
        } else if (value != null) {
            condition.setLexicalValue(lexical(value));
        }
    }

    private void writeGroup(URI type, BooleanExpression expr) {
        IConditionGroup group = (IConditionGroup) create(type);
        _groups.push(group);
        for (Expression member : expr.getSubExpressions()) {
            member.visit(this);
        }
        _groups.pop();
    }

    /**
     * @return a new condition of the type: the root, or the next member of the open group
     */
    private IFabricPolicyCondition create(URI type) {
        CreateThingOperation create = _session.createCreateOperation(CUri.createUnique(_ownerId.getNamespaceUri()).asUri());
        create.setOntType(type);
        IFabricPolicyCondition condition = (IFabricPolicyCondition) create.create();
        condition.setProperty(BaseOntology.Properties.TOP_LEVEL_PARENT_URI, _ownerId.asUri());
        condition.setProperty(BaseOntology.Properties.ONTOLOGY_URI, _namespace.asUri());
        if (_groups.isEmpty()) {
            _root = condition;
            condition.setConditionOrdinal(0);
        } else {
            IConditionGroup group = _groups.peek();
            condition.setConditionOrdinal(group.getConditionGroupPolicyCondition().size());
            group.addConditionGroupPolicyCondition(condition);
        }
        return condition;
    }

    /**
     * @return the lexical form of a condition value (a symbol or URI as its text)
     */
    private static String lexical(Object value) {
        String type = J2R.typicalTargetType(value.getClass());
        return (type == null) ? value.toString() : ((TypedLexicalValue) J2R.convert(value, type)).getLexicalForm();
    }

    private static URI toUri(Object value) {
        return (value == null) ? null : URI.create(value.toString());
    }
}
