/*
 * Holds the ontology mapping for ICommonBaseEvent as attribute objects, in the shape the Commons
 * Attributes AttributeRepositoryClass interface asks for: one set of class attributes, plus maps
 * keyed by member. The constructor fills the collections once, through its four init methods, and
 * the four getters then hand out those same collections. The class set gets one OntClass naming
 * the event's ontology class. Each of the 26 accessor methods of ICommonBaseEvent gets an
 * OntProperty whose URI fragment is the property name, so a getter and its setter share a URI. The
 * field and constructor maps stay empty.
 */
package com.galvofen.wsf.model.cbe;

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
 * The class name ties this repository to ICommonBaseEvent: Commons Attributes looks for a class
 * named after the target class with $__attributeRepository appended. Renaming either class
 * therefore breaks the lookup.
 */
public class ICommonBaseEvent$__attributeRepository implements AttributeRepositoryClass  {

	/**
	 * The field initializers below run before this body, so each init method finds its collection
	 * already created even though the fields are declared after the constructor. Each init method
	 * writes only its own collection, so the order of the four calls does not change the result.
	 */
	public ICommonBaseEvent$__attributeRepository () {
				initClassAttributes();
				initMethodAttributes();
				initFieldAttributes();
				initConstructorAttributes();
			}

	/**
	 * Class-level attribute objects; after construction it holds exactly one sealed OntClass.
	 */
	private final Set classAttributes = new HashSet();

	/**
	 * Field name to attribute sets; nothing is put here, so it stays empty.
	 */
	private final Map fieldAttributes = new HashMap();

	/**
	 * Maps a method signature string such as "setElapsedTime(long)" to a List of Sets. The first
	 * set holds the method's attributes, the second the return value's, then one set per parameter
	 * in order.
	 */
	private final Map methodAttributes = new HashMap();

	/**
	 * Filled by initConstructorAttributes, which adds nothing, so it stays empty.
	 */
	private final Map constructorAttributes = new HashMap();

	/**
	 * Each getter returns the field itself, not a copy, so a caller that changes the collection
	 * changes what every later caller sees.
	 */
	public Set getClassAttributes() { return classAttributes; }

	public Map getFieldAttributes() { return fieldAttributes; }

	public Map getConstructorAttributes() { return constructorAttributes; }

	public Map getMethodAttributes() { return methodAttributes; }



	/**
	 * Builds the single class attribute: an OntClass whose URI fragment is CommonBaseEvent.
	 */
	private void initClassAttributes() {
		OntClass classAttr;
				//com.galvofen.wsf.model.cbe.ICommonBaseEvent:
						classAttr =  new OntClass();
						 //uri
						((OntClass) classAttr).setUri("http://www.zalrodex.com/2005/10/catalog/cbe#CommonBaseEvent");
						// The URI is set before seal() because sealing is meant to freeze the
						// attribute's values. The object goes into the set only once it is sealed.
						if (classAttr instanceof Sealable) ((Sealable)classAttr).seal();
						// As a HashSet, a second equal OntClass would not be stored twice.
						classAttributes.add(classAttr);
						//end class com.galvofen.wsf.model.cbe.ICommonBaseEvent:
		
	}

	/**
	 * ICommonBaseEvent declares no fields, and nothing is added here, so getFieldAttributes
	 * returns an empty map.
	 */
	private void initFieldAttributes() {
		Set attrs = null;
		
	}

