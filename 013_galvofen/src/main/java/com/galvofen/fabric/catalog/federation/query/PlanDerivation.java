/*
 * Turns a provider-independent PlanTemplate into an ExecutionPlan by matching template steps to
 * registered providers. It first creates one ValueSet per distinct name, indexes which steps
 * consume each set and maps plan inputs onto sets. It then queues steps in two phases: a primary
 * pass per provider, followed by propagation, which adds the consuming steps of every target
 * assigned so far until no unexpanded target remains. The maps and sets are state shared by these
 * phases, and derivePlan does the work only while the plan has no steps.
 */
package com.galvofen.fabric.catalog.federation.query;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.MultiHashMap;
import org.apache.commons.collections.MultiMap;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Produces an execution plan from a plan template.
 *
 */
class PlanDerivation {

    private static final Log LOG = LogFactory.getLog(PlanDerivation.class);

    private final ExecutionPlan _plan = new ExecutionPlan();
    
    /**
     * One ValueSet per name, so every step naming the same target or source shares one object; the
     * other collections and the plan rely on that shared instance as a key.
     */
    private final Map        /*<String,ValueSet>*             */ _valuesByName  = new HashMap();
    /**
     * Source ValueSet mapped to every step template with a parameter bound to it; a step binding
     * two parameters to the same name is stored twice.
     */
    private final MultiMap   /*<ValueSet,StepTemplate*>*/ _sourceToUsages = new MultiHashMap();
    /**
     * Insertion-ordered, so propagation expands targets in the order they were first assigned.
     */
    private final Set        /*<ValueSet>        */        _assigned  = new LinkedHashSet();
    private final Set        /*<ValueSet>        */        _completed = new HashSet();

    private final ExecutionEngine _host;
    private final PlanTemplate _template;

    PlanDerivation(ExecutionEngine host, PlanTemplate template){
        _host = host;
        _template = template;
    }

    /**
     * Derive a plan.
     *
     * @return the plan.
     */
    ExecutionPlan derivePlan(){
        if(_plan.isEmpty()){
            deriveInternal();
        }
        return _plan;
    }

    private void deriveInternal(){
        // Must run first: the later steps resolve names through getValueSet, which returns null
        // for names never allocated.
        allocateValueSets();

        associateUsages();

        associateInputs();

        // we need to provide as much primary values as we can...
        invokeAsPrimarySuppliers();

        // set aside work that is *not* useful for primary, but may become useful during
        // iteration.
        invokeAsPropagationAids();

        // set up the result.
        _plan.setResult(getValueSet(_template.getResult()));
    }

    private void allocateValueSets(){
        for(Iterator i=_template.getSteps().iterator(); i.hasNext();){
            PlanTemplate.StepTemplate s = (PlanTemplate.StepTemplate)i.next();
            // Both step targets and parameter binding values get a ValueSet here.
            allocatValueSet(s.getTarget());
            for(Iterator j = s.getParamBindings(); j.hasNext();){
                Map.Entry e = (Map.Entry)j.next();
                allocatValueSet((String)e.getValue());
            }
        }
    }

    private void allocatValueSet(String name){
        if(!_valuesByName.containsKey(name)){
            _valuesByName.put(name, new ValueSet(name));
        }
    }

    private ValueSet getValueSet(String name){
        return (ValueSet)_valuesByName.get(name);
    }

    private void associateUsages(){
        for(Iterator i=_template.getSteps().iterator(); i.hasNext();){
            PlanTemplate.StepTemplate s = (PlanTemplate.StepTemplate)i.next();
            for(Iterator j = s.getParamBindings(); j.hasNext();){
                Map.Entry e = (Map.Entry)j.next();
                _sourceToUsages.put(getValueSet((String)e.getValue()), s);
            }
        }
    }

    private void associateInputs(){
        for(Iterator i = _template.getInputs(); i.hasNext();){
            Map.Entry e = (Map.Entry)i.next();
            String param = (String)e.getKey();
            String target = (String)e.getValue();
            _plan.addInput(param, getValueSet(target));
        }
    }

    private void invokeAsPrimarySuppliers(){
        for(Iterator i = _host.getProviders().iterator(); i.hasNext();){
            Provider provider = (Provider)i.next();
            if(LOG.isDebugEnabled()){
                LOG.debug("Considering provider "+provider);
            }
            invokeAsPrimarySupplier(provider);
        }
    }

