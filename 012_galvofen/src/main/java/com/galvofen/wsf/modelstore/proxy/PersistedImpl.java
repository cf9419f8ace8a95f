/*
 * Holds the state of one persisted instance, identified by a URI, and keeps its property values in
 * a TrackingMap supplied by subclasses. A ClassInfo set through setClassInfo supplies a
 * PropertyInfo for each predicate, which says whether the property is functional (single-valued),
 * whether it holds objects, and what its inverse is. Values are stored internally with IPersisted
 * references reduced to their URIs, and on read the InstanceCreator turns object-property URIs
 * back into instances. Writes pass through internalAddProperty and internalRemoveProperty, which
 * check the read-only flag and cardinality and repeat each change on the other object's inverse
 * property. The String-name overloads resolve names against the class info, so setClassInfo must
 * come before any property access.
 */
package com.galvofen.wsf.modelstore.proxy;

import com.galvofen.framework.model.PredicateConstants;
import com.galvofen.framework.model.metadata.ClassInfo;
import com.galvofen.framework.model.metadata.PropertyInfo;
import com.galvofen.framework.support.trackingmap.TrackingMap;
import com.galvofen.wsf.model.IPersisted;
import com.galvofen.wsf.modelstore.metadata.IMetadataView;
import com.galvofen.wsf.support.uri.URIs;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class PersistedImpl implements IPersisted, IMetadataView {

  private static final Log LOG = LogFactory.getLog(PersistedImpl.persistedImplClass != null ? PersistedImpl.persistedImplClass : (PersistedImpl.persistedImplClass = class$("com.galvofen.wsf.modelstore.proxy.PersistedImpl")));
  /**
   * Turns stored URIs back into instances when object properties are read.
   */
  private final InstanceCreator _creator;
  private final URI _instanceUri;
  /**
   * Null until setClassInfo is called; usePropertyInfo depends on it.
   */
  private ClassInfo _ontType;
  /**
   * Set by setClassInfo, or filled lazily from the TYPE_OF entry in getDeclaredType.
   */
  private URI _declaredType;

  /**
   * @param creator resolves URIs to persisted instances.
   * @param uri     id for this object
   */
  public PersistedImpl(InstanceCreator creator, URI uri) {
    _creator = creator;
    _instanceUri = uri;
  }

  public abstract void signalCreate();

  public abstract void signalLoad(boolean isOverwrite);

  public abstract void signalDelete();

  public abstract void signalReferTo(IPersisted other);

  public abstract Object sessionToken();

  public abstract Date getDateCreated();

  public abstract Date getDateModified();

  public abstract boolean isReadOnly();

  // derived properties

  public URI getURI() {
    return _instanceUri;
  }

  public String getId() {
    return getURI().toString();
  }

  public void setClassInfo(ClassInfo ontType) {
    _ontType = ontType;
    _declaredType = _ontType.getTypeUri();
    if (LOG.isDebugEnabled()) {
      LOG.debug("Setting type property for PersistedImpl " + getURI() + ": " + _declaredType);
    }
    // _ontType has to be assigned first, because setProperty looks up TYPE_OF through the class
    // info; a read-only instance records the type without writing it to the data.
    if (!isReadOnly()) {
      setProperty(PredicateConstants.TYPE_OF, _declaredType);
    }
  }

  public ClassInfo getClassInfo() {
    return _ontType;
  }

  public URI getDeclaredType() {
    // If no class info has set it, the type is taken from the stored TYPE_OF value and cached; it
    // stays null while there is no data map.
    if (_declaredType == null) {
      TrackingMap data = getData();
      if (null != data) {
        _declaredType = (URI) data.getAny(PredicateConstants.TYPE_OF);
      }
    }
    return _declaredType;
  }

  // properties

  public Set propertyNameSet() {
    return getData().keySet();
  }

  public void addProperty(URI name, Object value) {
    // Collections are refused here, whereas setProperty accepts one and adds each element.
    if (value instanceof Collection) {
      throw new IllegalArgumentException("Cannot addProperty(" + name + "...); consider setProperty.");
    }

    internalAddProperty(usePropertyInfo(name), value);
  }

  public void addProperty(String name, Object value) {
    addProperty(URIs.toAbsoluteURI(getClassInfo(), name), value);
  }

  public boolean hasProperty(URI name, Object value) {
    // The argument is reduced to its internal form before comparing, so an IPersisted matches by
    // URI; when nothing is stored, only a null value matches.
    Object existing = getData().get(name);
    return collectionContainsValue(existing, value);
  }

  public boolean hasProperty(String name, Object value) {
    return hasProperty(URIs.toAbsoluteURI(getClassInfo(), name), value);
  }

  /**
   * @param name predicate URI
   * @return a collection, single value, or <code>null</code>.
   */
  public Object getProperty(URI name) {
    final Object thingUriOrLiteral = getPropertyAsInternalForm(name);
    final Object thingOrCoercedValue = toExternalForm(thingUriOrLiteral, usePropertyInfo(name));
    // A stored value that comes back as null means the InstanceCreator returned null for a URI.
    if ((thingUriOrLiteral != null) && (thingOrCoercedValue == null)) {
      throw new IllegalStateException("Creator has violated contract");
    }
    return thingOrCoercedValue;
  }

  protected Object getPropertyAsInternalForm(URI name) {
    PropertyInfo info = usePropertyInfo(name);
    TrackingMap data = getData();
    synchronized (data) {
      // A functional property reads as one value and any other property as a collection, taken
      // while holding the data map's lock.
      return info.isFunctional() ? data.convertToSingleValue(name) : data.convertToMultiValue(name);
    }
  }

  public Object getProperty(String name) {
    return getProperty(URIs.toAbsoluteURI(getClassInfo(), name));
  }

  public void removeProperty(URI name, Object value) {
    if (value instanceof Collection) {
      throw new IllegalArgumentException("Cannot removeProperty(" + name + ", ...); " + "call remove on each element instead.");
    }
    PropertyInfo info = usePropertyInfo(name);
    internalRemoveProperty(info, value);
  }

  public void removeProperty(String name, Object value) {
    removeProperty(URIs.toAbsoluteURI(getClassInfo(), name), value);
  }

  public void setProperty(URI name, Object value) {
    final PropertyInfo info = usePropertyInfo(name);

    if (value instanceof Collection) {
      Collection collection = (Collection) value;
      // For example, a functional property accepts a one-element collection but refuses one with
      // two elements, and it does so before anything is cleared.
      if (info.isFunctional() && (collection.size() > 1)) {
        throw new IllegalArgumentException("Cannot set multiple values for functional property " + name);
      }
      // Clearing first makes set a replacement rather than a merge; clearing goes through the
      // inverse-aware path.
      internalClearProperty(info);
      for (Iterator i = collection.iterator(); i.hasNext();) {
        internalAddProperty(info, i.next());
      }
    }
    else {
      internalClearProperty(info);

      // null unsets
      if (value != null) {
        internalAddProperty(info, value);
      }
    }
  }

  public void setProperty(String name, Object value) {
    setProperty(URIs.toAbsoluteURI(getClassInfo(), name), value);
  }

  /**
   * @return the backing property map
   */
  protected abstract TrackingMap getData();

  private boolean internalClearProperty(PropertyInfo prop) {
    URI inverse = prop.getInverse();
    // Without an inverse, the entry is simply dropped.
    if (inverse == null) {
      if (prop.isFunctional()) {
        getData().remove(prop.getTypeUri());
      }
      else {
        getData().removeAll(prop.getTypeUri());
      }
    }
    else {
      Object existing = getData().get(prop.getTypeUri());
      if (null == existing) {
        return false;
      }

      // remove each inverse
      if (existing instanceof Collection) {
        // A copy is iterated because internalRemoveProperty removes from the stored collection
        // during the loop.
        final Collection collection = new ArrayList((Collection) existing);
        for (Iterator i = collection.iterator(); i.hasNext();) {
          Object value = i.next();
          // Stored URIs are turned back into instances because internalRemoveProperty casts the
          // value to IPersisted to clear the inverse side.
          value = toExternalForm(value, prop);
          internalRemoveProperty(prop, value);
        }
      }
      else {
        internalRemoveProperty(prop, toExternalForm(existing, prop));
      }
    }
    return false;
  }

  private boolean internalAddProperty(PropertyInfo prop, Object externalIncoming) {
    // The read-only check comes before any other check, so a read-only instance refuses even a
    // null value.
    if (isReadOnly()) {
      throw new UnsupportedOperationException("Can't mutate read-only object " + this);
    }
    if (externalIncoming == null) {
      return false;
    }

    assert !(externalIncoming instanceof Collection);
    // The inverse check runs before anything is stored, so a refused value leaves this object
    // unchanged.
    preventFunctionalInverseReassignment(prop, externalIncoming);

    internalSignalReferTo(externalIncoming);

    final URI name = prop.getTypeUri();
    final Object internalIncoming = toInternalForm(externalIncoming);
    if (prop.isFunctional()) {
      Object internalExisting = getData().convertToSingleValue(name);
      if (internalExisting != null) {
        // Adding a value that is already present returns false without change; when the inverse
        // points back at this property, the echoed add from the other object ends here and the
        // recursion stops.
        if (internalExisting.equals(internalIncoming)) {
          return false;
        }
        // previous value non-null; would only happen for functional prop
        throw new IllegalStateException("Cardinality violation; already have " + internalExisting + " for " + prop.getTypeUri());
      }
      getData().put(name, internalIncoming);
    }
    else {
      Collection internalExisting = getData().convertToMultiValue(name);
      if (internalExisting.contains(internalIncoming)) {
        return false;
      }
      // The value is stored before the inverse call below, so that the echo finds it already
      // present.
      getData().add(name, internalIncoming);
    }

    URI inverse = prop.getInverse();
    if (inverse != null) {
      // Properties with an inverse must hold IPersisted values; a literal value would fail this
      // cast.
      IPersisted other = (IPersisted) externalIncoming;
      other.addProperty(inverse, this);
    }
    return true;
  }

  /**
   * For an object property with an inverse, refuses the value if the target's inverse already
   * holds a single different object. For example, if Y's inverse already names X and Z adds Y, the
   * call throws; a collection or null on the inverse passes.
   */
  private void preventFunctionalInverseReassignment(PropertyInfo prop, Object externalIncoming) {
    if (!prop.isObjectProperty()) {
      return;
    }

    final URI invp = prop.getInverse();
    if (invp == null) {
      return;
    }

    final Object parallel = ((IPersisted) externalIncoming).getProperty(invp);
    if (!(parallel instanceof IPersisted)) {
      return;
    }

    final URI parallelUri = ((IPersisted) parallel).getURI();
    if (parallelUri.equals(this.getURI())) {
      return;
    }

    throw new IllegalStateException("Target object has different functional inverse " + parallelUri);
  }

  /**
   * Tells the subclass about each IPersisted that this object is about to reference.
   */
  private void internalSignalReferTo(Object referent) {
    if (referent instanceof IPersisted) {
      this.signalReferTo((IPersisted) referent);
    }
  }

  private boolean internalRemoveProperty(PropertyInfo prop, Object externalValue) {
    assert externalValue != null;
    // This explicit check still refuses null when assertions are disabled.
    if (null == externalValue) {
      throw new IllegalArgumentException("Can't remove null property");
    }

    final URI name = prop.getTypeUri();

    if (externalValue instanceof Collection) {
      throw new IllegalArgumentException("Cannot use internalRemoveProperty(Collection)");
    }

    final Object internalValue = toInternalForm(externalValue);

    boolean removed = false;
    Object existing = getData().get(name);

    // For a multi-valued entry the value is removed from the collection returned by get; a single
    // value is dropped only when it is equal.
    if (existing instanceof Collection) {
      Collection collection = (Collection) existing;
      removed = collection.remove(internalValue);
    }
    else if ((internalValue == null) || internalValue.equals(existing)) {
      getData().remove(name);
      removed = true;
    }

    // The inverse is updated only when something was removed, so the echoed remove from the other
    // object finds nothing to remove and stops there.
    if (removed) {
      URI inverse = prop.getInverse();
      if (inverse != null) {
        IPersisted other = (IPersisted) externalValue;

        other.removeProperty(inverse, this);
      }
    }
    return true;
  }

  /**
   * Needs setClassInfo to have run first; otherwise getClassInfo returns null.
   */
  private PropertyInfo usePropertyInfo(URI name) {
    ClassInfo type = getClassInfo();
    return type.getProperty(name);
  }

  private boolean collectionContainsValue(Object collection, Object value) {
    if (collection == null) {
      return value == null;
    }

    Object internal = toInternalForm(value);
    if (collection instanceof Collection) {
      return ((Collection) collection).contains(internal);
    }
    else {
      return collection.equals(internal);
    }
  }

  private Object toInternalForm(Object value) {
    // Instances are stored by URI and every other value as it is.
    return value instanceof IPersisted ? ((IPersisted) value).getURI() : value;
  }

  private Object toExternalForm(Object value, PropertyInfo info) {
    if (null == value) {
      return null;
    }
    // Literal properties pass through as they are; only object properties are dereferenced.
    if (!info.isObjectProperty()) {
      return value;
    }
    if (value instanceof Collection) {
      Collection collection = (Collection) value;
      if (collection.isEmpty()) {
        // An empty collection becomes the shared immutable empty list.
        return Collections.EMPTY_LIST;
      }
      Collection external = new ArrayList(collection.size());
      for (Iterator i = collection.iterator(); i.hasNext();) {
        external.add(toExternalElementOnly(i.next()));
      }
      return external;
    }
    else {
      return toExternalElementOnly(value);
    }
  }

  private Object toExternalElementOnly(Object value) {
    if (!(value instanceof URI)) {
      // An object property whose stored value is not a URI cannot be dereferenced.
      throw new IllegalArgumentException("Can't dereference non-URI: " + value);
    }
    return _creator.persistedFromUri((URI) value);
  }

  // utils

  public String toString() {
    return toDebugString();
  }

  /**
   * Produces a string such as Inst(short-uri<short-type> [3]), where the number is the size of the
   * data map, or null when there is no map.
   */
  private synchronized String toDebugString() {
    StringBuffer buffer = new StringBuffer();
    buffer.append("Inst(").append(URIs.toShortPrettyString(getURI()));
    buffer.append("<").append(URIs.toShortPrettyString(getDeclaredType())).append(">");
    buffer.append(" [");
    buffer.append(null == getData() ? "null" : String.valueOf(getData().size()));
    buffer.append("]");
    buffer.append(")");
    return buffer.toString();
  }

  static Class class$(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }

  static Class persistedImplClass;
}
