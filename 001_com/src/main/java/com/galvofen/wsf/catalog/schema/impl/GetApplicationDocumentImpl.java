/*
 * Gives get, set and add access to a root GetApplication element held in an XMLBeans store. Each
 * method holds the shared monitor() lock and calls check_orphaned() first, so work on a detached
 * object fails before the store is touched.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.GetApplication;
import com.galvofen.wsf.catalog.schema.GetApplicationDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one GetApplication element.
 *
 * This is a complex type.
 */
public class GetApplicationDocumentImpl extends XmlComplexContentImpl implements GetApplicationDocument {
    private static final QName GETAPPLICATION = new QName("http://schemas.zalrodex.com/framework/2004/10/catalog",
            "GetApplication");

    /**
     * Creates an instance of the given schema type.
     */
    public GetApplicationDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Returns the root GetApplication element, or null when the document has none yet.
     */
    public GetApplication getGetApplication() {
        synchronized (monitor()) {
            check_orphaned();
            GetApplication target = null;
            target = (GetApplication) get_store().find_element_user(GETAPPLICATION, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Overwrites the existing root, or adds it first when the document is empty, so repeated calls
     * reuse the same element.
     */
    public void setGetApplication(GetApplication getApplication) {
        synchronized (monitor()) {
            check_orphaned();
            GetApplication target = null;
            target = (GetApplication) get_store().find_element_user(GETAPPLICATION, 0);
            if (target == null) {
                target = (GetApplication) get_store().add_element_user(GETAPPLICATION);
            }
            target.set(getApplication);
        }
    }

    /**
     * Appends a new empty GetApplication element and returns it for filling. It does not look for
     * an existing root first.
     */
    public GetApplication addNewGetApplication() {
        synchronized (monitor()) {
            check_orphaned();
            GetApplication target = null;
            target = (GetApplication) get_store().add_element_user(GETAPPLICATION);
            return target;
        }
    }
}
