/*
 * Holds the ontology annotations for the ISubscribableChannel interface in the form the
 * commons-attributes AttributeRepositoryClass contract expects. The constructor fills four
 * collections once. The class set gets an OntClass carrying the channel's ontology URI. The method
 * map is keyed by signature string and holds lists of attribute sets. The field and constructor
 * maps stay empty. Each attribute is sealed, when it supports sealing, before it is stored, and
 * the getters return the collections held in the fields.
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

import org.apache.commons.attributes.AttributeRepositoryClass;
import org.apache.commons.attributes.Sealable;

/**
 * The map values are raw List and Set types, so callers must cast elements themselves.
 */
public class ISubscribableChannel$__attributeRepository implements AttributeRepositoryClass
{
    /**
     * Filled only by initClassAttributes; after construction it holds exactly one OntClass.
     */
    private final Set classAttributes = new HashSet();
    private final Map fieldAttributes = new HashMap();
    /**
     * Keys are the method name plus fully qualified parameter types in parentheses, so a lookup
     * must spell the signature exactly as stored, for example
     * "setAccessService(com.galvofen.wsf.model.service.IAccessService)".
     */
    private final Map methodAttributes = new HashMap();
    private final Map constructorAttributes = new HashMap();

    /**
     * Each init method writes only its own collection, so their order does not affect the result.
     */
    public ISubscribableChannel$__attributeRepository()
    {
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }

    /**
     * Returns the field itself, so any change a caller makes is seen by every later caller of this
     * repository.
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
        {
             OntClass _attr = null;
            _attr = new OntClass();
              _attr.setUri("http://www.zalrodex.com/2005/10/catalog/service#SubscribableChannel");
             Object _oattr = _attr;
            // The seal call is skipped when the attribute type does not implement Sealable; the
            // attribute is still added either way.
            if(_oattr instanceof Sealable) ((Sealable)_oattr).seal();
            classAttributes.add(_attr);
        }
    }

    private void initFieldAttributes()
    {
        // No field carries attributes, so fieldAttributes is left as an empty map.
        Set attrs = null;
    }

    private void initMethodAttributes()
    {
        Set attrs = null;
        List bundle = null;
        // Each bundle holds the method's attributes, then its return-value attributes, then one set per parameter.
        {
            bundle = new ArrayList();
            attrs = new HashSet();
             OntProperty _attr = null;
            _attr = new OntProperty();
              _attr.setUri("http://www.zalrodex.com/2005/10/catalog/service#accessService");
             Object _oattr = _attr;
            if(_oattr instanceof Sealable) ((Sealable)_oattr).seal();
            attrs.add(_attr);
            bundle.add(attrs);
            attrs = null;
            // This second, empty set is the return-value slot, so getAccessService's bundle has
            // two entries.
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            methodAttributes.put("getAccessService()", bundle);
            bundle = null;
        }
        {
            bundle = new ArrayList();
            attrs = new HashSet();
             OntProperty _attr = null;
            _attr = new OntProperty();
              _attr.setUri("http://www.zalrodex.com/2005/10/catalog/service#accessService");
             Object _oattr = _attr;
            if(_oattr instanceof Sealable) ((Sealable)_oattr).seal();
            attrs.add(_attr);
            bundle.add(attrs);
            attrs = null;
            // The two empty sets that follow give setAccessService three entries: method, return
            // value, and its single parameter.
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            methodAttributes.put("setAccessService(com.galvofen.wsf.model.service.IAccessService)", bundle);
            bundle = null;
        }
        {
            bundle = new ArrayList();
            attrs = new HashSet();
             OntProperty _attr = null;
            _attr = new OntProperty();
              _attr.setUri("http://www.zalrodex.com/2005/10/catalog/service#subscribedChannel");
             Object _oattr = _attr;
            if(_oattr instanceof Sealable) ((Sealable)_oattr).seal();
            attrs.add(_attr);
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            methodAttributes.put("addSubscribedChannel(com.galvofen.wsf.model.service.IChannel)", bundle);
            bundle = null;
        }
        {
            bundle = new ArrayList();
            attrs = new HashSet();
             OntProperty _attr = null;
            _attr = new OntProperty();
              _attr.setUri("http://www.zalrodex.com/2005/10/catalog/service#subscribedChannel");
             Object _oattr = _attr;
            if(_oattr instanceof Sealable) ((Sealable)_oattr).seal();
            attrs.add(_attr);
             // Besides the property URI, the getter's method-level set names IChannel as the
             // element type of the returned collection, so this set holds two attributes.
             OntCollectionClass _attr2 = null;
            _attr2 = new OntCollectionClass();
              _attr2.setName("com.galvofen.wsf.model.service.IChannel");
             Object _oattr2 = _attr2;
            if(_oattr2 instanceof Sealable) ((Sealable)_oattr2).seal();
            attrs.add(_attr2);
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            // Having no parameters, this bundle ends after the return-value set, with two entries.
            methodAttributes.put("getSubscribedChannel()", bundle);
            bundle = null;
        }
        {
            bundle = new ArrayList();
            attrs = new HashSet();
             OntProperty _attr = null;
            _attr = new OntProperty();
              _attr.setUri("http://www.zalrodex.com/2005/10/catalog/service#subscribedChannel");
             Object _oattr = _attr;
            if(_oattr instanceof Sealable) ((Sealable)_oattr).seal();
            attrs.add(_attr);
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            // The add and remove bundles carry only the property URI and no element type, unlike
            // the getter and setSubscribedChannel.
            methodAttributes.put("removeSubscribedChannel(com.galvofen.wsf.model.service.IChannel)", bundle);
            bundle = null;
        }
        {
            bundle = new ArrayList();
            attrs = new HashSet();
             OntProperty _attr = null;
            _attr = new OntProperty();
              _attr.setUri("http://www.zalrodex.com/2005/10/catalog/service#subscribedChannel");
             Object _oattr = _attr;
            if(_oattr instanceof Sealable) ((Sealable)_oattr).seal();
            attrs.add(_attr);
             // setSubscribedChannel takes a raw Collection, so it also records IChannel as the
             // element type; its bundle has three entries: method, return value, and the one
             // parameter.
             OntCollectionClass _attr2 = null;
            _attr2 = new OntCollectionClass();
              _attr2.setName("com.galvofen.wsf.model.service.IChannel");
             Object _oattr2 = _attr2;
            if(_oattr2 instanceof Sealable) ((Sealable)_oattr2).seal();
            attrs.add(_attr2);
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            methodAttributes.put("setSubscribedChannel(java.util.Collection)", bundle);
            bundle = null;
        }
    }

    /**
     * No constructor carries attributes, so constructorAttributes stays empty and both locals go
     * unused.
     */
    private void initConstructorAttributes()
    {
        Set attrs = null;
        List bundle = null;
    }
}
