package com.galvofen.framework.model.metadata;

import com.galvofen.framework.model.spi.UserDeclarationException;

import java.util.Collection;

/** Metadata information for an interface's member.*/
public class MemberInfo extends LockableInfo {

   /** Default container type for java collections. */
   private static final Class DEFAULT_CONTAINER_TYPE = null;

   /** Default element type for java collections. */
   private static final Class DEFAULT_ELEMENT_TYPE = load(Object.class);

   /** Containing interface. */
   private final InterfaceInfo _iface;

   /** Name of the member on the interface. */
   private final String _name;

   /** Information for the property. */
   private final PropertyInfo _property;

   /** Container type for this member, or null if not set. */
   private Class _containerType = DEFAULT_CONTAINER_TYPE;

   /** Element type for this member, or Object if not set. */
   private Class _elementType = DEFAULT_ELEMENT_TYPE;

   /**
    * Create a new info object.
    *
    * @param iface containing interface,
    * @param name name of the member on iface.
    * @param property target property.
    */
   public MemberInfo(final InterfaceInfo iface, final String name, final PropertyInfo property) {
      if (iface == null) throw new IllegalArgumentException("Must supply non null interface");
      if (name == null) throw new IllegalArgumentException("Must supply non null name");
      if (property == null) throw new IllegalArgumentException("Must supply non null property");
      _iface = iface;
      _name = name;
      _property = property;
   }

   /** @return {@link #_iface}. */
   public InterfaceInfo getInterfaceInfo() {
      return _iface;
   }

   /** @return {@link #_name}. */
   public String getName() {
      return _name;
   }

   /** @return {@link #_property}. */
   public PropertyInfo getPropertyInfo() {
      return _property;
   }

   /** Set the container type of the property, erroring if it conflict with other declarations. */
   public synchronized void setContainerType(final Class type) {
      ensureWriteable();
      // The shared property applies its own conflict check first, before the member-level check
      // below runs.
      _property.setContainerType(type);
      // The default is null, so an unset member accepts any type, and repeating the same type is
      // allowed. Setting null after a type is set counts as a conflict.
      if ((_containerType != DEFAULT_CONTAINER_TYPE) && (_containerType != type)) {
         throw UserDeclarationException.message("MemberInfo.CONTAINER_TYPE_CONFLICT",
               this, _containerType, type);
      }
      _containerType = type;
   }

   /** @return {@link #_containerType}. */
   public Class getContainerType() {
      return _containerType;
   }

   /** Set the element type of the property, erroring if it conflict with other declarations. */
   public synchronized void setElementType(final Class type) {
      ensureWriteable();
      _property.setElementType(type);
      // The default is Object, so an explicit Object declaration cannot be told apart from no
      // declaration, and a later type replaces it.
      if ((_elementType != DEFAULT_ELEMENT_TYPE) && (_elementType != type)) {
         throw UserDeclarationException.message("MemberInfo.ELEMENT_TYPE_CONFLICT",
               this, _elementType, type);
      }
      // Collection and its subtypes are rejected because a collection is declared through the
      // container type, not the element type.
      if (load(Collection.class).isAssignableFrom(type)) {
         throw UserDeclarationException.message("MemberInfo.ELEMENT_TYPE_UNSUPPORTED",
               this, _elementType, type);
      }
      _elementType = type;
   }

   /** @return {@link #_elementType}. */
   public Class getElementType() {
      return _elementType;
   }

   /**
    * Only name and interface are hashed. equals also compares the property, and equal objects
    * still share name and interface, so hashes stay consistent.
    */
   public int hashCode() {
      return _name.hashCode() ^ _iface.hashCode();
   }

   public boolean equals(final Object obj) {
      return (obj instanceof MemberInfo) && equals((MemberInfo) obj);
   }

   private boolean equals(final MemberInfo other) {
      return other.getName().equals(getName()) &&
            other.getInterfaceInfo().equals(getInterfaceInfo()) &&
            other.getPropertyInfo().equals(getPropertyInfo());
   }

   public String toString() {
      return getInterfaceInfo() + "." + getName() + " --> " + getPropertyInfo();
   }

   /** Utility method for resolving classes given names. */
   @SuppressWarnings("PMD.ClassForNameMustBeInTry")
   private static Class load(final String name) {
      try {
         return Class.forName(name);
      } catch (final ClassNotFoundException cnfe) {
         // A missing class is rethrown as an Error, so callers never see a checked exception from
         // resolution.
         throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
      }
   }

   /** Utility method for resolving classes given names. */
   static Class load(final Class clazz) {
      // Resolves the class by name through this class's own loader, so the result can differ from
      // the argument when loaders differ.
      return load(clazz.getName());
   }
}
