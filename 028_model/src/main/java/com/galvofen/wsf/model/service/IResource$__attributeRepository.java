/*
 * Supplies Commons Attributes metadata for the IResource interface: one OntClass for the Resource
 * concept and, for each accessor, an OntProperty naming the ontology property it reads or writes.
 * Construction fills the collections once, and the getters return those same instances. The method
 * map is keyed by method name plus fully qualified parameter types. Each key maps to a list with
 * two leading sets followed by one set per parameter, and only the first set is ever non-empty.
 * The Collection-based accessors for supportsStandard and visibleByRole also carry an
 * OntCollectionClass naming the element type.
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

/**
 * Needed because every add and put below goes into a raw collection type.
 */
@SuppressWarnings({ "unchecked" })
public class IResource$__attributeRepository 
  implements org.apache.commons.attributes.AttributeRepositoryClass {

  // The type-level set; it ends up with a single OntClass after construction.
  private final Set classAttributes = new HashSet();

  // Stays empty: initFieldAttributes and initConstructorAttributes put nothing into this map or
  // into constructorAttributes.
  private final Map fieldAttributes = new HashMap();
  // Maps each of the 18 IResource accessor signatures to its list of attribute sets; only
  // initMethodAttributes fills it.
  private final Map methodAttributes = new HashMap();
  private final Map constructorAttributes = new HashMap();

  // The init methods run once, from here; no other code in the class writes to the collections
  // afterwards.
  public IResource$__attributeRepository() {
    initClassAttributes();
    initMethodAttributes();
    initFieldAttributes();
    initConstructorAttributes();
}

  // Hands out the internal set, not a copy; a caller that changes it changes the repository for
  // everyone holding this instance.
  public Set getClassAttributes() {
    return this.classAttributes;
  }

  // Always an empty map for this type.
  public Map getFieldAttributes(){
    return this.fieldAttributes;
  }

  public Map getConstructorAttributes() {
    return this.constructorAttributes;
  }

  // Lookups into this map need the exact key form used below, such as
  // "setAuthor(com.galvofen.wsf.model.subscriber.IEntity)".
  public Map getMethodAttributes() {
    return this.methodAttributes;
  }

  // Adds one OntClass whose URI names the Resource concept.
  private void initClassAttributes() {
    Object attr;

    // Class Attributes
    attr = new OntClass();
    ((OntClass)  attr).setUri("http://www.zalrodex.com/2005/10/catalog/service#Resource");
    // Sealing happens only for Sealable attribute types; the instanceof check lets attribute
    // classes that don't implement that interface pass through unsealed.
    if (attr instanceof org.apache.commons.attributes.Sealable)
      ((org.apache.commons.attributes.Sealable) attr).seal();
    this.classAttributes.add(attr);

    // end Class Attributes
  }

  // Puts nothing into fieldAttributes.
  private void initFieldAttributes() {
    Set attrSet = null;

    // end Field Attributes
  }

  // Builds 18 map entries in a fixed pattern; each block must start from a fresh list and fresh
  // sets so that no two keys share an attribute container.
  private void initMethodAttributes() {
    Set attrSet = null;
    List attrList = null;
    Object attr;

    // Method Attributes
    attrList = new ArrayList();

    // public IEntity com.galvofen.wsf.model.service.IResource.getAuthor()
    attrSet = new HashSet();
    // Method-level slot: an OntProperty tying getAuthor to the author property; setAuthor below
    // uses the same URI, so both accessors resolve to one property.
    attr = new OntProperty();
    ((OntProperty)  attr).setUri("http://www.zalrodex.com/2005/10/catalog/service#author");
    if (attr instanceof org.apache.commons.attributes.Sealable)
      ((org.apache.commons.attributes.Sealable) attr).seal();
    attrSet.add(attr);
    attrList.add(attrSet);
    attrSet = null;
    attrSet = new HashSet();

    // The second, empty slot; with no parameters, getAuthor's list ends here at size 2.
    attrList.add(attrSet);
    attrSet = null;
    this.methodAttributes.put("getAuthor()", attrList);
    attrList = null;
    // A new list is made because the old one now sits in the map under "getAuthor()"; adding to it
    // would leak setAuthor's sets into the getter's entry.
    attrList = new ArrayList();

    // public void com.galvofen.wsf.model.service.IResource.setAuthor(IEntity arg0)
    attrSet = new HashSet();
    attr = new OntProperty();
    ((OntProperty)  attr).setUri("http://www.zalrodex.com/2005/10/catalog/service#author");
    if (attr instanceof org.apache.commons.attributes.Sealable)
      ((org.apache.commons.attributes.Sealable) attr).seal();
    attrSet.add(attr);
    attrList.add(attrSet);
    attrSet = null;
    attrSet = new HashSet();

    attrList.add(attrSet);
    attrSet = null;
    // One empty set for the single IEntity parameter, bringing the list to size 3: method slot,
    // second slot and parameter slot.
    attrSet = new HashSet();

    attrList.add(attrSet);
    attrSet = null;
    // The parameter type is written fully qualified, including its subscriber package, and the key
    // must match that form exactly.
    this.methodAttributes.put("setAuthor(com.galvofen.wsf.model.subscriber.IEntity)", attrList);
    attrList = null;
    attrList = new ArrayList();

    // public IBaseCost com.galvofen.wsf.model.service.IResource.getBaseCost()
    attrSet = new HashSet();
    // The baseCost getter returns a single IBaseCost rather than a Collection, so it gets no
    // OntCollectionClass.
    attr = new OntProperty();
    ((OntProperty)  attr).setUri("http://www.zalrodex.com/2005/10/catalog/service#baseCost");
    if (attr instanceof org.apache.commons.attributes.Sealable)
      ((org.apache.commons.attributes.Sealable) attr).seal();
    attrSet.add(attr);
    attrList.add(attrSet);
    attrSet = null;
    attrSet = new HashSet();

    attrList.add(attrSet);
    attrSet = null;
    this.methodAttributes.put("getBaseCost()", attrList);
    attrList = null;
    attrList = new ArrayList();

    // public void com.galvofen.wsf.model.service.IResource.setBaseCost(IBaseCost arg0)
    attrSet = new HashSet();
    attr = new OntProperty();
    ((OntProperty)  attr).setUri("http://www.zalrodex.com/2005/10/catalog/service#baseCost");
    if (attr instanceof org.apache.commons.attributes.Sealable)
      ((org.apache.commons.attributes.Sealable) attr).seal();
    attrSet.add(attr);
    attrList.add(attrSet);
    attrSet = null;
    attrSet = new HashSet();

    attrList.add(attrSet);
    attrSet = null;
    attrSet = new HashSet();

    attrList.add(attrSet);
    attrSet = null;
    this.methodAttributes.put("setBaseCost(com.galvofen.wsf.model.service.IBaseCost)", attrList);
    attrList = null;
    attrList = new ArrayList();

    // public String com.galvofen.wsf.model.service.IResource.getEnvironment()
    attrSet = new HashSet();
    // environment is a String-valued property; its attributes follow the same single-OntProperty
    // layout as the entity-valued ones above.
    attr = new OntProperty();
    ((OntProperty)  attr).setUri("http://www.zalrodex.com/2005/10/catalog/service#environment");
    if (attr instanceof org.apache.commons.attributes.Sealable)
      ((org.apache.commons.attributes.Sealable) attr).seal();
    attrSet.add(attr);
    attrList.add(attrSet);
    attrSet = null;
    attrSet = new HashSet();

    attrList.add(attrSet);
    attrSet = null;
    this.methodAttributes.put("getEnvironment()", attrList);
    attrList = null;
    attrList = new ArrayList();

    // public void com.galvofen.wsf.model.service.IResource.setEnvironment(String arg0)
    attrSet = new HashSet();
    attr = new OntProperty();
    ((OntProperty)  attr).setUri("http://www.zalrodex.com/2005/10/catalog/service#environment");
    if (attr instanceof org.apache.commons.attributes.Sealable)
      ((org.apache.commons.attributes.Sealable) attr).seal();
    attrSet.add(attr);
    attrList.add(attrSet);
    attrSet = null;
    attrSet = new HashSet();

    attrList.add(attrSet);
    attrSet = null;
    attrSet = new HashSet();

    attrList.add(attrSet);
    attrSet = null;
    this.methodAttributes.put("setEnvironment(java.lang.String)", attrList);
    attrList = null;
    attrList = new ArrayList();

    // public IEntity com.galvofen.wsf.model.service.IResource.getPublisher()
    attrSet = new HashSet();
    attr = new OntProperty();
    ((OntProperty)  attr).setUri("http://www.zalrodex.com/2005/10/catalog/service#publisher");
    if (attr instanceof org.apache.commons.attributes.Sealable)
      ((org.apache.commons.attributes.Sealable) attr).seal();
    attrSet.add(attr);
    attrList.add(attrSet);
    attrSet = null;
    attrSet = new HashSet();

    attrList.add(attrSet);
    attrSet = null;
    this.methodAttributes.put("getPublisher()", attrList);
    attrList = null;
    attrList = new ArrayList();

    // public void com.galvofen.wsf.model.service.IResource.setPublisher(IEntity arg0)
    attrSet = new HashSet();
    attr = new OntProperty();
    ((OntProperty)  attr).setUri("http://www.zalrodex.com/2005/10/catalog/service#publisher");
    if (attr instanceof org.apache.commons.attributes.Sealable)
      ((org.apache.commons.attributes.Sealable) attr).seal();
    attrSet.add(attr);
    attrList.add(attrSet);
    attrSet = null;
    attrSet = new HashSet();

    attrList.add(attrSet);
    attrSet = null;
    attrSet = new HashSet();

    attrList.add(attrSet);
    attrSet = null;
    this.methodAttributes.put("setPublisher(com.galvofen.wsf.model.subscriber.IEntity)", attrList);
    attrList = null;
    attrList = new ArrayList();

    // public void com.galvofen.wsf.model.service.IResource.addSupportsStandard(URI arg0)
    attrSet = new HashSet();
    // The adder takes one URI and so carries only the OntProperty, not an element type; only the
    // Collection-based getter and setter get that.
    attr = new OntProperty();
    ((OntProperty)  attr).setUri("http://www.zalrodex.com/2005/10/catalog/service#supportsStandard");
    if (attr instanceof org.apache.commons.attributes.Sealable)
      ((org.apache.commons.attributes.Sealable) attr).seal();
    attrSet.add(attr);
    attrList.add(attrSet);
    attrSet = null;
    attrSet = new HashSet();

    attrList.add(attrSet);
    attrSet = null;
    attrSet = new HashSet();

    attrList.add(attrSet);
    attrSet = null;
    this.methodAttributes.put("addSupportsStandard(java.net.URI)", attrList);
    attrList = null;
    attrList = new ArrayList();

    // public Collection com.galvofen.wsf.model.service.IResource.getSupportsStandard()
    attrSet = new HashSet();
    // getSupportsStandard returns a Collection, so its first set gets two attributes.
    attr = new OntProperty();
    ((OntProperty)  attr).setUri("http://www.zalrodex.com/2005/10/catalog/service#supportsStandard");
    if (attr instanceof org.apache.commons.attributes.Sealable)
      ((org.apache.commons.attributes.Sealable) attr).seal();
    attrSet.add(attr);
    // OntCollectionClass records the element type by its fully qualified name, here java.net.URI,
    // since the raw Collection signature carries no element type.
    attr = new OntCollectionClass();
    ((OntCollectionClass)  attr).setName("java.net.URI");
    if (attr instanceof org.apache.commons.attributes.Sealable)
      ((org.apache.commons.attributes.Sealable) attr).seal();
    attrSet.add(attr);
    attrList.add(attrSet);
    attrSet = null;
    attrSet = new HashSet();

    attrList.add(attrSet);
    attrSet = null;
    // Entry for the collection getter: size 2, with the first set holding both OntProperty and
    // OntCollectionClass.
    this.methodAttributes.put("getSupportsStandard()", attrList);
    attrList = null;
    attrList = new ArrayList();

    // public void com.galvofen.wsf.model.service.IResource.removeSupportsStandard(URI arg0)
    attrSet = new HashSet();
    attr = new OntProperty();
    ((OntProperty)  attr).setUri("http://www.zalrodex.com/2005/10/catalog/service#supportsStandard");
    if (attr instanceof org.apache.commons.attributes.Sealable)
      ((org.apache.commons.attributes.Sealable) attr).seal();
    attrSet.add(attr);
    attrList.add(attrSet);
    attrSet = null;
    attrSet = new HashSet();

    attrList.add(attrSet);
    attrSet = null;
    attrSet = new HashSet();

    attrList.add(attrSet);
    attrSet = null;
    // remove has the same shape as add: three sets, with OntProperty only.
    this.methodAttributes.put("removeSupportsStandard(java.net.URI)", attrList);
    attrList = null;
    attrList = new ArrayList();

    // public void com.galvofen.wsf.model.service.IResource.setSupportsStandard(Collection arg0)
    attrSet = new HashSet();
    // The bulk setter takes a whole Collection, so it is annotated like the getter, with both the
    // property and the element type.
    attr = new OntProperty();
    ((OntProperty)  attr).setUri("http://www.zalrodex.com/2005/10/catalog/service#supportsStandard");
    if (attr instanceof org.apache.commons.attributes.Sealable)
      ((org.apache.commons.attributes.Sealable) attr).seal();
    attrSet.add(attr);
    attr = new OntCollectionClass();
    ((OntCollectionClass)  attr).setName("java.net.URI");
    if (attr instanceof org.apache.commons.attributes.Sealable)
      ((org.apache.commons.attributes.Sealable) attr).seal();
    attrSet.add(attr);
    attrList.add(attrSet);
    attrSet = null;
    attrSet = new HashSet();

    attrList.add(attrSet);
    attrSet = null;
    attrSet = new HashSet();

    attrList.add(attrSet);
    attrSet = null;
    // The key uses java.util.Collection as the parameter type, since the signature is raw.
    this.methodAttributes.put("setSupportsStandard(java.util.Collection)", attrList);
    attrList = null;
    attrList = new ArrayList();

    // public String com.galvofen.wsf.model.service.IResource.getVisibility()
    attrSet = new HashSet();
    // visibility is a plain String property with only a getter and a setter, and no add/remove
    // pair.
    attr = new OntProperty();
    ((OntProperty)  attr).setUri("http://www.zalrodex.com/2005/10/catalog/service#visibility");
    if (attr instanceof org.apache.commons.attributes.Sealable)
      ((org.apache.commons.attributes.Sealable) attr).seal();
    attrSet.add(attr);
    attrList.add(attrSet);
    attrSet = null;
    attrSet = new HashSet();

    attrList.add(attrSet);
    attrSet = null;
    this.methodAttributes.put("getVisibility()", attrList);
    attrList = null;
    attrList = new ArrayList();

    // public void com.galvofen.wsf.model.service.IResource.setVisibility(String arg0)
    attrSet = new HashSet();
    attr = new OntProperty();
    ((OntProperty)  attr).setUri("http://www.zalrodex.com/2005/10/catalog/service#visibility");
    if (attr instanceof org.apache.commons.attributes.Sealable)
      ((org.apache.commons.attributes.Sealable) attr).seal();
    attrSet.add(attr);
    attrList.add(attrSet);
    attrSet = null;
    attrSet = new HashSet();

    attrList.add(attrSet);
    attrSet = null;
    attrSet = new HashSet();

    attrList.add(attrSet);
    attrSet = null;
    this.methodAttributes.put("setVisibility(java.lang.String)", attrList);
    attrList = null;
    attrList = new ArrayList();

    // public void com.galvofen.wsf.model.service.IResource.addVisibleByRole(IRole arg0)
    attrSet = new HashSet();
    // visibleByRole is a collection of IRole; the adder and remover are keyed with the fully
    // qualified IRole type.
    attr = new OntProperty();
    ((OntProperty)  attr).setUri("http://www.zalrodex.com/2005/10/catalog/service#visibleByRole");
    if (attr instanceof org.apache.commons.attributes.Sealable)
      ((org.apache.commons.attributes.Sealable) attr).seal();
    attrSet.add(attr);
    attrList.add(attrSet);
    attrSet = null;
    attrSet = new HashSet();

    attrList.add(attrSet);
    attrSet = null;
    attrSet = new HashSet();

    attrList.add(attrSet);
    attrSet = null;
    this.methodAttributes.put("addVisibleByRole(com.galvofen.wsf.model.subscriber.IRole)", attrList);
    attrList = null;
    attrList = new ArrayList();

    // public Collection com.galvofen.wsf.model.service.IResource.getVisibleByRole()
    attrSet = new HashSet();
    attr = new OntProperty();
    ((OntProperty)  attr).setUri("http://www.zalrodex.com/2005/10/catalog/service#visibleByRole");
    if (attr instanceof org.apache.commons.attributes.Sealable)
      ((org.apache.commons.attributes.Sealable) attr).seal();
    attrSet.add(attr);
    // The element type here is IRole, named by its full class name.
    attr = new OntCollectionClass();
    ((OntCollectionClass)  attr).setName("com.galvofen.wsf.model.subscriber.IRole");
    if (attr instanceof org.apache.commons.attributes.Sealable)
      ((org.apache.commons.attributes.Sealable) attr).seal();
    attrSet.add(attr);
    attrList.add(attrSet);
    attrSet = null;
    attrSet = new HashSet();

    attrList.add(attrSet);
    attrSet = null;
    // The collection getter again gets two sets, with two attributes in the first.
    this.methodAttributes.put("getVisibleByRole()", attrList);
    attrList = null;
    attrList = new ArrayList();

    // public void com.galvofen.wsf.model.service.IResource.removeVisibleByRole(IRole arg0)
    attrSet = new HashSet();
    attr = new OntProperty();
    ((OntProperty)  attr).setUri("http://www.zalrodex.com/2005/10/catalog/service#visibleByRole");
    if (attr instanceof org.apache.commons.attributes.Sealable)
      ((org.apache.commons.attributes.Sealable) attr).seal();
    attrSet.add(attr);
    attrList.add(attrSet);
    attrSet = null;
    attrSet = new HashSet();

    attrList.add(attrSet);
    attrSet = null;
    attrSet = new HashSet();

    attrList.add(attrSet);
    attrSet = null;
    this.methodAttributes.put("removeVisibleByRole(com.galvofen.wsf.model.subscriber.IRole)", attrList);
    attrList = null;
    attrList = new ArrayList();

    // public void com.galvofen.wsf.model.service.IResource.setVisibleByRole(Collection arg0)
    attrSet = new HashSet();
    attr = new OntProperty();
    ((OntProperty)  attr).setUri("http://www.zalrodex.com/2005/10/catalog/service#visibleByRole");
    if (attr instanceof org.apache.commons.attributes.Sealable)
      ((org.apache.commons.attributes.Sealable) attr).seal();
    attrSet.add(attr);
    attr = new OntCollectionClass();
    ((OntCollectionClass)  attr).setName("com.galvofen.wsf.model.subscriber.IRole");
    if (attr instanceof org.apache.commons.attributes.Sealable)
      ((org.apache.commons.attributes.Sealable) attr).seal();
    attrSet.add(attr);
    attrList.add(attrSet);
    attrSet = null;
    attrSet = new HashSet();

    attrList.add(attrSet);
    attrSet = null;
    attrSet = new HashSet();

    attrList.add(attrSet);
    attrSet = null;
    // Last entry; the map now holds 18 keys.
    this.methodAttributes.put("setVisibleByRole(java.util.Collection)", attrList);
    attrList = null;

    // end Method Attributes
  }

  // Adds nothing, so constructorAttributes stays empty.
  private void initConstructorAttributes() {
    Set attrSet = null;
    List attrList = null;

    // end Constructor Attributes
  }
}
