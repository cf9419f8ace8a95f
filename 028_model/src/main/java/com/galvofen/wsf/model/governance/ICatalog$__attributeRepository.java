/*
 * Builds the metadata that the org.apache.commons.attributes AttributeRepositoryClass interface
 * reports for ICatalog: one OntClass on the type, an OntProperty on each method ICatalog declares,
 * and an extra OntCollectionClass naming IEnvironment on the collection-typed getter and setter.
 * The constructor runs the four init methods once, and each fills only its own collection, so
 * their order among themselves does not change the result. The four getters then hand out those
 * same collections, while the field and constructor maps stay empty.
 */
package com.galvofen.wsf.model.governance;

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
 * Each instance builds its own attribute objects, and nothing is shared between instances.
 */
public class ICatalog$__attributeRepository implements AttributeRepositoryClass {

   /**
    * Set of attributes on Class ICatalog
    *  the values in this Set are one of:
    * 
    *    com.galvofen.wsf.model.annotation.OntClass
    */
   private final Set classAttributes = new HashSet();

   /**
    * Map of fields to Set of attributes on Field of Class ICatalog.
    * @see #classAttributes for elements in the Set
    */
   private final Map fieldAttributes = new HashMap();

   /**
    * Map of methods to Set of attributes on Method of class ICatalog
    * the key is a String of the format <methodName>(<parameterClassName>*)
    *    ex. toString() 
    *        append(boolean)
    *  the values in this Set are one of:
    * 
    *    com.galvofen.wsf.model.annotation.OntProperty
    *    com.galvofen.wsf.model.annotation.OntCollectionClass
    */
   private final Map methodAttributes = new HashMap();

   /**
    * Map of constructors to Set of attributes on Constructor of class ICatalog
    * the key is a String of the format <constructor>(<parameterClassName>*)
    *    ex. org.apache.commons.attributes.Attributes()
    *        org.apache.commons.attributes.Attributes(boolean,boolean)
    */
   private final Map constructorAttributes = new HashMap();

   /**
    * The fields are final and only these init calls fill them, so by the time the constructor
    * returns every getter sees complete data.
    */
   public ICatalog$__attributeRepository() {
      initClassAttributes();
      initMethodAttributes();
      initFieldAttributes();
      initConstructorAttributes();
   }

   /**
    * Returns the stored set itself, not a copy, so any change a caller makes is seen by every
    * later caller of this instance.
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
    * Each value here is a List of Sets rather than one Set: the first set holds the method's own
    * attributes and every later set is empty. A no-argument getter gets two sets and a
    * one-argument setter gets three.
    */
   public Map getMethodAttributes() {
      return methodAttributes;
   }

   /**
    * Adds a single OntClass carrying the catalog's class URI, so after construction the class set
    * has exactly one element.
    */
   private void initClassAttributes() {
      OntClass attr_0 = new OntClass();
      attr_0.setUri("http://www.zalrodex.com/2005/10/catalog/governance#Catalog");
      // The Sealable check runs at runtime: if OntClass implements Sealable, seal() is called
      // before the attribute is stored, and otherwise it is stored unsealed. The same pattern
      // recurs for every attribute below.
      if (attr_0 instanceof Sealable) {
         ((Sealable)attr_0).seal();
      }
      classAttributes.add(attr_0);
   }

   /**
    * Registers no field attributes, so getFieldAttributes returns an empty map.
    */
   private void initFieldAttributes() {
      Set tmpAttribute= null;
   }

