/*
 * Holds a document whose content is one FindApplicationSuite element in the catalog namespace. It
 * lets callers read that element, overwrite it, or append a fresh empty one. Every method locks
 * the store's monitor and verifies that this object is still attached before acting.
 */
package com.galvofen.wsf.catalog.schema.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one FindApplicationSuite element.
 *
 * This is a complex type.
 */
public class FindApplicationSuiteDocumentImpl extends XmlComplexContentImpl implements com.galvofen.wsf.catalog.schema.FindApplicationSuiteDocument {

    /**
     * Qualified with the catalog namespace; an element with the same local name in another
     * namespace is not matched.
     */
    private static final QName FINDAPPLICATIONSUITE_QNAME = new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "FindApplicationSuite");

    public FindApplicationSuiteDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Gets the "FindApplicationSuite" element
     */
    @Override
    public com.galvofen.wsf.catalog.schema.FindApplicationSuite getFindApplicationSuite() {
        synchronized (monitor()) {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.FindApplicationSuite target = null;
            // Takes the first FindApplicationSuite child and returns null when the document has
            // none.
            target = (com.galvofen.wsf.catalog.schema.FindApplicationSuite) get_store().find_element_user(FINDAPPLICATIONSUITE_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "FindApplicationSuite" element
     */
    @Override
    public void setFindApplicationSuite(com.galvofen.wsf.catalog.schema.FindApplicationSuite findApplicationSuite) {
        synchronized (monitor()) {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.FindApplicationSuite target = null;
            // When a child already exists, set writes into it, so the document keeps one element.
            // Only an empty document gets a new child appended before the write.
            target = (com.galvofen.wsf.catalog.schema.FindApplicationSuite) get_store().find_element_user(FINDAPPLICATIONSUITE_QNAME, 0);
            if (target == null) {
                target = (com.galvofen.wsf.catalog.schema.FindApplicationSuite) get_store().add_element_user(FINDAPPLICATIONSUITE_QNAME);
            }
            target.set(findApplicationSuite);
        }
    }

    /**
     * Appends and returns a new empty "FindApplicationSuite" element
     */
    @Override
    public com.galvofen.wsf.catalog.schema.FindApplicationSuite addNewFindApplicationSuite() {
        synchronized (monitor()) {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.FindApplicationSuite target = null;
            // Always appends, even when a FindApplicationSuite child exists, so calling this on a
            // filled document produces a second child. The caller fills the returned empty node.
            target = (com.galvofen.wsf.catalog.schema.FindApplicationSuite) get_store().add_element_user(FINDAPPLICATIONSUITE_QNAME);
            return target;
        }
    }
}
