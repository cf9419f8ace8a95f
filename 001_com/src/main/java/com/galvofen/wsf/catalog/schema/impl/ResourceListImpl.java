/*
 * Backs an XML list value with a store managed by XmlBeans. The value has an optional
 * listDescription child, any number of ResourceInfo children kept in document order, and an
 * optional boolean truncated attribute. Each accessor takes the lock from monitor() and calls
 * check_orphaned() before it reads or edits the store, so calls on objects that share that monitor
 * run one at a time. Elements are looked up by qualified name in the catalog namespace, and the
 * attribute is looked up with no namespace. Indexed methods count only ResourceInfo children, from
 * zero.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.ListDescription;
import com.galvofen.wsf.catalog.schema.ResourceInfo;
import com.galvofen.wsf.catalog.schema.ResourceList;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML ResourceList.
 *
 * This is a complex type.
 */
public class ResourceListImpl extends XmlComplexContentImpl implements ResourceList {

  /**
   * Takes the schema type that this value is bound to and hands it to the superclass.
   */
  public ResourceListImpl(SchemaType sType) {
    super(sType);
  }

  /**
   * Element names carry the catalog namespace, so a listDescription in any other namespace, or in
   * none, is not found.
   */
  private static final QName LISTDESCRIPTION$0 = new QName(
      "http://schemas.zalrodex.com/framework/2004/10/catalog",
      "listDescription");
  private static final QName RESOURCEINFO$2 = new QName(
      "http://schemas.zalrodex.com/framework/2004/10/catalog",
      "ResourceInfo");
  /**
   * The empty namespace URI means only an unqualified truncated attribute matches.
   */
  private static final QName TRUNCATED$4 = new QName("", "truncated");

