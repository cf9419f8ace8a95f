package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.Application;
import com.galvofen.wsf.catalog.schema.SaveApplication;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML SaveApplication.
 *
 * This is a complex type.
 */
public class SaveApplicationImpl extends XmlComplexContentImpl implements SaveApplication {

  public SaveApplicationImpl(SchemaType sType) {
    super(sType);
  }

  private static final QName APPLICATION$0 = new QName(
      "http://schemas.zalrodex.com/framework/2004/10/catalog",
      "Application");

  /**
   * Gets array of all "Application" elements
   */
  public Application[] getApplicationArray() {
    synchronized (monitor()) {
      check_orphaned();
      // Builds a new array of the current Application children. Changing its slots doesn't alter
      // the document, and no children gives a zero-length array.
      List targetList = new ArrayList();
      get_store().find_all_element_users(APPLICATION$0, targetList);
      Application[] result = new Application[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }

  /**
   * Gets ith "Application" element
   */
  public Application getApplicationArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      Application target = null;
      target = (Application) get_store().find_element_user(APPLICATION$0, i);
      // Null means i is outside 0 to count-1, reported as out of bounds.
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }

  /**
   * Returns number of "Application" element
   */
  public int sizeOfApplicationArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(APPLICATION$0);
    }
  }

  /**
   * Sets array of all "Application" element
   */
  public void setApplicationArray(Application[] applicationArray) {
    synchronized (monitor()) {
      check_orphaned();
      // Replaces every Application child with the array's entries; the count becomes the array
      // length.
      arraySetterHelper(applicationArray, APPLICATION$0);
    }
  }

  /**
   * Sets ith "Application" element
   */
  public void setApplicationArray(int i, Application application) {
    synchronized (monitor()) {
      check_orphaned();
      Application target = null;
      target = (Application) get_store().find_element_user(APPLICATION$0, i);
      if (target == null) {
        // Setting by index never appends. Use addNewApplication or insertNewApplication to grow
        // the list.
        throw new IndexOutOfBoundsException();
      }
      target.set(application);
    }
  }

  /**
   * Inserts and returns a new empty value (as xml) as the ith "Application" element
   */
  public Application insertNewApplication(int i) {
    synchronized (monitor()) {
      check_orphaned();
      Application target = null;
      // The new element takes index i; the one that was at i and those after it move up by one.
      target = (Application) get_store().insert_element_user(APPLICATION$0, i);
      return target;
    }
  }

  /**
   * Appends and returns a new empty value (as xml) as the last "Application" element
   */
  public Application addNewApplication() {
    synchronized (monitor()) {
      check_orphaned();
      Application target = null;
      target = (Application) get_store().add_element_user(APPLICATION$0);
      return target;
    }
  }

  /**
   * Removes the ith "Application" element
   */
  public void removeApplication(int i) {
    synchronized (monitor()) {
      check_orphaned();
      // Later Application elements move down by one, so held indexes past i no longer point at the
      // same child.
      get_store().remove_element(APPLICATION$0, i);
    }
  }
}
