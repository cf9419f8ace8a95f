/*
 * Binds a reference value made of an optional KeyedReference child in the catalog namespace and an
 * optional resourceKey attribute with no namespace. Each method locks monitor(), runs
 * check_orphaned(), and then reads or edits the store by qualified name. The attribute has two
 * views: plain String access through SimpleValue and typed access through ResourceKey. Both views
 * reach the same stored attribute, so a value written through one is seen by the other.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.KeyedReference;
import com.galvofen.wsf.catalog.schema.ResourceKey;
import com.galvofen.wsf.catalog.schema.ResourceReference;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML ResourceReference.
 *
 * This is a complex type.
 */
public class ResourceReferenceImpl extends XmlComplexContentImpl implements ResourceReference {

  public ResourceReferenceImpl(SchemaType sType) {
    super(sType);
  }

  private static final QName KEYEDREFERENCE$0 = new QName(
      "http://schemas.zalrodex.com/framework/2004/10/catalog",
      "KeyedReference");
  /**
   * The empty namespace URI means only an unqualified resourceKey attribute matches.
   */
  private static final QName RESOURCEKEY$2 = new QName("", "resourceKey");

  /**
   * Gets the "KeyedReference" element
   */
  public KeyedReference getKeyedReference() {
    synchronized (monitor()) {
      check_orphaned();
      KeyedReference target = null;
      // Only the first KeyedReference is read, and null comes back when there is none.
      target = (KeyedReference) get_store().find_element_user(KEYEDREFERENCE$0, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }

  /**
   * True if has "KeyedReference" element
   */
  public boolean isSetKeyedReference() {
    synchronized (monitor()) {
      check_orphaned();
      // Any count above zero gives true.
      return get_store().count_elements(KEYEDREFERENCE$0) != 0;
    }
  }

  /**
   * Sets the "KeyedReference" element
   */
  public void setKeyedReference(KeyedReference keyedReference) {
    synchronized (monitor()) {
      check_orphaned();
      KeyedReference target = null;
      // This is find-or-create on the first KeyedReference, followed by copying the argument's
      // content into it.
      target = (KeyedReference) get_store().find_element_user(KEYEDREFERENCE$0, 0);
      if (target == null) {
        target = (KeyedReference) get_store().add_element_user(KEYEDREFERENCE$0);
      }
      target.set(keyedReference);
    }
  }

  /**
   * Appends and returns a new empty "KeyedReference" element
   */
  public KeyedReference addNewKeyedReference() {
    synchronized (monitor()) {
      check_orphaned();
      KeyedReference target = null;
      // Appends whether or not a KeyedReference exists; getKeyedReference still returns the first
      // one.
      target = (KeyedReference) get_store().add_element_user(KEYEDREFERENCE$0);
      return target;
    }
  }

  /**
   * Unsets the "KeyedReference" element
   */
  public void unsetKeyedReference() {
    synchronized (monitor()) {
      check_orphaned();
      // Removes only the first KeyedReference, at index 0.
      get_store().remove_element(KEYEDREFERENCE$0, 0);
    }
  }

  /**
   * Gets the "resourceKey" attribute
   */
  public String getResourceKey() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // An absent attribute gives null, not an empty string, so callers can tell a missing key
      // from a present one.
      target = (SimpleValue) get_store().find_attribute_user(RESOURCEKEY$2);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  /**
   * Gets (as xml) the "resourceKey" attribute
   */
  public ResourceKey xgetResourceKey() {
    synchronized (monitor()) {
      check_orphaned();
      ResourceKey target = null;
      // Returns the typed attribute object that the store holds, or null if there is none.
      target = (ResourceKey) get_store().find_attribute_user(RESOURCEKEY$2);
      return target;
    }
  }

  /**
   * True if has "resourceKey" attribute
   */
  public boolean isSetResourceKey() {
    synchronized (monitor()) {
      check_orphaned();
      // Presence is decided by whether the store finds the attribute at all, not by its value.
      return get_store().find_attribute_user(RESOURCEKEY$2) != null;
    }
  }

  /**
   * Sets the "resourceKey" attribute
   */
  public void setResourceKey(String resourceKey) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_attribute_user(RESOURCEKEY$2);
      if (target == null) {
        // The attribute is created on first use, and later calls overwrite that same attribute
        // instead of adding another.
        target = (SimpleValue) get_store().add_attribute_user(RESOURCEKEY$2);
      }
      target.setStringValue(resourceKey);
    }
  }

  /**
   * Sets (as xml) the "resourceKey" attribute
   */
  public void xsetResourceKey(ResourceKey resourceKey) {
    synchronized (monitor()) {
      check_orphaned();
      ResourceKey target = null;
      target = (ResourceKey) get_store().find_attribute_user(RESOURCEKEY$2);
      if (target == null) {
        target = (ResourceKey) get_store().add_attribute_user(RESOURCEKEY$2);
      }
      // Copies the typed argument's value into the stored attribute.
      target.set(resourceKey);
    }
  }

  /**
   * Unsets the "resourceKey" attribute
   */
  public void unsetResourceKey() {
    synchronized (monitor()) {
      check_orphaned();
      // After this, getResourceKey and xgetResourceKey both return null.
      get_store().remove_attribute(RESOURCEKEY$2);
    }
  }
}
