/*
 * Describes the ontology mapping of the namespace-usage interface to the Commons Attributes
 * runtime: the class maps to one OntClass URI, and each of its four accessor methods maps to an
 * OntProperty URI. The constructor fills four collections once, and the getters then hand them
 * out. Class attributes sit in a set. Method attributes sit in a map keyed by signature text, and
 * each value is a list of per-position attribute sets. The field and constructor maps stay empty.
 */
package com.galvofen.wsf.model.governance;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.attributes.AttributeRepositoryClass;
import org.apache.commons.attributes.Sealable;

public class INamespaceUsage$__attributeRepository implements AttributeRepositoryClass {
    /**
     * Filled only by initClassAttributes; holds the single sealed OntClass for the type.
     */
    private final Set classAttributes            = new HashSet();
    private final Map fieldAttributes            = new HashMap();
    /**
     * Signature string to List of Sets; the first set holds the method's OntProperty, followed by
     * one empty set per parameter plus one more.
     */
    private final Map methodAttributes           = new HashMap();
    private final Map constructorAttributes      = new HashMap();
    
    /**
     * Each init method writes only to its own collection, so their order here has no effect. The
     * final fields are already built by their initializers before this body runs.
     */
    public INamespaceUsage$__attributeRepository() {
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }
    
    /**
     * Returns the live set held by this object, not a copy, so callers share it with every other
     * reader.
     */
    public Set getClassAttributes() {
        return classAttributes;
    }
    
        public Map getFieldAttributes() {
        return fieldAttributes;
    }
    
    public Map getConstructorAttributes() {
        return constructorAttributes;
    }
    
    public Map getMethodAttributes() {
        return methodAttributes;
    }

    private void initClassAttributes() {
        Object __objectRef;

        
        // The URI names the ontology class that instances of the annotated type belong to.
        com.galvofen.wsf.model.annotation.OntClass ontClass_0 = new com.galvofen.wsf.model.annotation.OntClass();
                    ontClass_0.setUri("http://www.zalrodex.com/2005/10/catalog/governance#NamespaceUsage");
        __objectRef = ontClass_0;

        // Only attribute types that implement Sealable are sealed; any other type is stored as is,
        // still mutable.
        if (__objectRef instanceof Sealable)
            ((Sealable) __objectRef).seal();
                classAttributes.add(__objectRef);
        

    }
    
    /**
     * Adds nothing, so getFieldAttributes returns an empty map.
     */
    private void initFieldAttributes() {
        Set attrs = null;
        
        
                
    }

    private void initMethodAttributes() {
        Object __objectRef;
        Set attrs = null;        
        List bundle = null;
        
                
        // Getter bundle: set 0 holds the OntProperty, and set 1 is left empty, giving two sets for
        // a method with no parameters.
        bundle = new ArrayList();
        attrs = new HashSet();
        
        com.galvofen.wsf.model.annotation.OntProperty ontProperty_1 = new com.galvofen.wsf.model.annotation.OntProperty();
                    ontProperty_1.setUri("http://www.zalrodex.com/2005/10/catalog/governance#catalogUsed");
        __objectRef = ontProperty_1;

        if (__objectRef instanceof Sealable)
            ((Sealable) __objectRef).seal();
                   attrs.add(__objectRef);
            bundle.add(attrs); attrs = null;       
        attrs = new HashSet();
        bundle.add(attrs); attrs = null;        
        // The key is the method name plus a parenthesised parameter list, and it must match the
        // lookup text exactly; here the list is empty.
        methodAttributes.put("getCatalogUsed()", bundle);
        bundle = null;
        
                
        // The setter gets its own OntProperty instance with the same URI as the getter, so the two
        // accessors map to one property.
        bundle = new ArrayList();
        attrs = new HashSet();
        
        com.galvofen.wsf.model.annotation.OntProperty ontProperty_2 = new com.galvofen.wsf.model.annotation.OntProperty();
                    ontProperty_2.setUri("http://www.zalrodex.com/2005/10/catalog/governance#catalogUsed");
        __objectRef = ontProperty_2;

        if (__objectRef instanceof Sealable)
            ((Sealable) __objectRef).seal();
                   attrs.add(__objectRef);
            bundle.add(attrs); attrs = null;       
        attrs = new HashSet();
        // With one parameter the bundle ends up with three sets: the property set and two empty
        // ones.
        bundle.add(attrs); attrs = null;       
        attrs = new HashSet();
        bundle.add(attrs); attrs = null;        
        // Parameter types are spelled fully qualified in the key, as in ICatalog here.
        methodAttributes.put("setCatalogUsed(com.galvofen.wsf.model.governance.ICatalog)", bundle);
        bundle = null;
        
                
        // The revision getter follows the same two-set layout, with the #revision property.
        bundle = new ArrayList();
        attrs = new HashSet();
        
        com.galvofen.wsf.model.annotation.OntProperty ontProperty_3 = new com.galvofen.wsf.model.annotation.OntProperty();
                    ontProperty_3.setUri("http://www.zalrodex.com/2005/10/catalog/governance#revision");
        __objectRef = ontProperty_3;

        if (__objectRef instanceof Sealable)
            ((Sealable) __objectRef).seal();
                   attrs.add(__objectRef);
            bundle.add(attrs); attrs = null;       
        attrs = new HashSet();
        bundle.add(attrs); attrs = null;        
        methodAttributes.put("getRevision()", bundle);
        bundle = null;
        
                
        bundle = new ArrayList();
        attrs = new HashSet();
        
        com.galvofen.wsf.model.annotation.OntProperty ontProperty_4 = new com.galvofen.wsf.model.annotation.OntProperty();
                    ontProperty_4.setUri("http://www.zalrodex.com/2005/10/catalog/governance#revision");
        __objectRef = ontProperty_4;

        if (__objectRef instanceof Sealable)
            ((Sealable) __objectRef).seal();
                   attrs.add(__objectRef);
            bundle.add(attrs); attrs = null;       
        attrs = new HashSet();
        bundle.add(attrs); attrs = null;       
        attrs = new HashSet();
        bundle.add(attrs); attrs = null;        
        // The INamespaceLabel parameter is also fully qualified, so a key using the short name
        // would not match.
        methodAttributes.put("setRevision(com.galvofen.wsf.model.governance.INamespaceLabel)", bundle);
        bundle = null;

    }

    /**
     * Adds nothing, so the constructor map stays empty.
     */
    private void initConstructorAttributes() {
        Set attrs = null;        
        List bundle = null;
        
        
    }
}
