package com.galvofen.wsf.model.time;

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
 * Attribute repository for {@link IInterval}; found by name at runtime.
 */
public class IInterval$__attributeRepository implements AttributeRepositoryClass {

   /**
    * Filled once by the constructor. The getters return these live objects, not copies.
    */
   private final Set classAttributes = new HashSet();
   private final Map fieldAttributes = new HashMap();
   private final Map methodAttributes = new HashMap();
   private final Map constructorAttributes = new HashMap();

   /**
    * Each init call fills only its own collection, so reordering these calls changes nothing.
    */
   public IInterval$__attributeRepository() {
      initClassAttributes();
      initMethodAttributes();
      initFieldAttributes();
      initConstructorAttributes();
   }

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
      // class IInterval
      OntClass intervalAttr = new OntClass();
      intervalAttr.setUri("http://www.zalrodex.com/2005/10/catalog/time#Interval");
      // Seal only after setUri, because sealing is meant to freeze the attribute. Types that
      // cannot be sealed skip this step.
      if(intervalAttr instanceof Sealable) {
         ((Sealable)intervalAttr).seal();
      }
      classAttributes.add(intervalAttr);
   }

   /**
    * Nothing is added, so the field map stays empty rather than null.
    */
   private void initFieldAttributes() {
      // no field attributes found for class IInterval
      Set attrs = null;

   }

   /**
    * Each entry is keyed by the method signature, with fully qualified parameter types. It maps to
    * a list of sets. The first set holds the method's attributes, and the empty sets after it are
    * positional. Parameterless methods get two sets and one-parameter methods get three, so adding
    * or dropping an empty set shifts every later position.
    */
   private void initMethodAttributes() {
      Set attrs = null;
      List bundle = null;
      // method public java.lang.String IInterval.getBegins()
      bundle = new ArrayList();
      attrs = new HashSet();
      // begin annotations of attributes getBegins
      OntProperty beginsGetAttr = new OntProperty();
      // Equal to TimeOntology.Properties.BEGINS_URI, namespace plus "begins". Getter and setter
      // must carry the same URI to resolve to one property.
      beginsGetAttr.setUri("http://www.zalrodex.com/2005/10/catalog/time#begins");
      if(beginsGetAttr instanceof Sealable) {
         ((Sealable)beginsGetAttr).seal();
      }
      attrs.add(beginsGetAttr);
      // end annotations of attributes getBegins
      bundle.add(attrs);
      // registering annotation bundle for method getBegins()
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      // Must match the interface signature exactly. A renamed method with a stale key silently
      // loses its attributes.
      methodAttributes.put("getBegins()", bundle);
      bundle = null;
      // method public void IInterval.setBegins(java.lang.String)
      bundle = new ArrayList();
      attrs = new HashSet();
      // begin annotations of attributes setBegins
      OntProperty beginsSetAttr = new OntProperty();
      beginsSetAttr.setUri("http://www.zalrodex.com/2005/10/catalog/time#begins");
      if(beginsSetAttr instanceof Sealable) {
         ((Sealable)beginsSetAttr).seal();
      }
      attrs.add(beginsSetAttr);
      // end annotations of attributes setBegins
      bundle.add(attrs);
      // registering annotation bundle for method setBegins(java.lang.String)
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      
      // This extra empty set is the one for the single String parameter. getBegins has no
      // parameter and so has no such set.
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      methodAttributes.put("setBegins(java.lang.String)", bundle);
      bundle = null;
      // method public void IInterval.addDayOfTheWeek(java.lang.String)
      bundle = new ArrayList();
      attrs = new HashSet();
      // begin annotations of attributes addDayOfTheWeek
      OntProperty dayOfTheWeekAddAttr = new OntProperty();
      // The add, get, remove and set methods all carry the dayOfTheWeek URI. They are four
      // operations on one collection-valued property.
      dayOfTheWeekAddAttr.setUri("http://www.zalrodex.com/2005/10/catalog/time#dayOfTheWeek");
      if(dayOfTheWeekAddAttr instanceof Sealable) {
         ((Sealable)dayOfTheWeekAddAttr).seal();
      }
      attrs.add(dayOfTheWeekAddAttr);
      // end annotations of attributes addDayOfTheWeek
      bundle.add(attrs);
      // registering annotation bundle for method addDayOfTheWeek(java.lang.String)
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      methodAttributes.put("addDayOfTheWeek(java.lang.String)", bundle);
      bundle = null;
      // method public java.util.Collection IInterval.getDayOfTheWeek()
      bundle = new ArrayList();
      attrs = new HashSet();
      // begin annotations of attributes getDayOfTheWeek
      OntProperty dayOfTheWeekGetAttr = new OntProperty();
      dayOfTheWeekGetAttr.setUri("http://www.zalrodex.com/2005/10/catalog/time#dayOfTheWeek");
      if(dayOfTheWeekGetAttr instanceof Sealable) {
         ((Sealable)dayOfTheWeekGetAttr).seal();
      }
      attrs.add(dayOfTheWeekGetAttr);
      // Names the element type because getDayOfTheWeek returns a raw Collection. add and remove
      // already take a String and carry no such entry.
      OntCollectionClass dayOfTheWeekGetCollAttr = new OntCollectionClass();
      dayOfTheWeekGetCollAttr.setName("java.lang.String");
      if(dayOfTheWeekGetCollAttr instanceof Sealable) {
         ((Sealable)dayOfTheWeekGetCollAttr).seal();
      }
      attrs.add(dayOfTheWeekGetCollAttr);
      // end annotations of attributes getDayOfTheWeek
      bundle.add(attrs);
      // registering annotation bundle for method getDayOfTheWeek()
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
       
      // Only two sets here, because the getter takes no parameters.
      methodAttributes.put("getDayOfTheWeek()", bundle);
      bundle = null;
      // method public void IInterval.removeDayOfTheWeek(java.lang.String)
      bundle = new ArrayList();
      attrs = new HashSet();
      // begin annotations of attributes removeDayOfTheWeek
      OntProperty dayOfTheWeekRemoveAttr = new OntProperty();
      dayOfTheWeekRemoveAttr.setUri("http://www.zalrodex.com/2005/10/catalog/time#dayOfTheWeek");
      if(dayOfTheWeekRemoveAttr instanceof Sealable) {
         ((Sealable)dayOfTheWeekRemoveAttr).seal();
      }
      attrs.add(dayOfTheWeekRemoveAttr);
      // end annotations of attributes removeDayOfTheWeek
      bundle.add(attrs);
      // registering annotation bundle for method removeDayOfTheWeek(java.lang.String)
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      methodAttributes.put("removeDayOfTheWeek(java.lang.String)", bundle);
      bundle = null;
      // method public void IInterval.setDayOfTheWeek(java.util.Collection)
      bundle = new ArrayList();
      attrs = new HashSet();
      // begin annotations of attributes setDayOfTheWeek
      OntProperty dayOfTheWeekSetAttr = new OntProperty();
      dayOfTheWeekSetAttr.setUri("http://www.zalrodex.com/2005/10/catalog/time#dayOfTheWeek");
      if(dayOfTheWeekSetAttr instanceof Sealable) {
         ((Sealable)dayOfTheWeekSetAttr).seal();
      }
      attrs.add(dayOfTheWeekSetAttr);
      // The setter declares the same element type as the getter. The two must agree or reads and
      // writes will disagree on what the collection holds.
      OntCollectionClass dayOfTheWeekSetCollAttr = new OntCollectionClass();
      dayOfTheWeekSetCollAttr.setName("java.lang.String");
      if(dayOfTheWeekSetCollAttr instanceof Sealable) {
         ((Sealable)dayOfTheWeekSetCollAttr).seal();
      }
      attrs.add(dayOfTheWeekSetCollAttr);
      // end annotations of attributes setDayOfTheWeek
      bundle.add(attrs);
      // registering annotation bundle for method setDayOfTheWeek(java.util.Collection)
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      // The key names java.util.Collection, the erased parameter type, not String.
      methodAttributes.put("setDayOfTheWeek(java.util.Collection)", bundle);
      bundle = null;
      // method public java.lang.String IInterval.getDuration()
      bundle = new ArrayList();
      attrs = new HashSet();
      // begin annotations of attributes getDuration
      OntProperty durationGetAttr = new OntProperty();
      // Equal to TimeOntology.Properties.DURATION_URI. The value is a String, and no format is
      // imposed here.
      durationGetAttr.setUri("http://www.zalrodex.com/2005/10/catalog/time#duration");
      if(durationGetAttr instanceof Sealable) {
         ((Sealable)durationGetAttr).seal();
      }
      attrs.add(durationGetAttr);
      // end annotations of attributes getDuration
      bundle.add(attrs);
      // registering annotation bundle for method getDuration()
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      methodAttributes.put("getDuration()", bundle);
      bundle = null;
      // method public void IInterval.setDuration(java.lang.String)
      bundle = new ArrayList();
      attrs = new HashSet();
      // begin annotations of attributes setDuration
      OntProperty durationSetAttr = new OntProperty();
      durationSetAttr.setUri("http://www.zalrodex.com/2005/10/catalog/time#duration");
      if(durationSetAttr instanceof Sealable) {
         ((Sealable)durationSetAttr).seal();
      }
      attrs.add(durationSetAttr);
      // end annotations of attributes setDuration
      bundle.add(attrs);
      // registering annotation bundle for method setDuration(java.lang.String)
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      methodAttributes.put("setDuration(java.lang.String)", bundle);
      bundle = null;
      // method public void IInterval.addMonthOfTheYear(java.lang.String)
      bundle = new ArrayList();
      attrs = new HashSet();
      // begin annotations of attributes addMonthOfTheYear
      OntProperty monthOfTheYearAddAttr = new OntProperty();
      // The monthOfTheYear entries mirror dayOfTheWeek entry for entry. A change to one group's
      // layout should be made to the other as well.
      monthOfTheYearAddAttr.setUri("http://www.zalrodex.com/2005/10/catalog/time#monthOfTheYear");
      if(monthOfTheYearAddAttr instanceof Sealable) {
         ((Sealable)monthOfTheYearAddAttr).seal();
      }
      attrs.add(monthOfTheYearAddAttr);
      // end annotations of attributes addMonthOfTheYear
      bundle.add(attrs);
      // registering annotation bundle for method addMonthOfTheYear(java.lang.String)
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      methodAttributes.put("addMonthOfTheYear(java.lang.String)", bundle);
      bundle = null;
      // method public java.util.Collection IInterval.getMonthOfTheYear()
      bundle = new ArrayList();
      attrs = new HashSet();
      // begin annotations of attributes getMonthOfTheYear
      OntProperty monthOfTheYearGetAttr = new OntProperty();
      monthOfTheYearGetAttr.setUri("http://www.zalrodex.com/2005/10/catalog/time#monthOfTheYear");
      if(monthOfTheYearGetAttr instanceof Sealable) {
         ((Sealable)monthOfTheYearGetAttr).seal();
      }
      attrs.add(monthOfTheYearGetAttr);
      // Same element declaration as for dayOfTheWeek, needed for the raw Collection.
      OntCollectionClass monthOfTheYearGetCollAttr = new OntCollectionClass();
      monthOfTheYearGetCollAttr.setName("java.lang.String");
      if(monthOfTheYearGetCollAttr instanceof Sealable) {
         ((Sealable)monthOfTheYearGetCollAttr).seal();
      }
      attrs.add(monthOfTheYearGetCollAttr);
      // end annotations of attributes getMonthOfTheYear
      bundle.add(attrs);
      // registering annotation bundle for method getMonthOfTheYear()
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
       
      methodAttributes.put("getMonthOfTheYear()", bundle);
      bundle = null;
      // method public void IInterval.removeMonthOfTheYear(java.lang.String)
      bundle = new ArrayList();
      attrs = new HashSet();
      // begin annotations of attributes removeMonthOfTheYear
      OntProperty monthOfTheYearRemoveAttr = new OntProperty();
      monthOfTheYearRemoveAttr.setUri("http://www.zalrodex.com/2005/10/catalog/time#monthOfTheYear");
      if(monthOfTheYearRemoveAttr instanceof Sealable) {
         ((Sealable)monthOfTheYearRemoveAttr).seal();
      }
      attrs.add(monthOfTheYearRemoveAttr);
      // end annotations of attributes removeMonthOfTheYear
      bundle.add(attrs);
      // registering annotation bundle for method removeMonthOfTheYear(java.lang.String)
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      // Parameter type is fully qualified, as in "removeMonthOfTheYear(java.lang.String)". A short
      // name like "String" would not match.
      methodAttributes.put("removeMonthOfTheYear(java.lang.String)", bundle);
      bundle = null;
      // method public void IInterval.setMonthOfTheYear(java.util.Collection)
      bundle = new ArrayList();
      attrs = new HashSet();
      // begin annotations of attributes setMonthOfTheYear
      OntProperty monthOfTheYearSetAttr = new OntProperty();
      monthOfTheYearSetAttr.setUri("http://www.zalrodex.com/2005/10/catalog/time#monthOfTheYear");
      if(monthOfTheYearSetAttr instanceof Sealable) {
         ((Sealable)monthOfTheYearSetAttr).seal();
      }
      attrs.add(monthOfTheYearSetAttr);
      OntCollectionClass monthOfTheYearSetCollAttr = new OntCollectionClass();
      monthOfTheYearSetCollAttr.setName("java.lang.String");
      if(monthOfTheYearSetCollAttr instanceof Sealable) {
         ((Sealable)monthOfTheYearSetCollAttr).seal();
      }
      attrs.add(monthOfTheYearSetCollAttr);
      // end annotations of attributes setMonthOfTheYear
      bundle.add(attrs);
      // registering annotation bundle for method setMonthOfTheYear(java.util.Collection)
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      methodAttributes.put("setMonthOfTheYear(java.util.Collection)", bundle);
      bundle = null;

   }

   /**
    * Nothing is added, so the constructor map stays empty rather than null.
    */
   private void initConstructorAttributes() {
      // no constructor attributes found for class IInterval
      Set attrs = null;
      List bundle = null;

   }
}
