/*
 * Holds an ordered, possibly empty sequence of ResourceReference elements in the catalog
 * namespace, which callers reach as an array or by position. Each method locks monitor() and runs
 * check_orphaned() before touching the store. The items use the document's nested
 * ResourceReference type, so each entry behaves like the single element inside a ResourceReference
 * document. Positions count only ResourceReference children, from zero in document order.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.ResourceReferenceDocument;
import com.galvofen.wsf.catalog.schema.ResourceReferences;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML ResourceReferences.
 *
 * This is a complex type.
 */
public class ResourceReferencesImpl extends XmlComplexContentImpl implements ResourceReferences {

  public ResourceReferencesImpl(SchemaType sType) {
    super(sType);
  }

  private static final QName RESOURCEREFERENCE$0 = new QName(
      "http://schemas.zalrodex.com/framework/2004/10/catalog",
      "ResourceReference");

  /**
   * Gets array of all "ResourceReference" elements
   */
  public ResourceReferenceDocument.ResourceReference[] getResourceReferenceArray() {
    synchronized (monitor()) {
      check_orphaned();
      List targetList = new ArrayList();
      // Gathers every ResourceReference child in document order. With none, the result is an empty
      // array, not null.
      get_store().find_all_element_users(RESOURCEREFERENCE$0, targetList);
      // The array is a new one sized to the list, so changing its slots changes nothing in the
      // document.
      ResourceReferenceDocument.ResourceReference[] result = new ResourceReferenceDocument.ResourceReference[targetList
          .size()];
      targetList.toArray(result);
      return result;
    }
  }

  /**
   * Gets ith "ResourceReference" element
   */
  public ResourceReferenceDocument.ResourceReference getResourceReferenceArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      ResourceReferenceDocument.ResourceReference target = null;
      // A position past the end yields null and then IndexOutOfBoundsException. For example, with
      // 2 references, index 2 fails.
      target = (ResourceReferenceDocument.ResourceReference) get_store().find_element_user(RESOURCEREFERENCE$0, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }

  /**
   * Returns number of "ResourceReference" element
   */
  public int sizeOfResourceReferenceArray() {
    synchronized (monitor()) {
      check_orphaned();
      // Counts only ResourceReference children of this value.
      return get_store().count_elements(RESOURCEREFERENCE$0);
    }
  }

  /**
   * Sets array of all "ResourceReference" element
   */
  public void setResourceReferenceArray(ResourceReferenceDocument.ResourceReference[] resourceReferenceArray) {
    synchronized (monitor()) {
      check_orphaned();
      // Replaces the whole sequence with the array's contents instead of changing one position.
      arraySetterHelper(resourceReferenceArray, RESOURCEREFERENCE$0);
    }
  }

  /**
   * Sets ith "ResourceReference" element
   */
  public void setResourceReferenceArray(int i, ResourceReferenceDocument.ResourceReference resourceReference) {
    synchronized (monitor()) {
      check_orphaned();
      ResourceReferenceDocument.ResourceReference target = null;
      // Nothing is created here, so position i must already hold a reference.
      target = (ResourceReferenceDocument.ResourceReference) get_store().find_element_user(RESOURCEREFERENCE$0, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      target.set(resourceReference);
    }
  }

  /**
   * Inserts and returns a new empty value (as xml) as the ith "ResourceReference" element
   */
  public ResourceReferenceDocument.ResourceReference insertNewResourceReference(int i) {
    synchronized (monitor()) {
      check_orphaned();
      ResourceReferenceDocument.ResourceReference target = null;
      // Inserting at i moves the old ith and later references one place on. For example, inserting
      // at 0 into [A, B] gives [new, A, B].
      target = (ResourceReferenceDocument.ResourceReference) get_store().insert_element_user(RESOURCEREFERENCE$0, i);
      return target;
    }
  }

  /**
   * Appends and returns a new empty value (as xml) as the last "ResourceReference" element
   */
  public ResourceReferenceDocument.ResourceReference addNewResourceReference() {
    synchronized (monitor()) {
      check_orphaned();
      ResourceReferenceDocument.ResourceReference target = null;
      // Places the new, empty reference after the last existing one.
      target = (ResourceReferenceDocument.ResourceReference) get_store().add_element_user(RESOURCEREFERENCE$0);
      return target;
    }
  }

  /**
   * Removes the ith "ResourceReference" element
   */
  public void removeResourceReference(int i) {
    synchronized (monitor()) {
      check_orphaned();
      // Later references each move down one place. For example, removing index 0 from [A, B, C]
      // leaves B at 0.
      get_store().remove_element(RESOURCEREFERENCE$0, i);
    }
  }
}
