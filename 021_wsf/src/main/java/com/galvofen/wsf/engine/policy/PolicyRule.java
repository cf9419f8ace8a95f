/*
 * A mutable holder for one rule, with a target that stays null until setTarget is called. Its
 * LinkedHashSets keep insertion order and drop duplicates: conditions are compared by
 * PolicyCondition equality, and assertions by their own equals.
 */
package com.galvofen.wsf.engine.policy;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A policy rule to customize: the target it is for, the conditions (coordinates) that restrict it
 * and the assertions it makes.
 */
public class PolicyRule {

    private PolicyCondition _target;

    private final Set _conditions = new LinkedHashSet();

    private final Set _assertions = new LinkedHashSet();

    public PolicyCondition getTarget() {
        return _target;
    }

    public void setTarget(PolicyCondition target) {
        _target = target;
    }

    public void addCondition(PolicyCondition condition) {
        _conditions.add(condition);
    }

    /**
     * The set returned is a read-only view, so it shows conditions added after the call.
     */
    public Set conditionSet() {
        return Collections.unmodifiableSet(_conditions);
    }

    /**
     * The array is a fresh copy in insertion order, so changing it leaves the rule unchanged.
     */
    public PolicyCondition[] getConditionArray() {
        return (PolicyCondition[]) _conditions.toArray(new PolicyCondition[_conditions.size()]);
    }

    public void addAssertion(Assertion assertion) {
        _assertions.add(assertion);
    }

    public Set assertionSet() {
        return Collections.unmodifiableSet(_assertions);
    }

    public Assertion[] getAssertionArray() {
        return (Assertion[]) _assertions.toArray(new Assertion[_assertions.size()]);
    }
}
