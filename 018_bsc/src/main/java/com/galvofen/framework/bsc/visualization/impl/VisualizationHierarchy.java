/*
 * Holds a fixed, ordered list of ontology type entries that runs from the business ecosystem down
 * to endpoints. The list is filled once in a static block and shared by every instance. List
 * position encodes the parent-child chain, so getChildOf and getParentOf step to the neighbouring
 * top-level entry. Two entries group several subtypes under one super type, and those children
 * live only inside that entry. getElementFor(URI) and isPartOf find the children, while iteration,
 * label lookup and neighbour lookup see only the nine top-level entries.
 */
package com.galvofen.framework.bsc.visualization.impl;

import com.galvofen.wsf.model.process.ProcessOntology;
import com.galvofen.wsf.model.service.ServiceOntology;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Class that defines the parent child relationships for the type hierarchy.
 */
public class VisualizationHierarchy {
    
    /**
     * Raw list of HierarchyElement objects whose order is the hierarchy, so inserting or
     * reordering an entry changes every parent and child answer.
     */
    public static final List hierarchy = new ArrayList();
    
    static {
        // The first entry is the only one flagged as root, which matches the position getRoot
        // reads.
        hierarchy.add(new HierarchyElement(ProcessOntology.Classes.BUSINESS_ECOSYSTEM_URI, "Business Ecosystem", true));
        hierarchy.add(new HierarchyElement(ProcessOntology.Classes.BUSINESS_SERVICES_NETWORK_URI, "Business Services Network", false));
        hierarchy.add(new HierarchyElement(ProcessOntology.Classes.BUSINESS_PROCESS_SUITE_URI, "Business Process Suite", false));
        hierarchy.add(new HierarchyElement(ProcessOntology.Classes.BUSINESS_PROCESS_URI, "Business Process", false));
        hierarchy.add(new HierarchyElement(ServiceOntology.Classes.APPLICATION_SUITE_URI, "Application Suite", false));
        hierarchy.add(new HierarchyElement(ServiceOntology.Classes.APPLICATION_URI, "Application", false));
        
        // Business Services - Subscribable Service
        List childElements = new ArrayList();
        // All three subtypes share the super type's label, so a label lookup for "Business
        // Services" returns the super-class entry, never one of these children.
        childElements.add(new HierarchyElement(ServiceOntology.Classes.PROCESS_SERVICE_URI, "Business Services", false));
        childElements.add(new HierarchyElement(ServiceOntology.Classes.VISIBILITY_SERVICE_URI, "Business Services", false));
        childElements.add(new HierarchyElement(ServiceOntology.Classes.OPTIMIZATION_SERVICE_URI, "Business Services", false));
        // The child list is held inside this entry only; its members are not added to the
        // top-level list.
        hierarchy.add(new HierarchyElementForSuperClass(ServiceOntology.Classes.SUBSCRIBABLE_SERVICE_URI, "Business Services", false, childElements));
        
        // Web Service - Atomic and Composite Service
        List childElements2 = new ArrayList();
        childElements2.add(new HierarchyElement(ServiceOntology.Classes.ATOMIC_SERVICE_URI, "Web Service", false));
        childElements2.add(new HierarchyElement(ServiceOntology.Classes.COMPOSITE_SERVICE_URI, "Web Service", false));
        hierarchy.add(new HierarchyElementForSuperClass(ServiceOntology.Classes.WEB_SERVICE_URI, "Web Service", false, childElements2));
        
        hierarchy.add(new HierarchyElement(ServiceOntology.Classes.ENDPOINT_URI, "Endpoint", false));
    }
    
    public VisualizationHierarchy() {}
    
    public HierarchyElement getRoot() {
        // assumes 1st element is root
        return (HierarchyElement)hierarchy.get(0);
    }
    
    /**
     * Returns the first top-level entry whose label equals the argument exactly, or null; child
     * entries are not searched.
     */
    public HierarchyElement getElementFor(String typeLabel){
        HierarchyElement element = null;
        
        Iterator iter = iterator();
        while (iter.hasNext()) {
            HierarchyElement someElement = (HierarchyElement)iter.next();
            if (someElement.getLabel().equals(typeLabel)) {
                element = someElement;
                break;
            }
        }        
        return element;
    }

