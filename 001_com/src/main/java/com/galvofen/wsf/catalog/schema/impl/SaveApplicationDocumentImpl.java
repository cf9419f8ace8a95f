/*
 * Wraps a document that holds a SaveApplication element and lets callers read, replace or add it.
 * Each method locks monitor() and calls check_orphaned() before using the store. Reads and
 * replacements act on the first SaveApplication only, while addNewSaveApplication appends another
 * element whatever is already there.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.SaveApplication;
import com.galvofen.wsf.catalog.schema.SaveApplicationDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one SaveApplication element.
 *
 * This is a complex type.
 */
public class SaveApplicationDocumentImpl extends XmlComplexContentImpl implements SaveApplicationDocument {

  public SaveApplicationDocumentImpl(SchemaType sType) {
    super(sType);
  }

  private static final QName SAVEAPPLICATION$0 = new QName(
      "http://schemas.zalrodex.com/framework/2004/10/catalog",
      "SaveApplication");

  /**
   * Gets the "SaveApplication" element
   */
  public SaveApplication getSaveApplication() {
    synchronized (monitor()) {
      check_orphaned();
      SaveApplication target = null;
      // Gives null while the document holds no SaveApplication.
      target = (SaveApplication) get_store().find_element_user(SAVEAPPLICATION$0, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }

  /**
   * Sets the "SaveApplication" element
   */
  public void setSaveApplication(SaveApplication saveApplication) {
    synchronized (monitor()) {
      check_orphaned();
      SaveApplication target = null;
      // Reuses the first element if present, otherwise appends one, and then copies the argument's
      // content into it.
      target = (SaveApplication) get_store().find_element_user(SAVEAPPLICATION$0, 0);
      if (target == null) {
        target = (SaveApplication) get_store().add_element_user(SAVEAPPLICATION$0);
      }
      target.set(saveApplication);
    }
  }

  /**
   * Appends and returns a new empty "SaveApplication" element
   */
  public SaveApplication addNewSaveApplication() {
    synchronized (monitor()) {
      check_orphaned();
      SaveApplication target = null;
      // Appends even if a SaveApplication exists, and getSaveApplication still returns the first
      // one.
      target = (SaveApplication) get_store().add_element_user(SAVEAPPLICATION$0);
      return target;
    }
  }
}
