/*
 * Holds, in plain Java collections, the attribute objects that describe the ISubscription type for
 * the commons-attributes runtime: one OntClass for the type itself and one OntProperty for each
 * accessor method. Only the constructor fills the collections, by running the four init methods
 * once. After that, the four getters return the same collection objects on every call. Each
 * attribute gets its URI first and is sealed before it is stored. The getter and the setter of a
 * property carry separate OntProperty objects with equal URIs, and the field and constructor maps
 * stay empty.
 */
package com.galvofen.wsf.model.enrollment;

import org.apache.commons.attributes.AttributeRepositoryClass;

/**
 * Repository for commons-attributes.
 * Contains all attributes for a single class.
 */
public class ISubscription$__attributeRepository implements AttributeRepositoryClass {
    /**
     * The set of  attributes for this class.
     */
    private final java.util.Set classAttributes = new java.util.HashSet();
    /**
     * Maps field signature->attributes.
     */
    private final java.util.Map fieldAttributes = new java.util.HashMap();

    /**
     * Maps method signature->List<Set<Attributes>>.
     */
    private final java.util.Map methodAttributes = new java.util.HashMap();

    /**
     * Maps constructor signature->List<Set<Attributes>>.
     */
    private final java.util.Map constructorAttributes = new java.util.HashMap();

    /**
     * Takes no arguments, and all content comes from the init calls below, so the repository is
     * complete once construction returns. Building a second instance creates new attribute objects
     * that are not shared with the first.
     */
    public ISubscription$__attributeRepository() {

        // Each init method writes only its own collection, so the four calls do not depend on one
        // another; reordering them still produces the same data.
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }

    /**
     * Returns the set of class-level attributes.<br>
     */
    public java.util.Set getClassAttributes() {
        // Returns the field itself rather than a copy, so every call gives the same set, which
        // holds the single OntClass added by initClassAttributes.
        return classAttributes;
    }

    /**
     * Returns a map from the attribute field name (field()) to the set of attributes
     */
    public java.util.Map getFieldAttributes() {
        // This map is always empty because initFieldAttributes adds nothing to it. Callers get an
        // empty map, not null.
        return fieldAttributes;
    }

    /**
     * Returns a map from the attribute constructor signature (com.foo.Cat(int); note
     * no return arg and no spaces) to a list of attribute sets.
     */
    public java.util.Map getConstructorAttributes() {
        // This map is also always empty, because initConstructorAttributes puts nothing in it. A
        // get for any constructor signature therefore returns null.
        return constructorAttributes;
    }

    /**
     * Returns a map from the attributeMethod signature (e.g. getFoo(int,java.lang.String);
     * note no return arg and no spaces) to a list of attribute sets for the method,
     * its return value and its arguments.
     */
    public java.util.Map getMethodAttributes() {
        // Returns the map built by initMethodAttributes, which holds sixteen keys: a getter and a
        // setter for each of the eight ISubscription properties.
        return methodAttributes;
    }


    /**
     * Creates the single class-level attribute, an OntClass carrying the type's URI, and stores it
     * in classAttributes.
     */
    private void initClassAttributes() {
        com.galvofen.wsf.model.annotation.OntClass newAtt = new com.galvofen.wsf.model.annotation.OntClass();
        newAtt.setUri("http://www.zalrodex.com/2005/10/catalog/enrollment#Subscription");
        Object o = newAtt;
        // The instanceof test is made on an Object reference, so the line compiles and runs
        // whether or not OntClass implements Sealable. Sealing comes after setUri, so the URI is
        // already in place when the object is frozen.
        if (o instanceof org.apache.commons.attributes.Sealable) ((org.apache.commons.attributes.Sealable) o).seal();
        // After this add, classAttributes holds exactly one element; it is a HashSet, so adding an
        // equal attribute again would not add a second entry.
        classAttributes.add(newAtt);

    }

    /**
     * Adds nothing to fieldAttributes, which keeps the map empty after construction; the local
     * variable is only declared and set to null.
     */
    private void initFieldAttributes() {
        java.util.Set attributes = null;

    }

