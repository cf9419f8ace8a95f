/*
 * Gives Apache Commons Attributes the attribute metadata for IBusinessService, built once in the
 * constructor and returned by the four getters as live collections. The class set holds a sealed
 * OntClass for the BusinessService ontology class. Both parentApplication accessors map to bundles
 * whose first set pairs the parentApplication OntProperty with the businessService
 * OntPropertyInverse. The getter's bundle has two sets and the one-argument setter's has three,
 * and the field and constructor maps remain empty.
 */
package com.galvofen.wsf.model.service;

import com.galvofen.wsf.model.annotation.OntClass;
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

public class IBusinessService$__attributeRepository implements AttributeRepositoryClass
	{
		private final Set classAttributes = new HashSet();
		private final Map fieldAttributes = new HashMap();
		private final Map methodAttributes = new HashMap();
		private final Map constructorAttributes = new HashMap();

		public IBusinessService$__attributeRepository()
		{
			initClassAttributes();
			initMethodAttributes();
			initFieldAttributes();
			initConstructorAttributes();
		}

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

		public Map getMethodAttributes()
		{
			return methodAttributes;
		}

		private void initClassAttributes()
		{
			// Only this one class attribute is added, so getClassAttributes returns a one-element
			// set.
			OntClass attr = new OntClass();
			attr.setUri(
				"http://www.zalrodex.com/2005/10/catalog/service#BusinessService");
			Object attrObject = attr;
			if(attrObject  instanceof Sealable)
				((Sealable)attrObject).seal();
			classAttributes.add(attr);
			 
		}

		private void initFieldAttributes()
		{
			Set attrs = null;
			 
		}

		private void initMethodAttributes()
		{
			Set attrs = null;
			List bundle = null;
			bundle = new ArrayList();

			//constructor = false
			attrs = new HashSet();
			OntProperty attr0 = new OntProperty();
			attr0.setUri(
				"http://www.zalrodex.com/2005/10/catalog/service#parentApplication");
			Object attr0Object = attr0;
			// The attribute is sealed only when OntProperty implements Sealable; otherwise it is
			// stored as built.
			if(attr0Object  instanceof Sealable)
				((Sealable)attr0Object).seal();
			attrs.add(attr0);
			OntPropertyInverse attr1 = new OntPropertyInverse();
			attr1.setUri(
				"http://www.zalrodex.com/2005/10/catalog/service#businessService");
			Object attr1Object = attr1;
			if(attr1Object  instanceof Sealable)
				((Sealable)attr1Object).seal();
			attrs.add(attr1);
			 
			 
			bundle.add(attrs);
			attrs = null;
			attrs = new HashSet();
			bundle.add(attrs);
			attrs = null;
			// The getter takes no parameters, so its bundle has two sets: the attributes above and
			// an empty set for the return value.
			methodAttributes.put("getParentApplication()", bundle);
			bundle = null;
			bundle = new ArrayList();

			//constructor = false
			attrs = new HashSet();
			OntProperty attr2 = new OntProperty();
			attr2.setUri(
				"http://www.zalrodex.com/2005/10/catalog/service#parentApplication");
			Object attr2Object = attr2;
			if(attr2Object  instanceof Sealable)
				((Sealable)attr2Object).seal();
			attrs.add(attr2);
			OntPropertyInverse attr3 = new OntPropertyInverse();
			attr3.setUri(
				"http://www.zalrodex.com/2005/10/catalog/service#businessService");
			Object attr3Object = attr3;
			if(attr3Object  instanceof Sealable)
				((Sealable)attr3Object).seal();
			attrs.add(attr3);
			 
			 
			bundle.add(attrs);
			attrs = null;
			attrs = new HashSet();
			bundle.add(attrs);
			attrs = null;
			attrs = new HashSet();
			bundle.add(attrs);
			attrs = null;
			// The key names the IApplication parameter by its fully qualified type, and its
			// three-set bundle ends with two empty sets.
			methodAttributes.put(
				"setParentApplication(com.galvofen.wsf.model.service.IApplication)", bundle);
			bundle = null;
		}

		/**
		 * Declares locals but adds nothing, so getConstructorAttributes returns an empty map.
		 */
		private void initConstructorAttributes()
		{
			Set attrs = null;
			List bundle = null;
			 
		}
	}
