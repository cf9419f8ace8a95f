/*
 * Builds, once per instance, the attribute metadata that the Commons Attributes library reads for
 * INamespace. There is one class-level OntClass, plus a map from each INamespace method's
 * signature string to a List of attribute Sets. The constructor runs four init methods, each
 * filling only its own collection, and the four getters then hand those collections out. Every
 * attribute is created, given its ontology URI or element-type name, sealed if it is Sealable, and
 * added to a Set. The field and constructor maps are left empty.
 */
package com.galvofen.wsf.model.governance;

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
 * Supplies INamespace's attributes through the four AttributeRepositoryClass getters and holds no
 * state beyond the four collections below.
 */
public class INamespace$__attributeRepository implements AttributeRepositoryClass {
	 /**
	  * After construction this holds exactly one element, the OntClass for the governance
	  * Namespace term.
	  */
	 private final Set classAttributes = new HashSet();
	 /**
	  * Stays empty, because initFieldAttributes adds nothing.
	  */
	 private final Map fieldAttributes = new HashMap();
	 /**
	  * Maps a signature string such as "getPrefix()" to that method's List of attribute Sets.
	  * After construction it has sixteen entries, one for each method declared in INamespace.
	  */
	 private final Map methodAttributes = new HashMap();
	 /**
	  * Stays empty, because initConstructorAttributes adds nothing.
	  */
	 private final Map constructorAttributes = new HashMap();

	 /**
	  * The four init calls write to disjoint collections, so their order does not change the
	  * result. Every collection is complete before the constructor returns, which is why the
	  * getters need no lazy setup or checks.
	  */
	 public INamespace$__attributeRepository()
	 {
		 this.initClassAttributes();
		 this.initMethodAttributes();
		 this.initFieldAttributes();
		 this.initConstructorAttributes();
	 }

	 /**
	  * Returns the live set rather than a copy, so a caller that modifies it changes what every
	  * later caller of this instance sees.
	  */
	 public Set getClassAttributes()
	 {
		 return this.classAttributes;
	 }
	 public Map getFieldAttributes()
	 {
		 return this.fieldAttributes;
	 }
	 public Map getConstructorAttributes()
	 {
		 return this.constructorAttributes;
	 }
	 /**
	  * Returns the internal map itself. Each value is the per-method List built in
	  * initMethodAttributes, and its first Set is the only one with contents.
	  */
	 public Map getMethodAttributes()
	 {
		 return this.methodAttributes;
	 }

	 /**
	  * Creates a single OntClass carrying the URI of the Namespace term, so the class-level set
	  * ends up with one element.
	  */
	 private void initClassAttributes()
	 {
		 OntClass namespaceClass = new OntClass();
		 namespaceClass.setUri("http://www.zalrodex.com/2005/10/catalog/governance#Namespace");
		 // Going through Object lets the instanceof test compile whether or not OntClass
		 // implements Sealable. When it does, seal() makes the attribute read-only before it is
		 // shared through the getters.
		 Object namespaceClassObject = namespaceClass;
		 if(namespaceClassObject instanceof Sealable)
		 {
		 	 ((Sealable)namespaceClassObject).seal();
		 }
		 // Adding only after the seal step means that a Sealable attribute is never visible
		 // unsealed in the set.
		 this.classAttributes.add(namespaceClass);
	 }

