/*
 * Wraps a document that holds a SaveApplicationSuite element and lets callers read, replace or add
 * it. Each method locks monitor() and calls check_orphaned() before using the store. Reads and
 * replacements act on the first SaveApplicationSuite only, while addNewSaveApplicationSuite
 * appends another element regardless of what is already present.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.SaveApplicationSuite;
import com.galvofen.wsf.catalog.schema.SaveApplicationSuiteDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one SaveApplicationSuite element.
 *
 * This is a complex type.
 */
public class SaveApplicationSuiteDocumentImpl extends XmlComplexContentImpl implements SaveApplicationSuiteDocument {

  public SaveApplicationSuiteDocumentImpl(SchemaType sType) {
    super(sType);
  }

  private static final QName SAVEAPPLICATIONSUITE$0 = new QName(
      "http://schemas.zalrodex.com/framework/2004/10/catalog",
      "SaveApplicationSuite");

  /**
   * Gets the "SaveApplicationSuite" element
   */
  public SaveApplicationSuite getSaveApplicationSuite() {
    synchronized (monitor()) {
      check_orphaned();
      SaveApplicationSuite target = null;
      // Gives null while the document holds no SaveApplicationSuite.
      target = (SaveApplicationSuite) get_store().find_element_user(SAVEAPPLICATIONSUITE$0, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }

  /**
   * Sets the "SaveApplicationSuite" element
   */
  public void setSaveApplicationSuite(SaveApplicationSuite saveApplicationSuite) {
    synchronized (monitor()) {
      check_orphaned();
      SaveApplicationSuite target = null;
      // Reuses the first element if present, otherwise appends one, so repeated calls keep a
      // single element and copy the argument's content into it.
      target = (SaveApplicationSuite) get_store().find_element_user(SAVEAPPLICATIONSUITE$0, 0);
      if (target == null) {
        target = (SaveApplicationSuite) get_store().add_element_user(SAVEAPPLICATIONSUITE$0);
      }
      target.set(saveApplicationSuite);
    }
  }

  /**
   * Appends and returns a new empty "SaveApplicationSuite" element
   */
  public SaveApplicationSuite addNewSaveApplicationSuite() {
    synchronized (monitor()) {
      check_orphaned();
      SaveApplicationSuite target = null;
      // Appends even if a SaveApplicationSuite exists, and getSaveApplicationSuite still returns
      // the first one.
      target = (SaveApplicationSuite) get_store().add_element_user(SAVEAPPLICATIONSUITE$0);
      return target;
    }
  }
}