    /**
     * Fills methodAttributes with one list for each accessor. In each list, position 0 holds the
     * method-level set (here one OntProperty) and position 1 holds the return-value set. Setters
     * also have a position 2 for their single argument. The sets at positions 1 and 2 are always
     * empty. Each block creates a new list and new sets, so no two keys share a collection.
     */
    private void initMethodAttributes() {
        java.util.Set attributes = null;
        java.util.List methodParamLevelAttributes = null;
        // Getter block: it adds two sets, so the key "getSubscribedBillingRate()" maps to a list
        // of size 2, shaped [{OntProperty}, {}].
        methodParamLevelAttributes = new java.util.ArrayList();
        attributes = new java.util.HashSet();
        com.galvofen.wsf.model.annotation.OntProperty newAtt0 = new com.galvofen.wsf.model.annotation.OntProperty();
        newAtt0.setUri("http://www.zalrodex.com/2005/10/catalog/enrollment#subscribedBillingRate");
        Object o0 = newAtt0;
        if (o0 instanceof org.apache.commons.attributes.Sealable) ((org.apache.commons.attributes.Sealable) o0).seal();
        attributes.add(newAtt0);
        // This set goes in at index 0 and must be added before the return-value set, because each
        // level is identified only by its position in the list.
        methodParamLevelAttributes.add(attributes);
        attributes = null;

        //** return value attributes
        attributes = new java.util.HashSet();
        // The set is empty but is still added, so the list keeps its fixed positions; leaving it
        // out would shift any later set to the wrong index.
        methodParamLevelAttributes.add(attributes);
        attributes = null;
        // The key is the method name plus the parenthesised parameter types, with no return type
        // and no spaces. It must match the interface method's signature text exactly, or a lookup
        // finds nothing.
        this.methodAttributes.put("getSubscribedBillingRate()", methodParamLevelAttributes);
        methodParamLevelAttributes = null;


        // Setter block for the same property: it builds a new OntProperty with an equal URI
        // instead of reusing the getter's instance, so each list owns its own attribute objects.
        methodParamLevelAttributes = new java.util.ArrayList();
        attributes = new java.util.HashSet();
        com.galvofen.wsf.model.annotation.OntProperty newAtt1 = new com.galvofen.wsf.model.annotation.OntProperty();
        newAtt1.setUri("http://www.zalrodex.com/2005/10/catalog/enrollment#subscribedBillingRate");
        Object o1 = newAtt1;
        if (o1 instanceof org.apache.commons.attributes.Sealable) ((org.apache.commons.attributes.Sealable) o1).seal();
        attributes.add(newAtt1);
        methodParamLevelAttributes.add(attributes);
        attributes = null;


        //** return value attributes
        attributes = new java.util.HashSet();
        methodParamLevelAttributes.add(attributes);
        attributes = null;

        //** argument Atributes
        attributes = new java.util.HashSet();
        // This is index 2 of a setter list, for its one argument. With the method and return sets,
        // "setSubscribedBillingRate(float)" ends up with a list of size 3, shaped [{OntProperty},
        // {}, {}].
        methodParamLevelAttributes.add(attributes);
        attributes = null;
        // Primitive parameter types appear as Java keywords, here float, while reference parameter
        // types in later keys are written with their full package name.
        this.methodAttributes.put("setSubscribedBillingRate(float)", methodParamLevelAttributes);
        methodParamLevelAttributes = null;


        // The channel getter follows the same two-set pattern as the billing-rate getter, with its
        // own OntProperty instance.
        methodParamLevelAttributes = new java.util.ArrayList();
        attributes = new java.util.HashSet();
        com.galvofen.wsf.model.annotation.OntProperty newAtt2 = new com.galvofen.wsf.model.annotation.OntProperty();
        newAtt2.setUri("http://www.zalrodex.com/2005/10/catalog/enrollment#subscribedChannel");
        Object o2 = newAtt2;
        if (o2 instanceof org.apache.commons.attributes.Sealable) ((org.apache.commons.attributes.Sealable) o2).seal();
        attributes.add(newAtt2);
        methodParamLevelAttributes.add(attributes);
        attributes = null;

        //** return value attributes
        attributes = new java.util.HashSet();
        methodParamLevelAttributes.add(attributes);
        attributes = null;
        this.methodAttributes.put("getSubscribedChannel()", methodParamLevelAttributes);
        methodParamLevelAttributes = null;


        methodParamLevelAttributes = new java.util.ArrayList();
        attributes = new java.util.HashSet();
        com.galvofen.wsf.model.annotation.OntProperty newAtt3 = new com.galvofen.wsf.model.annotation.OntProperty();
        newAtt3.setUri("http://www.zalrodex.com/2005/10/catalog/enrollment#subscribedChannel");
        Object o3 = newAtt3;
        if (o3 instanceof org.apache.commons.attributes.Sealable) ((org.apache.commons.attributes.Sealable) o3).seal();
        attributes.add(newAtt3);
        methodParamLevelAttributes.add(attributes);
        attributes = null;


        //** return value attributes
        attributes = new java.util.HashSet();
        methodParamLevelAttributes.add(attributes);
        attributes = null;

        //** argument Atributes
        attributes = new java.util.HashSet();
        methodParamLevelAttributes.add(attributes);
        attributes = null;
        // The parameter type is spelled with its full package name, so changing the interface's
        // parameter type or moving IChannel means changing this key too.
        this.methodAttributes.put("setSubscribedChannel(com.galvofen.wsf.model.service.IChannel)", methodParamLevelAttributes);
        methodParamLevelAttributes = null;


        methodParamLevelAttributes = new java.util.ArrayList();
        attributes = new java.util.HashSet();
        com.galvofen.wsf.model.annotation.OntProperty newAtt4 = new com.galvofen.wsf.model.annotation.OntProperty();
        newAtt4.setUri("http://www.zalrodex.com/2005/10/catalog/enrollment#subscribedEnrollment");
        Object o4 = newAtt4;
        if (o4 instanceof org.apache.commons.attributes.Sealable) ((org.apache.commons.attributes.Sealable) o4).seal();
        attributes.add(newAtt4);
        methodParamLevelAttributes.add(attributes);
        attributes = null;

        //** return value attributes
        attributes = new java.util.HashSet();
        methodParamLevelAttributes.add(attributes);
        attributes = null;
        this.methodAttributes.put("getSubscribedEnrollment()", methodParamLevelAttributes);
        methodParamLevelAttributes = null;


        // Setter for the enrollment link; as in every setter here, the argument set at index 2
        // stays empty.
        methodParamLevelAttributes = new java.util.ArrayList();
        attributes = new java.util.HashSet();
        com.galvofen.wsf.model.annotation.OntProperty newAtt5 = new com.galvofen.wsf.model.annotation.OntProperty();
        newAtt5.setUri("http://www.zalrodex.com/2005/10/catalog/enrollment#subscribedEnrollment");
        Object o5 = newAtt5;
        if (o5 instanceof org.apache.commons.attributes.Sealable) ((org.apache.commons.attributes.Sealable) o5).seal();
        attributes.add(newAtt5);
        methodParamLevelAttributes.add(attributes);
        attributes = null;


        //** return value attributes
        attributes = new java.util.HashSet();
        methodParamLevelAttributes.add(attributes);
        attributes = null;

        //** argument Atributes
        attributes = new java.util.HashSet();
        methodParamLevelAttributes.add(attributes);
        attributes = null;
        // IEnrollment sits in the same package as ISubscription, but the key still names it fully
        // qualified, as every reference type in these keys is.
        this.methodAttributes.put("setSubscribedEnrollment(com.galvofen.wsf.model.enrollment.IEnrollment)", methodParamLevelAttributes);
        methodParamLevelAttributes = null;


        // The role and user blocks below repeat the getter and setter pattern; only the URI
        // fragment and the parameter type differ.
        methodParamLevelAttributes = new java.util.ArrayList();
        attributes = new java.util.HashSet();
        com.galvofen.wsf.model.annotation.OntProperty newAtt6 = new com.galvofen.wsf.model.annotation.OntProperty();
        newAtt6.setUri("http://www.zalrodex.com/2005/10/catalog/enrollment#subscribedRole");
        Object o6 = newAtt6;
        if (o6 instanceof org.apache.commons.attributes.Sealable) ((org.apache.commons.attributes.Sealable) o6).seal();
        attributes.add(newAtt6);
        methodParamLevelAttributes.add(attributes);
        attributes = null;

        //** return value attributes
        attributes = new java.util.HashSet();
        methodParamLevelAttributes.add(attributes);
        attributes = null;
        this.methodAttributes.put("getSubscribedRole()", methodParamLevelAttributes);
        methodParamLevelAttributes = null;


        methodParamLevelAttributes = new java.util.ArrayList();
        attributes = new java.util.HashSet();
        com.galvofen.wsf.model.annotation.OntProperty newAtt7 = new com.galvofen.wsf.model.annotation.OntProperty();
        newAtt7.setUri("http://www.zalrodex.com/2005/10/catalog/enrollment#subscribedRole");
        Object o7 = newAtt7;
        if (o7 instanceof org.apache.commons.attributes.Sealable) ((org.apache.commons.attributes.Sealable) o7).seal();
        attributes.add(newAtt7);
        methodParamLevelAttributes.add(attributes);
        attributes = null;


        //** return value attributes
        attributes = new java.util.HashSet();
        methodParamLevelAttributes.add(attributes);
        attributes = null;

        //** argument Atributes
        attributes = new java.util.HashSet();
        methodParamLevelAttributes.add(attributes);
        attributes = null;
        // The role type comes from the subscriber package, and that package must appear in the key
        // exactly as written.
        this.methodAttributes.put("setSubscribedRole(com.galvofen.wsf.model.subscriber.IRole)", methodParamLevelAttributes);
        methodParamLevelAttributes = null;


        methodParamLevelAttributes = new java.util.ArrayList();
        attributes = new java.util.HashSet();
        com.galvofen.wsf.model.annotation.OntProperty newAtt8 = new com.galvofen.wsf.model.annotation.OntProperty();
        newAtt8.setUri("http://www.zalrodex.com/2005/10/catalog/enrollment#subscribedUser");
        Object o8 = newAtt8;
        if (o8 instanceof org.apache.commons.attributes.Sealable) ((org.apache.commons.attributes.Sealable) o8).seal();
        attributes.add(newAtt8);
        methodParamLevelAttributes.add(attributes);
        attributes = null;

        //** return value attributes
        attributes = new java.util.HashSet();
        methodParamLevelAttributes.add(attributes);
        attributes = null;
        this.methodAttributes.put("getSubscribedUser()", methodParamLevelAttributes);
        methodParamLevelAttributes = null;


        methodParamLevelAttributes = new java.util.ArrayList();
        attributes = new java.util.HashSet();
        com.galvofen.wsf.model.annotation.OntProperty newAtt9 = new com.galvofen.wsf.model.annotation.OntProperty();
        newAtt9.setUri("http://www.zalrodex.com/2005/10/catalog/enrollment#subscribedUser");
        Object o9 = newAtt9;
        if (o9 instanceof org.apache.commons.attributes.Sealable) ((org.apache.commons.attributes.Sealable) o9).seal();
        attributes.add(newAtt9);
        methodParamLevelAttributes.add(attributes);
        attributes = null;


        //** return value attributes
        attributes = new java.util.HashSet();
        methodParamLevelAttributes.add(attributes);
        attributes = null;

        //** argument Atributes
        attributes = new java.util.HashSet();
        methodParamLevelAttributes.add(attributes);
        attributes = null;
        this.methodAttributes.put("setSubscribedUser(com.galvofen.wsf.model.subscriber.IUser)", methodParamLevelAttributes);
        methodParamLevelAttributes = null;


        // Boolean properties use an is prefix for the getter, so the key is
        // "isSubscriptionConfigured()", matching the interface declaration.
        methodParamLevelAttributes = new java.util.ArrayList();
        attributes = new java.util.HashSet();
        com.galvofen.wsf.model.annotation.OntProperty newAtt10 = new com.galvofen.wsf.model.annotation.OntProperty();
        newAtt10.setUri("http://www.zalrodex.com/2005/10/catalog/enrollment#subscriptionConfigured");
        Object o10 = newAtt10;
        if (o10 instanceof org.apache.commons.attributes.Sealable) ((org.apache.commons.attributes.Sealable) o10).seal();
        attributes.add(newAtt10);
        methodParamLevelAttributes.add(attributes);
        attributes = null;

        //** return value attributes
        attributes = new java.util.HashSet();
        methodParamLevelAttributes.add(attributes);
        attributes = null;
        this.methodAttributes.put("isSubscriptionConfigured()", methodParamLevelAttributes);
        methodParamLevelAttributes = null;


        methodParamLevelAttributes = new java.util.ArrayList();
        attributes = new java.util.HashSet();
        com.galvofen.wsf.model.annotation.OntProperty newAtt11 = new com.galvofen.wsf.model.annotation.OntProperty();
        newAtt11.setUri("http://www.zalrodex.com/2005/10/catalog/enrollment#subscriptionConfigured");
        Object o11 = newAtt11;
        if (o11 instanceof org.apache.commons.attributes.Sealable) ((org.apache.commons.attributes.Sealable) o11).seal();
        attributes.add(newAtt11);
        methodParamLevelAttributes.add(attributes);
        attributes = null;


        //** return value attributes
        attributes = new java.util.HashSet();
        methodParamLevelAttributes.add(attributes);
        attributes = null;

        //** argument Atributes
        attributes = new java.util.HashSet();
        methodParamLevelAttributes.add(attributes);
        attributes = null;
        // The boolean parameter appears as a keyword, like float in the billing-rate setter.
        this.methodAttributes.put("setSubscriptionConfigured(boolean)", methodParamLevelAttributes);
        methodParamLevelAttributes = null;


        methodParamLevelAttributes = new java.util.ArrayList();
        attributes = new java.util.HashSet();
        com.galvofen.wsf.model.annotation.OntProperty newAtt12 = new com.galvofen.wsf.model.annotation.OntProperty();
        newAtt12.setUri("http://www.zalrodex.com/2005/10/catalog/enrollment#subscriptionDate");
        Object o12 = newAtt12;
        if (o12 instanceof org.apache.commons.attributes.Sealable) ((org.apache.commons.attributes.Sealable) o12).seal();
        attributes.add(newAtt12);
        methodParamLevelAttributes.add(attributes);
        attributes = null;

        //** return value attributes
        attributes = new java.util.HashSet();
        methodParamLevelAttributes.add(attributes);
        attributes = null;
        this.methodAttributes.put("getSubscriptionDate()", methodParamLevelAttributes);
        methodParamLevelAttributes = null;


        // The date setter block is the only one whose parameter type comes from java.util rather
        // than from the model packages.
        methodParamLevelAttributes = new java.util.ArrayList();
        attributes = new java.util.HashSet();
        com.galvofen.wsf.model.annotation.OntProperty newAtt13 = new com.galvofen.wsf.model.annotation.OntProperty();
        newAtt13.setUri("http://www.zalrodex.com/2005/10/catalog/enrollment#subscriptionDate");
        Object o13 = newAtt13;
        if (o13 instanceof org.apache.commons.attributes.Sealable) ((org.apache.commons.attributes.Sealable) o13).seal();
        attributes.add(newAtt13);
        methodParamLevelAttributes.add(attributes);
        attributes = null;


        //** return value attributes
        attributes = new java.util.HashSet();
        methodParamLevelAttributes.add(attributes);
        attributes = null;

        //** argument Atributes
        attributes = new java.util.HashSet();
        methodParamLevelAttributes.add(attributes);
        attributes = null;
        // java.util.Date is written fully qualified in the key even though the interface imports
        // it, because these keys use full type names.
        this.methodAttributes.put("setSubscriptionDate(java.util.Date)", methodParamLevelAttributes);
        methodParamLevelAttributes = null;


        methodParamLevelAttributes = new java.util.ArrayList();
        attributes = new java.util.HashSet();
        com.galvofen.wsf.model.annotation.OntProperty newAtt14 = new com.galvofen.wsf.model.annotation.OntProperty();
        newAtt14.setUri("http://www.zalrodex.com/2005/10/catalog/enrollment#subscriptionDisabled");
        Object o14 = newAtt14;
        if (o14 instanceof org.apache.commons.attributes.Sealable) ((org.apache.commons.attributes.Sealable) o14).seal();
        attributes.add(newAtt14);
        methodParamLevelAttributes.add(attributes);
        attributes = null;

        //** return value attributes
        attributes = new java.util.HashSet();
        methodParamLevelAttributes.add(attributes);
        attributes = null;
        this.methodAttributes.put("isSubscriptionDisabled()", methodParamLevelAttributes);
        methodParamLevelAttributes = null;


        methodParamLevelAttributes = new java.util.ArrayList();
        attributes = new java.util.HashSet();
        com.galvofen.wsf.model.annotation.OntProperty newAtt15 = new com.galvofen.wsf.model.annotation.OntProperty();
        newAtt15.setUri("http://www.zalrodex.com/2005/10/catalog/enrollment#subscriptionDisabled");
        Object o15 = newAtt15;
        if (o15 instanceof org.apache.commons.attributes.Sealable) ((org.apache.commons.attributes.Sealable) o15).seal();
        attributes.add(newAtt15);
        methodParamLevelAttributes.add(attributes);
        attributes = null;


        //** return value attributes
        attributes = new java.util.HashSet();
        methodParamLevelAttributes.add(attributes);
        attributes = null;

        //** argument Atributes
        attributes = new java.util.HashSet();
        methodParamLevelAttributes.add(attributes);
        attributes = null;
        // This is the last entry; after it, methodAttributes holds sixteen keys, two for each
        // property, and each key maps to a separate list.
        this.methodAttributes.put("setSubscriptionDisabled(boolean)", methodParamLevelAttributes);
        methodParamLevelAttributes = null;

    }

    /**
     * Adds nothing to constructorAttributes, so the map stays empty; this matches ISubscription
     * being an interface, which has no constructors.
     */
    private void initConstructorAttributes() {
        java.util.Set attributes = null;
        java.util.List methodParamLevelAttributes = null;
    }
}