	 /**
	  * Adds nothing, so fieldAttributes stays empty and no field of INamespace has attributes
	  * here.
	  */
	 private void initFieldAttributes()
	 {
		 Set attrs = null;
	 }
	 /**
	  * Builds one entry per INamespace method. Each entry is a List whose first Set holds the
	  * method's attributes. It is followed by one empty Set, and then by one more empty Set per
	  * parameter. So a no-argument getter gets two Sets and a one-argument method gets three.
	  */
	 private void initMethodAttributes()
	 {
		 List bundle = null;
		 Set attrs = null;

		 // Entry for addDeclaredUsage. Only the first Set is filled, with the declaredUsage
		 // property. The add, get, remove and set methods of one property all name the same URI,
		 // so they describe the same ontology property.
		 bundle = new ArrayList();

		 attrs = new HashSet();
		 {
		 	OntProperty addDeclaredUsageProperty = new OntProperty();
		 	addDeclaredUsageProperty.setUri("http://www.zalrodex.com/2005/10/catalog/governance#declaredUsage");
		 	Object addDeclaredUsageObject = addDeclaredUsageProperty;
		 	if(addDeclaredUsageObject instanceof Sealable)
		 	{
		 	 ((Sealable)addDeclaredUsageObject).seal();
		 	}
		 	attrs.add(addDeclaredUsageProperty);
		 	}
		 // The filled Set is stored in the bundle before attrs is reassigned, so the reassignment
		 // does not lose it. The next two new Sets are the empty trailing entries for this
		 // one-parameter method.
		 bundle.add(attrs);
		 attrs = null;
		 attrs = new HashSet();
		 bundle.add(attrs);
		 attrs = null;
		 attrs = new HashSet();
		 bundle.add(attrs);
		 attrs = null;
		 // The key must match the signature text exactly, with fully qualified parameter types, no
		 // spaces and no parameter names. A differently spelled key would simply be a separate map
		 // entry.
		 this.methodAttributes.put("addDeclaredUsage(com.galvofen.wsf.model.governance.INamespace)", bundle);
		 bundle = null;

		 bundle = new ArrayList();

		 // The getter of the collection-valued declaredUsage also carries an OntCollectionClass
		 // naming INamespace as the element type. The raw Collection return type of
		 // getDeclaredUsage cannot express that element type.
		 attrs = new HashSet();
		 {
		 	OntProperty getDeclaredUsageProperty = new OntProperty();
		 	getDeclaredUsageProperty.setUri("http://www.zalrodex.com/2005/10/catalog/governance#declaredUsage");
		 	Object getDeclaredUsageObject = getDeclaredUsageProperty;
		 	if(getDeclaredUsageObject instanceof Sealable)
		 	{
		 	 ((Sealable)getDeclaredUsageObject).seal();
		 	}
		 	attrs.add(getDeclaredUsageProperty);
		 	OntCollectionClass getDeclaredUsageCollection = new OntCollectionClass();
		 	getDeclaredUsageCollection.setName("com.galvofen.wsf.model.governance.INamespace");
		 	Object getDeclaredUsageCollectionObject = getDeclaredUsageCollection;
		 	if(getDeclaredUsageCollectionObject instanceof Sealable)
		 	{
		 	 ((Sealable)getDeclaredUsageCollectionObject).seal();
		 	}
		 	attrs.add(getDeclaredUsageCollection);
		 	}
		 bundle.add(attrs);
		 attrs = null;
		 attrs = new HashSet();
		 bundle.add(attrs);
		 attrs = null;
		 // The method takes no parameter, so this bundle ends with two Sets in total.
		 this.methodAttributes.put("getDeclaredUsage()", bundle);
		 bundle = null;

		 // removeDeclaredUsage mirrors addDeclaredUsage: it carries the property alone, with no
		 // collection element type.
		 bundle = new ArrayList();

		 attrs = new HashSet();
		 {
		 	OntProperty removeDeclaredUsageProperty = new OntProperty();
		 	removeDeclaredUsageProperty.setUri("http://www.zalrodex.com/2005/10/catalog/governance#declaredUsage");
		 	Object removeDeclaredUsageObject = removeDeclaredUsageProperty;
		 	if(removeDeclaredUsageObject instanceof Sealable)
		 	{
		 	 ((Sealable)removeDeclaredUsageObject).seal();
		 	}
		 	attrs.add(removeDeclaredUsageProperty);
		 	}
		 bundle.add(attrs);
		 attrs = null;
		 attrs = new HashSet();
		 bundle.add(attrs);
		 attrs = null;
		 attrs = new HashSet();
		 bundle.add(attrs);
		 attrs = null;
		 this.methodAttributes.put("removeDeclaredUsage(com.galvofen.wsf.model.governance.INamespace)", bundle);
		 bundle = null;

		 // The setter takes a Collection, so, like the getter, it carries the OntCollectionClass
		 // element type in addition to the property.
		 bundle = new ArrayList();

		 attrs = new HashSet();
		 {
		 	OntProperty setDeclaredUsageProperty = new OntProperty();
		 	setDeclaredUsageProperty.setUri("http://www.zalrodex.com/2005/10/catalog/governance#declaredUsage");
		 	Object setDeclaredUsageObject = setDeclaredUsageProperty;
		 	if(setDeclaredUsageObject instanceof Sealable)
		 	{
		 	 ((Sealable)setDeclaredUsageObject).seal();
		 	}
		 	attrs.add(setDeclaredUsageProperty);
		 	OntCollectionClass setDeclaredUsageCollection = new OntCollectionClass();
		 	setDeclaredUsageCollection.setName("com.galvofen.wsf.model.governance.INamespace");
		 	Object setDeclaredUsageCollectionObject = setDeclaredUsageCollection;
		 	if(setDeclaredUsageCollectionObject instanceof Sealable)
		 	{
		 	 ((Sealable)setDeclaredUsageCollectionObject).seal();
		 	}
		 	attrs.add(setDeclaredUsageCollection);
		 	}
		 bundle.add(attrs);
		 attrs = null;
		 attrs = new HashSet();
		 bundle.add(attrs);
		 attrs = null;
		 attrs = new HashSet();
		 bundle.add(attrs);
		 attrs = null;
		 // The key uses the raw parameter type java.util.Collection. The element type lives only
		 // in the OntCollectionClass attribute, not in the key.
		 this.methodAttributes.put("setDeclaredUsage(java.util.Collection)", bundle);
		 bundle = null;

		 // The namespaceType getter and setter carry only the property, as every single-valued
		 // accessor in this repository does.
		 bundle = new ArrayList();

		 attrs = new HashSet();
		 {
		 	OntProperty getNamespaceTypeProperty = new OntProperty();
		 	getNamespaceTypeProperty.setUri("http://www.zalrodex.com/2005/10/catalog/governance#namespaceType");
		 	Object getNamespaceTypeObject = getNamespaceTypeProperty;
		 	if(getNamespaceTypeObject instanceof Sealable)
		 	{
		 	 ((Sealable)getNamespaceTypeObject).seal();
		 	}
		 	attrs.add(getNamespaceTypeProperty);
		 	}
		 bundle.add(attrs);
		 attrs = null;
		 attrs = new HashSet();
		 bundle.add(attrs);
		 attrs = null;
		 this.methodAttributes.put("getNamespaceType()", bundle);
		 bundle = null;

		 bundle = new ArrayList();

		 attrs = new HashSet();
		 {
		 	OntProperty setNamespaceTypeProperty = new OntProperty();
		 	setNamespaceTypeProperty.setUri("http://www.zalrodex.com/2005/10/catalog/governance#namespaceType");
		 	Object setNamespaceTypeObject = setNamespaceTypeProperty;
		 	if(setNamespaceTypeObject instanceof Sealable)
		 	{
		 	 ((Sealable)setNamespaceTypeObject).seal();
		 	}
		 	attrs.add(setNamespaceTypeProperty);
		 	}
		 bundle.add(attrs);
		 attrs = null;
		 attrs = new HashSet();
		 bundle.add(attrs);
		 attrs = null;
		 attrs = new HashSet();
		 bundle.add(attrs);
		 attrs = null;
		 this.methodAttributes.put("setNamespaceType(java.lang.String)", bundle);
		 bundle = null;

		 // The namespaceUri pair has the same shape as namespaceType. Its setter key names
		 // java.net.URI, the parameter type declared in INamespace.
		 bundle = new ArrayList();

		 attrs = new HashSet();
		 {
		 	OntProperty getNamespaceUriProperty = new OntProperty();
		 	getNamespaceUriProperty.setUri("http://www.zalrodex.com/2005/10/catalog/governance#namespaceUri");
		 	Object getNamespaceUriObject = getNamespaceUriProperty;
		 	if(getNamespaceUriObject instanceof Sealable)
		 	{
		 	 ((Sealable)getNamespaceUriObject).seal();
		 	}
		 	attrs.add(getNamespaceUriProperty);
		 	}
		 bundle.add(attrs);
		 attrs = null;
		 attrs = new HashSet();
		 bundle.add(attrs);
		 attrs = null;
		 this.methodAttributes.put("getNamespaceUri()", bundle);
		 bundle = null;

		 bundle = new ArrayList();

		 attrs = new HashSet();
		 {
		 	OntProperty setNamespaceUriProperty = new OntProperty();
		 	setNamespaceUriProperty.setUri("http://www.zalrodex.com/2005/10/catalog/governance#namespaceUri");
		 	Object setNamespaceUriObject = setNamespaceUriProperty;
		 	if(setNamespaceUriObject instanceof Sealable)
		 	{
		 	 ((Sealable)setNamespaceUriObject).seal();
		 	}
		 	attrs.add(setNamespaceUriProperty);
		 	}
		 bundle.add(attrs);
		 attrs = null;
		 attrs = new HashSet();
		 bundle.add(attrs);
		 attrs = null;
		 attrs = new HashSet();
		 bundle.add(attrs);
		 attrs = null;
		 this.methodAttributes.put("setNamespaceUri(java.net.URI)", bundle);
		 bundle = null;

		 // namespaceUsage repeats the four-method shape of declaredUsage, using INamespaceUsage as
		 // the element type for the get and set entries.
		 bundle = new ArrayList();

		 attrs = new HashSet();
		 {
		 	OntProperty addNamespaceUsageProperty = new OntProperty();
		 	addNamespaceUsageProperty.setUri("http://www.zalrodex.com/2005/10/catalog/governance#namespaceUsage");
		 	Object addNamespaceUsageObject = addNamespaceUsageProperty;
		 	if(addNamespaceUsageObject instanceof Sealable)
		 	{
		 	 ((Sealable)addNamespaceUsageObject).seal();
		 	}
		 	attrs.add(addNamespaceUsageProperty);
		 	}
		 bundle.add(attrs);
		 attrs = null;
		 attrs = new HashSet();
		 bundle.add(attrs);
		 attrs = null;
		 attrs = new HashSet();
		 bundle.add(attrs);
		 attrs = null;
		 this.methodAttributes.put("addNamespaceUsage(com.galvofen.wsf.model.governance.INamespaceUsage)", bundle);
		 bundle = null;

		 bundle = new ArrayList();

		 attrs = new HashSet();
		 {
		 	OntProperty getNamespaceUsageProperty = new OntProperty();
		 	getNamespaceUsageProperty.setUri("http://www.zalrodex.com/2005/10/catalog/governance#namespaceUsage");
		 	Object getNamespaceUsageObject = getNamespaceUsageProperty;
		 	if(getNamespaceUsageObject instanceof Sealable)
		 	{
		 	 ((Sealable)getNamespaceUsageObject).seal();
		 	}
		 	attrs.add(getNamespaceUsageProperty);
		 	OntCollectionClass getNamespaceUsageCollection = new OntCollectionClass();
		 	getNamespaceUsageCollection.setName("com.galvofen.wsf.model.governance.INamespaceUsage");
		 	Object getNamespaceUsageCollectionObject = getNamespaceUsageCollection;
		 	if(getNamespaceUsageCollectionObject instanceof Sealable)
		 	{
		 	 ((Sealable)getNamespaceUsageCollectionObject).seal();
		 	}
		 	attrs.add(getNamespaceUsageCollection);
		 	}
		 bundle.add(attrs);
		 attrs = null;
		 attrs = new HashSet();
		 bundle.add(attrs);
		 attrs = null;
		 this.methodAttributes.put("getNamespaceUsage()", bundle);
		 bundle = null;

		 bundle = new ArrayList();

		 attrs = new HashSet();
		 {
		 	OntProperty removeNamespaceUsageProperty = new OntProperty();
		 	removeNamespaceUsageProperty.setUri("http://www.zalrodex.com/2005/10/catalog/governance#namespaceUsage");
		 	Object removeNamespaceUsageObject = removeNamespaceUsageProperty;
		 	if(removeNamespaceUsageObject instanceof Sealable)
		 	{
		 	 ((Sealable)removeNamespaceUsageObject).seal();
		 	}
		 	attrs.add(removeNamespaceUsageProperty);
		 	}
		 bundle.add(attrs);
		 attrs = null;
		 attrs = new HashSet();
		 bundle.add(attrs);
		 attrs = null;
		 attrs = new HashSet();
		 bundle.add(attrs);
		 attrs = null;
		 this.methodAttributes.put("removeNamespaceUsage(com.galvofen.wsf.model.governance.INamespaceUsage)", bundle);
		 bundle = null;

		 bundle = new ArrayList();

		 attrs = new HashSet();
		 {
		 	OntProperty setNamespaceUsageProperty = new OntProperty();
		 	setNamespaceUsageProperty.setUri("http://www.zalrodex.com/2005/10/catalog/governance#namespaceUsage");
		 	Object setNamespaceUsageObject = setNamespaceUsageProperty;
		 	if(setNamespaceUsageObject instanceof Sealable)
		 	{
		 	 ((Sealable)setNamespaceUsageObject).seal();
		 	}
		 	attrs.add(setNamespaceUsageProperty);
		 	OntCollectionClass setNamespaceUsageCollection = new OntCollectionClass();
		 	setNamespaceUsageCollection.setName("com.galvofen.wsf.model.governance.INamespaceUsage");
		 	Object setNamespaceUsageCollectionObject = setNamespaceUsageCollection;
		 	if(setNamespaceUsageCollectionObject instanceof Sealable)
		 	{
		 	 ((Sealable)setNamespaceUsageCollectionObject).seal();
		 	}
		 	attrs.add(setNamespaceUsageCollection);
		 	}
		 bundle.add(attrs);
		 attrs = null;
		 attrs = new HashSet();
		 bundle.add(attrs);
		 attrs = null;
		 attrs = new HashSet();
		 bundle.add(attrs);
		 attrs = null;
		 this.methodAttributes.put("setNamespaceUsage(java.util.Collection)", bundle);
		 bundle = null;

		 // The owningProject getter pairs the owningProject property with an OntPropertyInverse
		 // set to the ownedNamespace URI. The setter below carries the identical pair, so both
		 // accessors describe the link the same way.
		 bundle = new ArrayList();

		 attrs = new HashSet();
		 {
		 	OntProperty getOwningProjectProperty = new OntProperty();
		 	getOwningProjectProperty.setUri("http://www.zalrodex.com/2005/10/catalog/governance#owningProject");
		 	Object getOwningProjectObject = getOwningProjectProperty;
		 	if(getOwningProjectObject instanceof Sealable)
		 	{
		 	 ((Sealable)getOwningProjectObject).seal();
		 	}
		 	attrs.add(getOwningProjectProperty);
		 	OntPropertyInverse getOwningProjectInverse = new OntPropertyInverse();
		 	getOwningProjectInverse.setUri("http://www.zalrodex.com/2005/10/catalog/governance#ownedNamespace");
		 	Object getOwningProjectInverseObject = getOwningProjectInverse;
		 	if(getOwningProjectInverseObject instanceof Sealable)
		 	{
		 	 ((Sealable)getOwningProjectInverseObject).seal();
		 	}
		 	attrs.add(getOwningProjectInverse);
		 	}
		 bundle.add(attrs);
		 attrs = null;
		 attrs = new HashSet();
		 bundle.add(attrs);
		 attrs = null;
		 this.methodAttributes.put("getOwningProject()", bundle);
		 bundle = null;

		 bundle = new ArrayList();

		 attrs = new HashSet();
		 {
		 	OntProperty setOwningProjectProperty = new OntProperty();
		 	setOwningProjectProperty.setUri("http://www.zalrodex.com/2005/10/catalog/governance#owningProject");
		 	Object setOwningProjectObject = setOwningProjectProperty;
		 	if(setOwningProjectObject instanceof Sealable)
		 	{
		 	 ((Sealable)setOwningProjectObject).seal();
		 	}
		 	attrs.add(setOwningProjectProperty);
		 	OntPropertyInverse setOwningProjectInverse = new OntPropertyInverse();
		 	setOwningProjectInverse.setUri("http://www.zalrodex.com/2005/10/catalog/governance#ownedNamespace");
		 	Object setOwningProjectInverseObject = setOwningProjectInverse;
		 	if(setOwningProjectInverseObject instanceof Sealable)
		 	{
		 	 ((Sealable)setOwningProjectInverseObject).seal();
		 	}
		 	attrs.add(setOwningProjectInverse);
		 	}
		 bundle.add(attrs);
		 attrs = null;
		 attrs = new HashSet();
		 bundle.add(attrs);
		 attrs = null;
		 attrs = new HashSet();
		 bundle.add(attrs);
		 attrs = null;
		 // The key names IFabricProject, the parameter type declared for setOwningProject in
		 // INamespace.
		 this.methodAttributes.put("setOwningProject(com.galvofen.wsf.model.governance.IFabricProject)", bundle);
		 bundle = null;

		 // The prefix pair is single-valued like namespaceType. These are the last two of the
		 // sixteen method entries.
		 bundle = new ArrayList();

		 attrs = new HashSet();
		 {
		 	OntProperty getPrefixProperty = new OntProperty();
		 	getPrefixProperty.setUri("http://www.zalrodex.com/2005/10/catalog/governance#prefix");
		 	Object getPrefixObject = getPrefixProperty;
		 	if(getPrefixObject instanceof Sealable)
		 	{
		 	 ((Sealable)getPrefixObject).seal();
		 	}
		 	attrs.add(getPrefixProperty);
		 	}
		 bundle.add(attrs);
		 attrs = null;
		 attrs = new HashSet();
		 bundle.add(attrs);
		 attrs = null;
		 this.methodAttributes.put("getPrefix()", bundle);
		 bundle = null;

		 bundle = new ArrayList();

		 attrs = new HashSet();
		 {
		 	OntProperty setPrefixProperty = new OntProperty();
		 	setPrefixProperty.setUri("http://www.zalrodex.com/2005/10/catalog/governance#prefix");
		 	Object setPrefixObject = setPrefixProperty;
		 	if(setPrefixObject instanceof Sealable)
		 	{
		 	 ((Sealable)setPrefixObject).seal();
		 	}
		 	attrs.add(setPrefixProperty);
		 	}
		 bundle.add(attrs);
		 attrs = null;
		 attrs = new HashSet();
		 bundle.add(attrs);
		 attrs = null;
		 attrs = new HashSet();
		 bundle.add(attrs);
		 attrs = null;
		 this.methodAttributes.put("setPrefix(java.lang.String)", bundle);
		 bundle = null;
	 }
	 /**
	  * Adds nothing, so constructorAttributes stays empty.
	  */
	 private void initConstructorAttributes()
	 {
		 List bundle = null;
		 Set attrs = null;
	 }
}
