/*
 * Wraps a document whose content is a ResourceReference element, with get, set and add access to
 * it. Each method locks monitor() and runs check_orphaned() before it uses the store. The getter
 * and setter act on the first such element only, while addNewResourceReference appends without
 * checking what is already there. The nested class takes all its element and attribute handling
 * from the standalone ResourceReferenceImpl, so the document's element behaves like the reusable
 * type.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.ResourceReferenceDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one ResourceReference element.
 *
 * This is a complex type.
 */
public class ResourceReferenceDocumentImpl extends XmlComplexContentImpl implements ResourceReferenceDocument {

  public ResourceReferenceDocumentImpl(SchemaType sType) {
    super(sType);
  }

  private static final QName RESOURCEREFERENCE$0 = new QName(
      "http://schemas.zalrodex.com/framework/2004/10/catalog",
      "ResourceReference");

  /**
   * Gets the "ResourceReference" element
   */
  public ResourceReferenceDocument.ResourceReference getResourceReference() {
    synchronized (monitor()) {
      check_orphaned();
      ResourceReferenceDocument.ResourceReference target = null;
      // Gives null while the document holds no ResourceReference.
      target = (ResourceReferenceDocument.ResourceReference) get_store().find_element_user(RESOURCEREFERENCE$0, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }

  /**
   * Sets the "ResourceReference" element
   */
  public void setResourceReference(ResourceReferenceDocument.ResourceReference resourceReference) {
    synchronized (monitor()) {
      check_orphaned();
      ResourceReferenceDocument.ResourceReference target = null;
      // Reuses the first element if there is one, otherwise appends one, and then copies the
      // argument's content into it.
      target = (ResourceReferenceDocument.ResourceReference) get_store().find_element_user(RESOURCEREFERENCE$0, 0);
      if (target == null) {
        target = (ResourceReferenceDocument.ResourceReference) get_store().add_element_user(RESOURCEREFERENCE$0);
      }
      target.set(resourceReference);
    }
  }

  /**
   * Appends and returns a new empty "ResourceReference" element
   */
  public ResourceReferenceDocument.ResourceReference addNewResourceReference() {
    synchronized (monitor()) {
      check_orphaned();
      ResourceReferenceDocument.ResourceReference target = null;
      // Appends even if a ResourceReference already exists, and getResourceReference keeps
      // returning the first one.
      target = (ResourceReferenceDocument.ResourceReference) get_store().add_element_user(RESOURCEREFERENCE$0);
      return target;
    }
  }

  /**
   * An XML ResourceReference.
   *
   * This is a complex type.
   */
  public static class ResourceReferenceImpl
      extends com.galvofen.wsf.catalog.schema.impl.ResourceReferenceImpl
      implements ResourceReferenceDocument.ResourceReference {

    /**
     * Only forwards the schema type. Every behaviour comes from the standalone
     * ResourceReferenceImpl; this class adds just the nested interface type.
     */
    public ResourceReferenceImpl(SchemaType sType) {
      super(sType);
    }
  }
}
