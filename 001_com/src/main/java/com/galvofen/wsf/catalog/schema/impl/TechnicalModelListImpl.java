/*
 * Backs a typed XML value that reads and writes only the first listDescription child, a repeatable
 * sequence of TechnicalModelInfo children, and an unqualified boolean truncated attribute. Every
 * accessor takes the lock from monitor() and calls check_orphaned() before it reads or edits the
 * underlying store. The store is keyed by the QName constants, so those constants are the only
 * link between these methods and the XML. Single-value setters look for an existing node first and
 * add one only when it is absent. The indexed array accessors throw IndexOutOfBoundsException when
 * the store has no child at the given position.
 */
package com.galvofen.wsf.catalog.schema.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML TechnicalModelList.
 *
 * This is a complex type.
 */
public class TechnicalModelListImpl extends XmlComplexContentImpl implements com.galvofen.wsf.catalog.schema.TechnicalModelList {
    /**
     * Elements are matched on namespace plus local name, and both child elements share the catalog
     * namespace, so changing either part here breaks each lookup that uses the constant.
     */
    private static final javax.xml.namespace.QName LISTDESCRIPTION$0
            = new javax.xml.namespace.QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "listDescription");
    private static final javax.xml.namespace.QName TECHNICALMODELINFO$2
            = new javax.xml.namespace.QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "TechnicalModelInfo");
    /**
     * The empty namespace URI makes this match an unqualified truncated attribute, not one
     * prefixed with the catalog namespace.
     */
    private static final javax.xml.namespace.QName TRUNCATED$4
            = new javax.xml.namespace.QName("", "truncated");


    /**
     * The schema type given here is passed straight to the base class, which keeps it as this
     * value's type.
     */
    public TechnicalModelListImpl(SchemaType sType) {
        super(sType);
    }


    /**
     * Gets the "listDescription" element
     */
    public com.galvofen.wsf.catalog.schema.ListDescription getListDescription() {
        // Holding monitor() serialises this read with other access to the same XML through the
        // library.
        synchronized (monitor())
        {
            // check_orphaned() rejects use of a value whose node is no longer attached, before the
            // store is touched.
            check_orphaned();
            com.galvofen.wsf.catalog.schema.ListDescription target = null;
            target = (com.galvofen.wsf.catalog.schema.ListDescription) get_store().find_element_user(LISTDESCRIPTION$0, 0);
            // A missing child gives null rather than an exception, so callers must test for null
            // or call isSetListDescription first.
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
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every listDescription child, so a value holding two copies still reports
            // true.
            return get_store().count_elements(LISTDESCRIPTION$0) != 0;
        }
    }

    /**
     * Sets the "listDescription" element
     */
    public void setListDescription(com.galvofen.wsf.catalog.schema.ListDescription listDescription) {
        synchronized (monitor())
        {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.ListDescription target = null;
            target = (com.galvofen.wsf.catalog.schema.ListDescription) get_store().find_element_user(LISTDESCRIPTION$0, 0);
            // The existing first child is reused when present, so repeated calls replace its
            // content instead of appending siblings; a new child is added only when there is none.
            if (target == null) {
                target = (com.galvofen.wsf.catalog.schema.ListDescription) get_store().add_element_user(LISTDESCRIPTION$0);
            }
            // target.set replaces the stored node's content with that of the argument.
            target.set(listDescription);
        }
    }

    /**
     * Appends and returns a new empty "listDescription" element
     */
    public com.galvofen.wsf.catalog.schema.ListDescription addNewListDescription() {
        synchronized (monitor())
        {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.ListDescription target = null;
            // Appends without checking for an existing child, unlike setListDescription, so
            // calling it when one exists leaves a second listDescription that the getter never
            // reads.
            target = (com.galvofen.wsf.catalog.schema.ListDescription) get_store().add_element_user(LISTDESCRIPTION$0);
            return target;
        }
    }

    /**
     * Unsets the "listDescription" element
     */
    public void unsetListDescription() {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the child at index 0.
            get_store().remove_element(LISTDESCRIPTION$0, 0);
        }
    }

    /**
     * Gets array of all "TechnicalModelInfo" elements
     */
    public com.galvofen.wsf.catalog.schema.TechnicalModelInfo[] getTechnicalModelInfoArray() {
        synchronized (monitor())
        {
            check_orphaned();
            // Matching children are gathered in document order into a temporary list, then copied
            // into a typed array sized to the count; with no children the result is a zero-length
            // array, never null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(TECHNICALMODELINFO$2, targetList);
            com.galvofen.wsf.catalog.schema.TechnicalModelInfo[] result = new com.galvofen.wsf.catalog.schema.TechnicalModelInfo[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "TechnicalModelInfo" element
     */
    public com.galvofen.wsf.catalog.schema.TechnicalModelInfo getTechnicalModelInfoArray(int i) {
        synchronized (monitor())
        {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.TechnicalModelInfo target = null;
            target = (com.galvofen.wsf.catalog.schema.TechnicalModelInfo) get_store().find_element_user(TECHNICALMODELINFO$2, i);
            // An index past the last child finds nothing and is reported as
            // IndexOutOfBoundsException; for example i = 3 when only positions 0 to 2 exist.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "TechnicalModelInfo" element
     */
    public int sizeOfTechnicalModelInfoArray() {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TECHNICALMODELINFO$2);
        }
    }

    /**
     * Sets array of all "TechnicalModelInfo" element
     */
    public void setTechnicalModelInfoArray(com.galvofen.wsf.catalog.schema.TechnicalModelInfo[] technicalModelInfoArray) {
        synchronized (monitor())
        {
            check_orphaned();
            // Replacing the whole sequence is handed to the base class helper, keyed by the same
            // QName the readers use.
            arraySetterHelper(technicalModelInfoArray, TECHNICALMODELINFO$2);
        }
    }

    /**
     * Sets ith "TechnicalModelInfo" element
     */
    public void setTechnicalModelInfoArray(int i, com.galvofen.wsf.catalog.schema.TechnicalModelInfo technicalModelInfo) {
        synchronized (monitor())
        {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.TechnicalModelInfo target = null;
            target = (com.galvofen.wsf.catalog.schema.TechnicalModelInfo) get_store().find_element_user(TECHNICALMODELINFO$2, i);
            // Only an existing item can be replaced; the sequence does not grow here, so
            // insertNewTechnicalModelInfo or addNewTechnicalModelInfo must be used to extend it.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(technicalModelInfo);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "TechnicalModelInfo" element
     */
    public com.galvofen.wsf.catalog.schema.TechnicalModelInfo insertNewTechnicalModelInfo(int i) {
        synchronized (monitor())
        {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.TechnicalModelInfo target = null;
            // The new empty child takes position i, and children formerly at i or later move up
            // one place; inserting at 1 into [a, b] gives [a, new, b].
            target = (com.galvofen.wsf.catalog.schema.TechnicalModelInfo) get_store().insert_element_user(TECHNICALMODELINFO$2, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "TechnicalModelInfo" element
     */
    public com.galvofen.wsf.catalog.schema.TechnicalModelInfo addNewTechnicalModelInfo() {
        synchronized (monitor())
        {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.TechnicalModelInfo target = null;
            target = (com.galvofen.wsf.catalog.schema.TechnicalModelInfo) get_store().add_element_user(TECHNICALMODELINFO$2);
            return target;
        }
    }

    /**
     * Removes the ith "TechnicalModelInfo" element
     */
    public void removeTechnicalModelInfo(int i) {
        synchronized (monitor())
        {
            check_orphaned();
            // Later children move down one place, so a loop that removes by index should run from
            // the highest index down.
            get_store().remove_element(TECHNICALMODELINFO$2, i);
        }
    }

    /**
     * Gets the "truncated" attribute
     */
    public boolean getTruncated() {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(TRUNCATED$4);
            // An absent attribute reads as false, so this getter cannot tell an explicit false
            // from a missing attribute; isSetTruncated makes that distinction.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "truncated" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetTruncated() {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(TRUNCATED$4);
            // Unlike getTruncated, this returns null when the attribute is absent.
            return target;
        }
    }

    /**
     * True if has "truncated" attribute
     */
    public boolean isSetTruncated() {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(TRUNCATED$4) != null;
        }
    }

    /**
     * Sets the "truncated" attribute
     */
    public void setTruncated(boolean truncated) {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(TRUNCATED$4);
            // The attribute is created on first use, and later calls update that same attribute
            // node.
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(TRUNCATED$4);
            }
            target.setBooleanValue(truncated);
        }
    }

    /**
     * Sets (as xml) the "truncated" attribute
     */
    public void xsetTruncated(org.apache.xmlbeans.XmlBoolean truncated) {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(TRUNCATED$4);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean) get_store().add_attribute_user(TRUNCATED$4);
            }
            // Copies the given XmlBoolean's value into this element's attribute node.
            target.set(truncated);
        }
    }

    /**
     * Unsets the "truncated" attribute
     */
    public void unsetTruncated() {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getTruncated reports false and xgetTruncated returns null.
            get_store().remove_attribute(TRUNCATED$4);
        }
    }
}
