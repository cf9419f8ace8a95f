/*
 * Supplies the metadata for ICatalogStoreAssociation through the AttributeRepositoryClass
 * interface: the type carries one OntClass, and each of its six accessors carries one OntProperty.
 * For each of port, protocol and server, the getter and the setter share a property URI.
 * Everything is built in the constructor and then read back through the four getters, which return
 * the stored collections themselves. No OntCollectionClass appears, and none of these accessors
 * uses a collection type; the field and constructor maps stay empty.
 */
package com.galvofen.wsf.model.governance;

import com.galvofen.wsf.model.annotation.OntClass;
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
public class ICatalogStoreAssociation$__attributeRepository implements AttributeRepositoryClass {

   /**
    * Set of attributes on Class ICatalogStoreAssociation
    *  the values in this Set are one of:
    * 
    *    com.galvofen.wsf.model.annotation.OntClass
    */
   private final Set classAttributes = new HashSet();

   /**
    * Map of fields to Set of attributes on Field of Class ICatalogStoreAssociation.
    * @see #classAttributes for elements in the Set
    */
   private final Map fieldAttributes = new HashMap();

   /**
    * Map of methods to Set of attributes on Method of class ICatalogStoreAssociation
    * the key is a String of the format <methodName>(<parameterClassName>*)
    *    ex. toString() 
    *        append(boolean)
    *  the values in this Set are one of:
    * 
    *    com.galvofen.wsf.model.annotation.OntProperty
    */
   private final Map methodAttributes = new HashMap();

   /**
    * Map of constructors to Set of attributes on Constructor of class ICatalogStoreAssociation
    * the key is a String of the format <constructor>(<parameterClassName>*)
    *    ex. org.apache.commons.attributes.Attributes()
    *        org.apache.commons.attributes.Attributes(boolean,boolean)
    */
   private final Map constructorAttributes = new HashMap();

   /**
    * Populates all four final collections before returning, and each init method touches only its
    * own collection.
    */
   public ICatalogStoreAssociation$__attributeRepository() {
      initClassAttributes();
      initMethodAttributes();
      initFieldAttributes();
      initConstructorAttributes();
   }

   /**
    * The stored set is returned directly, so callers share it and can alter it.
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
    * Maps each key to a List of Sets: the first set carries the OntProperty and the rest are
    * empty, giving two sets for a getter and three for a setter.
    */
   public Map getMethodAttributes() {
      return methodAttributes;
   }

   /**
    * Adds one OntClass with the class URI for this association type, sealing it first when
    * OntClass implements Sealable.
    */
   private void initClassAttributes() {
      OntClass attr_0 = new OntClass();
      attr_0.setUri("http://www.zalrodex.com/2005/10/catalog/governance#CatalogStoreAssociation");
      if (attr_0 instanceof Sealable) {
         ((Sealable)attr_0).seal();
      }
      classAttributes.add(attr_0);
   }

   /**
    * Adds nothing, so getFieldAttributes returns an empty map.
    */
   private void initFieldAttributes() {
      Set tmpAttribute= null;
   }

   /**
    * Adds six entries, a getter and a setter for each of port, protocol and server. The getter and
    * setter of one property get separate OntProperty objects with the same URI.
    */
   private void initMethodAttributes() {
      Set tmpAttribute = null;
      List methodArgs = null;
      // Each entry gets a freshly created list and fresh sets, so modifying one method's
      // attributes leaves the others untouched.
      methodArgs = new ArrayList();
      tmpAttribute = new HashSet();
      OntProperty attr_0 = new OntProperty();
      attr_0.setUri("http://www.zalrodex.com/2005/10/catalog/governance#port");
      if (attr_0 instanceof Sealable) {
         ((Sealable)attr_0).seal();
      }
      tmpAttribute.add(attr_0);

      methodArgs.add(tmpAttribute);
      tmpAttribute = null;
      tmpAttribute = new HashSet();

      methodArgs.add(tmpAttribute);
      tmpAttribute = null;

      // Getter keys end in empty parentheses, e.g. getPort().
      methodAttributes.put("getPort()",methodArgs);
      methodArgs = null;

      methodArgs = new ArrayList();
      tmpAttribute = new HashSet();
      OntProperty attr_1 = new OntProperty();
      attr_1.setUri("http://www.zalrodex.com/2005/10/catalog/governance#port");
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

      // This key uses the primitive type name, setPort(int), while the string setters spell
      // java.lang.String in full. A lookup with any other spelling of the type finds no entry.
      methodAttributes.put("setPort(int)",methodArgs);
      methodArgs = null;

      methodArgs = new ArrayList();
      tmpAttribute = new HashSet();
      OntProperty attr_2 = new OntProperty();
      attr_2.setUri("http://www.zalrodex.com/2005/10/catalog/governance#protocol");
      if (attr_2 instanceof Sealable) {
         ((Sealable)attr_2).seal();
      }
      tmpAttribute.add(attr_2);

      methodArgs.add(tmpAttribute);
      tmpAttribute = null;
      tmpAttribute = new HashSet();

      methodArgs.add(tmpAttribute);
      tmpAttribute = null;

      methodAttributes.put("getProtocol()",methodArgs);
      methodArgs = null;

      methodArgs = new ArrayList();
      tmpAttribute = new HashSet();
      OntProperty attr_3 = new OntProperty();
      attr_3.setUri("http://www.zalrodex.com/2005/10/catalog/governance#protocol");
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

      methodAttributes.put("setProtocol(java.lang.String)",methodArgs);
      methodArgs = null;

      // The server pair has the same shape as protocol: a String getter with two sets and a String
      // setter with three.
      methodArgs = new ArrayList();
      tmpAttribute = new HashSet();
      OntProperty attr_4 = new OntProperty();
      attr_4.setUri("http://www.zalrodex.com/2005/10/catalog/governance#server");
      if (attr_4 instanceof Sealable) {
         ((Sealable)attr_4).seal();
      }
      tmpAttribute.add(attr_4);

      methodArgs.add(tmpAttribute);
      tmpAttribute = null;
      tmpAttribute = new HashSet();

      methodArgs.add(tmpAttribute);
      tmpAttribute = null;

      methodAttributes.put("getServer()",methodArgs);
      methodArgs = null;

      methodArgs = new ArrayList();
      tmpAttribute = new HashSet();
      OntProperty attr_5 = new OntProperty();
      attr_5.setUri("http://www.zalrodex.com/2005/10/catalog/governance#server");
      if (attr_5 instanceof Sealable) {
         ((Sealable)attr_5).seal();
      }
      tmpAttribute.add(attr_5);

      methodArgs.add(tmpAttribute);
      tmpAttribute = null;
      tmpAttribute = new HashSet();

      methodArgs.add(tmpAttribute);
      tmpAttribute = null;
      tmpAttribute = new HashSet();

      methodArgs.add(tmpAttribute);
      tmpAttribute = null;

      methodAttributes.put("setServer(java.lang.String)",methodArgs);
      methodArgs = null;

   }

   /**
    * Adds nothing, so getConstructorAttributes returns an empty map.
    */
   private void initConstructorAttributes() {
      Set tmpAttribute = null;
      List methodArgs = null;
   }

}
