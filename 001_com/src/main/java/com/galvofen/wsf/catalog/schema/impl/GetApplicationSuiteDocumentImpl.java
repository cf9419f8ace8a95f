/*
 * Gives get, set and add access to a root GetApplicationSuite element held in an XMLBeans store.
 * Every method takes the shared monitor() lock and calls check_orphaned() before any store access,
 * so a detached object fails early.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.GetApplicationSuite;
import com.galvofen.wsf.catalog.schema.GetApplicationSuiteDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one GetApplicationSuite element.
 *
 * This is a complex type.
 */
public class GetApplicationSuiteDocumentImpl extends XmlComplexContentImpl implements GetApplicationSuiteDocument {
    private static final QName GETAPPLICATIONSUITE = new QName("http://schemas.zalrodex.com/framework/2004/10/catalog",
            "GetApplicationSuite");

    /**
     * Creates an instance of the given schema type.
     */
    public GetApplicationSuiteDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Returns the root element, or null when the document does not contain one yet.
     */
    public GetApplicationSuite getGetApplicationSuite() {
        synchronized (monitor()) {
            check_orphaned();
            GetApplicationSuite target = null;
            target = (GetApplicationSuite) get_store().find_element_user(GETAPPLICATIONSUITE, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Overwrites the root when present, or creates it first. On an empty document, one call leaves
     * exactly one root.
     */
    public void setGetApplicationSuite(GetApplicationSuite getApplicationSuite) {
        synchronized (monitor()) {
            check_orphaned();
            GetApplicationSuite target = null;
            target = (GetApplicationSuite) get_store().find_element_user(GETAPPLICATIONSUITE, 0);
            if (target == null) {
                target = (GetApplicationSuite) get_store().add_element_user(GETAPPLICATIONSUITE);
            }
            target.set(getApplicationSuite);
        }
    }

    /**
     * Appends a new empty root and returns it for the caller to fill in. It does not check for an
     * existing root first.
     */
    public GetApplicationSuite addNewGetApplicationSuite() {
        synchronized (monitor()) {
            check_orphaned();
            GetApplicationSuite target = null;
            target = (GetApplicationSuite) get_store().add_element_user(GETAPPLICATIONSUITE);
            return target;
        }
    }
}
