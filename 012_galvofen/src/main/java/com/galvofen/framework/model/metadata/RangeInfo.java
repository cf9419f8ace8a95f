/*
 * Holds extra range facts for one property, identified by that property's URI: whether the range
 * is a class or an instance range, a set of allowed type URIs, an optional type restriction, and
 * an ordered list of enumeration values. Every mutator first calls ensureNotLocked, so once lock()
 * has run, each later set or add throws IllegalStateException. Getters still work after locking
 * and return read-only views.
 */
package com.galvofen.framework.model.metadata;

import com.galvofen.framework.triples.util.ListForMembers;
import com.galvofen.framework.triples.util.SetForMembers;

import java.net.URI;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Additional range information about a property's range data. */
public final class RangeInfo {
   /**
    * _rangeType holds exactly one of these two values, so a range is either a class range or an
    * instance range, never both.
    */
   private static final int RANGE_TYPE_CLASS = 0;
   private static final int RANGE_TYPE_INSTANCE = 1;
   
   private final URI _propertyUri;

   // can't assign two range types to a single property.
   private int _rangeType = RANGE_TYPE_INSTANCE;
   
   // list of resources that the range could resolve to.
   private URI _typeRestriction;
   private SetForMembers _types = new SetForMembers();
   
   private boolean _enumeration;
   /**
    * Keeps values in insertion order; getEnumerationValues copies them into a HashSet, which drops
    * both the order and any duplicates.
    */
   private ListForMembers _enumerationValues = new ListForMembers();
   
   private boolean _locked = false;

   /**
    * Construct an instance for a URI of the parent property definition.
    */
   public RangeInfo(final URI propertyUri) {
      _propertyUri = propertyUri;
   }
   
   public URI getPropertyUri() {
      return _propertyUri;
   }

   public boolean isInstanceRange() {
      return (RANGE_TYPE_INSTANCE == _rangeType);
   }
   
   public boolean isEnumeration() {
      return _enumeration;
   }

   public boolean isClassRange() {
      return (RANGE_TYPE_CLASS == _rangeType);
   }
   
   public Set getTypes() {
      return _types.asReadOnlySet();
   }
   
   /**
    * @return first type in the set, or null if there is none.
    */
   public URI getOneType() {
      // Which URI comes back when several types are present depends on the set's iteration order.
      final Set types = getTypes();
      return (URI) (types.isEmpty() ? null : types.iterator().next());
   }
   
   public Set getEnumerationValues() {
      return Collections.unmodifiableSet(new HashSet(_enumerationValues));
   }

   public List getOrderedEnumerationValues() {
      return _enumerationValues.asReadOnlyList();
   }

   public URI getTypeRestriction() {
      return _typeRestriction;
   }

   // ============================ mutator methods ============================
   
   public void setClassRange() {
      ensureNotLocked();
      _rangeType = RANGE_TYPE_CLASS;
   }
   
   public void setEnumeration(final boolean enumeration) {
      ensureNotLocked();
      _enumeration = enumeration;
   }
   
   public void addEnumerationValue(final String enumerationValue) {
      ensureNotLocked();
      _enumerationValues.add(enumerationValue);
   }
   
   public void setInstanceRange() {
      ensureNotLocked();
      _rangeType = RANGE_TYPE_INSTANCE;
   }

   public void addRangeType(final URI rangeType) {
      ensureNotLocked();
      _types.add(rangeType);
   }
   
   public void setTypeRestriction(final URI typeRestriction) {
      ensureNotLocked();
      _typeRestriction = typeRestriction;
   }

   /** Lock the instance, after calling, no modifies are allowed. */
   public synchronized boolean lock() {
      // Always returns true, even on a repeated call, unlike LockableInfo.lock. Nothing clears the
      // flag, so a lock is permanent.
      _locked = true;
      return _locked;
   }

   public boolean equals(final Object obj) {
      if (!(obj instanceof RangeInfo)) return false;
      final RangeInfo other = (RangeInfo) obj;
      // Types, enumeration values and the restriction are ignored here, so two instances for the
      // same property and range kind compare equal. hashCode uses only the URI, which keeps it
      // consistent with this check.
      return _propertyUri.equals(other._propertyUri) && (_rangeType == other._rangeType);
   }

   public int hashCode() {
      return _propertyUri.hashCode();
   }

   public String toString() {
      final StringBuffer buffer = new StringBuffer();

      buffer.append("RangeInfo(");
      buffer.append("uri=").append(getPropertyUri());
      // Exactly one of the first two flags is appended, since _rangeType only ever holds one of
      // the two constants.
      buffer.append((isInstanceRange() ? ";isInstanceRange" : ""));
      buffer.append((isClassRange() ? ";isClassRange" : ""));
      buffer.append((isEnumeration() ? ";isEnumeration" : ""));
      buffer.append(")");

      return buffer.toString();
   }

   private void ensureNotLocked() {
      if (_locked) {
         throw new IllegalStateException("Instance locked against writes");
      }
   }
}
