/*
 * Builds the attribute metadata for INamespaceLabel in the same layout as the INamespace
 * repository. It holds one class-level OntClass for the NamespaceLabel term and a method map keyed
 * by signature strings, both filled once by the constructor. Each of the eight get/set methods
 * carries exactly one OntProperty, with no collection or inverse attribute. So every bundle is one
 * filled Set followed by empty ones. The field and constructor maps stay empty, and the getters
 * return the internal collections themselves.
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
 * Each construction creates fresh attribute objects, so separate instances share no attribute
 * objects with each other.
 */
public class INamespaceLabel$__attributeRepository implements AttributeRepositoryClass {
	 private final Set classAttributes = new HashSet();
	 private final Map fieldAttributes = new HashMap();
	 /**
	  * Holds eight entries after construction, one for each INamespaceLabel method.
	  */
	 private final Map methodAttributes = new HashMap();
	 private final Map constructorAttributes = new HashMap();

	 /**
	  * Each init method fills only its own collection, so the call order does not affect the
	  * result.
	  */
	 public INamespaceLabel$__attributeRepository()
	 {
		 this.initClassAttributes();
		 this.initMethodAttributes();
		 this.initFieldAttributes();
		 this.initConstructorAttributes();
	 }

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
	  * Returns the internal map, not a copy, so any change a caller makes is seen by every later
	  * caller of this instance.
	  */
	 public Map getMethodAttributes()
	 {
		 return this.methodAttributes;
	 }

	 /**
	  * A single OntClass with the NamespaceLabel term URI, sealed first if it is Sealable.
	  */
	 private void initClassAttributes()
	 {
		 OntClass labelClass = new OntClass();
		 labelClass.setUri("http://www.zalrodex.com/2005/10/catalog/governance#NamespaceLabel");
		 Object labelClassObject = labelClass;
		 if(labelClassObject instanceof Sealable)
		 {
		 	 ((Sealable)labelClassObject).seal();
		 }
		 this.classAttributes.add(labelClass);
	 }

