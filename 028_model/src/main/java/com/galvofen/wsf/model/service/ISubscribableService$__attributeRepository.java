/*
 * Builds, once per instance, a fixed table of ontology attributes for the ISubscribableService
 * interface, in the form Commons Attributes reads through AttributeRepositoryClass. The
 * constructor fills four containers in turn, but only the class set and the method map get
 * entries; the field and constructor maps stay empty. Each method entry maps a signature string to
 * a list of attribute sets. The first set holds an OntProperty with the relation URI and, for
 * getters and setters, an OntCollectionClass naming the element type. Each attribute is sealed,
 * when it implements Sealable, before it is stored, and the getters hand back the containers
 * themselves.
 */
package com.galvofen.wsf.model.service;

import com.galvofen.wsf.model.annotation.OntClass;
import com.galvofen.wsf.model.annotation.OntCollectionClass;
import com.galvofen.wsf.model.annotation.OntProperty;
import com.galvofen.wsf.model.annotation.OntPropertyInverse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.attributes.AttributeRepositoryClass;
import org.apache.commons.attributes.Sealable;

/**
 * Its only state is the four containers, and nothing is added to them after the constructor
 * returns. Every lookup through the getters therefore sees the same contents for the life of the
 * instance, unless a caller changes a returned container.
 */
