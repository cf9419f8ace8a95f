/*
 * Supplies, through the Commons Attributes AttributeRepositoryClass contract, the ontology
 * metadata attached to the INotification interface and its accessor methods. The constructor fills
 * four collections once, and the four getters hand out those same instances. The type-level set
 * carries one OntClass naming the Notification concept. The method map links each accessor
 * signature to a list of attribute sets whose first set holds an OntProperty for the matching
 * ontology property, plus an OntCollectionClass for methods that take or return a whole
 * Collection. The field and constructor maps stay empty.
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
 * Raw Set, Map and List types are used throughout, so the unchecked warnings their add and put
 * calls raise are silenced here.
 */
@SuppressWarnings({ "unchecked" })
public class INotification$__attributeRepository 
  implements org.apache.commons.attributes.AttributeRepositoryClass {

  // Holds the attributes of the type itself; after construction it holds exactly one OntClass.
  private final Set classAttributes = new HashSet();

  // Nothing is ever put into this map or into constructorAttributes, so their getters return empty
  // maps.
  private final Map fieldAttributes = new HashMap();
  private final Map methodAttributes = new HashMap();
  private final Map constructorAttributes = new HashMap();

  // All four init calls must run here before any getter is used, since the getters do no lazy
  // loading and would otherwise see empty collections.
  public INotification$__attributeRepository() {
    initClassAttributes();
    initMethodAttributes();
    initFieldAttributes();
    initConstructorAttributes();
}

  // Returns the field itself, so anything a caller adds or removes changes what every later caller
  // of this repository sees.
  public Set getClassAttributes() {
    return this.classAttributes;
  }

  public Map getFieldAttributes(){
    return this.fieldAttributes;
  }

  public Map getConstructorAttributes() {
    return this.constructorAttributes;
  }

  public Map getMethodAttributes() {
    return this.methodAttributes;
  }

  private void initClassAttributes() {
    Object attr;

    // Class Attributes
    attr = new OntClass();
    ((OntClass)  attr).setUri("http://www.zalrodex.com/2005/10/catalog/service#Notification");
    // seal() is called only when the attribute class implements Sealable; otherwise the object is
    // stored as built and its setters stay callable.
    if (attr instanceof org.apache.commons.attributes.Sealable)
      ((org.apache.commons.attributes.Sealable) attr).seal();
    this.classAttributes.add(attr);

    // end Class Attributes
  }

  // Adds nothing, so the field map stays empty.
  private void initFieldAttributes() {
    Set attrSet = null;

    // end Field Attributes
  }

  // Fills methodAttributes with eight entries, one per INotification method, each built the same
  // way: a new list, then one set per slot, then a put under the signature key.
  private void initMethodAttributes() {
    Set attrSet = null;
    List attrList = null;
    Object attr;

    // Method Attributes
    attrList = new ArrayList();

    // public URI com.galvofen.wsf.model.service.INotification.getEventMessageType()
    attrSet = new HashSet();
    // The first set of each list carries the OntProperty whose URI names the ontology property
    // this accessor reads or writes; the getter and setter of one property share the same URI.
    attr = new OntProperty();
    ((OntProperty)  attr).setUri("http://www.zalrodex.com/2005/10/catalog/service#eventMessageType");
    if (attr instanceof org.apache.commons.attributes.Sealable)
      ((org.apache.commons.attributes.Sealable) attr).seal();
    attrSet.add(attr);
    attrList.add(attrSet);
    attrSet = null;
    // The second slot, which in the library's layout is for the return value, is left empty; a
    // getter with no parameters ends with two sets, so "getEventMessageType()" maps to a list of
    // size 2.
    attrSet = new HashSet();

    attrList.add(attrSet);
    attrSet = null;
    // Keys are the method name followed by fully qualified parameter types in parentheses, with no
    // spaces, so a lookup must build the signature the same way or it finds nothing.
    this.methodAttributes.put("getEventMessageType()", attrList);
    attrList = null;
    // A fresh list is needed because the previous one is now held by the map; reusing it would
    // make two keys share, and mix, their attribute sets.
    attrList = new ArrayList();

    // public void com.galvofen.wsf.model.service.INotification.setEventMessageType(URI arg0)
    attrSet = new HashSet();
    attr = new OntProperty();
    ((OntProperty)  attr).setUri("http://www.zalrodex.com/2005/10/catalog/service#eventMessageType");
    if (attr instanceof org.apache.commons.attributes.Sealable)
      ((org.apache.commons.attributes.Sealable) attr).seal();
    attrSet.add(attr);
    attrList.add(attrSet);
    attrSet = null;
    attrSet = new HashSet();

    attrList.add(attrSet);
    attrSet = null;
    // A third, empty set stands for the single URI parameter, so
    // "setEventMessageType(java.net.URI)" maps to a list of size 3; in this file the list size is
    // two plus the number of parameters.
    attrSet = new HashSet();

    attrList.add(attrSet);
    attrSet = null;
    this.methodAttributes.put("setEventMessageType(java.net.URI)", attrList);
    attrList = null;
    attrList = new ArrayList();

    // public void com.galvofen.wsf.model.service.INotification.addNotificationChannel(URI arg0)
    attrSet = new HashSet();
    attr = new OntProperty();
    ((OntProperty)  attr).setUri("http://www.zalrodex.com/2005/10/catalog/service#notificationChannel");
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
    this.methodAttributes.put("addNotificationChannel(java.net.URI)", attrList);
    attrList = null;
    attrList = new ArrayList();

    // public Collection com.galvofen.wsf.model.service.INotification.getNotificationChannel()
    attrSet = new HashSet();
    attr = new OntProperty();
    ((OntProperty)  attr).setUri("http://www.zalrodex.com/2005/10/catalog/service#notificationChannel");
    if (attr instanceof org.apache.commons.attributes.Sealable)
      ((org.apache.commons.attributes.Sealable) attr).seal();
    attrSet.add(attr);
    // Collection-typed accessors get a second attribute in the first set, an OntCollectionClass
    // naming the element type by its fully qualified class name; add and remove take a single URI
    // and get none.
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
    this.methodAttributes.put("getNotificationChannel()", attrList);
    attrList = null;
    attrList = new ArrayList();

    // public void com.galvofen.wsf.model.service.INotification.removeNotificationChannel(URI arg0)
    attrSet = new HashSet();
    attr = new OntProperty();
    ((OntProperty)  attr).setUri("http://www.zalrodex.com/2005/10/catalog/service#notificationChannel");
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
    this.methodAttributes.put("removeNotificationChannel(java.net.URI)", attrList);
    attrList = null;
    attrList = new ArrayList();

    // public void com.galvofen.wsf.model.service.INotification.setNotificationChannel(Collection arg0)
    attrSet = new HashSet();
    attr = new OntProperty();
    ((OntProperty)  attr).setUri("http://www.zalrodex.com/2005/10/catalog/service#notificationChannel");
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
    this.methodAttributes.put("setNotificationChannel(java.util.Collection)", attrList);
    attrList = null;
    attrList = new ArrayList();

    // public URI com.galvofen.wsf.model.service.INotification.getSituationType()
    attrSet = new HashSet();
    attr = new OntProperty();
    ((OntProperty)  attr).setUri("http://www.zalrodex.com/2005/10/catalog/service#situationType");
    if (attr instanceof org.apache.commons.attributes.Sealable)
      ((org.apache.commons.attributes.Sealable) attr).seal();
    attrSet.add(attr);
    attrList.add(attrSet);
    attrSet = null;
    attrSet = new HashSet();

    attrList.add(attrSet);
    attrSet = null;
    this.methodAttributes.put("getSituationType()", attrList);
    attrList = null;
    attrList = new ArrayList();

    // public void com.galvofen.wsf.model.service.INotification.setSituationType(URI arg0)
    attrSet = new HashSet();
    attr = new OntProperty();
    ((OntProperty)  attr).setUri("http://www.zalrodex.com/2005/10/catalog/service#situationType");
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
    this.methodAttributes.put("setSituationType(java.net.URI)", attrList);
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