	 /**
	  * Adds nothing, so fieldAttributes stays empty.
	  */
	 private void initFieldAttributes()
	 {
		 Set attrs = null;
	 }
	 /**
	  * Each bundle holds the attribute Set, then one empty Set, then one more empty Set per
	  * parameter. That gives two Sets for each getter and three for each setter.
	  */
	 private void initMethodAttributes()
	 {
		 List bundle = null;
		 Set attrs = null;

		 bundle = new ArrayList();

		 attrs = new HashSet();
		 {
		 	OntProperty getCatalogVersionProperty = new OntProperty();
		 	getCatalogVersionProperty.setUri("http://www.zalrodex.com/2005/10/catalog/governance#catalogVersion");
		 	Object getCatalogVersionObject = getCatalogVersionProperty;
		 	if(getCatalogVersionObject instanceof Sealable)
		 	{
		 	 ((Sealable)getCatalogVersionObject).seal();
		 	}
		 	attrs.add(getCatalogVersionProperty);
		 	}
		 bundle.add(attrs);
		 attrs = null;
		 attrs = new HashSet();
		 bundle.add(attrs);
		 attrs = null;
		 this.methodAttributes.put("getCatalogVersion()", bundle);
		 bundle = null;

		 bundle = new ArrayList();

		 attrs = new HashSet();
		 {
		 	OntProperty setCatalogVersionProperty = new OntProperty();
		 	setCatalogVersionProperty.setUri("http://www.zalrodex.com/2005/10/catalog/governance#catalogVersion");
		 	Object setCatalogVersionObject = setCatalogVersionProperty;
		 	if(setCatalogVersionObject instanceof Sealable)
		 	{
		 	 ((Sealable)setCatalogVersionObject).seal();
		 	}
		 	attrs.add(setCatalogVersionProperty);
		 	}
		 bundle.add(attrs);
		 attrs = null;
		 attrs = new HashSet();
		 bundle.add(attrs);
		 attrs = null;
		 attrs = new HashSet();
		 bundle.add(attrs);
		 attrs = null;
		 // A primitive parameter appears as its keyword, so this key is setCatalogVersion(int) and
		 // not a boxed type name.
		 this.methodAttributes.put("setCatalogVersion(int)", bundle);
		 bundle = null;

		 bundle = new ArrayList();

		 attrs = new HashSet();
		 {
		 	OntProperty getLabelVersionProperty = new OntProperty();
		 	getLabelVersionProperty.setUri("http://www.zalrodex.com/2005/10/catalog/governance#labelVersion");
		 	Object getLabelVersionObject = getLabelVersionProperty;
		 	if(getLabelVersionObject instanceof Sealable)
		 	{
		 	 ((Sealable)getLabelVersionObject).seal();
		 	}
		 	attrs.add(getLabelVersionProperty);
		 	}
		 bundle.add(attrs);
		 attrs = null;
		 attrs = new HashSet();
		 bundle.add(attrs);
		 attrs = null;
		 this.methodAttributes.put("getLabelVersion()", bundle);
		 bundle = null;

		 bundle = new ArrayList();

		 attrs = new HashSet();
		 {
		 	OntProperty setLabelVersionProperty = new OntProperty();
		 	setLabelVersionProperty.setUri("http://www.zalrodex.com/2005/10/catalog/governance#labelVersion");
		 	Object setLabelVersionObject = setLabelVersionProperty;
		 	if(setLabelVersionObject instanceof Sealable)
		 	{
		 	 ((Sealable)setLabelVersionObject).seal();
		 	}
		 	attrs.add(setLabelVersionProperty);
		 	}
		 bundle.add(attrs);
		 attrs = null;
		 attrs = new HashSet();
		 bundle.add(attrs);
		 attrs = null;
		 attrs = new HashSet();
		 bundle.add(attrs);
		 attrs = null;
		 this.methodAttributes.put("setLabelVersion(int)", bundle);
		 bundle = null;
		 
		 // labeledCatalog refers to an ICatalog, yet, unlike owningProject in the INamespace
		 // repository, it carries no OntPropertyInverse.
		 bundle = new ArrayList();

		 attrs = new HashSet();
		 {
		 	OntProperty getLabeledCatalogProperty = new OntProperty();
		 	getLabeledCatalogProperty.setUri("http://www.zalrodex.com/2005/10/catalog/governance#labeledCatalog");
		 	Object getLabeledCatalogObject = getLabeledCatalogProperty;
		 	if(getLabeledCatalogObject instanceof Sealable)
		 	{
		 	 ((Sealable)getLabeledCatalogObject).seal();
		 	}
		 	attrs.add(getLabeledCatalogProperty);
		 	}
		 bundle.add(attrs);
		 attrs = null;
		 attrs = new HashSet();
		 bundle.add(attrs);
		 attrs = null;
		 this.methodAttributes.put("getLabeledCatalog()", bundle);
		 bundle = null;

		 bundle = new ArrayList();

		 attrs = new HashSet();
		 {
		 	OntProperty setLabeledCatalogProperty = new OntProperty();
		 	setLabeledCatalogProperty.setUri("http://www.zalrodex.com/2005/10/catalog/governance#labeledCatalog");
		 	Object setLabeledCatalogObject = setLabeledCatalogProperty;
		 	if(setLabeledCatalogObject instanceof Sealable)
		 	{
		 	 ((Sealable)setLabeledCatalogObject).seal();
		 	}
		 	attrs.add(setLabeledCatalogProperty);
		 	}
		 bundle.add(attrs);
		 attrs = null;
		 attrs = new HashSet();
		 bundle.add(attrs);
		 attrs = null;
		 attrs = new HashSet();
		 bundle.add(attrs);
		 attrs = null;
		 this.methodAttributes.put("setLabeledCatalog(com.galvofen.wsf.model.governance.ICatalog)", bundle);
		 bundle = null;
		 
		 // parentLabel refers to another INamespaceLabel, so labels can form a chain. Only the
		 // property is recorded, with no inverse.
		 bundle = new ArrayList();

		 attrs = new HashSet();
		 {
		 	OntProperty getParentLabelProperty = new OntProperty();
		 	getParentLabelProperty.setUri("http://www.zalrodex.com/2005/10/catalog/governance#parentLabel");
		 	Object getParentLabelObject = getParentLabelProperty;
		 	if(getParentLabelObject instanceof Sealable)
		 	{
		 	 ((Sealable)getParentLabelObject).seal();
		 	}
		 	attrs.add(getParentLabelProperty);
		 	}
		 bundle.add(attrs);
		 attrs = null;
		 attrs = new HashSet();
		 bundle.add(attrs);
		 attrs = null;
		 this.methodAttributes.put("getParentLabel()", bundle);
		 bundle = null;

		 bundle = new ArrayList();

		 attrs = new HashSet();
		 {
		 	OntProperty setParentLabelProperty = new OntProperty();
		 	setParentLabelProperty.setUri("http://www.zalrodex.com/2005/10/catalog/governance#parentLabel");
		 	Object setParentLabelObject = setParentLabelProperty;
		 	if(setParentLabelObject instanceof Sealable)
		 	{
		 	 ((Sealable)setParentLabelObject).seal();
		 	}
		 	attrs.add(setParentLabelProperty);
		 	}
		 bundle.add(attrs);
		 attrs = null;
		 attrs = new HashSet();
		 bundle.add(attrs);
		 attrs = null;
		 attrs = new HashSet();
		 bundle.add(attrs);
		 attrs = null;
		 this.methodAttributes.put("setParentLabel(com.galvofen.wsf.model.governance.INamespaceLabel)", bundle);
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
