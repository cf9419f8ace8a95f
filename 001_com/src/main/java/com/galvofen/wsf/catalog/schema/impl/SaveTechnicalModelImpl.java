/*
 * Exposes the repeating TechnicalModel child elements of an XML complex type as a zero-based
 * indexed array held in the XmlBeans store. Each accessor first takes the object's monitor and
 * checks that the object is still attached to its tree. It then reads or edits only the children
 * matching TECHNICALMODEL_QNAME, so the store stays the one place the data lives. Indexed get and
 * set need an existing child and throw IndexOutOfBoundsException otherwise, while insertNew and
 * addNew create empty children for the caller to fill.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.SaveTechnicalModel;
import com.galvofen.wsf.catalog.schema.TechnicalModel;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML SaveTechnicalModel.
 *
 * This is a complex type.
 */
public class SaveTechnicalModelImpl extends XmlComplexContentImpl implements SaveTechnicalModel {
    /**
     * Passes the schema type given by the caller to the base class, which uses it for this value's
     * type.
     */
    public SaveTechnicalModelImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Namespace-qualified name that selects the children every method here works on; a
     * TechnicalModel element in another namespace is not matched.
     */
    private static final QName TECHNICALMODEL_QNAME = new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "TechnicalModel");

    /**
     * Collects every matching child in document order into a new array on each call; with no
     * TechnicalModel children the result is an empty array, never null.
     */
    public TechnicalModel[] getTechnicalModelArray() {
        synchronized (monitor()) {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(TECHNICALMODEL_QNAME, targetList);
            TechnicalModel[] result = new TechnicalModel[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * The store yields null when no child exists at index i, and that is turned into
     * IndexOutOfBoundsException so this never returns null; with two children, index 1 gives the
     * second and index 2 throws.
     */
    public TechnicalModel getTechnicalModelArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            TechnicalModel target = null;
            target = (TechnicalModel) get_store().find_element_user(TECHNICALMODEL_QNAME, i);
            if (target == null) {
              throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Counts matching children in the store without building an array, which makes it cheaper than
     * getTechnicalModelArray().length.
     */
    public int sizeOfTechnicalModelArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(TECHNICALMODEL_QNAME);
        }
    }

    /**
     * Hands the whole array to the base-class helper, which makes the TechnicalModel children
     * match the given array in place of the current ones.
     */
    public void setTechnicalModelArray(TechnicalModel[] technicalModelArray) {
        synchronized (monitor()) {
            check_orphaned();
            arraySetterHelper(technicalModelArray, TECHNICALMODEL_QNAME);
        }
    }

    /**
     * Copies the value into the child already at index i rather than inserting; growing the list
     * needs insertNewTechnicalModel or addNewTechnicalModel first.
     */
    public void setTechnicalModelArray(int i, TechnicalModel technicalModel) {
        synchronized (monitor()) {
            check_orphaned();
            TechnicalModel target = null;
            target = (TechnicalModel) get_store().find_element_user(TECHNICALMODEL_QNAME, i);
            if (target == null) {
              throw new IndexOutOfBoundsException();
            }
            target.set(technicalModel);
        }
    }

    /**
     * Creates an empty child at position i, so children from i onward move up one place; the new
     * object is returned for the caller to fill.
     */
    public TechnicalModel insertNewTechnicalModel(int i) {
        synchronized (monitor()) {
            check_orphaned();
            TechnicalModel target = null;
            target = (TechnicalModel) get_store().insert_element_user(TECHNICALMODEL_QNAME, i);
            return target;
        }
    }

    /**
     * Appends an empty child after the last TechnicalModel and returns it; with three children it
     * becomes index 3.
     */
    public TechnicalModel addNewTechnicalModel() {
        synchronized (monitor()) {
            check_orphaned();
            TechnicalModel target = null;
            target = (TechnicalModel) get_store().add_element_user(TECHNICALMODEL_QNAME);
            return target;
        }
    }

    /**
     * Removing index i shifts every later child down one, so indices held from before the call no
     * longer point at the same element.
     */
    public void removeTechnicalModel(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(TECHNICALMODEL_QNAME, i);
        }
    }
}
