/*
 * Adapts a model policy assertion to the engine's Assertion type, passing the required, locked and
 * visible flags straight through to the model. Property values are cached in three maps that
 * recomputeProperties builds from the model's class metadata: every non-null property, annotation
 * properties, and properties carrying the property-comparator annotation. setAssertedProperty
 * writes to the model and then rebuilds all three caches, so changes made to the model by other
 * paths do not show until that happens. Comparator classes are loaded by the names given in
 * metadata annotations. Equality and hashing use only the assertion id taken at construction.
 */
package com.galvofen.wsf.engine.policy.impl;

import com.galvofen.framework.model.metadata.ClassInfo;
import com.galvofen.framework.model.metadata.PropertyInfo;
import com.galvofen.framework.model.metadata.TypeInfo;
import com.galvofen.wsf.engine.policy.Assertion;
import com.galvofen.wsf.model.assertion.IPolicyAssertion;
import com.galvofen.wsf.model.core.CoreOntology;
import com.galvofen.wsf.modelstore.metadata.IMetadataView;

import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

public class AssertionImpl extends Assertion {
  /**
   * Prefix tried first when resolving a comparator class name read from an annotation.
   */
  private static final String COMMON_PACKAGE_NAME = "com.galvofen.wsf.engine.mediation.impl.";

  private final IPolicyAssertion _assertion;

  /**
   * Captured once at construction, so a later change to the model's id does not affect equals or
   * hashCode.
   */
  private final String _assertionId;

  /**
   * Keys are property URIs in ASCII form and values are the raw model values, possibly
   * collections; properties whose value is null are left out.
   */
  private final Map/*<String, Object*/ _assertedProperties = new HashMap();
  private final Map/*<String, Object*/ _annotationProperties = new HashMap();
  private final Map/*<String, Object*/ _allProperties = new HashMap();



  public AssertionImpl(IPolicyAssertion assertion) {
    _assertion = assertion;
    _assertionId = assertion.getId();
    // Must run after _assertion is assigned, because it reads the model's metadata through it.
    recomputeProperties();
  }

  public IPolicyAssertion getAssertionModel() {
    return _assertion;
  }

  public String getType() {
    return _assertion.getDeclaredType().toString();
  }

  public boolean isRequired() {
    return _assertion.isRequired();
  }
  
  public void setRequired(boolean required){
  	_assertion.setRequired(required);
  }

  public boolean isLocked() {
    return _assertion.isLocked();
  }
  
  public void setLocked(boolean locked){
  	_assertion.setLocked(locked);
  }

  public boolean isVisible(){
  	return _assertion.isVisible();
  }
  
  public void setVisible(boolean visible){
  	_assertion.setVisible(visible);
  }
  
  /**
   * Read-only views backed by the caches, so their contents change after setAssertedProperty
   * rebuilds them.
   */
  public Set propertyNameSet() {
  	return Collections.unmodifiableSet(_allProperties.keySet());
  }
  
  public Object getProperty(String uri) {
  	return _allProperties.get(uri);
  }
  
  public Set assertedPropertyNameSet() {
  	return Collections.unmodifiableSet(_assertedProperties.keySet());
  }
  
  public Object getAssertedProperty(String uri) {
  	return _assertedProperties.get(uri); 
  }

  /**
   * Writes through to the model, then rebuilds every cache while holding the asserted-property
   * map's monitor.
   */
  public void setAssertedProperty(String uri, Object value){
  	synchronized(_assertedProperties){
    	getAssertionModel().setProperty(uri, value);
    	recomputeProperties();
  	}
  }
  
  public Set annotationPropertyNameSet() {
    return Collections.unmodifiableSet(_annotationProperties.keySet());
  }

  /**
   * Returns the value's toString form, or null when the property is absent or was null on the
   * model.
   */
  public String getAnnotation(String uri) {
    Object val = _annotationProperties.get(uri);
    if (val == null) {
      return null;
    }
    return val.toString();
  }

