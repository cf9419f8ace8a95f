package com.galvofen.fabric.catalog.federation.query;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A plan constructed by the execution engine for query execution.
 *
 */
public final class ExecutionPlan {
    
    /**
     * Insertion-ordered, so inputs are bound in the order the template declared them.
     */
    private final Map/*<String,ValueSet>*/ _inputs      = new LinkedHashMap();
    /**
     * Serial execution runs steps in list order, so a step sees values added by the steps before
     * it.
     */
    private final List/*<* extends ExecutionStep>*/ _steps = new ArrayList();

    /**
     * Null until the planner sets it after all steps are queued.
     */
    private ValueSet _result;
    
    // only the engine can create or modify a plan.
    ExecutionPlan(){}
    
    /**
     * The sequence of execution steps comprising this plan.
     * 
     * @return the execution steps.
     */
    public List/*<ExecutionStep>*/ getSteps() {
        return _steps;
    }

    void addStep(ExecutionStep step){
        _steps.add(step);
    }
    
    boolean isEmpty(){
        return _steps.isEmpty();
    }

    void addInput(String name, ValueSet input) {
        _inputs.put(name, input);
    }

    public Iterator getInputs() {
        return _inputs.entrySet().iterator();
    }

    void setResult(ValueSet result) {
        _result = result;
    }

    public ValueSet getResult() {
        return _result;
    }

    public String toString() {
        return "Plan " + _inputs;
    }
    
}
