package com.galvofen.framework.model.metadata;

import com.galvofen.framework.model.spi.UserDeclarationException;
import com.galvofen.framework.support.typeconv.BoxTypes;
import com.galvofen.framework.triples.util.ListForMembers;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.support.uri.CUri;

import java.net.URI;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** A property from within a model. */
public class PropertyInfo extends TypeInfo {

   /** Default container type for java collections. */
   private static final Class DEFAULT_CONTAINER_TYPE = null;

   /** Default element type for java collections. */
   private static final Class DEFAULT_ELEMENT_TYPE = load(Object.class);

   /** Registry for the property. */
   private final MetadataRegistry _registry;

   /** URI of the inverse property, or null otherwise. */
   private URI _inverse;
   
   /** List of super-properties for this property. */
   private final ListForMembers _super = new ListForMembers();

   /** List of sub-properties for this property. */
   private final ListForMembers _sub = new ListForMembers();

   /** List of URIs that identify the domain for this property. */
   private final ListForMembers _domain = new ListForMembers();

   /** List of URIs that identify the range for this property. */
   private final ListForMembers _range = new ListForMembers();

   /** Container type for this member, or null if not set. */
   private Class _containerType = DEFAULT_CONTAINER_TYPE;

   /** Element type for this member, or Object if not set. */
   private Class _elementType = DEFAULT_ELEMENT_TYPE;

   /** Class range info about the property's range. */
   private RangeInfo _rangeInfo;

   /** Is this a functional property. */
   private Boolean _functional = null;

   /** Is this an annotation property. */
   private boolean _annotationProperty = false;

   public PropertyInfo(final MetadataRegistry registry, final URI propertyUri) {
      super(propertyUri);
      _registry = registry;
   }

   public PropertyInfo(final MetadataRegistry registry, final CUri propertyUri) {
      this(registry, propertyUri.asUri());
   }

   public PropertyInfo(final ClassInfo classInfo, final URI propertyUri) {
      // The registry is taken from the class info, so the property resolves related properties
      // through the same registry.
      this(classInfo.getRegistry(), propertyUri);
   }

   /** @return {@link #_registry}. */
   MetadataRegistry getRegistry() {
      return _registry;
   }

   /** @return the URI of this property. */
   public URI getURI() {
      return getTypeUri();
   }

   /** Add a domain class that this property may operate on. */
   public synchronized void addDomain(final URI domain) {
      ensureWriteable();
      _domain.add(domain);
   }

   /** @return {@link #_domain}. */
   public List getDomain() {
      return _domain.asReadOnlyList();
   }

   /** Assign the inverse property. */
   public void setInverse(final URI inverse) {
      ensureWriteable();
      _inverse = inverse;
   }

   /** @return {@link #_inverse}. */
   public URI getInverse() {
      return _inverse;
   }

   /** Add a range class that this property may operate on. */
   public synchronized void addRange(final URI range) {
      ensureWriteable();
      _range.add(range);
   }

   /** @return {@link #_range}. */
   public List getRange() {
      // Returns the internal list itself, not a read-only view as getDomain does.
      return _range;
   }
   
   /** Assign range information for this property. */
   public void setRangeInfo(final RangeInfo rangeInfo) {
      _rangeInfo = rangeInfo;
   }

   /** @return {@link #_rangeInfo}. */
   public RangeInfo getRangeInfo() {
      // Created lazily, keyed by this property's URI, so getRangeInfo never returns null.
      if (null == _rangeInfo) {
         _rangeInfo = new RangeInfo(getTypeUri());
      }
      return _rangeInfo;
   }
   
   /** @return first range in the list, or null if no ranges have been declared. */
   public URI getOneInRange() {
      return (URI) (_range.isEmpty() ? null : _range.get(0));
   }

   /** Add a super property to this property. */
   public void addSuperProperty(final URI superp) {
      // addSuperProperty and addSubProperty call each other. Adding to the list before the reverse
      // call is what stops the recursion. Example: A.addSuperProperty(B) adds B, then
      // B.addSubProperty(A) adds A and calls A.addSuperProperty(B), which finds B and returns.
      if (!_super.contains(superp)) {
         _super.add(superp);
         final PropertyInfo supInfo = _registry.getPropertyInfo(superp);
         supInfo.addSubProperty(getTypeUri());
      }
   }

   /** Return the list of the properties that are a super-property of this one. */
   public List getSuperProperty() {
      return _super;
   }

   /** Return a read only list of the properties that are a super-property of this one. */
   public Collection getSuperProperties() {
      return _super.asReadOnlyList();
   }