  /**
   * The model must also be an IMetadataView or the cast fails; returns null when its class has no
   * comparator annotation.
   */
  public Class getAssertionComparatorClass(ClassLoader loader) throws ClassNotFoundException {
    IMetadataView view = (IMetadataView) getAssertionModel();
    ClassInfo classInfo = view.getClassInfo();
    return classForAnnotation(loader, classInfo, CoreOntology.Annotations.ASSERTION_COMPARATOR_URI);
  }

  /**
   * Looks up the property's metadata by URI and reads its property-comparator annotation,
   * following the same loading and null rules as the class-level lookup.
   */
  public Class getAssertionPropertyComparatorClass(String uri, ClassLoader loader) throws ClassNotFoundException {
    IMetadataView view = (IMetadataView) getAssertionModel();
    ClassInfo classInfo = view.getClassInfo();
    PropertyInfo prop = classInfo.getProperty(uri);
    return classForAnnotation(loader, prop, CoreOntology.Annotations.ASSERTION_PROPERTY_COMPARATOR_URI);
  }

  public boolean equals(Object other) {
    if (other instanceof AssertionImpl) {
      return _assertionId.equals(((AssertionImpl) other)._assertionId);
    }
    return false;
  }

  public int hashCode() {
    return _assertionId.hashCode();
  }

  /**
   * Clears all three caches and refills them from the model's full property list. A non-null
   * property goes into the annotation cache when its metadata marks it as an annotation property,
   * and into the asserted cache when it carries a property-comparator annotation. A property with
   * both traits lands in all three maps, and a null value lands in none.
   */
  private void recomputeProperties() {
    _annotationProperties.clear();
    _assertedProperties.clear();
    _allProperties.clear();
    URI assertedPropAnnotation = CoreOntology.Annotations.ASSERTION_PROPERTY_COMPARATOR_URI;
    IMetadataView view = (IMetadataView) getAssertionModel();
    ClassInfo classInfo = view.getClassInfo();
    Set props = classInfo.getAllProperties();
    for(Iterator iter = props.iterator(); iter.hasNext();){
      PropertyInfo prop = (PropertyInfo) iter.next();
      URI propId = prop.getTypeUri();
      Object value = getAssertionModel().getProperty(propId);
      if(value != null){
        if(prop.isAnnotationProperty()){
          _annotationProperties.put(propId.toASCIIString(), value);
        }
        if(prop.getAnnotation(assertedPropAnnotation, String.class) != null) {
          _assertedProperties.put(propId.toASCIIString(), value);
        }
        _allProperties.put(propId.toASCIIString(), value);
      }
    }
  }

  
  
  
  /**
   * A null loader falls back to the thread's context class loader. With annotation "Foo",
   * "com.galvofen.wsf.engine.mediation.impl.Foo" is tried first, then plain "Foo". The class is
   * initialized when loaded. Returns null when the annotation is absent.
   */
  private Class classForAnnotation(ClassLoader loader, TypeInfo type, URI annotationId) throws ClassNotFoundException {
    ClassLoader classLoader = loader;
    if (classLoader == null) {
      classLoader = Thread.currentThread().getContextClassLoader();
    }
    String className = (String) type.getAnnotation(annotationId, String.class);
    if (className != null) {
      try {
        // The plain name is tried only when the prefixed one is missing; if the plain lookup also
        // fails, its ClassNotFoundException reaches the caller.
        return Class.forName(COMMON_PACKAGE_NAME + className, true, classLoader);
      } catch (ClassNotFoundException ex) {
        return Class.forName(className, true, classLoader);
      }
    } else {
      return null;
    }
  }

  public String toString(){
    ToStringBuilder b = new ToStringBuilder(this);
    b.append("model", getAssertionModel());
    // Adds the model's runtime class name, since the model is held through an interface.
    b.append("modelClass", getAssertionModel().getClass().getName());
    return b.toString();
  }
}
