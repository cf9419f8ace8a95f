/*
 * Backs an XML value that holds a repeatable sequence of TechnicalModel children, with list-style
 * operations that read, count, replace, insert, append and remove them by position. Each operation
 * holds monitor(), checks that the value is still attached, and then works on the store through
 * the single QName constant. Positions are zero-based indices over the matching children only, in
 * document order.
 */
package com.galvofen.wsf.catalog.schema.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML TechnicalModels.
 *
 * This is a complex type.
 */
public class TechnicalModelsImpl extends XmlComplexContentImpl implements com.galvofen.wsf.catalog.schema.TechnicalModels {
    /**
     * This name is the only key used to find children, so each operation here sees just the
     * elements with this namespace and local name.
     */
    private static final javax.xml.namespace.QName TECHNICALMODEL$0
            = new javax.xml.namespace.QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "TechnicalModel");


    public TechnicalModelsImpl(SchemaType sType) {
        super(sType);
    }


    /**
     * Gets array of all "TechnicalModel" elements
     */
    public com.galvofen.wsf.catalog.schema.TechnicalModel[] getTechnicalModelArray() {
        synchronized (monitor())
        {
            check_orphaned();
            // Returns a new array with one entry per matching child, or a zero-length array when
            // there are none.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(TECHNICALMODEL$0, targetList);
            com.galvofen.wsf.catalog.schema.TechnicalModel[] result = new com.galvofen.wsf.catalog.schema.TechnicalModel[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "TechnicalModel" element
     */
    public com.galvofen.wsf.catalog.schema.TechnicalModel getTechnicalModelArray(int i) {
        synchronized (monitor())
        {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.TechnicalModel target = null;
            target = (com.galvofen.wsf.catalog.schema.TechnicalModel) get_store().find_element_user(TECHNICALMODEL$0, i);
            // When no child exists at i, for example i = 2 with a count of 2, the lookup finds
            // nothing and IndexOutOfBoundsException is thrown.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "TechnicalModel" element
     */
    public int sizeOfTechnicalModelArray() {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TECHNICALMODEL$0);
        }
    }

    /**
     * Sets array of all "TechnicalModel" element
     */
    public void setTechnicalModelArray(com.galvofen.wsf.catalog.schema.TechnicalModel[] technicalModelArray) {
        synchronized (monitor())
        {
            check_orphaned();
            // Replacing the whole sequence is delegated to the base class helper, keyed by the
            // same QName as the readers.
            arraySetterHelper(technicalModelArray, TECHNICALMODEL$0);
        }
    }

    /**
     * Sets ith "TechnicalModel" element
     */
    public void setTechnicalModelArray(int i, com.galvofen.wsf.catalog.schema.TechnicalModel technicalModel) {
        synchronized (monitor())
        {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.TechnicalModel target = null;
            target = (com.galvofen.wsf.catalog.schema.TechnicalModel) get_store().find_element_user(TECHNICALMODEL$0, i);
            // Only existing positions can be overwritten; this method never extends the sequence.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(technicalModel);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "TechnicalModel" element
     */
    public com.galvofen.wsf.catalog.schema.TechnicalModel insertNewTechnicalModel(int i) {
        synchronized (monitor())
        {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.TechnicalModel target = null;
            // Children from position i onward shift one place later; inserting at 0 puts the new
            // element first.
            target = (com.galvofen.wsf.catalog.schema.TechnicalModel) get_store().insert_element_user(TECHNICALMODEL$0, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "TechnicalModel" element
     */
    public com.galvofen.wsf.catalog.schema.TechnicalModel addNewTechnicalModel() {
        synchronized (monitor())
        {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.TechnicalModel target = null;
            // The new child goes after all existing TechnicalModel children, so its index equals
            // the count before the call.
            target = (com.galvofen.wsf.catalog.schema.TechnicalModel) get_store().add_element_user(TECHNICALMODEL$0);
            return target;
        }
    }

    /**
     * Removes the ith "TechnicalModel" element
     */
    public void removeTechnicalModel(int i) {
        synchronized (monitor())
        {
            check_orphaned();
            // Children after i move down by one, so each removal changes the index of every
            // following item.
            get_store().remove_element(TECHNICALMODEL$0, i);
        }
    }
}
