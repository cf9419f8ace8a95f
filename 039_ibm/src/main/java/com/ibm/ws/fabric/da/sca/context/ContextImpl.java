package com.ibm.ws.fabric.da.sca.context;

import com.ibm.websphere.fabric.da.ContextException;
import com.ibm.websphere.fabric.da.context.Context;
import com.ibm.websphere.fabric.da.types.PropertyMap;
import com.ibm.websphere.fabric.da.types.TypedValue;
import com.ibm.websphere.fabric.types.Moment;
import com.ibm.websphere.fabric.types.TypedValueSet;
import com.ibm.ws.fabric.da.api.DynamicAssembler;
import com.ibm.ws.fabric.da.sca.link.DaServerLink;
import com.ibm.ws.fabric.da.sca.stock.PropertyMapImpl;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The business context of the server as plug-ins and components see it: its properties are read
 * from the server once; changes stay here until they are written back with
 * {@link DynamicAssembler#setContextProperties} (of {@link #getCustomProperties()}).
 */
public class ContextImpl implements Context {

  private final Serializable _id;
  private final DaServerLink _link;
  private final PropertyMapImpl _properties;

  /**
   * @throws ContextException when the server does not know the context
   */
  public ContextImpl(Serializable id, DaServerLink link) throws ContextException {
    _id = id;
    _link = link;
    PropertyMap loaded = link.getServer().getContextProperties(id);
    _properties = (null == loaded) ? new PropertyMapImpl() : new PropertyMapImpl(loaded);
  }

  public String getId() {
    return String.valueOf(_id);
  }

  public Moment getCreationMoment() {
    return serverContext().getCreationMoment();
  }

  public Moment getExpirationMoment() {
    return serverContext().getExpirationMoment();
  }

  public Set<String> getPropertyNameSet() {
    return _properties.getPropertyNames();
  }

  public com.ibm.websphere.fabric.types.TypedValue getProperty(String name) {
    return getSelectionProperty(name);
  }

  public void setProperty(String name, com.ibm.websphere.fabric.types.TypedValue value) {
    _properties.setProperty(name, TypedValue.promote(value));
  }

  public TypedValue getSelectionProperty(String name) {
    return TypedValue.promote(_properties.getOneValue(name));
  }

  public void setSelectionProperty(String name, TypedValue value) {
    _properties.setProperty(name, value);
  }

  public Collection getSelectionPropertyNames() {
    return _properties.getPropertyNames();
  }

  public Object getAttachment(Serializable key) {
    try {
      return _link.getServer().getContext(_id, key).getAttachment(key);
    } catch (ContextException e) {
      throw new IllegalStateException(e.getMessage(), e);
    }
  }

  /**
   * Sets properties from a map of names to values: a TypedValue, a set of typed values, or any
   * other object, taken as a string.
   */
  public void mergeCustomProperties(Map properties) {
    for (Iterator i = properties.entrySet().iterator(); i.hasNext();) {
      Map.Entry entry = (Map.Entry) i.next();
      String name = String.valueOf(entry.getKey());
      Object value = entry.getValue();
      if (value instanceof TypedValueSet) {
        _properties.replaceValues(name, TypedValue.promoteAll((TypedValueSet) value));
      } else if (value instanceof com.ibm.websphere.fabric.types.TypedValue) {
        _properties.setProperty(name, TypedValue.promote((com.ibm.websphere.fabric.types.TypedValue) value));
      } else if (null != value) {
        _properties.setProperty(name, new TypedValue(String.valueOf(value)));
      }
    }
  }

  /**
   * @return all properties of the context, with the changes made here
   */
  public PropertyMap getCustomProperties() {
    return _properties;
  }

  private com.ibm.websphere.fabric.types.Context serverContext() {
    try {
      return _link.getServer().getContext(_id);
    } catch (ContextException e) {
      throw new IllegalStateException(e.getMessage(), e);
    }
  }

  public String toString() {
    return "Context " + _id + " " + _properties;
  }
}
