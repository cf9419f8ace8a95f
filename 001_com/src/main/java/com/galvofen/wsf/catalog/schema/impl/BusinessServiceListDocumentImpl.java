/*
 * Wraps the single BusinessServiceList root element of a catalog document in XMLBeans accessors.
 * Each method takes the store's monitor() lock and calls check_orphaned() before reading or
 * editing. The getter returns null when the document is empty, the setter adds the element on
 * first use and writes into it, and addNewBusinessServiceList appends a fresh empty element every
 * time.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.BusinessServiceList;
import com.galvofen.wsf.catalog.schema.BusinessServiceListDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one BusinessServiceList element.
 *
 * This is a complex type.
 */
public class BusinessServiceListDocumentImpl extends XmlComplexContentImpl implements BusinessServiceListDocument {
    private static final QName BUSINESSSERVICELIST = new QName(
            "http://schemas.zalrodex.com/framework/2004/10/catalog", "BusinessServiceList");

    public BusinessServiceListDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Gets the "BusinessServiceList" element
     * 
     * @return BusinessServiceList
     */
    public BusinessServiceList getBusinessServiceList() {
        synchronized (monitor()) {
            check_orphaned();
            BusinessServiceList target = null;
            // Reads the first BusinessServiceList child only; absence gives null rather than an
            // exception.
            target = (BusinessServiceList) get_store().find_element_user(BUSINESSSERVICELIST, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "BusinessServiceList" element
     * @param businessServiceList
     */
    public void setBusinessServiceList(BusinessServiceList businessServiceList) {
        synchronized (monitor()) {
            check_orphaned();
            BusinessServiceList target = null;
            target = (BusinessServiceList) get_store().find_element_user(BUSINESSSERVICELIST, 0);
            if (target == null) {
                // Only reached when no element exists yet, so repeated calls overwrite it instead
                // of adding more.
                target = (BusinessServiceList) get_store().add_element_user(BUSINESSSERVICELIST);
            }
            target.set(businessServiceList);
        }
    }

    /**
     * Appends and returns a new empty "BusinessServiceList" element
     * 
     * @return BusinessServiceList
     */
    public BusinessServiceList addNewBusinessServiceList() {
        synchronized (monitor()) {
            check_orphaned();
            BusinessServiceList target = null;
            // No existence check: on a document that already has a BusinessServiceList this adds a
            // second one, while getBusinessServiceList() keeps returning the first.
            target = (BusinessServiceList) get_store().add_element_user(BUSINESSSERVICELIST);
            return target;
        }
    }
}
