/*
 * One namespace in an import graph: an optional model, the set of nodes it imports directly, and a
 * lazily built set of everything it imports transitively. OntClosure uses isSatisfiedBy to order
 * nodes. Identity is the namespace alone, so sets and list removal match nodes by namespace.
 */
package com.galvofen.wsf.upload.validation.x40;

import com.galvofen.support.owl.RdfModel;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

final class OntContent {

    private final String _namespace;
    private RdfModel _model;
    private final Set _directDeps = new HashSet();
    /**
     * Built on the first request and never recomputed, so direct dependencies added afterwards do
     * not appear in it.
     */
    private Set _allDeps;
    
    OntContent(String namespace) {
        _namespace = namespace;
    }
    
    public void setModel(RdfModel model) {
        _model = model;
    }

    public void addDirectDependency(OntContent dependency) {
        _directDeps.add(dependency);
    }
    
    public Set getAllDependencies() {
        if(null == _allDeps) {
            computeAllDependencies();
        }
        return _allDeps;
    }
    
    public RdfModel getModel() {
        return _model;
    }

    private void computeAllDependencies() {
        _allDeps = new HashSet();
        for(Iterator it = _directDeps.iterator(); it.hasNext();) {
            OntContent direct = (OntContent)it.next();
            _allDeps.add(direct);
            _allDeps.addAll(direct.getAllDependencies());
        }
    }

    /**
     * Checks only direct imports. Example: direct imports {B, C} with provided [B] leave {C} still
     * needed, so the result is false; provided [C, B] gives true.
     */
    public boolean isSatisfiedBy(List provided) {
        HashSet needed = new HashSet(_directDeps);
        needed.removeAll(provided);
        return (0 == needed.size());
    }

    public boolean equals(Object obj) {
        if(! (obj instanceof OntContent)) {
            return false;
        }
        OntContent other = (OntContent)obj;
        // A null namespace equals only another null namespace, which matches hashCode returning 0
        // for it.
        return equal(_namespace, other._namespace);
    }
    
    private boolean equal(Object first, Object second) {
        return (null == first ? null == second : first.equals(second));
    }

    public int hashCode() {
        return (null == _namespace ? 0 : _namespace.hashCode());
    }

    public String toString() {
        return new StringBuffer().append("OntContent(").append(_namespace).append(")").toString();
    }

    
}