    /**
     * Each provider gets a fresh CoverageTracker, so coverage only stops one provider from queuing
     * overlapping targets; different providers can each queue the same target. Example: after
     * covering "a", a step targeting "ab" is skipped because "ab" starts with "a".
     */
    private void invokeAsPrimarySupplier(Provider provider){
        CoverageTracker coverage = new CoverageTracker();
        for(Iterator i = _template.getSteps().iterator(); i.hasNext();){
            PlanTemplate.StepTemplate step = (PlanTemplate.StepTemplate)i.next();
            if(coverage.alreadyCovered(step.getTarget())){
                continue;
            }
            if(!doesProviderSupportStep(provider, step)){
                continue;
            }
            queuePerform(provider, step);
            coverage.markCovered(step.getTarget());
        }
    }

    private void invokeAsPropagationAids(){
        // The result is marked completed up front, so the steps that consume it are never
        // expanded.
        _completed.add(getValueSet(_template.getResult()));
        // Each pass propagates the first assigned set not yet completed, then restarts.
        // queuePerform can add to _assigned during propagation, so the iterator is dropped with
        // break instead of being advanced. The loop stops once every assigned set is completed.
        while(!_completed.containsAll(_assigned)){
            for(Iterator i = _assigned.iterator(); i.hasNext();){
                ValueSet candidate = (ValueSet)i.next();
                if(!_completed.contains(candidate)){
                    propagateValuesUp(candidate);
                    _completed.add(candidate);
                    break;
                }
            }
        }
    }

    private void propagateValuesUp(ValueSet outstanding){
        final List providers = _host.getProviders();

        // look for any step that uses identified valueset as a value
        Collection steps = (Collection)_sourceToUsages.get(outstanding);

        // check if we found any usages...
        if(steps == null){
            // The caller still marks this set completed, so a set with no consumers is visited
            // only once.
            LOG.warn("Could not find any step that consumes "+outstanding);
            return;
        }

        // check each step against each provider.
        for(Iterator iter = steps.iterator(); iter.hasNext();){
            PlanTemplate.StepTemplate step = (PlanTemplate.StepTemplate)iter.next();
            // No coverage check here: every supporting provider is queued for every consuming
            // step, so a step that consumes two different sets can be queued once for each of
            // them.
            for(int i = 0; i < providers.size(); i++){
                Provider provider = (Provider)providers.get(i);
                if(!doesProviderSupportStep(provider, step)){
                    continue;
                }
                queuePerform(provider, step);
            }
        }
    }

    private boolean doesProviderSupportStep(Provider provider, PlanTemplate.StepTemplate step){
        // Resolves the step's operation name to a registered definition; an unregistered name
        // passes null to canPerform.
        return provider.canPerform(
                _host.getQueryDefinition(step.getOperation()));
    }

    private void queuePerform(Provider provider, PlanTemplate.StepTemplate step){
        ExecutionStep exec = new ExecutionStep();
        exec.setProvider(provider);
        exec.setQuery(_host.getQueryDefinition(step.getOperation()));
        ValueSet target = getValueSet(step.getTarget());
        exec.setTarget(target);
        // Adding the target is what feeds propagation; the LinkedHashSet ignores repeats, so a
        // target is expanded at most once.
        _assigned.add(target);
        // Sources are keyed by parameter name and hold the shared ValueSet objects; the size
        // argument only presizes the map.
        Map sources = new LinkedHashMap(step.getParameters().size());
        for(Iterator i = step.getParamBindings(); i.hasNext(); ){
            Map.Entry e = (Map.Entry)i.next();
            sources.put(e.getKey(), getValueSet((String)e.getValue()));
        }
        exec.setSources(sources);
        _plan.addStep(exec);
    }

    /**
     * Tracks coverage by name prefix: a region counts as covered when its name starts with an
     * already covered name.
     */
    private static class CoverageTracker {
        private final List/*<String>*/ _covered = new LinkedList();

        boolean alreadyCovered(String region){
            for(Iterator i = _covered.iterator(); i.hasNext();){
                String coveredAlready = (String)i.next();
                if(firstCoveredBySecond(region, coveredAlready)){
                    return true;
                }
            }
            return false;
        }

        /**
         * Drops every stored region that the new one covers. Example: with ["ab","ac"] stored,
         * marking "a" removes both and leaves ["a"].
         */
        void markCovered(String region){
            for(Iterator i = _covered.iterator(); i.hasNext();){
                String existingRegion = (String)i.next();
                if(firstCoveredBySecond(existingRegion, region)){
                    // by replacing already captured region with this one,
                    // we get continuous larger ranges.
                    i.remove();
                }
            }
            _covered.add(region);
        }

        private boolean firstCoveredBySecond(String first, String second){
            // "a" covers "a", "ab" and "abc", but "ab" does not cover "a".
            return first.startsWith(second);
        }
    }
}