    /**
     * Checks each top-level entry's URI first and only then that entry's children. For example,
     * the process service URI matches no top-level entry, so the loop reaches the subscribable
     * service entry, finds it among its children and returns that child, labelled "Business
     * Services". Returns null if nothing matches.
     */
    public HierarchyElement getElementFor(URI typeURI){
        HierarchyElement element = null;
        
        Iterator iter = iterator();
        outer:
        while (iter.hasNext()) {
            HierarchyElement someElement = (HierarchyElement)iter.next();
            if (someElement.getTypeURI().equals(typeURI)) {
                element = someElement;             
                break;
            }
            // look at each child elements
            else if(someElement instanceof HierarchyElementForSuperClass) {
                HierarchyElementForSuperClass superType = (HierarchyElementForSuperClass)someElement;
                List childElements = superType.getChildElements();
                Iterator iterator = childElements.iterator();
                while (iterator.hasNext()) {
                    HierarchyElement childElement = (HierarchyElement)iterator.next();
                    if (childElement.getTypeURI().equals(typeURI)) {
                        element = childElement;             
                        // The labelled break leaves both loops at once; a plain break would end
                        // only the inner loop and let the outer search continue.
                        break outer;
                    }
                }
                
            }
        }        
        return element;
    }
    
    /**
     * Returns the entry after the given one in the top-level list, matched with equals. For
     * example, Application yields the subscribable service entry, while Endpoint, being last,
     * yields null. An element not in the top-level list, such as a child of a super-class entry,
     * also yields null.
     */
    public HierarchyElement getChildOf(HierarchyElement element) {
        HierarchyElement childElement = null;

        Iterator iter = iterator();
        while (iter.hasNext()) {
            HierarchyElement someElement = (HierarchyElement)iter.next();
            if (someElement.equals(element)){
                if(iter.hasNext()) {
                    childElement = (HierarchyElement)iter.next();
                }
                break;
            }
        }        
        return childElement;
    }
    
    /**
     * The previous entry is kept before each step. A match on the first entry, the root, therefore
     * returns null, and so does an element that is not in the top-level list.
     */
    public HierarchyElement getParentOf(HierarchyElement element) {
        HierarchyElement parentElement = null;
        
        Iterator iter = iterator();
        HierarchyElement someElement = null;
        while (iter.hasNext()) {
            parentElement = someElement;
            someElement = (HierarchyElement)iter.next();
            if (someElement.equals(element)){
             return parentElement;
            }
        }        
        return null;
    }
    
    /**
     * True for both top-level and nested child URIs, since it relies on the URI lookup that
     * descends into super-class entries.
     */
    public boolean isPartOf(URI typeURI){
        return (getElementFor(typeURI) != null);
    }
    
    /**
     * Iterates the shared top-level list only, so nested child entries are never visited this way.
     */
    public Iterator iterator() {
        return hierarchy.iterator();
    }
    
    /**
     * Pairs a type URI with a display label and a flag marking the root entry.
     */
    static class HierarchyElement {
        private URI _typeURI;
        private String _label;
        boolean _rootElement;
        
        public HierarchyElement(URI typeURI, String label, boolean rootElement) {
            // These null checks matter because equals, hashCode and the lookups dereference both
            // fields without testing them.
            if(typeURI == null) {
                throw new IllegalArgumentException("typeURI cannot be null");
            }
            if(label == null) {
                throw new IllegalArgumentException("label cannot be null");
            }
            
            _typeURI = typeURI;
            _label = label;
            _rootElement = rootElement;
        }
        
        public URI getTypeURI() {
            return _typeURI;
        }
        
        public String getLabel() {
            return _label;
        }
        
        public boolean isRootElement() {
            return _rootElement;
        }
        
        /**
         * Two entries are equal only when URI, label and root flag all match. A super-class
         * entry's child list is not compared, so it equals a plain entry with the same three
         * values.
         */
        public boolean equals(Object obj){
            if(!(obj instanceof HierarchyElement)) {
                return false;
            }
            HierarchyElement element = (HierarchyElement)obj;
            return (_typeURI.equals(element.getTypeURI()) &&
                    _label.equals(element.getLabel()) &&
                    _rootElement == element.isRootElement());
        }

        /**
         * Hashes only URI and label; equal entries always agree on both, so equal objects get
         * equal hash codes.
         */
        public int hashCode() {
            StringBuffer sb = new StringBuffer();
            sb.append(_typeURI);
            sb.append(_label);
            return sb.toString().hashCode();
        }
    }    
    
    /**
     * Stands for a super type whose subtypes are reachable only through the URI lookup, not
     * through iteration or neighbour lookup.
     */
    static class HierarchyElementForSuperClass extends HierarchyElement{
        private List _childElements;
        
        public HierarchyElementForSuperClass(URI superTypeURI, String label, boolean rootElement, List childElements) {
            super(superTypeURI, label, rootElement);
            _childElements = childElements;
        }
        
        public List getChildElements() {
            return _childElements;
        }
    }
}
