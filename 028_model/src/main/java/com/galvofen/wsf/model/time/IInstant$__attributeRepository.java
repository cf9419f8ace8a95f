package com.galvofen.wsf.model.time;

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
 * Attribute repository for {@link IInstant}; found by name at runtime.
 */
public class IInstant$__attributeRepository implements AttributeRepositoryClass {

   /**
    * Filled once by the constructor. The getters return these same objects, not copies, so a
    * caller that changes one alters what later callers see.
    */
   private final Set classAttributes = new HashSet();
   private final Map fieldAttributes = new HashMap();
   private final Map methodAttributes = new HashMap();
   private final Map constructorAttributes = new HashMap();

   /**
    * Each init call fills only its own collection, so the order of these calls does not matter.
    */
   public IInstant$__attributeRepository() {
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
      // class IInstant
      OntClass instantAttr = new OntClass();
      instantAttr.setUri("http://www.zalrodex.com/2005/10/catalog/time#Instant");
      // Seal only after setUri, because sealing is meant to freeze the attribute. The instanceof
      // test lets a type that cannot be sealed pass through unchanged.
      if(instantAttr instanceof Sealable) {
         ((Sealable)instantAttr).seal();
      }
      classAttributes.add(instantAttr);
   }

   /**
    * Nothing is added, so getFieldAttributes returns an empty map, never null.
    */
   private void initFieldAttributes() {
      // no field attributes found for class IInstant
      Set attrs = null;

   }

   /**
    * Each method signature maps to a list of sets. The first set holds the method's own
    * attributes, and the empty sets after it keep their positions. A method with no parameters
    * gets two sets, and one with a single parameter gets three.
    */
   private void initMethodAttributes() {
      Set attrs = null;
      List bundle = null;
      // method public java.util.Date IInstant.getTimestamp()
      bundle = new ArrayList();
      attrs = new HashSet();
      // begin annotations of attributes getTimestamp
      OntProperty timestampGetAttr = new OntProperty();
      // Same URI as TimeOntology.Properties.TIMESTAMP_URI. It must stay in step with that
      // constant.
      timestampGetAttr.setUri("http://www.zalrodex.com/2005/10/catalog/time#timestamp");
      if(timestampGetAttr instanceof Sealable) {
         ((Sealable)timestampGetAttr).seal();
      }
      attrs.add(timestampGetAttr);
      // end annotations of attributes getTimestamp
      bundle.add(attrs);
      // registering annotation bundle for method getTimestamp()
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      // The key must match the signature exactly, with fully qualified parameter types. After a
      // rename in IInstant, this method would have no attributes.
      methodAttributes.put("getTimestamp()", bundle);
      bundle = null;
      // method public void IInstant.setTimestamp(java.util.Date)
      bundle = new ArrayList();
      attrs = new HashSet();
      // begin annotations of attributes setTimestamp
      OntProperty timestampSetAttr = new OntProperty();
      timestampSetAttr.setUri("http://www.zalrodex.com/2005/10/catalog/time#timestamp");
      if(timestampSetAttr instanceof Sealable) {
         ((Sealable)timestampSetAttr).seal();
      }
      attrs.add(timestampSetAttr);
      // end annotations of attributes setTimestamp
      bundle.add(attrs);
      // registering annotation bundle for method setTimestamp(java.util.Date)
      attrs = null;
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;      
      attrs = new HashSet();
      bundle.add(attrs);
      attrs = null;
      methodAttributes.put("setTimestamp(java.util.Date)", bundle);
      bundle = null;

   }

   private void initConstructorAttributes() {
      // no constructor attributes found for class IInstant
      Set attrs = null;
      List bundle = null;

   }
}