   /**
    * Adds one entry per ICatalog method, eight in all. Each key is the method name followed by its
    * parameter types in full, e.g. setCatalogUniqueId(java.lang.String), and a lookup only matches
    * that exact spelling, so getCatalogUniqueId with no parentheses finds nothing.
    */
   private void initMethodAttributes() {
      Set tmpAttribute = null;
      List methodArgs = null;
      // A new list and new sets are created for every entry, so no two methods share a collection
      // even when their attributes are alike.
      methodArgs = new ArrayList();
      tmpAttribute = new HashSet();
      OntProperty attr_0 = new OntProperty();
      attr_0.setUri("http://www.zalrodex.com/2005/10/catalog/governance#catalogStoreAssociation");
      if (attr_0 instanceof Sealable) {
         ((Sealable)attr_0).seal();
      }
      tmpAttribute.add(attr_0);

      methodArgs.add(tmpAttribute);
      tmpAttribute = null;
      tmpAttribute = new HashSet();

      methodArgs.add(tmpAttribute);
      tmpAttribute = null;

      // The getter's list holds two sets: the OntProperty set, then an empty one.
      methodAttributes.put("getCatalogStoreAssociation()",methodArgs);
      methodArgs = null;

      methodArgs = new ArrayList();
      tmpAttribute = new HashSet();
      // The getter and setter of one property each receive their own OntProperty instance with the
      // same URI, which ties both accessors to one property.
      OntProperty attr_1 = new OntProperty();
      attr_1.setUri("http://www.zalrodex.com/2005/10/catalog/governance#catalogStoreAssociation");
      if (attr_1 instanceof Sealable) {
         ((Sealable)attr_1).seal();
      }
      tmpAttribute.add(attr_1);

      methodArgs.add(tmpAttribute);
      tmpAttribute = null;
      tmpAttribute = new HashSet();

      methodArgs.add(tmpAttribute);
      tmpAttribute = null;
      tmpAttribute = new HashSet();

      methodArgs.add(tmpAttribute);
      tmpAttribute = null;

      // Setters get three sets, one more than getters, matching their single parameter; the
      // parameter type in the key is package-qualified.
      methodAttributes.put("setCatalogStoreAssociation(com.galvofen.wsf.model.governance.ICatalogStoreAssociation)",methodArgs);
      methodArgs = null;

      methodArgs = new ArrayList();
      tmpAttribute = new HashSet();
      OntProperty attr_2 = new OntProperty();
      attr_2.setUri("http://www.zalrodex.com/2005/10/catalog/governance#catalogUniqueId");
      if (attr_2 instanceof Sealable) {
         ((Sealable)attr_2).seal();
      }
      tmpAttribute.add(attr_2);

      methodArgs.add(tmpAttribute);
      tmpAttribute = null;
      tmpAttribute = new HashSet();

      methodArgs.add(tmpAttribute);
      tmpAttribute = null;

      methodAttributes.put("getCatalogUniqueId()",methodArgs);
      methodArgs = null;

      methodArgs = new ArrayList();
      tmpAttribute = new HashSet();
      OntProperty attr_3 = new OntProperty();
      attr_3.setUri("http://www.zalrodex.com/2005/10/catalog/governance#catalogUniqueId");
      if (attr_3 instanceof Sealable) {
         ((Sealable)attr_3).seal();
      }
      tmpAttribute.add(attr_3);

      methodArgs.add(tmpAttribute);
      tmpAttribute = null;
      tmpAttribute = new HashSet();

      methodArgs.add(tmpAttribute);
      tmpAttribute = null;
      tmpAttribute = new HashSet();

      methodArgs.add(tmpAttribute);
      tmpAttribute = null;

      methodAttributes.put("setCatalogUniqueId(java.lang.String)",methodArgs);
      methodArgs = null;

      methodArgs = new ArrayList();
      tmpAttribute = new HashSet();
      OntProperty attr_4 = new OntProperty();
      attr_4.setUri("http://www.zalrodex.com/2005/10/catalog/governance#supportedEnvironment");
      if (attr_4 instanceof Sealable) {
         ((Sealable)attr_4).seal();
      }
      tmpAttribute.add(attr_4);

      methodArgs.add(tmpAttribute);
      tmpAttribute = null;
      tmpAttribute = new HashSet();

      methodArgs.add(tmpAttribute);
      tmpAttribute = null;
      tmpAttribute = new HashSet();

      methodArgs.add(tmpAttribute);
      tmpAttribute = null;

      // The add and remove methods get only the OntProperty; unlike the getter and setter below,
      // they carry no OntCollectionClass.
      methodAttributes.put("addSupportedEnvironment(com.galvofen.wsf.model.governance.IEnvironment)",methodArgs);
      methodArgs = null;

      methodArgs = new ArrayList();
      tmpAttribute = new HashSet();
      OntProperty attr_5 = new OntProperty();
      attr_5.setUri("http://www.zalrodex.com/2005/10/catalog/governance#supportedEnvironment");
      if (attr_5 instanceof Sealable) {
         ((Sealable)attr_5).seal();
      }
      tmpAttribute.add(attr_5);
      // ICatalog returns a raw Collection here, so the OntCollectionClass supplies the element
      // type by naming IEnvironment in full; both attributes go into the same first set.
      OntCollectionClass attr_5_2 = new OntCollectionClass();
      attr_5_2.setName("com.galvofen.wsf.model.governance.IEnvironment");
      if (attr_5_2 instanceof Sealable) {
         ((Sealable)attr_5_2).seal();
      }
      tmpAttribute.add(attr_5_2);

      methodArgs.add(tmpAttribute);
      tmpAttribute = null;
      tmpAttribute = new HashSet();

      methodArgs.add(tmpAttribute);
      tmpAttribute = null;

      methodAttributes.put("getSupportedEnvironment()",methodArgs);
      methodArgs = null;

      methodArgs = new ArrayList();
      tmpAttribute = new HashSet();
      OntProperty attr_6 = new OntProperty();
      attr_6.setUri("http://www.zalrodex.com/2005/10/catalog/governance#supportedEnvironment");
      if (attr_6 instanceof Sealable) {
         ((Sealable)attr_6).seal();
      }
      tmpAttribute.add(attr_6);

      methodArgs.add(tmpAttribute);
      tmpAttribute = null;
      tmpAttribute = new HashSet();

      methodArgs.add(tmpAttribute);
      tmpAttribute = null;
      tmpAttribute = new HashSet();

      methodArgs.add(tmpAttribute);
      tmpAttribute = null;

      methodAttributes.put("removeSupportedEnvironment(com.galvofen.wsf.model.governance.IEnvironment)",methodArgs);
      methodArgs = null;

      methodArgs = new ArrayList();
      tmpAttribute = new HashSet();
      OntProperty attr_7 = new OntProperty();
      attr_7.setUri("http://www.zalrodex.com/2005/10/catalog/governance#supportedEnvironment");
      if (attr_7 instanceof Sealable) {
         ((Sealable)attr_7).seal();
      }
      tmpAttribute.add(attr_7);
      OntCollectionClass attr_7_2 = new OntCollectionClass();
      attr_7_2.setName("com.galvofen.wsf.model.governance.IEnvironment");
      if (attr_7_2 instanceof Sealable) {
         ((Sealable)attr_7_2).seal();
      }
      tmpAttribute.add(attr_7_2);

      methodArgs.add(tmpAttribute);
      tmpAttribute = null;
      tmpAttribute = new HashSet();

      methodArgs.add(tmpAttribute);
      tmpAttribute = null;
      tmpAttribute = new HashSet();

      methodArgs.add(tmpAttribute);
      tmpAttribute = null;

      // setSupportedEnvironment receives the same pair of attributes as the getter, and its key
      // spells the parameter as java.util.Collection.
      methodAttributes.put("setSupportedEnvironment(java.util.Collection)",methodArgs);
      methodArgs = null;

   }

   /**
    * Registers no constructor attributes, so getConstructorAttributes returns an empty map.
    */
   private void initConstructorAttributes() {
      Set tmpAttribute = null;
      List methodArgs = null;
   }

}
