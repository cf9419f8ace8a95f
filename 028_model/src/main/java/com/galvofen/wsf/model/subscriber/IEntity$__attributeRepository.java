/*
 * Builds a fixed, in-memory catalogue of ontology attribute objects for a bean type and hands it
 * out through the Commons Attributes AttributeRepositoryClass contract. The constructor runs four
 * init methods, and each fills only its own collection, so their order does not change the result.
 * Afterwards the class set holds one OntClass and the method map holds one entry per accessor.
 * Each entry is a list of sets whose first set carries an OntProperty with the property URI, while
 * the field and constructor maps stay empty. The four getters expose these collections directly
 * and copy nothing.
 */
package com.galvofen.wsf.model.subscriber;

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
 * Every attribute object is created and stored once per instance, when the instance is built, so
 * two instances hold separate but equal contents.
 */
public class IEntity$__attributeRepository
implements 
	AttributeRepositoryClass
{
  //---------------------------
  // Instance Variables
  //---------------------------

  /**
   * This is the set that contains all the AttributeRepository objects for the class.
   */
  private final Set classAttributes = new HashSet();

  /**
   * This is the map that contains all the AttributeRepository objects for the
   * fields.
   */
  private final Map fieldAttributes = new HashMap();

  /**
   * This is the map that contains all the AttributeRepository objects for the
   * methods.
   */
  private final Map methodAttributes = new HashMap();

  /**
   * This is the map that contains all the AttributeRepository objects for the
   * constructors.
   */
  private final Map constructorAttributes = new HashMap();



  /**
   * All four collections are final fields with initializers, so they already exist before any init
   * method adds to them. When the constructor returns, the repository is complete and nothing else
   * writes to it.
   */
  public IEntity$__attributeRepository()
  {
    // Class Attributes
    initClassAttributes();
    // Methods Attributes
    initMethodAttributes();
    // Field Attributes
    initFieldAttributes();
    // Constructor Attributes
    initConstructorAttributes();
  }

  /**
   * Returns the live set rather than a copy, so anything a caller adds or removes changes what
   * later callers of this repository see.
   */
  public Set getClassAttributes()
  {
    return classAttributes;
  }
  
  /**
   * Always returns the same empty map, because initFieldAttributes adds no entries.
   */
  public Map getFieldAttributes()
  {
    return fieldAttributes;
  }
  
  /**
   * Always returns the same empty map, because initConstructorAttributes adds no entries.
   */
  public Map getConstructorAttributes()
  {
    return constructorAttributes;
  }
  
  /**
   * Keys are method signatures written as the name plus parenthesised fully qualified parameter
   * types, so a lookup must match exactly: "setCity(java.lang.String)" finds an entry and
   * "setCity(String)" does not.
   */
  public Map getMethodAttributes()
  {
    return methodAttributes;
  }

  /**
   * The set receives exactly one attribute, an OntClass whose URI is the namespace URI followed by
   * "Entity".
   */
  private void initClassAttributes()
  {
    // Get Class Attribute 0
    OntClass classAttr = new OntClass();
    classAttr.setUri("http://www.zalrodex.com/2005/10/catalog/subscriber#Entity");
    // Casting through Object lets the instanceof test compile whatever OntClass's type hierarchy
    // is. seal is called only after setUri, so the URI has to be assigned before this line.
    if (((Object) classAttr) instanceof Sealable) ((Sealable) (Object) classAttr).seal();
    // HashSet membership depends on OntClass's equals and hashCode, which are not shown here, so
    // adding two equal attributes may keep only one.
    classAttributes.add(classAttr);
  }
  
  /**
   * Puts nothing into fieldAttributes, so its map stays empty.
   */
  private void initFieldAttributes()
  {
    Set attrs = null;
  }
  
  /**
   * Each accessor gets a list of sets that is two longer than its parameter count. A getter with
   * no parameters gets two sets and a one-String setter gets three. In each list, set 0 holds the
   * method's own OntProperty and every later set is empty.
   */
  private void initMethodAttributes()
  {
    Set attrs = null;
    List bundle = null;

    // Get Method Attribute getAddressLine1()
    bundle = new ArrayList();
    // A new HashSet is made for every slot, so no two positions in a list, and no two methods,
    // share a set that a caller could change once and see in several places.
    attrs = new HashSet();


    // Get Method Annotation 0
    OntProperty getAddressLine10 = new OntProperty();
    // Getter and setter of the same property get OntProperty objects with an identical URI, for
    // example both getAddressLine1 and setAddressLine1 end in "#addressLine1", which ties the pair
    // to one ontology property.
    getAddressLine10.setUri("http://www.zalrodex.com/2005/10/catalog/subscriber#addressLine1");
    if (((Object) getAddressLine10) instanceof Sealable) ((Sealable) (Object) getAddressLine10).seal();
    attrs.add(getAddressLine10);

    bundle.add(attrs);
    attrs = null;



    // The second set of a getter's list is left empty, and the list ends here with size 2,
    // matching zero parameters plus two.
    attrs = new HashSet();

    bundle.add(attrs);
    attrs = null;

    // The key omits the return type and has empty parentheses because getAddressLine1 takes no
    // arguments.
    methodAttributes.put("getAddressLine1()",bundle);
    bundle = null;
    // end method ()

    // Get Method Attribute setAddressLine1(java.lang.String)
    bundle = new ArrayList();
    // The setter's list follows the same pattern but reaches size 3, one slot more than the
    // getter, because it takes one String parameter.
    attrs = new HashSet();


    // Set Method Annotation 0
    OntProperty setAddressLine10 = new OntProperty();
    setAddressLine10.setUri("http://www.zalrodex.com/2005/10/catalog/subscriber#addressLine1");
    if (((Object) setAddressLine10) instanceof Sealable) ((Sealable) (Object) setAddressLine10).seal();
    attrs.add(setAddressLine10);

    bundle.add(attrs);
    attrs = null;



    attrs = new HashSet();

    bundle.add(attrs);
    attrs = null;


    // This third, empty set is the extra slot that the single parameter adds over the getter's
    // layout.
    attrs = new HashSet();

    bundle.add(attrs);
    attrs = null;

    // The key names the parameter type fully as java.lang.String, and put replaces any earlier
    // entry with the same signature.
    methodAttributes.put("setAddressLine1(java.lang.String)",bundle);
    bundle = null;
    // end method (java.lang.String)

    // Get Method Attribute getAddressLine2()
    bundle = new ArrayList();
    attrs = new HashSet();


    // Get Method Annotation 0
    OntProperty getAddressLine20 = new OntProperty();
    getAddressLine20.setUri("http://www.zalrodex.com/2005/10/catalog/subscriber#addressLine2");
    if (((Object) getAddressLine20) instanceof Sealable) ((Sealable) (Object) getAddressLine20).seal();
    attrs.add(getAddressLine20);

    bundle.add(attrs);
    attrs = null;



    attrs = new HashSet();

    bundle.add(attrs);
    attrs = null;

    methodAttributes.put("getAddressLine2()",bundle);
    bundle = null;
    // end method ()

    // Get Method Attribute setAddressLine2(java.lang.String)
    bundle = new ArrayList();
    attrs = new HashSet();


    // Set Method Annotation 0
    OntProperty setAddressLine20 = new OntProperty();
    setAddressLine20.setUri("http://www.zalrodex.com/2005/10/catalog/subscriber#addressLine2");
    if (((Object) setAddressLine20) instanceof Sealable) ((Sealable) (Object) setAddressLine20).seal();
    attrs.add(setAddressLine20);

    bundle.add(attrs);
    attrs = null;



    attrs = new HashSet();

    bundle.add(attrs);
    attrs = null;


    attrs = new HashSet();

    bundle.add(attrs);
    attrs = null;

    methodAttributes.put("setAddressLine2(java.lang.String)",bundle);
    bundle = null;
    // end method (java.lang.String)

    // Get Method Attribute getCity()
    bundle = new ArrayList();
    // Worked trace for getCity: set 0 gets one OntProperty ending "#city", set 1 stays empty, and
    // the list of size 2 is stored under "getCity()".
    attrs = new HashSet();


    // Get Method Annotation 0
    OntProperty getCity0 = new OntProperty();
    getCity0.setUri("http://www.zalrodex.com/2005/10/catalog/subscriber#city");
    if (((Object) getCity0) instanceof Sealable) ((Sealable) (Object) getCity0).seal();
    attrs.add(getCity0);

    bundle.add(attrs);
    attrs = null;



    attrs = new HashSet();

    bundle.add(attrs);
    attrs = null;

    methodAttributes.put("getCity()",bundle);
    bundle = null;
    // end method ()

    // Get Method Attribute setCity(java.lang.String)
    bundle = new ArrayList();
    attrs = new HashSet();


    // Set Method Annotation 0
    OntProperty setCity0 = new OntProperty();
    setCity0.setUri("http://www.zalrodex.com/2005/10/catalog/subscriber#city");
    if (((Object) setCity0) instanceof Sealable) ((Sealable) (Object) setCity0).seal();
    attrs.add(setCity0);

    bundle.add(attrs);
    attrs = null;



    attrs = new HashSet();

    bundle.add(attrs);
    attrs = null;


    // For setCity the list ends as [{OntProperty ending "#city"}, {}, {}] and is stored under
    // "setCity(java.lang.String)".
    attrs = new HashSet();

    bundle.add(attrs);
    attrs = null;

    methodAttributes.put("setCity(java.lang.String)",bundle);
    bundle = null;
    // end method (java.lang.String)

    // Get Method Attribute getCountry()
    bundle = new ArrayList();
    attrs = new HashSet();


    // Get Method Annotation 0
    OntProperty getCountry0 = new OntProperty();
    getCountry0.setUri("http://www.zalrodex.com/2005/10/catalog/subscriber#country");
    if (((Object) getCountry0) instanceof Sealable) ((Sealable) (Object) getCountry0).seal();
    attrs.add(getCountry0);

    bundle.add(attrs);
    attrs = null;



    attrs = new HashSet();

    bundle.add(attrs);
    attrs = null;

    methodAttributes.put("getCountry()",bundle);
    bundle = null;
    // end method ()

    // Get Method Attribute setCountry(java.lang.String)
    bundle = new ArrayList();
    attrs = new HashSet();


    // Set Method Annotation 0
    OntProperty setCountry0 = new OntProperty();
    setCountry0.setUri("http://www.zalrodex.com/2005/10/catalog/subscriber#country");
    if (((Object) setCountry0) instanceof Sealable) ((Sealable) (Object) setCountry0).seal();
    attrs.add(setCountry0);

    bundle.add(attrs);
    attrs = null;



    attrs = new HashSet();

    bundle.add(attrs);
    attrs = null;


    attrs = new HashSet();

    bundle.add(attrs);
    attrs = null;

    methodAttributes.put("setCountry(java.lang.String)",bundle);
    bundle = null;
    // end method (java.lang.String)

    // Get Method Attribute getFaxNumber()
    bundle = new ArrayList();
    attrs = new HashSet();


    // Get Method Annotation 0
    OntProperty getFaxNumber0 = new OntProperty();
    getFaxNumber0.setUri("http://www.zalrodex.com/2005/10/catalog/subscriber#faxNumber");
    if (((Object) getFaxNumber0) instanceof Sealable) ((Sealable) (Object) getFaxNumber0).seal();
    attrs.add(getFaxNumber0);

    bundle.add(attrs);
    attrs = null;



    attrs = new HashSet();

    bundle.add(attrs);
    attrs = null;

    methodAttributes.put("getFaxNumber()",bundle);
    bundle = null;
    // end method ()

    // Get Method Attribute setFaxNumber(java.lang.String)
    bundle = new ArrayList();
    attrs = new HashSet();


    // Set Method Annotation 0
    OntProperty setFaxNumber0 = new OntProperty();
    setFaxNumber0.setUri("http://www.zalrodex.com/2005/10/catalog/subscriber#faxNumber");
    if (((Object) setFaxNumber0) instanceof Sealable) ((Sealable) (Object) setFaxNumber0).seal();
    attrs.add(setFaxNumber0);

    bundle.add(attrs);
    attrs = null;



    attrs = new HashSet();

    bundle.add(attrs);
    attrs = null;


    attrs = new HashSet();

    bundle.add(attrs);
    attrs = null;

    methodAttributes.put("setFaxNumber(java.lang.String)",bundle);
    bundle = null;
    // end method (java.lang.String)

    // Get Method Attribute getState()
    bundle = new ArrayList();
    attrs = new HashSet();


    // Get Method Annotation 0
    OntProperty getState0 = new OntProperty();
    getState0.setUri("http://www.zalrodex.com/2005/10/catalog/subscriber#state");
    if (((Object) getState0) instanceof Sealable) ((Sealable) (Object) getState0).seal();
    attrs.add(getState0);

    bundle.add(attrs);
    attrs = null;



    attrs = new HashSet();

    bundle.add(attrs);
    attrs = null;

    methodAttributes.put("getState()",bundle);
    bundle = null;
    // end method ()

    // Get Method Attribute setState(java.lang.String)
    bundle = new ArrayList();
    attrs = new HashSet();


    // Set Method Annotation 0
    OntProperty setState0 = new OntProperty();
    setState0.setUri("http://www.zalrodex.com/2005/10/catalog/subscriber#state");
    if (((Object) setState0) instanceof Sealable) ((Sealable) (Object) setState0).seal();
    attrs.add(setState0);

    bundle.add(attrs);
    attrs = null;



    attrs = new HashSet();

    bundle.add(attrs);
    attrs = null;


    attrs = new HashSet();

    bundle.add(attrs);
    attrs = null;

    methodAttributes.put("setState(java.lang.String)",bundle);
    bundle = null;
    // end method (java.lang.String)

    // Get Method Attribute getWorkNumber()
    bundle = new ArrayList();
    attrs = new HashSet();


    // Get Method Annotation 0
    OntProperty getWorkNumber0 = new OntProperty();
    getWorkNumber0.setUri("http://www.zalrodex.com/2005/10/catalog/subscriber#workNumber");
    if (((Object) getWorkNumber0) instanceof Sealable) ((Sealable) (Object) getWorkNumber0).seal();
    attrs.add(getWorkNumber0);

    bundle.add(attrs);
    attrs = null;



    attrs = new HashSet();

    bundle.add(attrs);
    attrs = null;

    methodAttributes.put("getWorkNumber()",bundle);
    bundle = null;
    // end method ()

    // Get Method Attribute setWorkNumber(java.lang.String)
    bundle = new ArrayList();
    attrs = new HashSet();


    // Set Method Annotation 0
    OntProperty setWorkNumber0 = new OntProperty();
    setWorkNumber0.setUri("http://www.zalrodex.com/2005/10/catalog/subscriber#workNumber");
    if (((Object) setWorkNumber0) instanceof Sealable) ((Sealable) (Object) setWorkNumber0).seal();
    attrs.add(setWorkNumber0);

    bundle.add(attrs);
    attrs = null;



    attrs = new HashSet();

    bundle.add(attrs);
    attrs = null;


    attrs = new HashSet();

    bundle.add(attrs);
    attrs = null;

    methodAttributes.put("setWorkNumber(java.lang.String)",bundle);
    bundle = null;
    // end method (java.lang.String)

    // Get Method Attribute getZipcode()
    bundle = new ArrayList();
    attrs = new HashSet();


    // Get Method Annotation 0
    OntProperty getZipcode0 = new OntProperty();
    getZipcode0.setUri("http://www.zalrodex.com/2005/10/catalog/subscriber#zipcode");
    if (((Object) getZipcode0) instanceof Sealable) ((Sealable) (Object) getZipcode0).seal();
    attrs.add(getZipcode0);

    bundle.add(attrs);
    attrs = null;



    attrs = new HashSet();

    bundle.add(attrs);
    attrs = null;

    methodAttributes.put("getZipcode()",bundle);
    bundle = null;
    // end method ()

    // Get Method Attribute setZipcode(java.lang.String)
    bundle = new ArrayList();
    attrs = new HashSet();


    // Set Method Annotation 0
    OntProperty setZipcode0 = new OntProperty();
    setZipcode0.setUri("http://www.zalrodex.com/2005/10/catalog/subscriber#zipcode");
    if (((Object) setZipcode0) instanceof Sealable) ((Sealable) (Object) setZipcode0).seal();
    attrs.add(setZipcode0);

    bundle.add(attrs);
    attrs = null;



    attrs = new HashSet();

    bundle.add(attrs);
    attrs = null;


    attrs = new HashSet();

    bundle.add(attrs);
    attrs = null;

    // This is the sixteenth and last put, covering eight getter/setter pairs: addressLine1,
    // addressLine2, city, country, faxNumber, state, workNumber and zipcode.
    methodAttributes.put("setZipcode(java.lang.String)",bundle);
    bundle = null;
    // end method (java.lang.String)

  }

  /**
   * Declares its locals but adds nothing, so getConstructorAttributes returns an empty map.
   */
  private void initConstructorAttributes()
  {
    Set attrs = null;
    List bundle = null;

  }
}
