/*
 * Wraps the single BusinessServiceInfo root element of a catalog document in XMLBeans accessors.
 * Every call locks monitor() and runs check_orphaned() first. The getter returns null on an empty
 * document, the setter adds the element when missing and then writes the given value into it, and
 * addNewBusinessServiceInfo appends without checking for an existing one.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.BusinessServiceInfo;
import com.galvofen.wsf.catalog.schema.BusinessServiceInfoDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one BusinessServiceInfo element.
 *
 * This is a complex type.
 */
public class BusinessServiceInfoDocumentImpl extends XmlComplexContentImpl implements BusinessServiceInfoDocument {
    private static final QName BUSINESSSERVICEINFO = new QName(
            "http://schemas.zalrodex.com/framework/2004/10/catalog", "BusinessServiceInfo");

    public BusinessServiceInfoDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Gets the "BusinessServiceInfo" element
     * 
     * @return BusinessServiceInfo
     */
    public BusinessServiceInfo getBusinessServiceInfo() {
        synchronized (monitor()) {
            check_orphaned();
            BusinessServiceInfo target = null;
            // Only index 0 is read, so an element appended after the first is never returned here.
            target = (BusinessServiceInfo) get_store().find_element_user(BUSINESSSERVICEINFO, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "BusinessServiceInfo" element
     * @param businessServiceInfo
     */
    public void setBusinessServiceInfo(BusinessServiceInfo businessServiceInfo) {
        synchronized (monitor()) {
            check_orphaned();
            BusinessServiceInfo target = null;
            target = (BusinessServiceInfo) get_store().find_element_user(BUSINESSSERVICEINFO, 0);
            // On an empty document the element is appended first; later calls overwrite index 0,
            // so the count stays at one.
            if (target == null) {
                target = (BusinessServiceInfo) get_store().add_element_user(BUSINESSSERVICEINFO);
            }
            target.set(businessServiceInfo);
        }
    }

    /**
     * Appends and returns a new empty "BusinessServiceInfo" element
     * 
     * @return BusinessServiceInfo
     */
    public BusinessServiceInfo addNewBusinessServiceInfo() {
        synchronized (monitor()) {
            check_orphaned();
            BusinessServiceInfo target = null;
            // Does not check for an existing element; calling it after a first element exists
            // leaves two BusinessServiceInfo children.
            target = (BusinessServiceInfo) get_store().add_element_user(BUSINESSSERVICEINFO);
            return target;
        }
    }
}