	/**
	 * Walks the accessors in a fixed pattern, one property at a time: getter, then setter. Each
	 * step creates a fresh bundle, fills its slots in order and stores it under the signature
	 * string. A getter ends with two sets and a setter with three.
	 */
	private void initMethodAttributes() {
		// Each bundle holds the method's attributes, then its return value's, then one set per parameter
		Set attrs = null;
		// Reused for every method and set to null after each put, so each map entry owns its own
		// new ArrayList and no two keys share a list.
		List bundle = null;
		// Only reused variables: each block creates a new OntProperty, so no attribute object is
		// shared between methods.
		OntProperty getter, setter;
				//method getCreatedTime
					bundle= new ArrayList();
					//method
			attrs = new HashSet();
						// A getter's method-level set holds one OntProperty whose URI fragment
						// matches the property name, here createdTime.
						getter = new OntProperty();
						//uri
						getter.setUri("http://www.zalrodex.com/2005/10/catalog/cbe#createdTime");
						// Sealed before it is added, so the stored property is already frozen when
						// it joins the set.
						if (getter instanceof Sealable) ((Sealable)getter).seal();
						attrs.add(getter);
				// Resetting attrs to null after each add forces the next slot to build its own
				// HashSet. The null check passes here because attrs was created just above.
				if (attrs != null) bundle.add(attrs); attrs = null;
				//return value
			attrs = new HashSet();
				// The return-value slot is added even though it is empty. Keeping index 1 filled
				// is what lets parameter sets start at index 2.
				if (attrs != null) bundle.add(attrs); attrs = null;
				// Key format is the method name plus its parameter types in parentheses, with no
				// spaces. A getter has none, so the key is "getCreatedTime()" and the bundle is [
				// {createdTime property}, {} ].
				methodAttributes.put("getCreatedTime()", bundle);
				bundle = null;
						//method setCreatedTime
					bundle= new ArrayList();
					//method
			attrs = new HashSet();
						setter = new OntProperty();
						//uri
						setter.setUri("http://www.zalrodex.com/2005/10/catalog/cbe#createdTime");
						if (setter instanceof Sealable) ((Sealable)setter).seal();
						attrs.add(setter);
				// The setter gets its own OntProperty with the same URI as the getter's, so both
				// accessors map to one ontology property.
				if (attrs != null) bundle.add(attrs); attrs = null;
				//return value
			attrs = new HashSet();
				if (attrs != null) bundle.add(attrs); attrs = null;
				//parameter 1
			attrs = new HashSet();
				// Parameter 1 gets an empty set, making the setter's bundle three sets long:
				// method, return value, parameter.
				if (attrs != null) bundle.add(attrs); attrs = null;
				// Reference parameter types appear fully qualified, so the key reads
				// "setCreatedTime(java.util.Date)", not "setCreatedTime(Date)". A lookup with a
				// short type name finds nothing.
				methodAttributes.put("setCreatedTime(java.util.Date)", bundle);
				bundle = null;
						//method getElapsedTime
					bundle= new ArrayList();
					//method
			attrs = new HashSet();
						getter = new OntProperty();
						//uri
						getter.setUri("http://www.zalrodex.com/2005/10/catalog/cbe#elapsedTime");
						if (getter instanceof Sealable) ((Sealable)getter).seal();
						attrs.add(getter);
				if (attrs != null) bundle.add(attrs); attrs = null;
				//return value
			attrs = new HashSet();
				if (attrs != null) bundle.add(attrs); attrs = null;
				methodAttributes.put("getElapsedTime()", bundle);
				bundle = null;
						//method setElapsedTime
					bundle= new ArrayList();
					//method
			attrs = new HashSet();
						setter = new OntProperty();
						//uri
						setter.setUri("http://www.zalrodex.com/2005/10/catalog/cbe#elapsedTime");
						if (setter instanceof Sealable) ((Sealable)setter).seal();
						attrs.add(setter);
				if (attrs != null) bundle.add(attrs); attrs = null;
				//return value
			attrs = new HashSet();
				if (attrs != null) bundle.add(attrs); attrs = null;
				//parameter 1
			attrs = new HashSet();
				if (attrs != null) bundle.add(attrs); attrs = null;
				// A primitive parameter is written as its keyword: the bundle for
				// "setElapsedTime(long)" is [ {elapsedTime property}, {}, {} ].
				methodAttributes.put("setElapsedTime(long)", bundle);
				bundle = null;
						//method getGlobalInstanceId
					bundle= new ArrayList();
					//method
			attrs = new HashSet();
						getter = new OntProperty();
						//uri
						getter.setUri("http://www.zalrodex.com/2005/10/catalog/cbe#globalInstanceId");
						if (getter instanceof Sealable) ((Sealable)getter).seal();
						attrs.add(getter);
				if (attrs != null) bundle.add(attrs); attrs = null;
				//return value
			attrs = new HashSet();
				if (attrs != null) bundle.add(attrs); attrs = null;
				methodAttributes.put("getGlobalInstanceId()", bundle);
				bundle = null;
						//method setGlobalInstanceId
					bundle= new ArrayList();
					//method
			attrs = new HashSet();
						setter = new OntProperty();
						//uri
						setter.setUri("http://www.zalrodex.com/2005/10/catalog/cbe#globalInstanceId");
						if (setter instanceof Sealable) ((Sealable)setter).seal();
						attrs.add(setter);
				if (attrs != null) bundle.add(attrs); attrs = null;
				//return value
			attrs = new HashSet();
				if (attrs != null) bundle.add(attrs); attrs = null;
				//parameter 1
			attrs = new HashSet();
				if (attrs != null) bundle.add(attrs); attrs = null;
				// The String parameter becomes "java.lang.String" in the key, even though the
				// interface source writes only String.
				methodAttributes.put("setGlobalInstanceId(java.lang.String)", bundle);
				bundle = null;
						//method getLocalInstanceId
					bundle= new ArrayList();
					//method
			attrs = new HashSet();
						getter = new OntProperty();
						//uri
						getter.setUri("http://www.zalrodex.com/2005/10/catalog/cbe#localInstanceId");
						if (getter instanceof Sealable) ((Sealable)getter).seal();
						attrs.add(getter);
				if (attrs != null) bundle.add(attrs); attrs = null;
				//return value
			attrs = new HashSet();
				if (attrs != null) bundle.add(attrs); attrs = null;
				methodAttributes.put("getLocalInstanceId()", bundle);
				bundle = null;
						//method setLocalInstanceId
					bundle= new ArrayList();
					//method
			attrs = new HashSet();
						setter = new OntProperty();
						//uri
						setter.setUri("http://www.zalrodex.com/2005/10/catalog/cbe#localInstanceId");
						if (setter instanceof Sealable) ((Sealable)setter).seal();
						attrs.add(setter);
				if (attrs != null) bundle.add(attrs); attrs = null;
				//return value
			attrs = new HashSet();
				if (attrs != null) bundle.add(attrs); attrs = null;
				//parameter 1
			attrs = new HashSet();
				if (attrs != null) bundle.add(attrs); attrs = null;
				methodAttributes.put("setLocalInstanceId(java.lang.String)", bundle);
				bundle = null;
						//method getMsg
					bundle= new ArrayList();
					//method
			attrs = new HashSet();
						getter = new OntProperty();
						//uri
						getter.setUri("http://www.zalrodex.com/2005/10/catalog/cbe#msg");
						if (getter instanceof Sealable) ((Sealable)getter).seal();
						attrs.add(getter);
				if (attrs != null) bundle.add(attrs); attrs = null;
				//return value
			attrs = new HashSet();
				if (attrs != null) bundle.add(attrs); attrs = null;
				methodAttributes.put("getMsg()", bundle);
				bundle = null;
						//method setMsg
					bundle= new ArrayList();
					//method
			attrs = new HashSet();
						setter = new OntProperty();
						//uri
						setter.setUri("http://www.zalrodex.com/2005/10/catalog/cbe#msg");
						if (setter instanceof Sealable) ((Sealable)setter).seal();
						attrs.add(setter);
				if (attrs != null) bundle.add(attrs); attrs = null;
				//return value
			attrs = new HashSet();
				if (attrs != null) bundle.add(attrs); attrs = null;
				//parameter 1
			attrs = new HashSet();
				if (attrs != null) bundle.add(attrs); attrs = null;
				methodAttributes.put("setMsg(java.lang.String)", bundle);
				bundle = null;
						//method getPriority
					bundle= new ArrayList();
					//method
			attrs = new HashSet();
						getter = new OntProperty();
						//uri
						getter.setUri("http://www.zalrodex.com/2005/10/catalog/cbe#priority");
						if (getter instanceof Sealable) ((Sealable)getter).seal();
						attrs.add(getter);
				if (attrs != null) bundle.add(attrs); attrs = null;
				//return value
			attrs = new HashSet();
				if (attrs != null) bundle.add(attrs); attrs = null;
				methodAttributes.put("getPriority()", bundle);
				bundle = null;
						//method setPriority
					bundle= new ArrayList();
					//method
			attrs = new HashSet();
						setter = new OntProperty();
						//uri
						setter.setUri("http://www.zalrodex.com/2005/10/catalog/cbe#priority");
						if (setter instanceof Sealable) ((Sealable)setter).seal();
						attrs.add(setter);
				if (attrs != null) bundle.add(attrs); attrs = null;
				//return value
			attrs = new HashSet();
				if (attrs != null) bundle.add(attrs); attrs = null;
				//parameter 1
			attrs = new HashSet();
				if (attrs != null) bundle.add(attrs); attrs = null;
				// The int overloads follow the same rule: "setPriority(int)" is stored with the
				// priority property first and empty return and parameter sets.
				methodAttributes.put("setPriority(int)", bundle);
				bundle = null;
						//method getRepeatCount
					bundle= new ArrayList();
					//method
			attrs = new HashSet();
						getter = new OntProperty();
						//uri
						getter.setUri("http://www.zalrodex.com/2005/10/catalog/cbe#repeatCount");
						if (getter instanceof Sealable) ((Sealable)getter).seal();
						attrs.add(getter);
				if (attrs != null) bundle.add(attrs); attrs = null;
				//return value
			attrs = new HashSet();
				if (attrs != null) bundle.add(attrs); attrs = null;
				methodAttributes.put("getRepeatCount()", bundle);
				bundle = null;
						//method setRepeatCount
					bundle= new ArrayList();
					//method
			attrs = new HashSet();
						setter = new OntProperty();
						//uri
						setter.setUri("http://www.zalrodex.com/2005/10/catalog/cbe#repeatCount");
						if (setter instanceof Sealable) ((Sealable)setter).seal();
						attrs.add(setter);
				if (attrs != null) bundle.add(attrs); attrs = null;
				//return value
			attrs = new HashSet();
				if (attrs != null) bundle.add(attrs); attrs = null;
				//parameter 1
			attrs = new HashSet();
				if (attrs != null) bundle.add(attrs); attrs = null;
				methodAttributes.put("setRepeatCount(int)", bundle);
				bundle = null;
						//method getReporterComponentId
					bundle= new ArrayList();
					//method
			attrs = new HashSet();
						getter = new OntProperty();
						//uri
						getter.setUri("http://www.zalrodex.com/2005/10/catalog/cbe#reporterComponentId");
						if (getter instanceof Sealable) ((Sealable)getter).seal();
						attrs.add(getter);
				if (attrs != null) bundle.add(attrs); attrs = null;
				//return value
			attrs = new HashSet();
				if (attrs != null) bundle.add(attrs); attrs = null;
				methodAttributes.put("getReporterComponentId()", bundle);
				bundle = null;
						//method setReporterComponentId
					bundle= new ArrayList();
					//method
			attrs = new HashSet();
						setter = new OntProperty();
						//uri
						setter.setUri("http://www.zalrodex.com/2005/10/catalog/cbe#reporterComponentId");
						if (setter instanceof Sealable) ((Sealable)setter).seal();
						attrs.add(setter);
				if (attrs != null) bundle.add(attrs); attrs = null;
				//return value
			attrs = new HashSet();
				if (attrs != null) bundle.add(attrs); attrs = null;
				//parameter 1
			attrs = new HashSet();
				if (attrs != null) bundle.add(attrs); attrs = null;
				// Parameter types from this model's own package are also fully qualified, package
				// name included.
				methodAttributes.put("setReporterComponentId(com.galvofen.wsf.model.cbe.IComponentIdentification)", bundle);
				bundle = null;
						//method getSequenceNumber
					bundle= new ArrayList();
					//method
			attrs = new HashSet();
						getter = new OntProperty();
						//uri
						getter.setUri("http://www.zalrodex.com/2005/10/catalog/cbe#sequenceNumber");
						if (getter instanceof Sealable) ((Sealable)getter).seal();
						attrs.add(getter);
				if (attrs != null) bundle.add(attrs); attrs = null;
				//return value
			attrs = new HashSet();
				if (attrs != null) bundle.add(attrs); attrs = null;
				methodAttributes.put("getSequenceNumber()", bundle);
				bundle = null;
						//method setSequenceNumber
					bundle= new ArrayList();
					//method
			attrs = new HashSet();
						setter = new OntProperty();
						//uri
						setter.setUri("http://www.zalrodex.com/2005/10/catalog/cbe#sequenceNumber");
						if (setter instanceof Sealable) ((Sealable)setter).seal();
						attrs.add(setter);
				if (attrs != null) bundle.add(attrs); attrs = null;
				//return value
			attrs = new HashSet();
				if (attrs != null) bundle.add(attrs); attrs = null;
				//parameter 1
			attrs = new HashSet();
				if (attrs != null) bundle.add(attrs); attrs = null;
				methodAttributes.put("setSequenceNumber(int)", bundle);
				bundle = null;
						//method getSeverity
					bundle= new ArrayList();
					//method
			attrs = new HashSet();
						getter = new OntProperty();
						//uri
						getter.setUri("http://www.zalrodex.com/2005/10/catalog/cbe#severity");
						if (getter instanceof Sealable) ((Sealable)getter).seal();
						attrs.add(getter);
				if (attrs != null) bundle.add(attrs); attrs = null;
				//return value
			attrs = new HashSet();
				if (attrs != null) bundle.add(attrs); attrs = null;
				methodAttributes.put("getSeverity()", bundle);
				bundle = null;
						//method setSeverity
					bundle= new ArrayList();
					//method
			attrs = new HashSet();
						setter = new OntProperty();
						//uri
						setter.setUri("http://www.zalrodex.com/2005/10/catalog/cbe#severity");
						if (setter instanceof Sealable) ((Sealable)setter).seal();
						attrs.add(setter);
				if (attrs != null) bundle.add(attrs); attrs = null;
				//return value
			attrs = new HashSet();
				if (attrs != null) bundle.add(attrs); attrs = null;
				//parameter 1
			attrs = new HashSet();
				if (attrs != null) bundle.add(attrs); attrs = null;
				methodAttributes.put("setSeverity(int)", bundle);
				bundle = null;
						//method getSituation
					bundle= new ArrayList();
					//method
			attrs = new HashSet();
						getter = new OntProperty();
						//uri
						getter.setUri("http://www.zalrodex.com/2005/10/catalog/cbe#situation");
						if (getter instanceof Sealable) ((Sealable)getter).seal();
						attrs.add(getter);
				if (attrs != null) bundle.add(attrs); attrs = null;
				//return value
			attrs = new HashSet();
				if (attrs != null) bundle.add(attrs); attrs = null;
				methodAttributes.put("getSituation()", bundle);
				bundle = null;
						//method setSituation
					bundle= new ArrayList();
					//method
			attrs = new HashSet();
						setter = new OntProperty();
						//uri
						setter.setUri("http://www.zalrodex.com/2005/10/catalog/cbe#situation");
						if (setter instanceof Sealable) ((Sealable)setter).seal();
						attrs.add(setter);
				if (attrs != null) bundle.add(attrs); attrs = null;
				//return value
			attrs = new HashSet();
				if (attrs != null) bundle.add(attrs); attrs = null;
				//parameter 1
			attrs = new HashSet();
				if (attrs != null) bundle.add(attrs); attrs = null;
				// The key must match the interface's parameter type exactly: changing
				// setSituation's type in ICommonBaseEvent needs a new key here.
				methodAttributes.put("setSituation(com.galvofen.wsf.model.cbe.ISituation)", bundle);
				bundle = null;
						//method getSourceComponentId
					bundle= new ArrayList();
					//method
			attrs = new HashSet();
						getter = new OntProperty();
						//uri
						getter.setUri("http://www.zalrodex.com/2005/10/catalog/cbe#sourceComponentId");
						if (getter instanceof Sealable) ((Sealable)getter).seal();
						attrs.add(getter);
				if (attrs != null) bundle.add(attrs); attrs = null;
				//return value
			attrs = new HashSet();
				if (attrs != null) bundle.add(attrs); attrs = null;
				methodAttributes.put("getSourceComponentId()", bundle);
				bundle = null;
						//method setSourceComponentId
					bundle= new ArrayList();
					//method
			attrs = new HashSet();
						setter = new OntProperty();
						//uri
						setter.setUri("http://www.zalrodex.com/2005/10/catalog/cbe#sourceComponentId");
						if (setter instanceof Sealable) ((Sealable)setter).seal();
						attrs.add(setter);
				if (attrs != null) bundle.add(attrs); attrs = null;
				//return value
			attrs = new HashSet();
				if (attrs != null) bundle.add(attrs); attrs = null;
				//parameter 1
			attrs = new HashSet();
				if (attrs != null) bundle.add(attrs); attrs = null;
				methodAttributes.put("setSourceComponentId(com.galvofen.wsf.model.cbe.IComponentIdentification)", bundle);
				bundle = null;
						//method getVersion
					bundle= new ArrayList();
					//method
			attrs = new HashSet();
						getter = new OntProperty();
						//uri
						getter.setUri("http://www.zalrodex.com/2005/10/catalog/cbe#version");
						if (getter instanceof Sealable) ((Sealable)getter).seal();
						attrs.add(getter);
				if (attrs != null) bundle.add(attrs); attrs = null;
				//return value
			attrs = new HashSet();
				if (attrs != null) bundle.add(attrs); attrs = null;
				methodAttributes.put("getVersion()", bundle);
				bundle = null;
						//method setVersion
					bundle= new ArrayList();
					//method
			attrs = new HashSet();
						setter = new OntProperty();
						//uri
						setter.setUri("http://www.zalrodex.com/2005/10/catalog/cbe#version");
						if (setter instanceof Sealable) ((Sealable)setter).seal();
						attrs.add(setter);
				if (attrs != null) bundle.add(attrs); attrs = null;
				//return value
			attrs = new HashSet();
				if (attrs != null) bundle.add(attrs); attrs = null;
				//parameter 1
			attrs = new HashSet();
				if (attrs != null) bundle.add(attrs); attrs = null;
				// Last entry. After it the map holds 26 keys: a getter and a setter for each of 13
				// properties.
				methodAttributes.put("setVersion(java.lang.String)", bundle);
				bundle = null;
		
	}


	/**
	 * ICommonBaseEvent is an interface and has no constructors, and nothing is added here, so
	 * getConstructorAttributes returns an empty map.
	 */
	private void initConstructorAttributes() {
		Set attrs = null;
		List bundle = null;
		
	}
}
