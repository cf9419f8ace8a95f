/*
 * Holds the commons-attributes metadata for the IChannel interface as plain data: one class-level
 * ontology URI and, for each channel accessor method, the ontology property that method maps to.
 * The constructor fills four collections once, and the getters then return those same collection
 * objects on every call. Method entries are keyed by the method's signature string with fully
 * qualified parameter types. Each value is a list of attribute sets in the layout noted above
 * initMethodAttributes. Each attribute gets its URI or name before any sealing, and the field and
 * constructor maps stay empty.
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
 * This class implements the AttributeRepositoryClass interface to
 * provide access to the commons-attributes-defined attributes
 * for this type.
 *
 */
@SuppressWarnings("unchecked")public class IChannel$__attributeRepository
   implements AttributeRepositoryClass  {


   /**
    * Class-level attributes; after construction it holds exactly one OntClass carrying the channel
    * class URI.
    */
   private final Set classAttributes = new HashSet();
   /**
    * Stays empty because initFieldAttributes adds nothing, so getFieldAttributes returns an empty
    * map.
    */
   private final Map fieldAttributes = new HashMap();
   /**
    * Maps a signature string such as "getChannelAccess()" or
    * "setChannelAction(java.util.Collection)" to that method's list of attribute sets; a lookup
    * key must equal this string exactly, including the fully qualified parameter types, or it
    * finds nothing.
    */
   private final Map methodAttributes = new HashMap();
   /**
    * Stays empty because initConstructorAttributes adds nothing.
    */
   private final Map constructorAttributes = new HashMap();


   /**
    * Field initializers run before this body, so each collection already exists when its init
    * method writes to it; the four calls fill separate collections, so their relative order does
    * not matter.
    */
   public IChannel$__attributeRepository()  {
      initClassAttributes();
      initMethodAttributes();
      initFieldAttributes();
      initConstructorAttributes();

   }


   /**
    * Returns the field itself rather than a copy, so anything a caller adds or removes shows up in
    * later calls and in the other accessors' view of this repository.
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


   /**
    * Builds the single class-level attribute for the channel type.
    */
   private void initClassAttributes() {
      OntClass $ontclass0 = 
         new com.galvofen.wsf.model.annotation.OntClass();
      $ontclass0.setUri(
         "http://www.zalrodex.com/2005/10/catalog/service#Channel");
      // The instanceof check seals only attributes that support sealing; it comes after setUri so
      // the URI is already in place when the attribute is frozen.
      if ($ontclass0 instanceof Sealable) {
         ((Sealable) $ontclass0).seal();
      }
      classAttributes.add($ontclass0);

   }


   /**
    * Stores nothing, which leaves fieldAttributes empty.
    */
   private void initFieldAttributes() {
      Set attrs = null; 

   }


   // Each bundle holds the method's attributes, then the return value's,
   // then one set per parameter.
   private void initMethodAttributes() {
      Set attrs = null; 
      List bundle = null;
      // Bundle for getChannelAccess(): slot 0 gets the method's attributes and slot 1 the return
      // value's, and a no-argument getter has no parameter slots, so this list ends with two
      // entries.
      bundle = new ArrayList();
      attrs = new HashSet();
      OntProperty channelAccess0 = 
         new com.galvofen.wsf.model.annotation.OntProperty();
      // A HashSet keeps no insertion order, so code reading a slot must find attributes by type
      // rather than by position within the set.
      channelAccess0.setUri(
         "http://www.zalrodex.com/2005/10/catalog/service#channelAccess");
      if (channelAccess0 instanceof Sealable) {
         ((Sealable) channelAccess0).seal();
      }
      attrs.add(channelAccess0);
      // Puts an OntPropertyInverse next to the OntProperty, so the getter's own set carries both
      // the forward URI ending in #channelAccess and the inverse URI ending in #channel.
      OntPropertyInverse channelAccess1 = 
         new com.galvofen.wsf.model.annotation.OntPropertyInverse();
      channelAccess1.setUri(
         "http://www.zalrodex.com/2005/10/catalog/service#channel");
      if (channelAccess1 instanceof Sealable) {
         ((Sealable) channelAccess1).seal();
      }
      attrs.add(channelAccess1);
      // Slot 0 of the bundle: the attributes placed on the method itself.
      bundle.add(attrs);
      attrs = null;
      // The return value carries no attributes, but an empty set is still added so the list has
      // its second slot.
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      // method: getChannelAccess()
      methodAttributes.put("getChannelAccess()", bundle);
      bundle = null;
      // Each method needs its own list; reusing the previous one would make two map keys share one
      // list and mix their attribute sets.
      bundle = new ArrayList();
      attrs = new HashSet();
      OntProperty channelAccess2 = 
         new com.galvofen.wsf.model.annotation.OntProperty();
      channelAccess2.setUri(
         "http://www.zalrodex.com/2005/10/catalog/service#channelAccess");
      if (channelAccess2 instanceof Sealable) {
         ((Sealable) channelAccess2).seal();
      }
      attrs.add(channelAccess2);
      OntPropertyInverse channelAccess3 = 
         new com.galvofen.wsf.model.annotation.OntPropertyInverse();
      channelAccess3.setUri(
         "http://www.zalrodex.com/2005/10/catalog/service#channel");
      if (channelAccess3 instanceof Sealable) {
         ((Sealable) channelAccess3).seal();
      }
      attrs.add(channelAccess3);
      bundle.add(attrs);
      attrs = null;
      // The return-value set of setChannelAccess stays empty but must be added before the
      // parameter set, so the single parameter lands at index 2 and the list has 3 entries, one
      // more than its getter's.
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      // method: setChannelAccess(com.galvofen.wsf.model.service.IAccessService)
      methodAttributes.put("setChannelAccess(com.galvofen.wsf.model.service.IAccessService)", bundle);
      bundle = null;
      bundle = new ArrayList();
      attrs = new HashSet();
      // The add method carries only OntProperty; the element type is recorded on the getter and
      // setter that return or take a Collection.
      OntProperty channelAction4 = 
         new com.galvofen.wsf.model.annotation.OntProperty();
      channelAction4.setUri(
         "http://www.zalrodex.com/2005/10/catalog/service#channelAction");
      if (channelAction4 instanceof Sealable) {
         ((Sealable) channelAction4).seal();
      }
      attrs.add(channelAction4);
      bundle.add(attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      // method: addChannelAction(com.galvofen.wsf.model.service.IChannelAction)
      methodAttributes.put("addChannelAction(com.galvofen.wsf.model.service.IChannelAction)", bundle);
      bundle = null;
      bundle = new ArrayList();
      attrs = new HashSet();
      OntProperty channelAction5 = 
         new com.galvofen.wsf.model.annotation.OntProperty();
      channelAction5.setUri(
         "http://www.zalrodex.com/2005/10/catalog/service#channelAction");
      if (channelAction5 instanceof Sealable) {
         ((Sealable) channelAction5).seal();
      }
      attrs.add(channelAction5);
      // OntCollectionClass names IChannelAction as the element type of the Collection this getter
      // returns, because the raw Collection type does not state what it holds.
      OntCollectionClass channelAction6 = 
         new com.galvofen.wsf.model.annotation.OntCollectionClass();
      channelAction6.setName(
         "com.galvofen.wsf.model.service.IChannelAction");
      if (channelAction6 instanceof Sealable) {
         ((Sealable) channelAction6).seal();
      }
      attrs.add(channelAction6);
      bundle.add(attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      // method: getChannelAction()
      methodAttributes.put("getChannelAction()", bundle);
      bundle = null;
      bundle = new ArrayList();
      attrs = new HashSet();
      OntProperty channelAction7 = 
         new com.galvofen.wsf.model.annotation.OntProperty();
      channelAction7.setUri(
         "http://www.zalrodex.com/2005/10/catalog/service#channelAction");
      if (channelAction7 instanceof Sealable) {
         ((Sealable) channelAction7).seal();
      }
      attrs.add(channelAction7);
      bundle.add(attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      // method: removeChannelAction(com.galvofen.wsf.model.service.IChannelAction)
      methodAttributes.put("removeChannelAction(com.galvofen.wsf.model.service.IChannelAction)", bundle);
      bundle = null;
      bundle = new ArrayList();
      attrs = new HashSet();
      OntProperty channelAction8 = 
         new com.galvofen.wsf.model.annotation.OntProperty();
      channelAction8.setUri(
         "http://www.zalrodex.com/2005/10/catalog/service#channelAction");
      if (channelAction8 instanceof Sealable) {
         ((Sealable) channelAction8).seal();
      }
      attrs.add(channelAction8);
      // The setter taking a raw Collection repeats the same element type name, so both collection
      // accessors carry the same pair of attributes in slot 0.
      OntCollectionClass channelAction9 = 
         new com.galvofen.wsf.model.annotation.OntCollectionClass();
      channelAction9.setName(
         "com.galvofen.wsf.model.service.IChannelAction");
      if (channelAction9 instanceof Sealable) {
         ((Sealable) channelAction9).seal();
      }
      attrs.add(channelAction9);
      bundle.add(attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      // method: setChannelAction(java.util.Collection)
      methodAttributes.put("setChannelAction(java.util.Collection)", bundle);
      bundle = null;
      bundle = new ArrayList();
      attrs = new HashSet();
      // The invokesService entries repeat the channelAction pattern: OntProperty alone on add and
      // remove, and OntProperty plus an OntCollectionClass naming IWebService on the getter and
      // the Collection setter.
      OntProperty invokesService10 = 
         new com.galvofen.wsf.model.annotation.OntProperty();
      invokesService10.setUri(
         "http://www.zalrodex.com/2005/10/catalog/service#invokesService");
      if (invokesService10 instanceof Sealable) {
         ((Sealable) invokesService10).seal();
      }
      attrs.add(invokesService10);
      bundle.add(attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      // method: addInvokesService(com.galvofen.wsf.model.service.IWebService)
      methodAttributes.put("addInvokesService(com.galvofen.wsf.model.service.IWebService)", bundle);
      bundle = null;
      bundle = new ArrayList();
      attrs = new HashSet();
      OntProperty invokesService11 = 
         new com.galvofen.wsf.model.annotation.OntProperty();
      invokesService11.setUri(
         "http://www.zalrodex.com/2005/10/catalog/service#invokesService");
      if (invokesService11 instanceof Sealable) {
         ((Sealable) invokesService11).seal();
      }
      attrs.add(invokesService11);
      OntCollectionClass invokesService12 = 
         new com.galvofen.wsf.model.annotation.OntCollectionClass();
      invokesService12.setName(
         "com.galvofen.wsf.model.service.IWebService");
      if (invokesService12 instanceof Sealable) {
         ((Sealable) invokesService12).seal();
      }
      attrs.add(invokesService12);
      bundle.add(attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      // method: getInvokesService()
      methodAttributes.put("getInvokesService()", bundle);
      bundle = null;
      bundle = new ArrayList();
      attrs = new HashSet();
      OntProperty invokesService13 = 
         new com.galvofen.wsf.model.annotation.OntProperty();
      invokesService13.setUri(
         "http://www.zalrodex.com/2005/10/catalog/service#invokesService");
      if (invokesService13 instanceof Sealable) {
         ((Sealable) invokesService13).seal();
      }
      attrs.add(invokesService13);
      bundle.add(attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      // method: removeInvokesService(com.galvofen.wsf.model.service.IWebService)
      methodAttributes.put("removeInvokesService(com.galvofen.wsf.model.service.IWebService)", bundle);
      bundle = null;
      bundle = new ArrayList();
      attrs = new HashSet();
      OntProperty invokesService14 = 
         new com.galvofen.wsf.model.annotation.OntProperty();
      invokesService14.setUri(
         "http://www.zalrodex.com/2005/10/catalog/service#invokesService");
      if (invokesService14 instanceof Sealable) {
         ((Sealable) invokesService14).seal();
      }
      attrs.add(invokesService14);
      OntCollectionClass invokesService15 = 
         new com.galvofen.wsf.model.annotation.OntCollectionClass();
      invokesService15.setName(
         "com.galvofen.wsf.model.service.IWebService");
      if (invokesService15 instanceof Sealable) {
         ((Sealable) invokesService15).seal();
      }
      attrs.add(invokesService15);
      bundle.add(attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      // method: setInvokesService(java.util.Collection)
      methodAttributes.put("setInvokesService(java.util.Collection)", bundle);
      bundle = null;

   }


   /**
    * Adds nothing, so constructorAttributes stays empty.
    */
   private void initConstructorAttributes() {
      Set attrs = null; 
      List bundle = null;

   }


}