  /**
   * Gets the "listDescription" element
   */
  public ListDescription getListDescription() {
    synchronized (monitor()) {
      check_orphaned();
      ListDescription target = null;
      // Only the first listDescription, at index 0, is read. When there is none, the store gives
      // null and the caller gets null.
      target = (ListDescription) get_store().find_element_user(LISTDESCRIPTION$0, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }

  /**
   * True if has "listDescription" element
   */
  public boolean isSetListDescription() {
    synchronized (monitor()) {
      check_orphaned();
      // Any count above zero reports true, so two listDescription children also give true.
      return get_store().count_elements(LISTDESCRIPTION$0) != 0;
    }
  }

  /**
   * Sets the "listDescription" element
   */
  public void setListDescription(ListDescription listDescription) {
    synchronized (monitor()) {
      check_orphaned();
      ListDescription target = null;
      // This is find-or-create: the first existing element is reused, so repeated calls replace
      // its content instead of adding siblings.
      target = (ListDescription) get_store().find_element_user(LISTDESCRIPTION$0, 0);
      if (target == null) {
        target = (ListDescription) get_store().add_element_user(LISTDESCRIPTION$0);
      }
      // set copies the argument's content into the stored element, so the caller's object does not
      // become part of the document.
      target.set(listDescription);
    }
  }

  /**
   * Appends and returns a new empty "listDescription" element
   */
  public ListDescription addNewListDescription() {
    synchronized (monitor()) {
      check_orphaned();
      ListDescription target = null;
      // Appends even if a listDescription already exists. getListDescription still returns the
      // first one, not this new one.
      target = (ListDescription) get_store().add_element_user(LISTDESCRIPTION$0);
      return target;
    }
  }

  /**
   * Unsets the "listDescription" element
   */
  public void unsetListDescription() {
    synchronized (monitor()) {
      check_orphaned();
      // Removes only the first listDescription, at index 0.
      get_store().remove_element(LISTDESCRIPTION$0, 0);
    }
  }

  /**
   * Gets array of all "ResourceInfo" elements
   */
  public ResourceInfo[] getResourceInfoArray() {
    synchronized (monitor()) {
      check_orphaned();
      List targetList = new ArrayList();
      // Gathers every ResourceInfo child in document order. With none, the result is an empty
      // array, not null.
      get_store().find_all_element_users(RESOURCEINFO$2, targetList);
      // The array is freshly sized to the gathered list. Changing its slots adds or removes
      // nothing in the document; use the setters for that.
      ResourceInfo[] result = new ResourceInfo[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }

  /**
   * Gets ith "ResourceInfo" element
   */
  public ResourceInfo getResourceInfoArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      ResourceInfo target = null;
      // The store gives null for a position past the end, and that is turned into
      // IndexOutOfBoundsException. For example, with 3 children, index 3 fails.
      target = (ResourceInfo) get_store().find_element_user(RESOURCEINFO$2, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }

  /**
   * Returns number of "ResourceInfo" element
   */
  public int sizeOfResourceInfoArray() {
    synchronized (monitor()) {
      check_orphaned();
      // Counts ResourceInfo children only; listDescription and the attribute are not included.
      return get_store().count_elements(RESOURCEINFO$2);
    }
  }

  /**
   * Sets array of all "ResourceInfo" element
   */
  public void setResourceInfoArray(ResourceInfo[] resourceInfoArray) {
    synchronized (monitor()) {
      check_orphaned();
      // Replaces the whole ResourceInfo sequence with the array's contents, instead of changing
      // one position.
      arraySetterHelper(resourceInfoArray, RESOURCEINFO$2);
    }
  }

  /**
   * Sets ith "ResourceInfo" element
   */
  public void setResourceInfoArray(int i, ResourceInfo resourceInfo) {
    synchronized (monitor()) {
      check_orphaned();
      ResourceInfo target = null;
      // Unlike setListDescription, nothing is created here, so position i must already exist.
      target = (ResourceInfo) get_store().find_element_user(RESOURCEINFO$2, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      target.set(resourceInfo);
    }
  }

  /**
   * Inserts and returns a new empty value (as xml) as the ith "ResourceInfo" element
   */
  public ResourceInfo insertNewResourceInfo(int i) {
    synchronized (monitor()) {
      check_orphaned();
      ResourceInfo target = null;
      // Inserting at i moves the old ith and later ResourceInfo children one place on. For
      // example, inserting at 0 into [A, B] gives [new, A, B].
      target = (ResourceInfo) get_store().insert_element_user(RESOURCEINFO$2, i);
      return target;
    }
  }

  /**
   * Appends and returns a new empty value (as xml) as the last "ResourceInfo" element
   */
  public ResourceInfo addNewResourceInfo() {
    synchronized (monitor()) {
      check_orphaned();
      ResourceInfo target = null;
      // Places the new element after the last existing ResourceInfo child.
      target = (ResourceInfo) get_store().add_element_user(RESOURCEINFO$2);
      return target;
    }
  }

  /**
   * Removes the ith "ResourceInfo" element
   */
  public void removeResourceInfo(int i) {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(RESOURCEINFO$2, i);
    }
  }

  /**
   * Gets the "truncated" attribute
   */
  public boolean getTruncated() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // A missing attribute reads as false. A false result therefore cannot tell an absent
      // attribute from one set to false; isSetTruncated makes that distinction.
      target = (SimpleValue) get_store().find_attribute_user(TRUNCATED$4);
      if (target == null) {
        return false;
      }
      return target.getBooleanValue();
    }
  }

  /**
   * Gets (as xml) the "truncated" attribute
   */
  public XmlBoolean xgetTruncated() {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      // Gives null when the attribute is absent, unlike getTruncated, which defaults to false.
      target = (XmlBoolean) get_store().find_attribute_user(TRUNCATED$4);
      return target;
    }
  }

  /**
   * True if has "truncated" attribute
   */
  public boolean isSetTruncated() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().find_attribute_user(TRUNCATED$4) != null;
    }
  }

  /**
   * Sets the "truncated" attribute
   */
  public void setTruncated(boolean truncated) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_attribute_user(TRUNCATED$4);
      if (target == null) {
        // The attribute is created on first use, so isSetTruncated reports true afterwards even
        // when the value written is false.
        target = (SimpleValue) get_store().add_attribute_user(TRUNCATED$4);
      }
      target.setBooleanValue(truncated);
    }
  }

  /**
   * Sets (as xml) the "truncated" attribute
   */
  public void xsetTruncated(XmlBoolean truncated) {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      target = (XmlBoolean) get_store().find_attribute_user(TRUNCATED$4);
      if (target == null) {
        target = (XmlBoolean) get_store().add_attribute_user(TRUNCATED$4);
      }
      // Copies the argument's value into the stored attribute rather than keeping the caller's
      // object.
      target.set(truncated);
    }
  }

  /**
   * Unsets the "truncated" attribute
   */
  public void unsetTruncated() {
    synchronized (monitor()) {
      check_orphaned();
      // After this, getTruncated returns false and xgetTruncated returns null.
      get_store().remove_attribute(TRUNCATED$4);
    }
  }
}
