/*
 * Supplies, through the Commons Attributes repository interface, the metadata attached to the
 * IEndpoint interface: one ontology class marker for the type, and for each accessor method the
 * ontology property it maps to. The constructor creates four collections and fills them once
 * through the init methods, and the four getters then hand out those same instances. Class
 * metadata is a set of attribute objects, and method metadata maps a signature string to a list of
 * attribute sets. Each attribute object is sealed before it is stored, if it implements Sealable.
 */
package com.galvofen.wsf.model.service;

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
 * Nothing in the body refers to IEndpoint, so the class name and package are the only tie to the
 * interface whose metadata it holds.
 */
public class IEndpoint$__attributeRepository implements AttributeRepositoryClass {

    /**
     * Attributes on the type itself; after construction it holds exactly one OntClass.
     */
    private final Set classAttributes;
    /**
     * Filled by nothing in this class, so it stays empty.
     */
    private final Map fieldAttributes;
    /**
     * Maps a signature string such as "setPort(java.net.URI)" to a List of Sets. It holds 18
     * entries after construction.
     */
    private final Map methodAttributes;
    /**
     * Stays empty, because initConstructorAttributes declares locals but adds nothing.
     */
    private final Map constructorAttributes;

    /**
     * The collections must exist before the init calls, since each init method writes straight
     * into its field and would otherwise throw NullPointerException.
     */
    public IEndpoint$__attributeRepository() {
        classAttributes = new HashSet();
        fieldAttributes = new HashMap();
        methodAttributes = new HashMap();
        constructorAttributes = new HashMap();
        // Order among the init calls does not matter, because each one touches only its own
        // collection.
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }

    /**
     * Returns the live set, not a copy, so a change made by one caller is seen by every later
     * caller on this instance.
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
     * Returns the live map. A lookup needs the exact key: "getPort()" finds an entry, but writing
     * "URI" in place of "java.net.URI" finds none, and HashMap.get returns null.
     */
    public Map getMethodAttributes() {
        return methodAttributes;
    }

    /**
     * Marks the type with the ontology class that IEndpoint maps to.
     */
    private void initClassAttributes() {
        OntClass ontClass1 = new OntClass();
        ontClass1.setUri("http://www.zalrodex.com/2005/10/catalog/service#Endpoint");
        Object obj1 = ontClass1;
        // The instanceof test lets this code work whether or not OntClass implements Sealable.
        // When it does, seal() runs before the object is added to the shared set.
        if (obj1 instanceof Sealable) {
                ((Sealable) obj1).seal();
        }
        classAttributes.add(ontClass1);
    }

    /**
     * Assigns only a local and adds nothing, so fieldAttributes stays empty.
     */
    private void initFieldAttributes() {
        Set attributes = null;

        attributes = null;
    }

