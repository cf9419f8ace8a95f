/*
 * Keeps a registry of providers and named query definitions, both guarded by one lock, and uses
 * them to turn a request into a plan and a plan into a result. planExecution locks the request and
 * looks up its definition. It then derives a provider-independent template with TemplateDerivation
 * and binds it to providers with PlanDerivation, which reads definitions and providers back
 * through the package-private getters. executeSerially hands a finished plan and a request to a
 * fresh SerialExecution. Every read and write of the registry synchronizes on _lock, so
 * registration can run alongside planning.
 */
package com.galvofen.fabric.catalog.federation.query;

import com.galvofen.fabric.catalog.federation.ValueSeries;
import com.galvofen.fabric.semql.SemDefinition;
import com.galvofen.fabric.semql.SemDocument;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Provides query planning and execution functionality.
 *
 */
public class ExecutionEngine {
    
    private static final Log LOG = LogFactory.getLog(ExecutionEngine.class);

    /**
     * Single monitor for both _definitions and _providers, so a lookup or a provider snapshot
     * never sees a half-applied change.
     */
    private final Object _lock = new Object();
    
    /**
     * Keyed by definition name; a later document reusing a name overwrites the entry, except that
     * a non-composite never displaces a composite.
     */
    private final Map/*<String,SemDefinition>*/ _definitions = new HashMap();
    /**
     * PlanDerivation walks providers in this list's order, so registration order decides the order
     * in which steps are queued in a plan.
     */
    private final List/*<Provider>*/            _providers   = new ArrayList();


    /**
     * Register the given provider with this execution engine.
     * 
     * @param provider the provider.
     */
    public void registerProvider(Provider provider) {
        if(provider == null){
            throw new IllegalArgumentException("Provider cannot be null");
        }
        
        synchronized(_lock) {
            LOG.debug("Registering provider "+provider);
            // No duplicate check: registering the same provider twice adds two entries, and each
            // one needs its own unregister call.
            _providers.add(provider);
        }
    }
    
    /**
     * Unregister the given provider.
     * 
     * @param provider the provider.
     */
    public void unregisterProvider(Provider provider) {
        if(provider == null){
            throw new IllegalArgumentException("Provider cannot be null");
        }
        
        synchronized(_lock) {
            // Scans from the end and compares by identity (==), not equals, so only the most
            // recently added occurrence is removed; an unknown provider is silently ignored.
            for(int i = _providers.size(); --i >= 0;) {
                if(_providers.get(i) == provider) {
                    LOG.debug("Unregistering provider "+provider);
                    _providers.remove(i);
                    break;
                }
            }
        }
    }
    
    /** 
     * Register queries provided by the given document.
     *
     * @param queries the SEMQL document defining queries.
     */
    public void registerQueries(SemDocument queries) {
        if(queries == null) {
            throw new IllegalArgumentException("Queries document cannot be null");
        }
        
        synchronized(_lock) {
            for(Iterator i = queries.getDefinitions().iterator(); i.hasNext();) {
                SemDefinition incoming = (SemDefinition) i.next();
                String name = incoming.getName();
                // The incoming definition is put first and the old one is taken from put's return
                // value. Example: a composite "q" exists and a plain "q" arrives; put swaps them,
                // then the composite is put back, so the map ends unchanged and only a warning is
                // logged.
                SemDefinition existing = (SemDefinition)_definitions.put(name,incoming);

                if (existing != null){
                    if (existing.isComposite() && ! incoming.isComposite()) {
                        LOG.warn("Not replacing existing " + existing + " with incoming " + incoming);
                        _definitions.put(name, existing); // restore the composite definition
                    }
                    else
                        LOG.warn("Replacing existing " + existing + " with incoming " + incoming);
                }
            }
        }
    }


    /**
     * Returns false for a null name, an unknown name or a plain definition.
     */
    public boolean isCompositeQuery(String queryName) {
        if (queryName == null) return false;

        SemDefinition def = getQueryDefinition(queryName);
        if (def == null) return false;

        return def.isComposite();
    }

    
    /** 
     * Generates an execution plan for the given request.
     * 
     * @param request request to plan execution for.
     * 
     * @return the plan to execute the query.
     */
    public ExecutionPlan planExecution(ExecutionRequest request) {
        // The request is locked before the name is checked, so it stays locked even when the
        // lookup below throws.
        request.lock();
        
        String queryName = request.getName();
        
        // A null name also ends here, because HashMap.get(null) finds nothing.
        SemDefinition def = getQueryDefinition(queryName);
        if(def == null) {
            throw new IllegalArgumentException("Unknown query name "+queryName);
        }

        // Planning has two stages: the template is built from the definition alone, and only the
        // second stage matches its steps to registered providers.
        TemplateDerivation tf = new TemplateDerivation(this, def);
        PlanTemplate template = tf.deriveTemplate();
        
        logTemplate(template);
        
        PlanDerivation pf = new PlanDerivation(this, template);
        ExecutionPlan plan = pf.derivePlan();
        
        logPlan(plan);
        
        return plan;
    }

    /**
     * Executes a plan based on the values in a given request, returning the series
     * that results.
     * 
     * @param plan the plan.
     * @param request the request with values for parameters.
     * 
     * @return the result series.
     */
    public ValueSeries executeSerially(ExecutionPlan plan, ExecutionRequest request) {
        // Each call gets a new SerialExecution, so collected series are never shared between calls
        // and one plan can be run for many requests.
        SerialExecution ex = new SerialExecution(plan, request);
        return ex.getResult();
    }

    private void logTemplate(PlanTemplate p) {
        // Returns early so that no strings are built when debug logging is off.
        if(!LOG.isDebugEnabled()) return;
        
        LOG.debug(p+" steps: ");
        for (Iterator i = p.getSteps().iterator(); i.hasNext();) {
            PlanTemplate.StepTemplate s = (PlanTemplate.StepTemplate) i.next();
            LOG.debug(s);
        }
        LOG.debug("Answer @ "+p.getResult());
    }
    
    private void logPlan(ExecutionPlan p) {
        if(!LOG.isDebugEnabled()) return;
        
        LOG.debug(p+" steps: ");
        for (Iterator i = p.getSteps().iterator(); i.hasNext();) {
            ExecutionStep s = (ExecutionStep) i.next();
            LOG.debug(s);
        }
        LOG.debug("Answer @ "+p.getResult());
    }

    final SemDefinition getQueryDefinition(String queryName) {
        synchronized(_lock) {
            return (SemDefinition) _definitions.get(queryName);
        }
    }
    
    List getProviders() {
        synchronized(_lock) {
            // Returns a copy so that planning can iterate without holding the lock and later
            // registrations cannot disturb it.
            return new ArrayList(_providers);
        }
    }

    
}