   /** Add a sub-property to this property. */
   public void addSubProperty(final URI subUri) {
      // The contains check and the add before the reverse call end the mutual recursion with
      // addSuperProperty.
      if (!_sub.contains(subUri)) {
         _sub.add(subUri);
         final PropertyInfo subInfo = _registry.getPropertyInfo(subUri);
         subInfo.addSuperProperty(getTypeUri());
      }
   }

   /** Return a read only list of the properties that are a sub-property of this one. */
   public Collection getSubProperties() {
      return _sub.asReadOnlyList();
   }

   /**
    * Return the URIs of this property and of ALL sub-properties that extend from it.
    * This will traverse the entire sub-property tree.
    */
   public Collection getAllSubProperties() {
      return recursiveAddSupProperties(new HashSet(), this);
   }

   private Collection recursiveAddSupProperties(final Set visited,
                                                final PropertyInfo current) {
      // visited.add returns false for a URI already seen, so cycles end the recursion. The result
      // includes this property's own URI. Example: A sub B, B sub A gives {A, B}.
      if (visited.add(current.getTypeUri())) {
         final List subUris = current._sub;
         for (int i = 0; i < subUris.size(); i++) {
            final URI oneUri = (URI) subUris.get(i);
            recursiveAddSupProperties(visited, _registry.getPropertyInfo(oneUri));
         }
      }
      return visited;
   }

   /** Set the container type of the property, erroring if it conflict with other declarations. */
   public synchronized void setContainerType(final Class type) {
      ensureWriteable();
      // The default is null, so the first non-null type always wins. Passing null first leaves the
      // property unset, and a later type is still accepted.
      if ((_containerType != DEFAULT_CONTAINER_TYPE) && (_containerType != type)) {
         final String msg = "Cannot treat " + getTypeUri() + " as both " + _containerType + " and " + type;
         throw new UserDeclarationException(msg);
      }
      _containerType = type;
      // A null container means single-valued, so the property is functional. Until this is called,
      // _functional stays null and isFunctional returns false.
      _functional = (type == null) ? Boolean.TRUE : Boolean.FALSE;
   }

   /** @return {@link #_containerType}. */
   public Class getContainerType() {
      return _containerType;
   }

   public boolean isFunctional() {
      // The identity comparison holds because only the Boolean.TRUE and Boolean.FALSE constants
      // are ever assigned.
      return _functional == Boolean.TRUE;
   }

   public boolean isObjectProperty() {
      // The default element type is Object, which is not an IThing, so an unset property counts as
      // a datatype property.
      return _elementType != null && load(IThing.class).isAssignableFrom(_elementType);
   }

   public boolean isDatatypeProperty() {
      return !isObjectProperty();
   }

   public boolean isAnnotationProperty() {
      return _annotationProperty;
   }

   public void setAnnotationProperty(boolean annotationProperty) {
      _annotationProperty = annotationProperty;
   }

   /** Set the element type of the property, erroring if it conflict with other declarations. */
   public synchronized void setElementType(final Class type) {
      // Compares the non-primitive form, so a primitive declaration and its boxed counterpart do
      // not conflict.
      final Class nonprim = BoxTypes.nonPrimitiveForm(type);
      ensureWriteable();
      // A current IThing element type may be replaced by any type, like the Object default.
      // Example: String then Integer throws, but IThing then String is accepted.
      if ((_elementType != DEFAULT_ELEMENT_TYPE) && (_elementType != nonprim) && (_elementType != load(IThing.class))) {
         final String msg = "Cannot treat '" + getTypeUri() + "' as both '"
               + _elementType + "' and '" + nonprim + "'";
         throw new UserDeclarationException(msg);
      }
      // Collections belong in the container type, not the element type.
      if (load(Collection.class).isAssignableFrom(nonprim)) {
         throw new UserDeclarationException(
               "Cannot support '" + nonprim + "' as element type in " + this);
      }
      _elementType = nonprim;
   }

   /** @return {@link #_elementType}. */
   public Class getElementType() {
      return _elementType;
   }

   public int hashCode() {
      return super.hashCode();
   }

   public boolean equals(final Object obj) {
      if (!(obj instanceof PropertyInfo)) return false;
      final PropertyInfo other = (PropertyInfo) obj;
      // Equality rests on the type URI alone. Range, domain and types are ignored.
      return other.getTypeUri().equals(getTypeUri());
   }

   public String toString() {
      return "<" + getTypeUri() + ">(" + _range + ")";
   }

   /** Utility method for resolving classes given names. */
   @SuppressWarnings("PMD.ClassForNameMustBeInTry")
   private static Class load(final String name) {
      try {
         return Class.forName(name);
      } catch (final ClassNotFoundException cnfe) {
         throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
      }
   }

   /** Utility method for resolving classes given names. */
   static Class load(final Class clazz) {
      return load(clazz.getName());
   }
}
