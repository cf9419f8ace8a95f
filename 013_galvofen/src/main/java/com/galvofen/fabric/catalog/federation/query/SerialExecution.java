/*
 * Runs a plan's steps in list order against one request, keeping a map from each ValueSet to the
 * series collected for it. Inputs are seeded from request parameters. Each step reads its source
 * series, calls its provider with the request's moment and appends the returned values to its
 * target series, so later steps can consume what earlier ones produced. The result is computed on
 * the first getResult call and cached.
 */
package com.galvofen.fabric.catalog.federation.query;

import com.galvofen.fabric.catalog.federation.ValueSeries;
import com.galvofen.fabric.catalog.federation.stock.SimpleSeries;
import com.galvofen.wsf.support.types.TypedLexicalValue;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Controls execution of a plan against a specific request.
 *
 */
class SerialExecution {

    private static final Log LOG = LogFactory.getLog(SerialExecution.class);

    /**
     * Entries missing from this map are created lazily as empty SimpleSeries by getSeries.
     */
    private final Map/*<ValueSet,ValueSeries>*/ _seriesBySymbol = new HashMap();

    private final ExecutionPlan _plan;
    private final ExecutionRequest _request;

    private ValueSeries _result = null;

    SerialExecution(ExecutionPlan plan, ExecutionRequest request) {
        _plan = plan;
        _request = request;
    }

    ValueSeries getResult(){
        // getSeries never returns null, so the plan runs at most once per instance.
        if(_result == null){
            executePlan();
        }
        return _result;
    }
    
    private void executePlan(){
        tieParamValuesToPlanInputs();
        for(Iterator i = _plan.getSteps().iterator(); i.hasNext();){
            executeStep((ExecutionStep)i.next());
        }
        _result = getSeries(_plan.getResult());
    }

    private void executeStep(ExecutionStep step){
        Provider provider = step.getProvider();

        // prepare actual parameter values
        Map params = new LinkedHashMap(step.getSources());
        for(Iterator i = params.entrySet().iterator(); i.hasNext();){
            Map.Entry e  = (Map.Entry) i.next();
            ValueSet set = (ValueSet)e.getValue();
            ValueSeries series = getSeries(set);
            // Any empty source skips the whole step silently, leaving its target untouched; a step
            // with x holding three values and y empty never calls its provider.
            if(isSeriesEmpty(series)){
                return; // can't execute
            }
            // setValue on an entry is not a structural change, so it is allowed during iteration.
            e.setValue(series);
        }

        if(LOG.isDebugEnabled()){
            LOG.debug(provider+"."+step.getQuery().getName()+"("+params+")");
        }

        ValueSeries result = provider.perform(_request.getMoment(), step.getQuery(), params);
        if(LOG.isDebugEnabled()){
            LOG.debug(result);
        }

        // Values are added to the target series, not put in its place, so several steps sharing a
        // target accumulate into one series.
        SimpleSeries target = (SimpleSeries)getSeries(step.getTarget());
        for(Iterator i = result.iterator(); i.hasNext();){
            Object element = i.next();
            try{
                target.addValue((TypedLexicalValue)element);
            }catch(ClassCastException ccx){
                // Rethrows with the offending element in the message; the original exception is
                // not chained.
                throw new ClassCastException("Could not convert "+element+" to typed lexical value");
            }
        }
    }

    private boolean isSeriesEmpty(ValueSeries series){
        return !series.iterator().hasNext();
    }

    private void tieParamValuesToPlanInputs(){
        for(Iterator i = _plan.getInputs(); i.hasNext();){
            Map.Entry e = (Map.Entry)i.next();
            String name = (String)e.getKey();
            ValueSet input = (ValueSet)e.getValue();

            // A missing request parameter stores null, and getSeries then replaces it with an
            // empty series, which makes consuming steps skip.
            _seriesBySymbol.put(input, _request.getParameter(name));
        }
    }

    private ValueSeries getSeries(ValueSet symbol){
        Object found = (ValueSeries)_seriesBySymbol.get(symbol);
        if(found == null){
            found = new SimpleSeries();
            _seriesBySymbol.put(symbol, found);
        }
        return (ValueSeries)found;
    }

}
