/*
 * Holds fixed ontology metadata for the IPolicy interface in the shape that Apache Commons
 * Attributes' AttributeRepositoryClass hands out: one class-level attribute, and per-method
 * attribute bundles keyed by signature string. The constructor allocates four collections and then
 * fills them through the init methods, and the getters return those same collections. Every get,
 * set, add and remove method for one property carries the same property URI. The collection-valued
 * getters and setters also carry an element type name. The field and constructor maps stay empty,
 * and nothing in this class changes any collection once the constructor returns.
 */
package com.galvofen.wsf.model.policy;

import com.galvofen.wsf.model.annotation.OntClass;
import com.galvofen.wsf.model.annotation.OntCollectionClass;
import com.galvofen.wsf.model.annotation.OntProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.attributes.AttributeRepositoryClass;
import org.apache.commons.attributes.Sealable;

/**
 * The four getters satisfy AttributeRepositoryClass, and all the data they expose is built once,
 * inside the constructor.
 */
public class IPolicy$__attributeRepository
    implements AttributeRepositoryClass
{

    /**
     * Holds the one OntClass attribute for the interface itself; as a HashSet it gives its
     * contents no meaningful order.
     */
    private final Set classAttributes;
    /**
     * Maps a signature string such as getAuthor() to a List of Sets. The first set holds that
     * method's attributes, and every later set is empty; a one-argument method gets one more set
     * than a no-argument one.
     */
    private final Map methodAttributes;
    /**
     * Stays empty, because initConstructorAttributes puts nothing into it.
     */
    private final Map consAttributes;
    /**
     * Stays empty too, because initFieldAttributes puts nothing into it.
     */
    private final Map fieldAttributes;

    /**
     * All four fields are final, so each must be assigned here. They are created before the init
     * calls because those calls write into them; calling an init method first would hit a null
     * field.
     */
    public IPolicy$__attributeRepository()
    {
        classAttributes = new HashSet();
        fieldAttributes = new HashMap();
        methodAttributes = new HashMap();
        consAttributes = new HashMap();
        // The init calls do not depend on one another, since each one fills only its own
        // collection, so their order here carries no meaning.
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }

    /**
     * Returns the field itself rather than a copy, so a caller that adds or removes entries
     * changes what every later caller of this repository sees.
     */
    public Set getClassAttributes()
    {
        return classAttributes;
    }

    public Map getFieldAttributes()
    {
        return fieldAttributes;
    }

    public Map getConstructorAttributes()
    {
        return consAttributes;
    }

    /**
     * Lookups must match the keys exactly: getAuthor() and
     * setAuthor(com.galvofen.wsf.model.subscriber.IEntity) are found, but setAuthor(IEntity) or a
     * key with a space inside the parentheses finds nothing.
     */
    public Map getMethodAttributes()
    {
        return methodAttributes;
    }

    /**
     * Builds the single class-level attribute, an OntClass carrying the policy class URI.
     */
    private void initClassAttributes()
    {
        final OntClass attr = new OntClass();
        attr.setUri("http://www.zalrodex.com/2005/10/catalog/policy#Policy");
        // Sealing comes only after setUri, so the URI is in place before the object is frozen. A
        // type that does not implement Sealable is added as it is.
        Object obj = attr;    
        if(obj instanceof Sealable) 
        {
            ((Sealable) obj).seal();
        }
        classAttributes.add(attr);	
    }

    /**
     * Adds nothing, so getFieldAttributes returns an empty map.
     */
    private void initFieldAttributes()
    {
        Set fieldAttributes = null;
    }

    /**
     * Builds one bundle per IPolicy method, 28 in all, each by the same steps: a new List, a first
     * set holding that method's attributes, one empty set, and one more empty set when the
     * signature takes an argument. Each list and set is allocated fresh for its method, so no two
     * keys share a set or a list.
     */
    private void initMethodAttributes()
    {
        String signature = null;
        Set attributes = null;
        List methodBundle = null;
        // getAuthor takes no arguments, so its bundle ends with two sets: the attribute set and a
        // single empty set.
        methodBundle = new ArrayList();
        attributes = new HashSet();
        final OntProperty m0Attr0 = new OntProperty();
        m0Attr0.setUri("http://www.zalrodex.com/2005/10/catalog/policy#author");
        Object obj = m0Attr0;
        if(obj instanceof Sealable) 
        {
            ((Sealable) obj).seal();
        }
        attributes.add(m0Attr0);
        methodBundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodBundle.add(attributes);
        attributes = null;
        signature = "getAuthor()";
        // The map keeps a reference to the finished list. The local is then pointed at a new list,
        // so the next method's sets cannot land in this bundle.
        methodAttributes.put(signature, methodBundle);
        methodBundle = null;
        // setAuthor reuses the author URI from its getter, which ties the pair to one property.
        // Its one parameter adds a third set to the bundle.
        methodBundle = new ArrayList();
        attributes = new HashSet();
        final OntProperty m1Attr0 = new OntProperty();
        m1Attr0.setUri("http://www.zalrodex.com/2005/10/catalog/policy#author");
        Object obj1 = m1Attr0;
        if(obj1 instanceof Sealable) 
        {
            ((Sealable) obj1).seal();
        }
        attributes.add(m1Attr0);
        methodBundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodBundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodBundle.add(attributes);
        attributes = null;
        // Parameter types appear fully qualified in the key, matching the IEntity parameter
        // declared on IPolicy.setAuthor.
        signature = "setAuthor(com.galvofen.wsf.model.subscriber.IEntity)";
        methodAttributes.put(signature, methodBundle);
        methodBundle = null;
        // getEffectiveDate: a no-argument getter, so the bundle holds two sets.
        methodBundle = new ArrayList();
        attributes = new HashSet();
        final OntProperty m2Attr0 = new OntProperty();
        m2Attr0.setUri("http://www.zalrodex.com/2005/10/catalog/policy#effectiveDate");
        Object obj2 = m2Attr0;
        if(obj2 instanceof Sealable) 
        {
            ((Sealable) obj2).seal();
        }
        attributes.add(m2Attr0);
        methodBundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodBundle.add(attributes);
        attributes = null;
        signature = "getEffectiveDate()";
        methodAttributes.put(signature, methodBundle);
        methodBundle = null;
        // setEffectiveDate shares the effectiveDate URI. Its key spells the parameter as
        // java.util.Date, not Date.
        methodBundle = new ArrayList();
        attributes = new HashSet();
        final OntProperty m3Attr0 = new OntProperty();
        m3Attr0.setUri("http://www.zalrodex.com/2005/10/catalog/policy#effectiveDate");
        Object obj3 = m3Attr0;
        if(obj3 instanceof Sealable) 
        {
            ((Sealable) obj3).seal();
        }
        attributes.add(m3Attr0);
        methodBundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodBundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodBundle.add(attributes);
        attributes = null;
        signature = "setEffectiveDate(java.util.Date)";
        methodAttributes.put(signature, methodBundle);
        methodBundle = null;
        // getEnvironment follows the same two-set getter layout as the other plain getters.
        methodBundle = new ArrayList();
        attributes = new HashSet();
        final OntProperty m4Attr0 = new OntProperty();
        m4Attr0.setUri("http://www.zalrodex.com/2005/10/catalog/policy#environment");
        Object obj4 = m4Attr0;
        if(obj4 instanceof Sealable) 
        {
            ((Sealable) obj4).seal();
        }
        attributes.add(m4Attr0);
        methodBundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodBundle.add(attributes);
        attributes = null;
        signature = "getEnvironment()";
        methodAttributes.put(signature, methodBundle);
        methodBundle = null;
        // setEnvironment: its String parameter is written java.lang.String in the key, even though
        // source code would normally write it unqualified.
        methodBundle = new ArrayList();
        attributes = new HashSet();
        final OntProperty m5Attr0 = new OntProperty();
        m5Attr0.setUri("http://www.zalrodex.com/2005/10/catalog/policy#environment");
        Object obj5 = m5Attr0;
        if(obj5 instanceof Sealable) 
        {
            ((Sealable) obj5).seal();
        }
        attributes.add(m5Attr0);
        methodBundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodBundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodBundle.add(attributes);
        attributes = null;
        signature = "setEnvironment(java.lang.String)";
        methodAttributes.put(signature, methodBundle);
        methodBundle = null;
        // getExpirationDate gets its own URI, separate from effectiveDate, although both return a
        // Date.
        methodBundle = new ArrayList();
        attributes = new HashSet();
        final OntProperty m6Attr0 = new OntProperty();
        m6Attr0.setUri("http://www.zalrodex.com/2005/10/catalog/policy#expirationDate");
        Object obj6 = m6Attr0;
        if(obj6 instanceof Sealable) 
        {
            ((Sealable) obj6).seal();
        }
        attributes.add(m6Attr0);
        methodBundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodBundle.add(attributes);
        attributes = null;
        signature = "getExpirationDate()";
        methodAttributes.put(signature, methodBundle);
        methodBundle = null;
        // setExpirationDate is the matching setter, with three sets and a java.util.Date parameter
        // in the key.
        methodBundle = new ArrayList();
        attributes = new HashSet();
        final OntProperty m7Attr0 = new OntProperty();
        m7Attr0.setUri("http://www.zalrodex.com/2005/10/catalog/policy#expirationDate");
        Object obj7 = m7Attr0;
        if(obj7 instanceof Sealable) 
        {
            ((Sealable) obj7).seal();
        }
        attributes.add(m7Attr0);
        methodBundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodBundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodBundle.add(attributes);
        attributes = null;
        signature = "setExpirationDate(java.util.Date)";
        methodAttributes.put(signature, methodBundle);
        methodBundle = null;
        // addPolicyAssertion carries only the property URI, with no element type attribute, and
        // has three sets because it takes one assertion argument.
        methodBundle = new ArrayList();
        attributes = new HashSet();
        final OntProperty m8Attr0 = new OntProperty();
        m8Attr0.setUri("http://www.zalrodex.com/2005/10/catalog/policy#policyAssertion");
        Object obj8 = m8Attr0;
        if(obj8 instanceof Sealable) 
        {
            ((Sealable) obj8).seal();
        }
        attributes.add(m8Attr0);
        methodBundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodBundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodBundle.add(attributes);
        attributes = null;
        signature = "addPolicyAssertion(com.galvofen.wsf.model.assertion.IPolicyAssertion)";
        methodAttributes.put(signature, methodBundle);
        methodBundle = null;
        // The collection getter carries a second attribute beside the property URI, an
        // OntCollectionClass naming the element type, because its raw Collection return type says
        // nothing about what it holds. Both attributes share the first set.
        methodBundle = new ArrayList();
        attributes = new HashSet();
        final OntProperty m9Attr0 = new OntProperty();
        m9Attr0.setUri("http://www.zalrodex.com/2005/10/catalog/policy#policyAssertion");
        Object obj9 = m9Attr0;
        if(obj9 instanceof Sealable) 
        {
            ((Sealable) obj9).seal();
        }
        attributes.add(m9Attr0);
        // The type name is sealed in the same way as the property attribute, before it is added to
        // the set.
        final OntCollectionClass m9Attr1 = new OntCollectionClass();
        m9Attr1.setName("com.galvofen.wsf.model.assertion.IPolicyAssertion");
        Object obj10 = m9Attr1;
        if(obj10 instanceof Sealable) 
        {
            ((Sealable) obj10).seal();
        }
        attributes.add(m9Attr1);
        methodBundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodBundle.add(attributes);
        attributes = null;
        signature = "getPolicyAssertion()";
        methodAttributes.put(signature, methodBundle);
        methodBundle = null;
        // removePolicyAssertion mirrors the adder: the property URI only, and three sets for its
        // single argument.
        methodBundle = new ArrayList();
        attributes = new HashSet();
        final OntProperty m10Attr0 = new OntProperty();
        m10Attr0.setUri("http://www.zalrodex.com/2005/10/catalog/policy#policyAssertion");
        Object obj11 = m10Attr0;
        if(obj11 instanceof Sealable) 
        {
            ((Sealable) obj11).seal();
        }
        attributes.add(m10Attr0);
        methodBundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodBundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodBundle.add(attributes);
        attributes = null;
        signature = "removePolicyAssertion(com.galvofen.wsf.model.assertion.IPolicyAssertion)";
        methodAttributes.put(signature, methodBundle);
        methodBundle = null;
        // setPolicyAssertion carries both attributes, like the getter. Its key names
        // java.util.Collection, the declared parameter type, and not the element type.
        methodBundle = new ArrayList();
        attributes = new HashSet();
        final OntProperty m11Attr0 = new OntProperty();
        m11Attr0.setUri("http://www.zalrodex.com/2005/10/catalog/policy#policyAssertion");
        Object obj12 = m11Attr0;
        if(obj12 instanceof Sealable) 
        {
            ((Sealable) obj12).seal();
        }
        attributes.add(m11Attr0);
        final OntCollectionClass m11Attr1 = new OntCollectionClass();
        m11Attr1.setName("com.galvofen.wsf.model.assertion.IPolicyAssertion");
        Object obj13 = m11Attr1;
        if(obj13 instanceof Sealable) 
        {
            ((Sealable) obj13).seal();
        }
        attributes.add(m11Attr1);
        methodBundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodBundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodBundle.add(attributes);
        attributes = null;
        signature = "setPolicyAssertion(java.util.Collection)";
        methodAttributes.put(signature, methodBundle);
        methodBundle = null;
        // addPolicyCondition repeats the adder pattern for the policyCondition property. Its
        // parameter type lives in this same package.
        methodBundle = new ArrayList();
        attributes = new HashSet();
        final OntProperty m12Attr0 = new OntProperty();
        m12Attr0.setUri("http://www.zalrodex.com/2005/10/catalog/policy#policyCondition");
        Object obj14 = m12Attr0;
        if(obj14 instanceof Sealable) 
        {
            ((Sealable) obj14).seal();
        }
        attributes.add(m12Attr0);
        methodBundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodBundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodBundle.add(attributes);
        attributes = null;
        signature = "addPolicyCondition(com.galvofen.wsf.model.policy.IPolicyCondition)";
        methodAttributes.put(signature, methodBundle);
        methodBundle = null;
        // getPolicyCondition pairs the policyCondition URI with an OntCollectionClass naming
        // IPolicyCondition, which fixes the element type the raw Collection holds.
        methodBundle = new ArrayList();
        attributes = new HashSet();
        final OntProperty m13Attr0 = new OntProperty();
        m13Attr0.setUri("http://www.zalrodex.com/2005/10/catalog/policy#policyCondition");
        Object obj15 = m13Attr0;
        if(obj15 instanceof Sealable) 
        {
            ((Sealable) obj15).seal();
        }
        attributes.add(m13Attr0);
        final OntCollectionClass m13Attr1 = new OntCollectionClass();
        m13Attr1.setName("com.galvofen.wsf.model.policy.IPolicyCondition");
        Object obj16 = m13Attr1;
        if(obj16 instanceof Sealable) 
        {
            ((Sealable) obj16).seal();
        }
        attributes.add(m13Attr1);
        methodBundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodBundle.add(attributes);
        attributes = null;
        signature = "getPolicyCondition()";
        methodAttributes.put(signature, methodBundle);
        methodBundle = null;
        // removePolicyCondition: the property URI only, and three sets for its one argument.
        methodBundle = new ArrayList();
        attributes = new HashSet();
        final OntProperty m14Attr0 = new OntProperty();
        m14Attr0.setUri("http://www.zalrodex.com/2005/10/catalog/policy#policyCondition");
        Object obj17 = m14Attr0;
        if(obj17 instanceof Sealable) 
        {
            ((Sealable) obj17).seal();
        }
        attributes.add(m14Attr0);
        methodBundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodBundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodBundle.add(attributes);
        attributes = null;
        signature = "removePolicyCondition(com.galvofen.wsf.model.policy.IPolicyCondition)";
        methodAttributes.put(signature, methodBundle);
        methodBundle = null;
        // setPolicyCondition takes a whole Collection, so it carries the element type name as its
        // getter does.
        methodBundle = new ArrayList();
        attributes = new HashSet();
        final OntProperty m15Attr0 = new OntProperty();
        m15Attr0.setUri("http://www.zalrodex.com/2005/10/catalog/policy#policyCondition");
        Object obj18 = m15Attr0;
        if(obj18 instanceof Sealable) 
        {
            ((Sealable) obj18).seal();
        }
        attributes.add(m15Attr0);
        final OntCollectionClass m15Attr1 = new OntCollectionClass();
        m15Attr1.setName("com.galvofen.wsf.model.policy.IPolicyCondition");
        Object obj19 = m15Attr1;
        if(obj19 instanceof Sealable) 
        {
            ((Sealable) obj19).seal();
        }
        attributes.add(m15Attr1);
        methodBundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodBundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodBundle.add(attributes);
        attributes = null;
        signature = "setPolicyCondition(java.util.Collection)";
        methodAttributes.put(signature, methodBundle);
        methodBundle = null;
        // getPolicyTarget: a single-valued property whose value type is java.net.URI.
        methodBundle = new ArrayList();
        attributes = new HashSet();
        final OntProperty m16Attr0 = new OntProperty();
        m16Attr0.setUri("http://www.zalrodex.com/2005/10/catalog/policy#policyTarget");
        Object obj20 = m16Attr0;
        if(obj20 instanceof Sealable) 
        {
            ((Sealable) obj20).seal();
        }
        attributes.add(m16Attr0);
        methodBundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodBundle.add(attributes);
        attributes = null;
        signature = "getPolicyTarget()";
        methodAttributes.put(signature, methodBundle);
        methodBundle = null;
        // setPolicyTarget: the java.net.URI parameter is spelled out fully in the key.
        methodBundle = new ArrayList();
        attributes = new HashSet();
        final OntProperty m17Attr0 = new OntProperty();
        m17Attr0.setUri("http://www.zalrodex.com/2005/10/catalog/policy#policyTarget");
        Object obj21 = m17Attr0;
        if(obj21 instanceof Sealable) 
        {
            ((Sealable) obj21).seal();
        }
        attributes.add(m17Attr0);
        methodBundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodBundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodBundle.add(attributes);
        attributes = null;
        signature = "setPolicyTarget(java.net.URI)";
        methodAttributes.put(signature, methodBundle);
        methodBundle = null;
        // getPriority returns a primitive int; the bundle layout does not change with the return
        // type.
        methodBundle = new ArrayList();
        attributes = new HashSet();
        final OntProperty m18Attr0 = new OntProperty();
        m18Attr0.setUri("http://www.zalrodex.com/2005/10/catalog/policy#priority");
        Object obj22 = m18Attr0;
        if(obj22 instanceof Sealable) 
        {
            ((Sealable) obj22).seal();
        }
        attributes.add(m18Attr0);
        methodBundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodBundle.add(attributes);
        attributes = null;
        signature = "getPriority()";
        methodAttributes.put(signature, methodBundle);
        methodBundle = null;
        // setPriority: a primitive parameter appears in the key as written, giving
        // setPriority(int) with no package prefix.
        methodBundle = new ArrayList();
        attributes = new HashSet();
        final OntProperty m19Attr0 = new OntProperty();
        m19Attr0.setUri("http://www.zalrodex.com/2005/10/catalog/policy#priority");
        Object obj23 = m19Attr0;
        if(obj23 instanceof Sealable) 
        {
            ((Sealable) obj23).seal();
        }
        attributes.add(m19Attr0);
        methodBundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodBundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodBundle.add(attributes);
        attributes = null;
        signature = "setPriority(int)";
        methodAttributes.put(signature, methodBundle);
        methodBundle = null;
        // getPublisher returns the same IEntity type as getAuthor but has its own publisher URI,
        // so the two properties stay distinct.
        methodBundle = new ArrayList();
        attributes = new HashSet();
        final OntProperty m20Attr0 = new OntProperty();
        m20Attr0.setUri("http://www.zalrodex.com/2005/10/catalog/policy#publisher");
        Object obj24 = m20Attr0;
        if(obj24 instanceof Sealable) 
        {
            ((Sealable) obj24).seal();
        }
        attributes.add(m20Attr0);
        methodBundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodBundle.add(attributes);
        attributes = null;
        signature = "getPublisher()";
        methodAttributes.put(signature, methodBundle);
        methodBundle = null;
        // setPublisher is the three-set setter for the publisher property.
        methodBundle = new ArrayList();
        attributes = new HashSet();
        final OntProperty m21Attr0 = new OntProperty();
        m21Attr0.setUri("http://www.zalrodex.com/2005/10/catalog/policy#publisher");
        Object obj25 = m21Attr0;
        if(obj25 instanceof Sealable) 
        {
            ((Sealable) obj25).seal();
        }
        attributes.add(m21Attr0);
        methodBundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodBundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodBundle.add(attributes);
        attributes = null;
        signature = "setPublisher(com.galvofen.wsf.model.subscriber.IEntity)";
        methodAttributes.put(signature, methodBundle);
        methodBundle = null;
        // getVisibility: a String-valued property, separate from the visibleByRole collection
        // below despite the similar name.
        methodBundle = new ArrayList();
        attributes = new HashSet();
        final OntProperty m22Attr0 = new OntProperty();
        m22Attr0.setUri("http://www.zalrodex.com/2005/10/catalog/policy#visibility");
        Object obj26 = m22Attr0;
        if(obj26 instanceof Sealable) 
        {
            ((Sealable) obj26).seal();
        }
        attributes.add(m22Attr0);
        methodBundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodBundle.add(attributes);
        attributes = null;
        signature = "getVisibility()";
        methodAttributes.put(signature, methodBundle);
        methodBundle = null;
        // setVisibility, with a java.lang.String parameter in its key.
        methodBundle = new ArrayList();
        attributes = new HashSet();
        final OntProperty m23Attr0 = new OntProperty();
        m23Attr0.setUri("http://www.zalrodex.com/2005/10/catalog/policy#visibility");
        Object obj27 = m23Attr0;
        if(obj27 instanceof Sealable) 
        {
            ((Sealable) obj27).seal();
        }
        attributes.add(m23Attr0);
        methodBundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodBundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodBundle.add(attributes);
        attributes = null;
        signature = "setVisibility(java.lang.String)";
        methodAttributes.put(signature, methodBundle);
        methodBundle = null;
        // addVisibleByRole adds one IRole and carries only the visibleByRole URI.
        methodBundle = new ArrayList();
        attributes = new HashSet();
        final OntProperty m24Attr0 = new OntProperty();
        m24Attr0.setUri("http://www.zalrodex.com/2005/10/catalog/policy#visibleByRole");
        Object obj28 = m24Attr0;
        if(obj28 instanceof Sealable) 
        {
            ((Sealable) obj28).seal();
        }
        attributes.add(m24Attr0);
        methodBundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodBundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodBundle.add(attributes);
        attributes = null;
        signature = "addVisibleByRole(com.galvofen.wsf.model.subscriber.IRole)";
        methodAttributes.put(signature, methodBundle);
        methodBundle = null;
        // getVisibleByRole carries the OntCollectionClass for IRole, which is the only place in
        // this file where that element type is recorded.
        methodBundle = new ArrayList();
        attributes = new HashSet();
        final OntProperty m25Attr0 = new OntProperty();
        m25Attr0.setUri("http://www.zalrodex.com/2005/10/catalog/policy#visibleByRole");
        Object obj29 = m25Attr0;
        if(obj29 instanceof Sealable) 
        {
            ((Sealable) obj29).seal();
        }
        attributes.add(m25Attr0);
        final OntCollectionClass m25Attr1 = new OntCollectionClass();
        m25Attr1.setName("com.galvofen.wsf.model.subscriber.IRole");
        Object obj30 = m25Attr1;
        if(obj30 instanceof Sealable) 
        {
            ((Sealable) obj30).seal();
        }
        attributes.add(m25Attr1);
        methodBundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodBundle.add(attributes);
        attributes = null;
        signature = "getVisibleByRole()";
        methodAttributes.put(signature, methodBundle);
        methodBundle = null;
        // removeVisibleByRole: the property URI only, and three sets for its single IRole
        // argument.
        methodBundle = new ArrayList();
        attributes = new HashSet();
        final OntProperty m26Attr0 = new OntProperty();
        m26Attr0.setUri("http://www.zalrodex.com/2005/10/catalog/policy#visibleByRole");
        Object obj31 = m26Attr0;
        if(obj31 instanceof Sealable) 
        {
            ((Sealable) obj31).seal();
        }
        attributes.add(m26Attr0);
        methodBundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodBundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodBundle.add(attributes);
        attributes = null;
        signature = "removeVisibleByRole(com.galvofen.wsf.model.subscriber.IRole)";
        methodAttributes.put(signature, methodBundle);
        methodBundle = null;
        // setVisibleByRole is the last collection setter, carrying both the property URI and the
        // IRole element type.
        methodBundle = new ArrayList();
        attributes = new HashSet();
        final OntProperty m27Attr0 = new OntProperty();
        m27Attr0.setUri("http://www.zalrodex.com/2005/10/catalog/policy#visibleByRole");
        Object obj32 = m27Attr0;
        if(obj32 instanceof Sealable) 
        {
            ((Sealable) obj32).seal();
        }
        attributes.add(m27Attr0);
        final OntCollectionClass m27Attr1 = new OntCollectionClass();
        m27Attr1.setName("com.galvofen.wsf.model.subscriber.IRole");
        Object obj33 = m27Attr1;
        if(obj33 instanceof Sealable) 
        {
            ((Sealable) obj33).seal();
        }
        attributes.add(m27Attr1);
        methodBundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodBundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        methodBundle.add(attributes);
        attributes = null;
        signature = "setVisibleByRole(java.util.Collection)";
        methodAttributes.put(signature, methodBundle);
        // After this put the map holds 28 keys, one for each method declared in IPolicy.
        methodBundle = null;
    }

    /**
     * Adds nothing, so getConstructorAttributes returns an empty map.
     */
    private void initConstructorAttributes()
    {
        Set constructorAttributes = null;
        List methodBundle = null;
    }
}
