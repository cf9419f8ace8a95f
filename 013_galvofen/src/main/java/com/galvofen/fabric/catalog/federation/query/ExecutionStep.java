/*
 * Describes one provider call in a plan: the provider, the query definition it runs, the value set
 * bound to each parameter name, and the value set its output is added to. PlanDerivation fills it
 * through the package-private setters and SerialExecution reads it.
 */
package com.galvofen.fabric.catalog.federation.query;

import com.galvofen.fabric.semql.SemDefinition;

import java.util.Map;

/**
 * A step in an execution plan.
 *
 * 
 */
public final class ExecutionStep {
    private Provider _provider;
    private SemDefinition _query;
    /**
     * Maps each parameter name to its source ValueSet, in the template's binding order.
     */
    private Map/*<String,ValueSet>*/ _sources;
    private ValueSet _target;

    void setProvider(Provider provider){
        _provider = provider;
    }
    
    public Provider getProvider(){
        return _provider;
    }
    
    void setQuery(SemDefinition query){
        _query = query;
    }
    
    public SemDefinition getQuery(){
        return _query;
    }
    
    /**
     * Throws NullPointerException if no query was set; toString relies on this too.
     */
    public String getQueryName(){
        return _query.getName();
    }
    
    void setSources(Map sources){
        _sources = sources;
    }
    
    public Map getSources(){
        return _sources;
    }
    
    void setTarget(ValueSet target){
        _target = target;
    }
    
    public ValueSet getTarget(){
        return _target;
    }
    
    public String toString(){
        return _target+" U= "+_provider+"."+getQueryName()+"("+getSources()+")";
    }
    
}