public class ISubscribableService$__attributeRepository
   implements AttributeRepositoryClass
{
   /**
    * Class-level attributes; after construction it holds exactly one OntClass carrying the
    * SubscribableService class URI.
    */
   private final Set classAttributes = new HashSet();
   /**
    * Field attributes keyed by field name; no entries are ever put here, so callers get an empty
    * map.
    */
   private final Map fieldAttributes = new HashMap();
   /**
    * Keyed by method signature text such as "getNotification()", the value being a List of
    * attribute Sets; twenty entries are stored, four for each of five relations.
    */
   private final Map methodAttributes = new HashMap();
   /**
    * Constructor attributes; left empty, since initConstructorAttributes puts nothing in it.
    */
   private final Map constructorAttributes = new HashMap();

   /**
    * Does all the work eagerly, so the repository is complete as soon as it exists and the getters
    * need no lazy checks.
    */
   public ISubscribableService$__attributeRepository()
   {
      // The four init calls each write to a separate container and read none of them, so their
      // order does not change the result. They rely only on the final fields having been set by
      // their declarations first.
      initClassAttributes();
      initMethodAttributes();
      initFieldAttributes();
      initConstructorAttributes();
   }

   /**
    * Returns the field itself rather than a copy, so a caller that adds to or removes from the set
    * alters what later callers see.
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
      return constructorAttributes;
   }

   /**
    * Like the other getters, hands out the live map; the Lists and Sets inside it are the same
    * objects built in initMethodAttributes.
    */
   public Map getMethodAttributes()
   {
      return methodAttributes;
   }
 
   /**
    * Creates the single class attribute and stores it once the seal step has run.
    */
   private void initClassAttributes()
   {
      OntClass classAttr = new OntClass();
      // The URI string is stored as given; the same base prefix recurs in every property URI
      // below, with only the fragment after the hash changing.
      classAttr.setUri ("http://www.zalrodex.com/2005/10/catalog/service#SubscribableService");
      // Widening to Object lets the instanceof test compile whatever OntClass's declared type is.
      // Sealing happens only when the attribute class implements Sealable; otherwise the attribute
      // is stored as is.
      Object classAttrObj = classAttr;
      if (classAttrObj instanceof Sealable) {
         ((Sealable) classAttrObj).seal();
      }
      // Added after sealing, so an attribute that supports sealing is already frozen by the time
      // anyone can reach it through getClassAttributes.
      classAttributes.add (classAttr); 
   }
 
   /**
    * Declares a local and returns, so fieldAttributes keeps no entries.
    */
   private void initFieldAttributes()
   {
      Set attrs = null;
   }
 
   /**
    * Builds one bundle per accessor for five relations on the interface: notification,
    * subscribableChannel, supportedChannel, supportedRole and visualizedBy. Each relation repeats
    * the same pattern for add, get, remove and set. The patterns differ only in the relation URI,
    * the element type name and, for visualizedBy, an inverse property. The locals attrs and bundle
    * are reset to null and reassigned for each method, so no set or list is shared between two map
    * entries.
    */
   private void initMethodAttributes()
   {
      Set attrs = null;
      List bundle = null;
      
      // methods for SubscribableService.notification
      // each bundle: the first set carries the ontology attributes, the following sets stay empty
      bundle = new ArrayList();

      // method addNotification
      attrs = new HashSet();
      // Every accessor of a relation carries an OntProperty with the same URI, which ties add,
      // get, remove and set to one ontology property.
      OntProperty addNotificationProp = new OntProperty();
      addNotificationProp.setUri ("http://www.zalrodex.com/2005/10/catalog/service#notification");
      Object addNotificationPropObj = addNotificationProp;
      if (addNotificationPropObj instanceof Sealable) {
          ((Sealable) addNotificationPropObj).seal();
      }
      attrs.add (addNotificationProp); 
      // This first set is element 0 of the bundle; the empty sets appended after it fill the
      // remaining positions.
      bundle.add (attrs);
      attrs = null;
      // The number of extra empty sets follows the signature. A method with one parameter gets two
      // more, three sets in all, while a getter with no parameters gets one, two in all. Under the
      // Commons Attributes bundle layout these are the parameter and return-value positions.
      attrs = new HashSet();
      bundle.add (attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add (attrs);
      attrs = null;
      // The key must match the method's signature text exactly, with fully qualified parameter
      // types and no spaces. A key that differs, such as one using a simple class name, would not
      // be found when attributes for that method are looked up.
      methodAttributes.put ("addNotification(com.galvofen.wsf.model.service.INotification)", bundle);
      bundle = null;

      // method getNotification
      bundle = new ArrayList();
      attrs = new HashSet();
      OntProperty getNotificationProp = new OntProperty();
      getNotificationProp.setUri ("http://www.zalrodex.com/2005/10/catalog/service#notification");
      Object getNotificationPropObj = getNotificationProp;
      if (getNotificationPropObj instanceof Sealable) {
          ((Sealable) getNotificationPropObj).seal();
      }
      attrs.add (getNotificationProp); 
      // Only getters and setters carry an OntCollectionClass, since they are the accessors whose
      // value is a Collection; add and remove take a single element and get only the property.
      OntCollectionClass getNotificationType = new OntCollectionClass();
      // The element type is stored as a class name string, naming what the untyped Collection
      // returned by getNotification holds.
      getNotificationType.setName ("com.galvofen.wsf.model.service.INotification");
      Object getNotificationTypeObj = getNotificationType;
      if (getNotificationTypeObj instanceof Sealable) {
          ((Sealable) getNotificationTypeObj).seal();
      }
      attrs.add (getNotificationType); 
      bundle.add (attrs);
      attrs = null;
      // The getter has no parameters, so just one empty set follows, making a two-set bundle.
      attrs = new HashSet();
      bundle.add (attrs);
      attrs = null;
      methodAttributes.put ("getNotification()", bundle);
      bundle = null;

      // method removeNotification
      bundle = new ArrayList();
      attrs = new HashSet();
      // removeNotification mirrors addNotification: one OntProperty in the first set, then two
      // empty sets.
      OntProperty removeNotificationProp = new OntProperty();
      removeNotificationProp.setUri ("http://www.zalrodex.com/2005/10/catalog/service#notification");
      Object removeNotificationPropObj = removeNotificationProp;
      if (removeNotificationPropObj instanceof Sealable) {
          ((Sealable) removeNotificationPropObj).seal();
      }
      attrs.add (removeNotificationProp); 
      bundle.add (attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add (attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add (attrs);
      attrs = null;
      methodAttributes.put ("removeNotification(com.galvofen.wsf.model.service.INotification)", bundle);
      bundle = null;

      // method setNotification
      bundle = new ArrayList();
      attrs = new HashSet();
      // Same two attributes as the getter, so both Collection-valued accessors describe the same
      // property and element type.
      OntProperty setNotificationProp = new OntProperty();
      setNotificationProp.setUri ("http://www.zalrodex.com/2005/10/catalog/service#notification");
      Object setNotificationPropObj = setNotificationProp;
      if (setNotificationPropObj instanceof Sealable) {
          ((Sealable) setNotificationPropObj).seal();
      }
      attrs.add (setNotificationProp); 
      OntCollectionClass setNotificationType = new OntCollectionClass();
      setNotificationType.setName ("com.galvofen.wsf.model.service.INotification");
      Object setNotificationTypeObj = setNotificationType;
      if (setNotificationTypeObj instanceof Sealable) {
          ((Sealable) setNotificationTypeObj).seal();
      }
      attrs.add (setNotificationType); 
      bundle.add (attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add (attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add (attrs);
      attrs = null;
      // Keyed by java.util.Collection, the declared parameter type, not by the element type
      // INotification recorded in the OntCollectionClass above.
      methodAttributes.put ("setNotification(java.util.Collection)", bundle);
      bundle = null;
// methods for SubscribableService.subscribableChannel
      bundle = new ArrayList();

      // method addSubscribableChannel
      attrs = new HashSet();
      // From here the notification pattern repeats for subscribableChannel, with
      // ISubscribableChannel as the element type.
      OntProperty addSubscribableChannelProp = new OntProperty();
      addSubscribableChannelProp.setUri ("http://www.zalrodex.com/2005/10/catalog/service#subscribableChannel");
      Object addSubscribableChannelPropObj = addSubscribableChannelProp;
      if (addSubscribableChannelPropObj instanceof Sealable) {
          ((Sealable) addSubscribableChannelPropObj).seal();
      }
      attrs.add (addSubscribableChannelProp); 
      bundle.add (attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add (attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add (attrs);
      attrs = null;
      methodAttributes.put ("addSubscribableChannel(com.galvofen.wsf.model.service.ISubscribableChannel)", bundle);
      bundle = null;

      // method getSubscribableChannel
      bundle = new ArrayList();
      attrs = new HashSet();
      OntProperty getSubscribableChannelProp = new OntProperty();
      getSubscribableChannelProp.setUri ("http://www.zalrodex.com/2005/10/catalog/service#subscribableChannel");
      Object getSubscribableChannelPropObj = getSubscribableChannelProp;
      if (getSubscribableChannelPropObj instanceof Sealable) {
          ((Sealable) getSubscribableChannelPropObj).seal();
      }
      attrs.add (getSubscribableChannelProp); 
      OntCollectionClass getSubscribableChannelType = new OntCollectionClass();
      // The element type matches the parameter type of addSubscribableChannel and
      // removeSubscribableChannel, keeping the collection and single-element accessors consistent.
      getSubscribableChannelType.setName ("com.galvofen.wsf.model.service.ISubscribableChannel");
      Object getSubscribableChannelTypeObj = getSubscribableChannelType;
      if (getSubscribableChannelTypeObj instanceof Sealable) {
          ((Sealable) getSubscribableChannelTypeObj).seal();
      }
      attrs.add (getSubscribableChannelType); 
      bundle.add (attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add (attrs);
      attrs = null;
      // A two-set bundle, as for every getter here.
      methodAttributes.put ("getSubscribableChannel()", bundle);
      bundle = null;

      // method removeSubscribableChannel
      bundle = new ArrayList();
      attrs = new HashSet();
      OntProperty removeSubscribableChannelProp = new OntProperty();
      removeSubscribableChannelProp.setUri ("http://www.zalrodex.com/2005/10/catalog/service#subscribableChannel");
      Object removeSubscribableChannelPropObj = removeSubscribableChannelProp;
      if (removeSubscribableChannelPropObj instanceof Sealable) {
          ((Sealable) removeSubscribableChannelPropObj).seal();
      }
      attrs.add (removeSubscribableChannelProp); 
      bundle.add (attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add (attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add (attrs);
      attrs = null;
      methodAttributes.put ("removeSubscribableChannel(com.galvofen.wsf.model.service.ISubscribableChannel)", bundle);
      bundle = null;

      // method setSubscribableChannel
      bundle = new ArrayList();
      attrs = new HashSet();
      OntProperty setSubscribableChannelProp = new OntProperty();
      setSubscribableChannelProp.setUri ("http://www.zalrodex.com/2005/10/catalog/service#subscribableChannel");
      Object setSubscribableChannelPropObj = setSubscribableChannelProp;
      if (setSubscribableChannelPropObj instanceof Sealable) {
          ((Sealable) setSubscribableChannelPropObj).seal();
      }
      attrs.add (setSubscribableChannelProp); 
      OntCollectionClass setSubscribableChannelType = new OntCollectionClass();
      setSubscribableChannelType.setName ("com.galvofen.wsf.model.service.ISubscribableChannel");
      Object setSubscribableChannelTypeObj = setSubscribableChannelType;
      if (setSubscribableChannelTypeObj instanceof Sealable) {
          ((Sealable) setSubscribableChannelTypeObj).seal();
      }
      attrs.add (setSubscribableChannelType); 
      bundle.add (attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add (attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add (attrs);
      attrs = null;
      methodAttributes.put ("setSubscribableChannel(java.util.Collection)", bundle);
      bundle = null;
// methods for SubscribableService.supportedChannel
      bundle = new ArrayList();

      // method addSupportedChannel
      attrs = new HashSet();
      // supportedChannel follows the same layout with IChannel as the element type.
      OntProperty addSupportedChannelProp = new OntProperty();
      addSupportedChannelProp.setUri ("http://www.zalrodex.com/2005/10/catalog/service#supportedChannel");
      Object addSupportedChannelPropObj = addSupportedChannelProp;
      if (addSupportedChannelPropObj instanceof Sealable) {
          ((Sealable) addSupportedChannelPropObj).seal();
      }
      attrs.add (addSupportedChannelProp); 
      bundle.add (attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add (attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add (attrs);
      attrs = null;
      methodAttributes.put ("addSupportedChannel(com.galvofen.wsf.model.service.IChannel)", bundle);
      bundle = null;

      // method getSupportedChannel
      bundle = new ArrayList();
      attrs = new HashSet();
      OntProperty getSupportedChannelProp = new OntProperty();
      getSupportedChannelProp.setUri ("http://www.zalrodex.com/2005/10/catalog/service#supportedChannel");
      Object getSupportedChannelPropObj = getSupportedChannelProp;
      if (getSupportedChannelPropObj instanceof Sealable) {
          ((Sealable) getSupportedChannelPropObj).seal();
      }
      attrs.add (getSupportedChannelProp); 
      OntCollectionClass getSupportedChannelType = new OntCollectionClass();
      getSupportedChannelType.setName ("com.galvofen.wsf.model.service.IChannel");
      Object getSupportedChannelTypeObj = getSupportedChannelType;
      if (getSupportedChannelTypeObj instanceof Sealable) {
          ((Sealable) getSupportedChannelTypeObj).seal();
      }
      attrs.add (getSupportedChannelType); 
      bundle.add (attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add (attrs);
      attrs = null;
      methodAttributes.put ("getSupportedChannel()", bundle);
      bundle = null;

      // method removeSupportedChannel
      bundle = new ArrayList();
      attrs = new HashSet();
      OntProperty removeSupportedChannelProp = new OntProperty();
      removeSupportedChannelProp.setUri ("http://www.zalrodex.com/2005/10/catalog/service#supportedChannel");
      Object removeSupportedChannelPropObj = removeSupportedChannelProp;
      if (removeSupportedChannelPropObj instanceof Sealable) {
          ((Sealable) removeSupportedChannelPropObj).seal();
      }
      attrs.add (removeSupportedChannelProp); 
      bundle.add (attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add (attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add (attrs);
      attrs = null;
      // Remove entries carry only the property, exactly as add entries do.
      methodAttributes.put ("removeSupportedChannel(com.galvofen.wsf.model.service.IChannel)", bundle);
      bundle = null;

      // method setSupportedChannel
      bundle = new ArrayList();
      attrs = new HashSet();
      // As with the other setters, the first set gets both the property and the element type,
      // followed by two empty sets.
      OntProperty setSupportedChannelProp = new OntProperty();
      setSupportedChannelProp.setUri ("http://www.zalrodex.com/2005/10/catalog/service#supportedChannel");
      Object setSupportedChannelPropObj = setSupportedChannelProp;
      if (setSupportedChannelPropObj instanceof Sealable) {
          ((Sealable) setSupportedChannelPropObj).seal();
      }
      attrs.add (setSupportedChannelProp); 
      OntCollectionClass setSupportedChannelType = new OntCollectionClass();
      setSupportedChannelType.setName ("com.galvofen.wsf.model.service.IChannel");
      Object setSupportedChannelTypeObj = setSupportedChannelType;
      if (setSupportedChannelTypeObj instanceof Sealable) {
          ((Sealable) setSupportedChannelTypeObj).seal();
      }
      attrs.add (setSupportedChannelType); 
      bundle.add (attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add (attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add (attrs);
      attrs = null;
      methodAttributes.put ("setSupportedChannel(java.util.Collection)", bundle);
      bundle = null;
// methods for SubscribableService.supportedRole
      bundle = new ArrayList();

      // method addSupportedRole
      attrs = new HashSet();
      // supportedRole uses the same layout, but its elements are java.net.URI values rather than
      // model interfaces.
      OntProperty addSupportedRoleProp = new OntProperty();
      addSupportedRoleProp.setUri ("http://www.zalrodex.com/2005/10/catalog/service#supportedRole");
      Object addSupportedRolePropObj = addSupportedRoleProp;
      if (addSupportedRolePropObj instanceof Sealable) {
          ((Sealable) addSupportedRolePropObj).seal();
      }
      attrs.add (addSupportedRoleProp); 
      bundle.add (attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add (attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add (attrs);
      attrs = null;
      // The parameter type in the key is java.net.URI, fully qualified like the model types.
      methodAttributes.put ("addSupportedRole(java.net.URI)", bundle);
      bundle = null;

      // method getSupportedRole
      bundle = new ArrayList();
      attrs = new HashSet();
      OntProperty getSupportedRoleProp = new OntProperty();
      getSupportedRoleProp.setUri ("http://www.zalrodex.com/2005/10/catalog/service#supportedRole");
      Object getSupportedRolePropObj = getSupportedRoleProp;
      if (getSupportedRolePropObj instanceof Sealable) {
          ((Sealable) getSupportedRolePropObj).seal();
      }
      attrs.add (getSupportedRoleProp); 
      OntCollectionClass getSupportedRoleType = new OntCollectionClass();
      // Names a JDK class rather than a model interface, written in full like the other element
      // types.
      getSupportedRoleType.setName ("java.net.URI");
      Object getSupportedRoleTypeObj = getSupportedRoleType;
      if (getSupportedRoleTypeObj instanceof Sealable) {
          ((Sealable) getSupportedRoleTypeObj).seal();
      }
      attrs.add (getSupportedRoleType); 
      bundle.add (attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add (attrs);
      attrs = null;
      methodAttributes.put ("getSupportedRole()", bundle);
      bundle = null;

      // method removeSupportedRole
      bundle = new ArrayList();
      attrs = new HashSet();
      OntProperty removeSupportedRoleProp = new OntProperty();
      removeSupportedRoleProp.setUri ("http://www.zalrodex.com/2005/10/catalog/service#supportedRole");
      Object removeSupportedRolePropObj = removeSupportedRoleProp;
      if (removeSupportedRolePropObj instanceof Sealable) {
          ((Sealable) removeSupportedRolePropObj).seal();
      }
      attrs.add (removeSupportedRoleProp); 
      bundle.add (attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add (attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add (attrs);
      attrs = null;
      methodAttributes.put ("removeSupportedRole(java.net.URI)", bundle);
      bundle = null;

      // method setSupportedRole
      bundle = new ArrayList();
      attrs = new HashSet();
      OntProperty setSupportedRoleProp = new OntProperty();
      setSupportedRoleProp.setUri ("http://www.zalrodex.com/2005/10/catalog/service#supportedRole");
      Object setSupportedRolePropObj = setSupportedRoleProp;
      if (setSupportedRolePropObj instanceof Sealable) {
          ((Sealable) setSupportedRolePropObj).seal();
      }
      attrs.add (setSupportedRoleProp); 
      OntCollectionClass setSupportedRoleType = new OntCollectionClass();
      setSupportedRoleType.setName ("java.net.URI");
      Object setSupportedRoleTypeObj = setSupportedRoleType;
      if (setSupportedRoleTypeObj instanceof Sealable) {
          ((Sealable) setSupportedRoleTypeObj).seal();
      }
      attrs.add (setSupportedRoleType); 
      bundle.add (attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add (attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add (attrs);
      attrs = null;
      methodAttributes.put ("setSupportedRole(java.util.Collection)", bundle);
      bundle = null;
// methods for SubscribableService.visualizedBy
      bundle = new ArrayList();

      // method addVisualizedBy
      attrs = new HashSet();
      // visualizedBy is the one relation that also records an inverse property. Each of its four
      // bundles gets a first set of two or three attributes instead of one or two.
      OntProperty addVisualizedByProp = new OntProperty();
      addVisualizedByProp.setUri ("http://www.zalrodex.com/2005/10/catalog/service#visualizedBy");
      Object addVisualizedByPropObj = addVisualizedByProp;
      if (addVisualizedByPropObj instanceof Sealable) {
          ((Sealable) addVisualizedByPropObj).seal();
      }
      attrs.add (addVisualizedByProp); 
      // OntPropertyInverse carries the URI of the opposite-direction property, visualizes,
      // alongside visualizedBy; it is added to add, get, remove and set alike.
      OntPropertyInverse addVisualizedByInverse = new OntPropertyInverse();
      addVisualizedByInverse.setUri ("http://www.zalrodex.com/2005/10/catalog/service#visualizes");
      Object addVisualizedByInverseObj = addVisualizedByInverse;
      if (addVisualizedByInverseObj instanceof Sealable) {
          ((Sealable) addVisualizedByInverseObj).seal();
      }
      attrs.add (addVisualizedByInverse); 
      bundle.add (attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add (attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add (attrs);
      attrs = null;
      methodAttributes.put ("addVisualizedBy(com.galvofen.wsf.model.service.IVisibilityService)", bundle);
      bundle = null;

      // method getVisualizedBy
      bundle = new ArrayList();
      // The first set here ends up with three attributes: the property, the inverse and the
      // element type IVisibilityService.
      attrs = new HashSet();
      OntProperty getVisualizedByProp = new OntProperty();
      getVisualizedByProp.setUri ("http://www.zalrodex.com/2005/10/catalog/service#visualizedBy");
      Object getVisualizedByPropObj = getVisualizedByProp;
      if (getVisualizedByPropObj instanceof Sealable) {
          ((Sealable) getVisualizedByPropObj).seal();
      }
      attrs.add (getVisualizedByProp); 
      OntPropertyInverse getVisualizedByInverse = new OntPropertyInverse();
      getVisualizedByInverse.setUri ("http://www.zalrodex.com/2005/10/catalog/service#visualizes");
      Object getVisualizedByInverseObj = getVisualizedByInverse;
      if (getVisualizedByInverseObj instanceof Sealable) {
          ((Sealable) getVisualizedByInverseObj).seal();
      }
      attrs.add (getVisualizedByInverse); 
      OntCollectionClass getVisualizedByType = new OntCollectionClass();
      getVisualizedByType.setName ("com.galvofen.wsf.model.service.IVisibilityService");
      Object getVisualizedByTypeObj = getVisualizedByType;
      if (getVisualizedByTypeObj instanceof Sealable) {
          ((Sealable) getVisualizedByTypeObj).seal();
      }
      attrs.add (getVisualizedByType); 
      bundle.add (attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add (attrs);
      attrs = null;
      // Still a two-set bundle; the extra inverse attribute goes into the first set and does not
      // change the number of sets.
      methodAttributes.put ("getVisualizedBy()", bundle);
      bundle = null;

      // method removeVisualizedBy
      bundle = new ArrayList();
      attrs = new HashSet();
      OntProperty removeVisualizedByProp = new OntProperty();
      removeVisualizedByProp.setUri ("http://www.zalrodex.com/2005/10/catalog/service#visualizedBy");
      Object removeVisualizedByPropObj = removeVisualizedByProp;
      if (removeVisualizedByPropObj instanceof Sealable) {
          ((Sealable) removeVisualizedByPropObj).seal();
      }
      attrs.add (removeVisualizedByProp); 
      OntPropertyInverse removeVisualizedByInverse = new OntPropertyInverse();
      removeVisualizedByInverse.setUri ("http://www.zalrodex.com/2005/10/catalog/service#visualizes");
      Object removeVisualizedByInverseObj = removeVisualizedByInverse;
      if (removeVisualizedByInverseObj instanceof Sealable) {
          ((Sealable) removeVisualizedByInverseObj).seal();
      }
      attrs.add (removeVisualizedByInverse); 
      bundle.add (attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add (attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add (attrs);
      attrs = null;
      methodAttributes.put ("removeVisualizedBy(com.galvofen.wsf.model.service.IVisibilityService)", bundle);
      bundle = null;

      // method setVisualizedBy
      bundle = new ArrayList();
      // Mirrors the getter's three attributes, while its bundle has three sets because the method
      // takes one parameter.
      attrs = new HashSet();
      OntProperty setVisualizedByProp = new OntProperty();
      setVisualizedByProp.setUri ("http://www.zalrodex.com/2005/10/catalog/service#visualizedBy");
      Object setVisualizedByPropObj = setVisualizedByProp;
      if (setVisualizedByPropObj instanceof Sealable) {
          ((Sealable) setVisualizedByPropObj).seal();
      }
      attrs.add (setVisualizedByProp); 
      OntPropertyInverse setVisualizedByInverse = new OntPropertyInverse();
      setVisualizedByInverse.setUri ("http://www.zalrodex.com/2005/10/catalog/service#visualizes");
      Object setVisualizedByInverseObj = setVisualizedByInverse;
      if (setVisualizedByInverseObj instanceof Sealable) {
          ((Sealable) setVisualizedByInverseObj).seal();
      }
      attrs.add (setVisualizedByInverse); 
      OntCollectionClass setVisualizedByType = new OntCollectionClass();
      setVisualizedByType.setName ("com.galvofen.wsf.model.service.IVisibilityService");
      Object setVisualizedByTypeObj = setVisualizedByType;
      if (setVisualizedByTypeObj instanceof Sealable) {
          ((Sealable) setVisualizedByTypeObj).seal();
      }
      attrs.add (setVisualizedByType); 
      bundle.add (attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add (attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add (attrs);
      attrs = null;
      // Last entry; after this methodAttributes holds twenty signatures.
      methodAttributes.put ("setVisualizedBy(java.util.Collection)", bundle);
      bundle = null;
   }
 
   /**
    * Declares locals and returns, so constructorAttributes stays empty.
    */
   private void initConstructorAttributes()
   {
      Set attrs = null;
      List bundle = null;
   }
 
}
