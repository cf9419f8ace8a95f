/*
 * Gives the ontology mapping for the content-pack interface to the Commons Attributes runtime: the
 * type maps to one OntClass URI, and each of eight accessor methods maps to an OntProperty URI.
 * These are the getter and setter for the manifest, the content-pack version and the catalog
 * versions before and after. The constructor fills the collections once, and the getters return
 * them directly. Each method entry is a list of sets, and only its first set carries the property,
 * so a getter has two sets and a one-argument setter has three.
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

public class IOntologyContentPack$__attributeRepository implements AttributeRepositoryClass {
    /**
     * Ends up holding exactly one sealed OntClass, added by initClassAttributes.
     */
    private final Set classAttributes            = new HashSet();
    private final Map fieldAttributes            = new HashMap();
    /**
     * Keyed by signature text; eight entries are added, two per ontology property.
     */
    private final Map methodAttributes           = new HashMap();
    private final Map constructorAttributes      = new HashMap();
    
    /**
     * The init methods touch disjoint collections, so reordering these calls changes nothing. The
     * field initializers have already created the collections they fill.
     */
    public IOntologyContentPack$__attributeRepository() {
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }
    
    /**
     * Hands out the internal set itself; an add by a caller would be seen by every later caller.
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
    
    /**
     * Returns the live map; its lists and sets are likewise the instances built in
     * initMethodAttributes.
     */
    public Map getMethodAttributes() {
        return methodAttributes;
    }

    private void initClassAttributes() {
        Object __objectRef;

        
        // The OntClass URI ends in #OntologyContentPack and ties the annotated type to that
        // ontology class.
        com.galvofen.wsf.model.annotation.OntClass ontClass_0 = new com.galvofen.wsf.model.annotation.OntClass();
                    ontClass_0.setUri("http://www.zalrodex.com/2005/10/catalog/governance#OntologyContentPack");
        __objectRef = ontClass_0;

        // Sealing is applied only when the attribute type implements Sealable; otherwise the
        // object is stored unsealed.
        if (__objectRef instanceof Sealable)
            ((Sealable) __objectRef).seal();
                classAttributes.add(__objectRef);
        

    }
    
    /**
     * Adds nothing, so the field map returned by getFieldAttributes stays empty.
     */
    private void initFieldAttributes() {
        Set attrs = null;
        
        
                
    }

    /**
     * Each of the eight blocks creates a fresh bundle and a fresh set and then nulls both
     * references, so no list or set is shared between methods, even where two methods carry the
     * same URI.
     */
    private void initMethodAttributes() {
        Object __objectRef;
        Set attrs = null;        
        List bundle = null;
        
                
        // Getter layout: index 0 is the set with the property and index 1 is an empty set; the
        // method takes no parameters.
        bundle = new ArrayList();
        attrs = new HashSet();
        
        com.galvofen.wsf.model.annotation.OntProperty ontProperty_1 = new com.galvofen.wsf.model.annotation.OntProperty();
                    ontProperty_1.setUri("http://www.zalrodex.com/2005/10/catalog/governance#catalogVersionAfter");
        __objectRef = ontProperty_1;

        if (__objectRef instanceof Sealable)
            ((Sealable) __objectRef).seal();
                   attrs.add(__objectRef);
            bundle.add(attrs); attrs = null;       
        attrs = new HashSet();
        bundle.add(attrs); attrs = null;        
        // The key must match the method's signature text exactly, including the empty parentheses.
        methodAttributes.put("getCatalogVersionAfter()", bundle);
        bundle = null;
        
                
        // The setter carries the same #catalogVersionAfter URI as its getter, in a separate
        // OntProperty instance.
        bundle = new ArrayList();
        attrs = new HashSet();
        
        com.galvofen.wsf.model.annotation.OntProperty ontProperty_2 = new com.galvofen.wsf.model.annotation.OntProperty();
                    ontProperty_2.setUri("http://www.zalrodex.com/2005/10/catalog/governance#catalogVersionAfter");
        __objectRef = ontProperty_2;

        if (__objectRef instanceof Sealable)
            ((Sealable) __objectRef).seal();
                   attrs.add(__objectRef);
            bundle.add(attrs); attrs = null;       
        attrs = new HashSet();
        // A one-argument setter receives two empty sets after the property set, three sets in all.
        bundle.add(attrs); attrs = null;       
        attrs = new HashSet();
        bundle.add(attrs); attrs = null;        
        // Primitive parameters are written by their keyword, so the key is
        // setCatalogVersionAfter(int).
        methodAttributes.put("setCatalogVersionAfter(int)", bundle);
        bundle = null;
        
                
        // catalogVersionBefore repeats the two-set getter layout with its own URI.
        bundle = new ArrayList();
        attrs = new HashSet();
        
        com.galvofen.wsf.model.annotation.OntProperty ontProperty_3 = new com.galvofen.wsf.model.annotation.OntProperty();
                    ontProperty_3.setUri("http://www.zalrodex.com/2005/10/catalog/governance#catalogVersionBefore");
        __objectRef = ontProperty_3;

        if (__objectRef instanceof Sealable)
            ((Sealable) __objectRef).seal();
                   attrs.add(__objectRef);
            bundle.add(attrs); attrs = null;       
        attrs = new HashSet();
        bundle.add(attrs); attrs = null;        
        methodAttributes.put("getCatalogVersionBefore()", bundle);
        bundle = null;
        
                
        bundle = new ArrayList();
        attrs = new HashSet();
        
        com.galvofen.wsf.model.annotation.OntProperty ontProperty_4 = new com.galvofen.wsf.model.annotation.OntProperty();
                    ontProperty_4.setUri("http://www.zalrodex.com/2005/10/catalog/governance#catalogVersionBefore");
        __objectRef = ontProperty_4;

        if (__objectRef instanceof Sealable)
            ((Sealable) __objectRef).seal();
                   attrs.add(__objectRef);
            bundle.add(attrs); attrs = null;       
        attrs = new HashSet();
        bundle.add(attrs); attrs = null;       
        attrs = new HashSet();
        bundle.add(attrs); attrs = null;        
        // Same int key form as the other catalog-version setter; only the method name differs.
        methodAttributes.put("setCatalogVersionBefore(int)", bundle);
        bundle = null;
        
                
        // contentPackVersion is a string-valued property; the getter bundle again has two sets.
        bundle = new ArrayList();
        attrs = new HashSet();
        
        com.galvofen.wsf.model.annotation.OntProperty ontProperty_5 = new com.galvofen.wsf.model.annotation.OntProperty();
                    ontProperty_5.setUri("http://www.zalrodex.com/2005/10/catalog/governance#contentPackVersion");
        __objectRef = ontProperty_5;

        if (__objectRef instanceof Sealable)
            ((Sealable) __objectRef).seal();
                   attrs.add(__objectRef);
            bundle.add(attrs); attrs = null;       
        attrs = new HashSet();
        bundle.add(attrs); attrs = null;        
        methodAttributes.put("getContentPackVersion()", bundle);
        bundle = null;
        
                
        bundle = new ArrayList();
        attrs = new HashSet();
        
        com.galvofen.wsf.model.annotation.OntProperty ontProperty_6 = new com.galvofen.wsf.model.annotation.OntProperty();
                    ontProperty_6.setUri("http://www.zalrodex.com/2005/10/catalog/governance#contentPackVersion");
        __objectRef = ontProperty_6;

        if (__objectRef instanceof Sealable)
            ((Sealable) __objectRef).seal();
                   attrs.add(__objectRef);
            bundle.add(attrs); attrs = null;       
        attrs = new HashSet();
        bundle.add(attrs); attrs = null;       
        attrs = new HashSet();
        bundle.add(attrs); attrs = null;        
        // Object parameter types appear fully qualified, so the key reads java.lang.String and not
        // String.
        methodAttributes.put("setContentPackVersion(java.lang.String)", bundle);
        bundle = null;
        
                
        // The manifest property uses the same getter layout, with the #manifest URI.
        bundle = new ArrayList();
        attrs = new HashSet();
        
        com.galvofen.wsf.model.annotation.OntProperty ontProperty_7 = new com.galvofen.wsf.model.annotation.OntProperty();
                    ontProperty_7.setUri("http://www.zalrodex.com/2005/10/catalog/governance#manifest");
        __objectRef = ontProperty_7;

        if (__objectRef instanceof Sealable)
            ((Sealable) __objectRef).seal();
                   attrs.add(__objectRef);
            bundle.add(attrs); attrs = null;       
        attrs = new HashSet();
        bundle.add(attrs); attrs = null;        
        methodAttributes.put("getManifest()", bundle);
        bundle = null;
        
                
        bundle = new ArrayList();
        attrs = new HashSet();
        
        com.galvofen.wsf.model.annotation.OntProperty ontProperty_8 = new com.galvofen.wsf.model.annotation.OntProperty();
                    ontProperty_8.setUri("http://www.zalrodex.com/2005/10/catalog/governance#manifest");
        __objectRef = ontProperty_8;

        if (__objectRef instanceof Sealable)
            ((Sealable) __objectRef).seal();
                   attrs.add(__objectRef);
            bundle.add(attrs); attrs = null;       
        attrs = new HashSet();
        bundle.add(attrs); attrs = null;       
        attrs = new HashSet();
        bundle.add(attrs); attrs = null;        
        // The last entry brings the method map to eight keys, one per accessor of the interface.
        methodAttributes.put("setManifest(java.lang.String)", bundle);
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
