/*
 * Builds one merged ontology model from several models linked by imports. Each registered model
 * becomes a node keyed by its base namespace, and each of its imports becomes a dependency on
 * another node; namespaces seen only as imports get placeholder nodes. toOwlClosure orders all
 * nodes so that imports come before the models that import them. It then copies each model's
 * statements into a fresh model, and a cycle of imports stops it with an exception.
 */
package com.galvofen.wsf.upload.validation.x40;

import com.galvofen.support.owl.OwlCreateOperation;
import com.galvofen.support.owl.RdfModel;
import com.galvofen.support.owl.RdfStatement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

final class OntClosure {

    private final Log logger = LogFactory.getLog(getClass());

    /**
     * Each namespace maps to exactly one node, so an import and a later registration of the same
     * namespace share that node.
     */
    private final Map _nsToContent = new HashMap();

    /**
     * Overwritten by every registerContent call, so the last registered model supplies the base
     * namespace of the merged model.
     */
    private String _namespace;
    
    public boolean hasModelFor(String namespace) {
        // Registers a placeholder as a side effect, so asking about an unknown namespace adds it
        // to the closure with no model.
        OntContent registered = registerNamespace(namespace);
        return null != registered.getModel();
    }
    
    public OntContent registerContent(RdfModel model) {
        _namespace = model.getBaseNamespace();
        OntContent registered = registerNamespace(_namespace);
        registered.setModel(model);
        Collection imports = model.getImportedNamespaces();
        for(Iterator it = imports.iterator(); it.hasNext();) {
            String imported = (String)it.next();
            // An import that has not been registered yet gets a placeholder node, which is filled
            // in if its model is registered later.
            registered.addDirectDependency(registerNamespace(imported));
        }
        return registered;
    }
    
    public RdfModel toOwlClosure() {
        OwlCreateOperation op = new OwlCreateOperation();
        // A null or empty base namespace, as when nothing was registered, falls back to a fixed
        // placeholder namespace.
        if(_namespace != null && _namespace.length() > 0) {
            op.setBaseNamespace(_namespace);
        }
        else {
            op.setBaseNamespace("http://vendor.example/dummy/ns#");
        }
        RdfModel closure = op.creatRdf();
        // Dependencies come before dependents, so each model is merged only after everything it
        // imports.
        for(Iterator it = getOrderedClosure().iterator(); it.hasNext();) {
            OntContent content = (OntContent)it.next();
            if(logger.isDebugEnabled()) {
                logger.debug("Loading import for closure - " + content);
            }
            addSubModel(closure, content.getModel());
        }
        return closure;
    }

    private void addSubModel(RdfModel closure, RdfModel submodel) {
        for(Iterator it = submodel.getStatements().iterator(); it.hasNext();) {
            closure.queueAdd((RdfStatement)it.next());
        }
        // Statements are queued for each submodel and committed once per submodel.
        closure.commitQueued();
    }

    private OntContent registerNamespace(String namespace) {
        OntContent registered = (OntContent)_nsToContent.get(namespace);
        if(null == registered) {
            registered = new OntContent(namespace);
            _nsToContent.put(namespace, registered);
        }
        return registered;
    }
    
    /**
     * Repeatedly takes any pooled node whose direct imports are already placed. Example: A imports
     * B and B imports nothing; the first pass takes B, giving [B], and then A is satisfied by [B],
     * giving [B, A]. If A and B import each other, neither is ever satisfied, and the method
     * throws instead of looping forever.
     */
    private List getOrderedClosure() {
        Set pool = new HashSet(_nsToContent.values());
        List imports = new ArrayList();
        while(0 < pool.size()) {
            OntContent next = findNext(pool, imports);
            if(null == next) {
                throw new IllegalStateException("Cyclic imports detected - "
                        + imports + " not enough to satisfy any in " + pool);
            }
            imports.add(next);
        }
        return imports;
    }

    /**
     * Removes the chosen node through the iterator, so the pool shrinks by one per success; when
     * several nodes are ready, HashSet iteration order decides which one is taken.
     */
    private OntContent findNext(Set pool, List deps) {
        for(Iterator it = pool.iterator(); it.hasNext();) {
            OntContent candidate = (OntContent)it.next();
            if(candidate.isSatisfiedBy(deps)) {
                it.remove();
                return candidate;
            }
        }
        return null;
    }

    public String toString() {
        return _nsToContent.toString();
    }
    
}
