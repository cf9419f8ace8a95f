/*
 * Supplies Commons Attributes with the ontology metadata for IExternalSourceRegistration: one
 * OntClass on the type and one OntProperty on each of its sixteen accessors. The constructor fills
 * four collections once, and the getters hand those same instances to the attribute runtime, which
 * looks them up by member. Each method entry is a list of sets read by position: the method's own
 * attributes first, then its return value, then one set per parameter. A getter and its setter
 * always carry the same property URI, so either accessor resolves to the same property. Fields and
 * constructors carry no attributes, so their maps stay empty.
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

public class IExternalSourceRegistration$__attributeRepository
implements AttributeRepositoryClass {
    /**
     * Holds the type-level attributes; after construction it contains only the single OntClass
     * added in initClassAttributes.
     */
    private final Set classAttributes = new HashSet();
    /**
     * Stays empty because initFieldAttributes adds nothing; an empty map rather than null tells
     * readers that no field carries attributes.
     */
    private final Map fieldAttributes = new HashMap();
    /**
     * Keyed by method name followed by its parameter types in parentheses, e.g.
     * "setExpirationTime(java.lang.String)" or "setExternalPort(int)"; a lookup must spell the key
     * exactly this way or it finds nothing.
     */
    private final Map methodAttributes = new HashMap();
    private final Map constructorAttributes = new HashMap();

    /**
     * Creates a new instance.
     */
    public IExternalSourceRegistration$__attributeRepository() {
        // The collections are final fields initialised before this body runs, so each init step
        // can add to them; the four steps fill separate collections, so their order does not
        // change the result.
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }

    /**
     * Returns the live set rather than a copy, so every call sees the same instance and a change
     * made by one caller would reach all later readers.
     */
    public Set getClassAttributes() {
        return classAttributes;
    }

    public Map getFieldAttributes() {
        return fieldAttributes;
    }

    /**
     * Always empty, since initConstructorAttributes adds no entries.
     */
    public Map getConstructorAttributes() {
        return constructorAttributes;
    }

    /**
     * Returns the live map of method signature to its list of attribute sets, built once in the
     * constructor.
     */
    public Map getMethodAttributes() {
        return methodAttributes;
    }

    private void initClassAttributes() {
            com.galvofen.wsf.model.annotation.OntClass classAttr0 =
                new com.galvofen.wsf.model.annotation.OntClass();
            // The fragment after the hash names the ontology class this interface maps to; it must
            // match the ontology exactly for lookups by URI to find this type.
            classAttr0.setUri("http://www.zalrodex.com/2005/10/catalog/governance#ExternalSourceRegistration");
             Object temp = classAttr0;
             // Sealing happens only after setUri, so the URI is in place before the attribute is
             // frozen; the instanceof check lets this code work whether or not OntClass implements
             // Sealable.
             if(temp instanceof Sealable)
                ((Sealable)temp).seal();
            classAttributes.add(classAttr0);
    }

    private void initFieldAttributes() {
        // No field carries attributes, so nothing is put into fieldAttributes and this local is
        // never used.
        Set attrs = null;
    }

    private void initMethodAttributes() {
        // attrs and bundle are reused for every method entry, but each entry gets freshly created
        // instances, so no set or list is shared between two keys.
        Set attrs = null;
        List bundle = null;

            bundle = new ArrayList();
            attrs = new HashSet();

            com.galvofen.wsf.model.annotation.OntProperty attr0 =
                new com.galvofen.wsf.model.annotation.OntProperty();
            // Index 0 of the bundle: the attribute on the getter itself, tying it to the
            // expirationTTL property.
            attr0.setUri("http://www.zalrodex.com/2005/10/catalog/governance#expirationTTL");
         Object temp = attr0;
         if(temp instanceof Sealable)
            ((Sealable)temp).seal();
            attrs.add(attr0);
            bundle.add(attrs);

            // Index 1 is the return-value slot, left empty; a getter takes no arguments, so its
            // bundle ends here with exactly two entries.
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);

            attrs = null;
        methodAttributes.put("getExpirationTTL()",
            bundle);
            
            bundle = null;
            bundle = new ArrayList();
            attrs = new HashSet();

            com.galvofen.wsf.model.annotation.OntProperty attr1 =
                new com.galvofen.wsf.model.annotation.OntProperty();
            // The setter gets its own OntProperty instance with the same URI as the getter, so
            // reading either accessor reports the same property.
            attr1.setUri("http://www.zalrodex.com/2005/10/catalog/governance#expirationTTL");
         Object temp1 = attr1;
         if(temp1 instanceof Sealable)
            ((Sealable)temp1).seal();
            attrs.add(attr1);
            bundle.add(attrs);

            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);

            attrs = null;
            // Index 2 is the slot for the single int parameter, also empty; the list length, three
            // here, equals two plus the parameter count.
            attrs = new HashSet();
            bundle.add(attrs);

            attrs = null;
        // Primitive parameter types appear by their plain name, so the key is
        // "setExpirationTTL(int)" and not a boxed form.
        methodAttributes.put("setExpirationTTL(int)",
            bundle);
            
            bundle = null;
            bundle = new ArrayList();
            attrs = new HashSet();

            com.galvofen.wsf.model.annotation.OntProperty attr2 =
                new com.galvofen.wsf.model.annotation.OntProperty();
            attr2.setUri("http://www.zalrodex.com/2005/10/catalog/governance#expirationTime");
         Object temp2 = attr2;
         if(temp2 instanceof Sealable)
            ((Sealable)temp2).seal();
            attrs.add(attr2);
            bundle.add(attrs);

            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);

            attrs = null;
        methodAttributes.put("getExpirationTime()",
            bundle);
            
            bundle = null;
            bundle = new ArrayList();
            attrs = new HashSet();

            com.galvofen.wsf.model.annotation.OntProperty attr3 =
                new com.galvofen.wsf.model.annotation.OntProperty();
            attr3.setUri("http://www.zalrodex.com/2005/10/catalog/governance#expirationTime");
         Object temp3 = attr3;
         if(temp3 instanceof Sealable)
            ((Sealable)temp3).seal();
            attrs.add(attr3);
            bundle.add(attrs);

            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);

            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);

            attrs = null;
        // The String parameter is written with its full package name, java.lang.String, which the
        // lookup key must repeat.
        methodAttributes.put("setExpirationTime(java.lang.String)",
            bundle);
            
            bundle = null;
            bundle = new ArrayList();
            attrs = new HashSet();

            com.galvofen.wsf.model.annotation.OntProperty attr4 =
                new com.galvofen.wsf.model.annotation.OntProperty();
            // Like every other property here, the attribute records only the property URI, never
            // any value held by the accessor.
            attr4.setUri("http://www.zalrodex.com/2005/10/catalog/governance#externalPassword");
         Object temp4 = attr4;
         if(temp4 instanceof Sealable)
            ((Sealable)temp4).seal();
            attrs.add(attr4);
            bundle.add(attrs);

            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);

            attrs = null;
        methodAttributes.put("getExternalPassword()",
            bundle);
            
            bundle = null;
            bundle = new ArrayList();
            attrs = new HashSet();

            com.galvofen.wsf.model.annotation.OntProperty attr5 =
                new com.galvofen.wsf.model.annotation.OntProperty();
            attr5.setUri("http://www.zalrodex.com/2005/10/catalog/governance#externalPassword");
         Object temp5 = attr5;
         if(temp5 instanceof Sealable)
            ((Sealable)temp5).seal();
            attrs.add(attr5);
            bundle.add(attrs);

            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);

            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);

            attrs = null;
        methodAttributes.put("setExternalPassword(java.lang.String)",
            bundle);
            
            bundle = null;
            bundle = new ArrayList();
            attrs = new HashSet();

            com.galvofen.wsf.model.annotation.OntProperty attr6 =
                new com.galvofen.wsf.model.annotation.OntProperty();
            attr6.setUri("http://www.zalrodex.com/2005/10/catalog/governance#externalPort");
         Object temp6 = attr6;
         if(temp6 instanceof Sealable)
            ((Sealable)temp6).seal();
            attrs.add(attr6);
            bundle.add(attrs);

            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);

            attrs = null;
        methodAttributes.put("getExternalPort()",
            bundle);
            
            bundle = null;
            bundle = new ArrayList();
            attrs = new HashSet();

            com.galvofen.wsf.model.annotation.OntProperty attr7 =
                new com.galvofen.wsf.model.annotation.OntProperty();
            attr7.setUri("http://www.zalrodex.com/2005/10/catalog/governance#externalPort");
         Object temp7 = attr7;
         if(temp7 instanceof Sealable)
            ((Sealable)temp7).seal();
            attrs.add(attr7);
            bundle.add(attrs);

            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);

            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);

            attrs = null;
        // Second int-typed setter; its bundle, like every setter's, holds three sets, with only
        // the first non-empty.
        methodAttributes.put("setExternalPort(int)",
            bundle);
            
            bundle = null;
            bundle = new ArrayList();
            attrs = new HashSet();

            com.galvofen.wsf.model.annotation.OntProperty attr8 =
                new com.galvofen.wsf.model.annotation.OntProperty();
            attr8.setUri("http://www.zalrodex.com/2005/10/catalog/governance#externalServer");
         Object temp8 = attr8;
         if(temp8 instanceof Sealable)
            ((Sealable)temp8).seal();
            attrs.add(attr8);
            bundle.add(attrs);

            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);

            attrs = null;
        methodAttributes.put("getExternalServer()",
            bundle);
            
            bundle = null;
            bundle = new ArrayList();
            attrs = new HashSet();

            com.galvofen.wsf.model.annotation.OntProperty attr9 =
                new com.galvofen.wsf.model.annotation.OntProperty();
            attr9.setUri("http://www.zalrodex.com/2005/10/catalog/governance#externalServer");
         Object temp9 = attr9;
         if(temp9 instanceof Sealable)
            ((Sealable)temp9).seal();
            attrs.add(attr9);
            bundle.add(attrs);

            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);

            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);

            attrs = null;
        methodAttributes.put("setExternalServer(java.lang.String)",
            bundle);
            
            bundle = null;
            bundle = new ArrayList();
            attrs = new HashSet();

            com.galvofen.wsf.model.annotation.OntProperty attr10 =
                new com.galvofen.wsf.model.annotation.OntProperty();
            // The source name property follows the same two-entry getter layout as the others.
            attr10.setUri("http://www.zalrodex.com/2005/10/catalog/governance#externalSourceName");
         Object temp10 = attr10;
         if(temp10 instanceof Sealable)
            ((Sealable)temp10).seal();
            attrs.add(attr10);
            bundle.add(attrs);

            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);

            attrs = null;
        methodAttributes.put("getExternalSourceName()",
            bundle);
            
            bundle = null;
            bundle = new ArrayList();
            attrs = new HashSet();

            com.galvofen.wsf.model.annotation.OntProperty attr11 =
                new com.galvofen.wsf.model.annotation.OntProperty();
            attr11.setUri("http://www.zalrodex.com/2005/10/catalog/governance#externalSourceName");
         Object temp11 = attr11;
         if(temp11 instanceof Sealable)
            ((Sealable)temp11).seal();
            attrs.add(attr11);
            bundle.add(attrs);

            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);

            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);

            attrs = null;
        methodAttributes.put("setExternalSourceName(java.lang.String)",
            bundle);
            
            bundle = null;
            bundle = new ArrayList();
            attrs = new HashSet();

            com.galvofen.wsf.model.annotation.OntProperty attr12 =
                new com.galvofen.wsf.model.annotation.OntProperty();
            attr12.setUri("http://www.zalrodex.com/2005/10/catalog/governance#externalUserName");
         Object temp12 = attr12;
         if(temp12 instanceof Sealable)
            ((Sealable)temp12).seal();
            attrs.add(attr12);
            bundle.add(attrs);

            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);

            attrs = null;
        methodAttributes.put("getExternalUserName()",
            bundle);
            
            bundle = null;
            bundle = new ArrayList();
            attrs = new HashSet();

            com.galvofen.wsf.model.annotation.OntProperty attr13 =
                new com.galvofen.wsf.model.annotation.OntProperty();
            attr13.setUri("http://www.zalrodex.com/2005/10/catalog/governance#externalUserName");
         Object temp13 = attr13;
         if(temp13 instanceof Sealable)
            ((Sealable)temp13).seal();
            attrs.add(attr13);
            bundle.add(attrs);

            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);

            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);

            attrs = null;
        methodAttributes.put("setExternalUserName(java.lang.String)",
            bundle);
            
            bundle = null;
            bundle = new ArrayList();
            attrs = new HashSet();

            com.galvofen.wsf.model.annotation.OntProperty attr14 =
                new com.galvofen.wsf.model.annotation.OntProperty();
            // The boolean property uses the is prefix on its getter, so the key below must also
            // use isRequiresSecurity() to match the method.
            attr14.setUri("http://www.zalrodex.com/2005/10/catalog/governance#requiresSecurity");
         Object temp14 = attr14;
         if(temp14 instanceof Sealable)
            ((Sealable)temp14).seal();
            attrs.add(attr14);
            bundle.add(attrs);

            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);

            attrs = null;
        methodAttributes.put("isRequiresSecurity()",
            bundle);
            
            bundle = null;
            bundle = new ArrayList();
            attrs = new HashSet();

            com.galvofen.wsf.model.annotation.OntProperty attr15 =
                new com.galvofen.wsf.model.annotation.OntProperty();
            attr15.setUri("http://www.zalrodex.com/2005/10/catalog/governance#requiresSecurity");
         Object temp15 = attr15;
         if(temp15 instanceof Sealable)
            ((Sealable)temp15).seal();
            attrs.add(attr15);
            bundle.add(attrs);

            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);

            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);

            attrs = null;
        // The boolean setter keeps the set prefix; the getter and setter therefore differ in name
        // but share one property URI.
        methodAttributes.put("setRequiresSecurity(boolean)",
            bundle);
            
            bundle = null;
        }

    /**
     * No constructors carry attributes, so constructorAttributes stays an empty map and these
     * locals go unused.
     */
    private void initConstructorAttributes() {
        Set attrs = null;
        List bundle = null;
    }
}
