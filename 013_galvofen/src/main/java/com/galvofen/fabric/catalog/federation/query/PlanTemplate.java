/*
 * Lays out a query plan as plain strings: an ordered list of step templates, each naming an
 * operation, its parameter bindings to value-set names, a target name and a cost. It also records
 * a map from request parameter names to input value-set names and the name of the result. No
 * providers appear here; PlanDerivation reads the steps, inputs and result to build the concrete
 * plan.
 */
package com.galvofen.fabric.catalog.federation.query;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A basic template of a plan to execute a SEM query, that does not yet account for
 * execution providers available.
 *
 */
class PlanTemplate {
    /**
     * Request parameter name to value-set name, insertion-ordered so the plan's inputs keep this
     * order.
     */
    private final Map/*<String,String>*/      _inputs   = new LinkedHashMap();
    private final List/*<StepTemplate>*/      _steps    = new ArrayList();
    private final String _name;

    private String _result;

    PlanTemplate(String planName){
        _name = planName;
    }

    String getPlanName() {
        return _name;
    }
    
    boolean isEmpty(){
        return _steps.isEmpty();
    }
    
    /**
     * The local id is the step count before insertion, so ids follow insertion order, not list
     * position: appending A (id 0) and then prepending B gives [B(1), A(0)].
     */
    void prependInvokeStep(String operation, Map parameters, String assignTo, int cost){
        _steps.add(0, new StepTemplate(_steps.size(), operation, parameters, assignTo, cost));
    }

    void appendInvokeStep(String operation, Map parameters, String assignTo, int cost){
        _steps.add(new StepTemplate(_steps.size(), operation, parameters, assignTo, cost));
    }

    void addInput(String param, String targetName){
        _inputs.put(param,targetName);
    }

    Iterator getInputs(){
        return _inputs.entrySet().iterator();
    }

    void setResult(String targetName){
        _result = targetName;
    }

    String getResult(){
        return _result;
    }

    List/*<StepTemplate>*/ getSteps(){
        return _steps;
    }

    public String toString(){
        return "Template "+getPlanName()+_inputs;
    }

    static class StepTemplate{
        private final int _localId;
        private final String _operation;
        private final String _target;
        private final int _cost;
        private final Map /*<String,String>*/ _parameters;

        StepTemplate(int localId, String operation, Map parameters, String target, int cost){
            _localId = localId;
            _operation = operation;
            // The map is kept by reference, so later changes to the caller's map show through.
            _parameters = parameters;
            _target = target;
            _cost = cost;
        }

        String getOperation(){
            return _operation;
        }

        Map getParameters(){
            return _parameters;
        }

        Iterator getParamBindings(){
            // Throws NullPointerException when parameters are null, a case that toString handles.
            return getParameters().entrySet().iterator();
        }

        String getTarget(){
            return _target;
        }

        public String toString(){
            // With null parameters the step prints as a plain assignment, without id or cost.
            if(_parameters == null){
                return _target+" := "+_operation;
            }else{
                return _localId+": "+_target+" U= "+_operation+"("+_parameters+"). cost = "+_cost;
            }
        }
    }
}
