/*
 * Supplies Apache Commons Attributes with the attribute metadata for IAccessService. The
 * constructor fills four collections once, and the four getters hand them out. The class set gets
 * a sealed OntClass naming the AccessService ontology class. The method map gets one entry per
 * channel accessor, keyed by the method name followed by its fully qualified parameter types. Each
 * entry is a list of sets: the first set holds that method's OntProperty and OntPropertyInverse
 * pair, and the remaining sets are empty, one for the return value and one per parameter. The
 * field and constructor maps stay empty.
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

public class IAccessService$__attributeRepository implements AttributeRepositoryClass
	{
		/**
		 * Holds this type's own attributes; initClassAttributes fills it once, and the final field
		 * is never replaced.
		 */
		private final Set classAttributes = new HashSet();
		private final Map fieldAttributes = new HashMap();
		private final Map methodAttributes = new HashMap();
		private final Map constructorAttributes = new HashMap();

		/**
		 * Each init method writes only its own collection, so their order carries no dependency,
		 * and every collection is complete before the constructor returns.
		 */
		public IAccessService$__attributeRepository()
		{
			initClassAttributes();
			initMethodAttributes();
			initFieldAttributes();
			initConstructorAttributes();
		}

		/**
		 * Returns the live set, not a copy, so anything a caller adds or removes changes what
		 * later lookups see; the same holds for the three map getters below.
		 */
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
			OntClass attr = new OntClass();
			attr.setUri(
				"http://www.zalrodex.com/2005/10/catalog/service#AccessService");
			Object attrObject = attr;
			// Sealing is applied only when the attribute type implements Sealable, freezing it
			// before it is shared through the repository; the same guard precedes every add below.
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
			// A bundle holds one set for the method, one for the return value and one per
			// parameter: addChannel takes one IChannel and so gets three sets, while getChannel
			// takes none and gets two.
			bundle = new ArrayList();

			//constructor = false
			attrs = new HashSet();
			OntProperty attr0 = new OntProperty();
			attr0.setUri(
				"http://www.zalrodex.com/2005/10/catalog/service#channel");
			Object attr0Object = attr0;
			if(attr0Object  instanceof Sealable)
				((Sealable)attr0Object).seal();
			attrs.add(attr0);
			OntPropertyInverse attr1 = new OntPropertyInverse();
			attr1.setUri(
				"http://www.zalrodex.com/2005/10/catalog/service#channelAccess");
			Object attr1Object = attr1;
			if(attr1Object  instanceof Sealable)
				((Sealable)attr1Object).seal();
			attrs.add(attr1);
			 
			 
			bundle.add(attrs);
			attrs = null;
			attrs = new HashSet();
			bundle.add(attrs);
			attrs = null;
			attrs = new HashSet();
			bundle.add(attrs);
			attrs = null;
			// The key spells the method name followed by its fully qualified parameter types in
			// parentheses, matching the addChannel(IChannel) declaration in IAccessService.
			methodAttributes.put(
				"addChannel(com.galvofen.wsf.model.service.IChannel)", bundle);
			bundle = null;
			bundle = new ArrayList();

			//constructor = false
			attrs = new HashSet();
			OntProperty attr2 = new OntProperty();
			attr2.setUri(
				"http://www.zalrodex.com/2005/10/catalog/service#channel");
			Object attr2Object = attr2;
			if(attr2Object  instanceof Sealable)
				((Sealable)attr2Object).seal();
			attrs.add(attr2);
			OntPropertyInverse attr3 = new OntPropertyInverse();
			attr3.setUri(
				"http://www.zalrodex.com/2005/10/catalog/service#channelAccess");
			Object attr3Object = attr3;
			if(attr3Object  instanceof Sealable)
				((Sealable)attr3Object).seal();
			attrs.add(attr3);
			// getChannel and setChannel also carry an OntCollectionClass naming IChannel, which
			// the addChannel and removeChannel entries lack.
			OntCollectionClass attr4 = new OntCollectionClass();
			attr4.setName(
				"com.galvofen.wsf.model.service.IChannel");
			Object attr4Object = attr4;
			if(attr4Object  instanceof Sealable)
				((Sealable)attr4Object).seal();
			attrs.add(attr4);
			 
			 
			bundle.add(attrs);
			attrs = null;
			attrs = new HashSet();
			bundle.add(attrs);
			attrs = null;
			methodAttributes.put("getChannel()", bundle);
			bundle = null;
			bundle = new ArrayList();

			//constructor = false
			attrs = new HashSet();
			OntProperty attr5 = new OntProperty();
			attr5.setUri(
				"http://www.zalrodex.com/2005/10/catalog/service#channel");
			Object attr5Object = attr5;
			if(attr5Object  instanceof Sealable)
				((Sealable)attr5Object).seal();
			attrs.add(attr5);
			OntPropertyInverse attr6 = new OntPropertyInverse();
			attr6.setUri(
				"http://www.zalrodex.com/2005/10/catalog/service#channelAccess");
			Object attr6Object = attr6;
			if(attr6Object  instanceof Sealable)
				((Sealable)attr6Object).seal();
			attrs.add(attr6);
			 
			 
			bundle.add(attrs);
			attrs = null;
			attrs = new HashSet();
			bundle.add(attrs);
			attrs = null;
			attrs = new HashSet();
			bundle.add(attrs);
			attrs = null;
			methodAttributes.put(
				"removeChannel(com.galvofen.wsf.model.service.IChannel)", bundle);
			bundle = null;
			bundle = new ArrayList();

			//constructor = false
			attrs = new HashSet();
			OntProperty attr7 = new OntProperty();
			attr7.setUri(
				"http://www.zalrodex.com/2005/10/catalog/service#channel");
			Object attr7Object = attr7;
			if(attr7Object  instanceof Sealable)
				((Sealable)attr7Object).seal();
			attrs.add(attr7);
			OntPropertyInverse attr8 = new OntPropertyInverse();
			attr8.setUri(
				"http://www.zalrodex.com/2005/10/catalog/service#channelAccess");
			Object attr8Object = attr8;
			if(attr8Object  instanceof Sealable)
				((Sealable)attr8Object).seal();
			attrs.add(attr8);
			OntCollectionClass attr9 = new OntCollectionClass();
			attr9.setName(
				"com.galvofen.wsf.model.service.IChannel");
			Object attr9Object = attr9;
			if(attr9Object  instanceof Sealable)
				((Sealable)attr9Object).seal();
			attrs.add(attr9);
			 
			 
			bundle.add(attrs);
			attrs = null;
			attrs = new HashSet();
			bundle.add(attrs);
			attrs = null;
			attrs = new HashSet();
			bundle.add(attrs);
			attrs = null;
			// setChannel takes a java.util.Collection, so its key names that type rather than
			// IChannel; like the other one-parameter accessors, its bundle holds three sets.
			methodAttributes.put(
				"setChannel(java.util.Collection)", bundle);
			bundle = null;
		}

		private void initConstructorAttributes()
		{
			Set attrs = null;
			List bundle = null;
			 
		}
	}
