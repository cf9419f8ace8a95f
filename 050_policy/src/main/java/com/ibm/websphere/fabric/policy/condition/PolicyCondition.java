package com.ibm.websphere.fabric.policy.condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The condition under which a policy applies: a root expression, and the targets of the policy
 * (model dimension tests that must hold as well). Visiting a condition with targets visits the
 * conjunction of the targets, in the order added, and the root expression.
 */
public class PolicyCondition {

    private Expression _rootExpression;

    private final List<ModelDimensionExpression> _targets = new ArrayList<ModelDimensionExpression>();

    public static AndExpression createAnd() {
        return new AndExpression();
    }

    public static OrExpression createOr() {
        return new OrExpression();
    }

    public static NotExpression createNot() {
        return new NotExpression();
    }

    public static ModelDimensionExpression createModelExpression() {
        return new ModelDimensionExpression();
    }

    public static AssertionDimensionExpression createAssertionExpression() {
        return new AssertionDimensionExpression();
    }

    public static ConceptDimensionExpression createConceptExpression() {
        return new ConceptDimensionExpression();
    }

    public Expression getRootExpression() {
        return _rootExpression;
    }

    public void setRootExpression(Expression rootExpression) {
        _rootExpression = rootExpression;
    }

    /**
     * Adds a target of the policy. A target without a dimension (an untargeted policy) is not
     * kept.
     */
    public void addTarget(ModelDimensionExpression target) {
        if (target != null && target.getDimensionUri() != null) {
            _targets.add(target);
        }
    }

    /**
     * @return the targets, read-only
     */
    public List<ModelDimensionExpression> getTargets() {
        return Collections.unmodifiableList(_targets);
    }

    /**
     * Visits the targets and the root expression, as one conjunction when there are targets.
     * An empty condition visits nothing.
     */
    public void visit(PolicyConditionVisitor visitor) {
        if (_targets.isEmpty()) {
            if (_rootExpression != null) {
                _rootExpression.visit(visitor);
            }
            return;
        }
        AndExpression all = createAnd();
        for (ModelDimensionExpression target : _targets) {
            all.add(target);
        }
        if (_rootExpression != null) {
            all.add(_rootExpression);
        }
        all.visit(visitor);
    }

    @Override
    public String toString() {
        return "PolicyCondition targets=" + _targets + " root=" + _rootExpression;
    }
}
