/*
 * Exposes the single BusinessService root element of a catalog document through XMLBeans
 * accessors. Each call runs under the store's monitor() lock after check_orphaned().
 * getBusinessService returns null on an empty document, setBusinessService creates the element if
 * missing and writes into it, and addNewBusinessService appends one without checking.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.BusinessService;
import com.galvofen.wsf.catalog.schema.BusinessServiceDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one BusinessService element.
 *
 * This is a complex type.
 */
public class BusinessServiceDocumentImpl extends XmlComplexContentImpl implements BusinessServiceDocument {
    private static final QName BUSINESSSERVICE = new QName(
            "http://schemas.zalrodex.com/framework/2004/10/catalog", "BusinessService");

    public BusinessServiceDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Gets the "BusinessService" element
     * 
     * @return BusinessService
     */
    public BusinessService getBusinessService() {
        synchronized (monitor()) {
            check_orphaned();
            BusinessService target = null;
            // Looks only at index 0; a document with no BusinessService yields null.
            target = (BusinessService) get_store().find_element_user(BUSINESSSERVICE, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "BusinessService" element
     * @param businessService
     */
    public void setBusinessService(BusinessService businessService) {
        synchronized (monitor()) {
            check_orphaned();
            BusinessService target = null;
            target = (BusinessService) get_store().find_element_user(BUSINESSSERVICE, 0);
            if (target == null) {
                // Only reached on an empty document, so repeated calls keep one root element
                // rather than adding more.
                target = (BusinessService) get_store().add_element_user(BUSINESSSERVICE);
            }
            target.set(businessService);
        }
    }

    /**
     * Appends and returns a new empty "BusinessService" element
     * 
     * @return BusinessService
     */
    public BusinessService addNewBusinessService() {
        synchronized (monitor()) {
            check_orphaned();
            BusinessService target = null;
            // Appends without checking for an existing element, so on a document that already
            // holds one it adds a second.
            target = (BusinessService) get_store().add_element_user(BUSINESSSERVICE);
            return target;
        }
    }
}