    /**
     * Builds one bundle per accessor. The first set in each bundle holds the attributes on the
     * method itself, and the sets after it are empty. A bundle has two sets for a no-argument
     * getter and three for a one-argument method. All accessors of one property carry the same
     * property URI, so, for example, the four deployedInEnvironment methods all map to one
     * ontology property.
     */
    private void initMethodAttributes() {
        Set attributes = null;
        List bundle = null;

        // Each method gets a fresh list and set. Reusing them would make several map entries share
        // one bundle and change together.
        bundle = new ArrayList();
        attributes = new HashSet();
        OntProperty ontProperty2 = new OntProperty();
        ontProperty2.setUri("http://www.zalrodex.com/2005/10/catalog/service#address");
        Object obj2 = ontProperty2;
        if (obj2 instanceof Sealable) {
                ((Sealable) obj2).seal();
        }
        attributes.add(ontProperty2);

        // The set is stored in the list first. The variable is then pointed at a new set, which
        // leaves the stored set unchanged.
        bundle.add(attributes);
        attributes = null;
        // The second, empty slot ends the bundle for getAddress(), which takes no parameter and so
        // has two sets.
        attributes = new HashSet();
        bundle.add(attributes);
        attributes = null;

        // The key is the no-argument signature, and the value is the two-set bundle just built.
        methodAttributes.put("getAddress()", bundle);
        bundle = null;

        bundle = new ArrayList();
        attributes = new HashSet();
        OntProperty ontProperty3 = new OntProperty();
        ontProperty3.setUri("http://www.zalrodex.com/2005/10/catalog/service#address");
        Object obj3 = ontProperty3;
        if (obj3 instanceof Sealable) {
                ((Sealable) obj3).seal();
        }
        attributes.add(ontProperty3);

        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        bundle.add(attributes);
        attributes = null;
        // Only one-argument methods get this third slot. The setAddress bundle therefore has three
        // sets, and all but the first are empty.
        attributes = new HashSet();
        bundle.add(attributes);
        attributes = null;

        // The parameter type is written fully qualified in the key, exactly as the interface
        // method declares it.
        methodAttributes.put("setAddress(com.galvofen.wsf.model.service.IAddress)", bundle);
        bundle = null;

        bundle = new ArrayList();
        attributes = new HashSet();
        OntProperty ontProperty4 = new OntProperty();
        ontProperty4.setUri("http://www.zalrodex.com/2005/10/catalog/service#deployedInEnvironment");
        Object obj4 = ontProperty4;
        if (obj4 instanceof Sealable) {
                ((Sealable) obj4).seal();
        }
        attributes.add(ontProperty4);

        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        bundle.add(attributes);
        attributes = null;

        methodAttributes.put("addDeployedInEnvironment(com.galvofen.wsf.model.governance.IEnvironment)", bundle);
        bundle = null;

        bundle = new ArrayList();
        attributes = new HashSet();
        OntProperty ontProperty5 = new OntProperty();
        ontProperty5.setUri("http://www.zalrodex.com/2005/10/catalog/service#deployedInEnvironment");
        Object obj5 = ontProperty5;
        if (obj5 instanceof Sealable) {
                ((Sealable) obj5).seal();
        }
        attributes.add(ontProperty5);
        // Collection-valued accessors get a second attribute that names the collection's element
        // type by its fully qualified class name. A raw Collection carries no element type of its
        // own.
        OntCollectionClass ontCollectionClass6 = new OntCollectionClass();
        ontCollectionClass6.setName("com.galvofen.wsf.model.governance.IEnvironment");
        Object obj6 = ontCollectionClass6;
        if (obj6 instanceof Sealable) {
                ((Sealable) obj6).seal();
        }
        attributes.add(ontCollectionClass6);

        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        bundle.add(attributes);
        attributes = null;

        // The getter of a collection has two sets, and the first holds both the OntProperty and
        // the OntCollectionClass.
        methodAttributes.put("getDeployedInEnvironment()", bundle);
        bundle = null;

        bundle = new ArrayList();
        attributes = new HashSet();
        OntProperty ontProperty7 = new OntProperty();
        ontProperty7.setUri("http://www.zalrodex.com/2005/10/catalog/service#deployedInEnvironment");
        Object obj7 = ontProperty7;
        if (obj7 instanceof Sealable) {
                ((Sealable) obj7).seal();
        }
        attributes.add(ontProperty7);

        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        bundle.add(attributes);
        attributes = null;

        methodAttributes.put("removeDeployedInEnvironment(com.galvofen.wsf.model.governance.IEnvironment)", bundle);
        bundle = null;

        bundle = new ArrayList();
        attributes = new HashSet();
        OntProperty ontProperty8 = new OntProperty();
        ontProperty8.setUri("http://www.zalrodex.com/2005/10/catalog/service#deployedInEnvironment");
        Object obj8 = ontProperty8;
        if (obj8 instanceof Sealable) {
                ((Sealable) obj8).seal();
        }
        attributes.add(ontProperty8);
        // The setter that takes a whole Collection also names the element type. The add and remove
        // methods do not, because their single parameter already has the IEnvironment type.
        OntCollectionClass ontCollectionClass9 = new OntCollectionClass();
        ontCollectionClass9.setName("com.galvofen.wsf.model.governance.IEnvironment");
        Object obj9 = ontCollectionClass9;
        if (obj9 instanceof Sealable) {
                ((Sealable) obj9).seal();
        }
        attributes.add(ontCollectionClass9);

        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        bundle.add(attributes);
        attributes = null;

        // The key uses java.util.Collection, the declared parameter type, not the element type.
        methodAttributes.put("setDeployedInEnvironment(java.util.Collection)", bundle);
        bundle = null;

        bundle = new ArrayList();
        attributes = new HashSet();
        OntProperty ontProperty10 = new OntProperty();
        ontProperty10.setUri("http://www.zalrodex.com/2005/10/catalog/service#endpointAssertion");
        Object obj10 = ontProperty10;
        if (obj10 instanceof Sealable) {
                ((Sealable) obj10).seal();
        }
        attributes.add(ontProperty10);

        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        bundle.add(attributes);
        attributes = null;

        methodAttributes.put("addEndpointAssertion(com.galvofen.wsf.model.assertion.IPolicyAssertion)", bundle);
        bundle = null;

        bundle = new ArrayList();
        attributes = new HashSet();
        OntProperty ontProperty11 = new OntProperty();
        ontProperty11.setUri("http://www.zalrodex.com/2005/10/catalog/service#endpointAssertion");
        Object obj11 = ontProperty11;
        if (obj11 instanceof Sealable) {
                ((Sealable) obj11).seal();
        }
        attributes.add(ontProperty11);
        OntCollectionClass ontCollectionClass12 = new OntCollectionClass();
        ontCollectionClass12.setName("com.galvofen.wsf.model.assertion.IPolicyAssertion");
        Object obj12 = ontCollectionClass12;
        if (obj12 instanceof Sealable) {
                ((Sealable) obj12).seal();
        }
        attributes.add(ontCollectionClass12);

        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        bundle.add(attributes);
        attributes = null;

        methodAttributes.put("getEndpointAssertion()", bundle);
        bundle = null;

        bundle = new ArrayList();
        attributes = new HashSet();
        OntProperty ontProperty13 = new OntProperty();
        ontProperty13.setUri("http://www.zalrodex.com/2005/10/catalog/service#endpointAssertion");
        Object obj13 = ontProperty13;
        if (obj13 instanceof Sealable) {
                ((Sealable) obj13).seal();
        }
        attributes.add(ontProperty13);

        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        bundle.add(attributes);
        attributes = null;

        methodAttributes.put("removeEndpointAssertion(com.galvofen.wsf.model.assertion.IPolicyAssertion)", bundle);
        bundle = null;

        bundle = new ArrayList();
        attributes = new HashSet();
        OntProperty ontProperty14 = new OntProperty();
        ontProperty14.setUri("http://www.zalrodex.com/2005/10/catalog/service#endpointAssertion");
        Object obj14 = ontProperty14;
        if (obj14 instanceof Sealable) {
                ((Sealable) obj14).seal();
        }
        attributes.add(ontProperty14);
        OntCollectionClass ontCollectionClass15 = new OntCollectionClass();
        ontCollectionClass15.setName("com.galvofen.wsf.model.assertion.IPolicyAssertion");
        Object obj15 = ontCollectionClass15;
        if (obj15 instanceof Sealable) {
                ((Sealable) obj15).seal();
        }
        attributes.add(ontCollectionClass15);

        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        bundle.add(attributes);
        attributes = null;

        methodAttributes.put("setEndpointAssertion(java.util.Collection)", bundle);
        bundle = null;

        // Status is a plain String with only a get and set pair, so it gets no collection
        // attribute.
        bundle = new ArrayList();
        attributes = new HashSet();
        OntProperty ontProperty16 = new OntProperty();
        ontProperty16.setUri("http://www.zalrodex.com/2005/10/catalog/service#endpointStatus");
        Object obj16 = ontProperty16;
        if (obj16 instanceof Sealable) {
                ((Sealable) obj16).seal();
        }
        attributes.add(ontProperty16);

        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        bundle.add(attributes);
        attributes = null;

        methodAttributes.put("getEndpointStatus()", bundle);
        bundle = null;

        bundle = new ArrayList();
        attributes = new HashSet();
        OntProperty ontProperty17 = new OntProperty();
        ontProperty17.setUri("http://www.zalrodex.com/2005/10/catalog/service#endpointStatus");
        Object obj17 = ontProperty17;
        if (obj17 instanceof Sealable) {
                ((Sealable) obj17).seal();
        }
        attributes.add(ontProperty17);

        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        bundle.add(attributes);
        attributes = null;

        // This one-argument setter has three sets in its bundle, which matches the rule for
        // setAddress.
        methodAttributes.put("setEndpointStatus(java.lang.String)", bundle);
        bundle = null;

        // Port, like address and status, is single-valued, so its getter and setter each carry one
        // OntProperty.
        bundle = new ArrayList();
        attributes = new HashSet();
        OntProperty ontProperty18 = new OntProperty();
        ontProperty18.setUri("http://www.zalrodex.com/2005/10/catalog/service#port");
        Object obj18 = ontProperty18;
        if (obj18 instanceof Sealable) {
                ((Sealable) obj18).seal();
        }
        attributes.add(ontProperty18);

        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        bundle.add(attributes);
        attributes = null;

        methodAttributes.put("getPort()", bundle);
        bundle = null;

        bundle = new ArrayList();
        attributes = new HashSet();
        OntProperty ontProperty19 = new OntProperty();
        ontProperty19.setUri("http://www.zalrodex.com/2005/10/catalog/service#port");
        Object obj19 = ontProperty19;
        if (obj19 instanceof Sealable) {
                ((Sealable) obj19).seal();
        }
        attributes.add(ontProperty19);

        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        bundle.add(attributes);
        attributes = null;

        // The key writes the parameter as java.net.URI, matching the declared type of setPort.
        methodAttributes.put("setPort(java.net.URI)", bundle);
        bundle = null;

        bundle = new ArrayList();
        attributes = new HashSet();
        OntProperty ontProperty20 = new OntProperty();
        ontProperty20.setUri("http://www.zalrodex.com/2005/10/catalog/service#supportsService");
        Object obj20 = ontProperty20;
        if (obj20 instanceof Sealable) {
                ((Sealable) obj20).seal();
        }
        attributes.add(ontProperty20);

        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        bundle.add(attributes);
        attributes = null;

        methodAttributes.put("addSupportsService(com.galvofen.wsf.model.service.IWebService)", bundle);
        bundle = null;

        bundle = new ArrayList();
        attributes = new HashSet();
        OntProperty ontProperty21 = new OntProperty();
        ontProperty21.setUri("http://www.zalrodex.com/2005/10/catalog/service#supportsService");
        Object obj21 = ontProperty21;
        if (obj21 instanceof Sealable) {
                ((Sealable) obj21).seal();
        }
        attributes.add(ontProperty21);
        // The element type for supportsService is IWebService, from this same package.
        OntCollectionClass ontCollectionClass22 = new OntCollectionClass();
        ontCollectionClass22.setName("com.galvofen.wsf.model.service.IWebService");
        Object obj22 = ontCollectionClass22;
        if (obj22 instanceof Sealable) {
                ((Sealable) obj22).seal();
        }
        attributes.add(ontCollectionClass22);

        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        bundle.add(attributes);
        attributes = null;

        methodAttributes.put("getSupportsService()", bundle);
        bundle = null;

        bundle = new ArrayList();
        attributes = new HashSet();
        OntProperty ontProperty23 = new OntProperty();
        ontProperty23.setUri("http://www.zalrodex.com/2005/10/catalog/service#supportsService");
        Object obj23 = ontProperty23;
        if (obj23 instanceof Sealable) {
                ((Sealable) obj23).seal();
        }
        attributes.add(ontProperty23);

        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        bundle.add(attributes);
        attributes = null;

        methodAttributes.put("removeSupportsService(com.galvofen.wsf.model.service.IWebService)", bundle);
        bundle = null;

        // This is the last bundle, for the fourth supportsService accessor. It holds an
        // OntProperty plus an OntCollectionClass, like the other collection setters.
        bundle = new ArrayList();
        attributes = new HashSet();
        OntProperty ontProperty24 = new OntProperty();
        ontProperty24.setUri("http://www.zalrodex.com/2005/10/catalog/service#supportsService");
        Object obj24 = ontProperty24;
        if (obj24 instanceof Sealable) {
                ((Sealable) obj24).seal();
        }
        attributes.add(ontProperty24);
        OntCollectionClass ontCollectionClass25 = new OntCollectionClass();
        ontCollectionClass25.setName("com.galvofen.wsf.model.service.IWebService");
        Object obj25 = ontCollectionClass25;
        if (obj25 instanceof Sealable) {
                ((Sealable) obj25).seal();
        }
        attributes.add(ontCollectionClass25);

        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        bundle.add(attributes);
        attributes = null;
        attributes = new HashSet();
        bundle.add(attributes);
        attributes = null;

        // After this put the map holds 18 entries: four for each of the three collection
        // properties and two for each of the three single-valued ones.
        methodAttributes.put("setSupportsService(java.util.Collection)", bundle);
        bundle = null;

    }

    /**
     * Declares the same locals as initMethodAttributes but adds nothing, so constructorAttributes
     * stays empty.
     */
    private void initConstructorAttributes() {
        Set attributes = null;
        List bundle = null;

    }
}
