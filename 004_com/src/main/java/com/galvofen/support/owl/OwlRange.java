/*
 * Collects what a property's range allows: every contributed node, the subset that are named
 * classes, the URIs of all named references, and enumerated literal values with a single
 * enumeration type. OwlProperty fills it through the package-private add and set methods, while
 * outside callers get unmodifiable live views.
 */
package com.galvofen.support.owl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class OwlRange {

    private final Set _allNodes = new HashSet();
    private final Set _readOnlyAllNodes = Collections.unmodifiableSet(_allNodes);
    
    private final Set _namedClasses = new HashSet();
    private final Set _readOnlyNamedClasses =
            Collections.unmodifiableSet(_namedClasses);
    
    private final Set _allTypeUris = new HashSet();
    private final Set _readOnlyAllTypeUris =
            Collections.unmodifiableSet(_allTypeUris);

    /**
     * A list, so enumeration values keep their insertion order and their duplicates.
     */
    private final List _enumerations = new ArrayList();
    private final List _readOnlyEnumerations =
            Collections.unmodifiableList(_enumerations);

    private String _enumerationTypeUri = null;
    
    public Set getNamedClasses() {
        return _readOnlyNamedClasses;
    }
    
    public Set getTypeUris() {
        return _readOnlyAllTypeUris;
    }

    public List getEnumerations() {
        return _readOnlyEnumerations;
    }

    /**
     * True only after a named class has been added through addClass; nodes added through addNode
     * never count.
     */
    public boolean hasObjectRange() {
        return !getNamedClasses().isEmpty();
    }

    public boolean hasEnumeratedRange() {
        return !getEnumerations().isEmpty();
    }
    
    public Set getNodes() {
        return _readOnlyAllNodes;
    }
    
    /**
     * Every class goes into _allNodes. Only non-blank references also become named classes and add
     * their URI to the type URIs.
     */
    void addClass(RdfNode rdfClass) {
        _allNodes.add(rdfClass);
        if (rdfClass.isReference() && !rdfClass.isBlank()) {
            _namedClasses.add(rdfClass);
            String classUri = rdfClass.getLexical();
            _allTypeUris.add(classUri);
        }
    }
    
    void addNode(RdfNode node) {
        _allNodes.add(node);
        if (node.isReference() && !node.isBlank()) {
            _allTypeUris.add(node.getLexical());
        }
    }
    
    void addEnumeration(String enumeration) {
        _enumerations.add(enumeration);
    }

    /**
     * Replaces any earlier value, so the last call wins.
     */
    void setEnumerationTypeURI(String uri) {
        _enumerationTypeUri = uri;
    }

    public String getEnumerationTypeURI() {
        return _enumerationTypeUri;
    }
}
