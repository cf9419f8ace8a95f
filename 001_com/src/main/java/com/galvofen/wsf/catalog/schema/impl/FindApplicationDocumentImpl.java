/*
 * Wraps a document whose content is a single FindApplication element in the catalog namespace,
 * giving read, replace and append access to it. Each call locks the store's monitor and checks
 * that this object is still attached before it touches the store.
 */
package com.galvofen.wsf.catalog.schema.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one FindApplication element.
 *
 * This is a complex type.
 */
public class FindApplicationDocumentImpl extends XmlComplexContentImpl implements com.galvofen.wsf.catalog.schema.FindApplicationDocument {

    /**
     * The element name is namespace-qualified, so only a FindApplication in the catalog namespace
     * is found.
     */
    private static final QName FINDAPPLICATION_QNAME = new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "FindApplication");

    public FindApplicationDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Gets the "FindApplication" element
     */
    @Override
    public com.galvofen.wsf.catalog.schema.FindApplication getFindApplication() {
        synchronized (monitor()) {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.FindApplication target = null;
            // Returns the first matching child, or null for a document that has none yet.
            target = (com.galvofen.wsf.catalog.schema.FindApplication) get_store().find_element_user(FINDAPPLICATION_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "FindApplication" element
     */
    @Override
    public void setFindApplication(com.galvofen.wsf.catalog.schema.FindApplication findApplication) {
        synchronized (monitor()) {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.FindApplication target = null;
            // Find-or-create: an existing child is overwritten in place by set. Otherwise one is
            // appended first and then filled from the argument.
            target = (com.galvofen.wsf.catalog.schema.FindApplication) get_store().find_element_user(FINDAPPLICATION_QNAME, 0);
            if (target == null) {
                target = (com.galvofen.wsf.catalog.schema.FindApplication) get_store().add_element_user(FINDAPPLICATION_QNAME);
            }
            target.set(findApplication);
        }
    }

    /**
     * Appends and returns a new empty "FindApplication" element
     */
    @Override
    public com.galvofen.wsf.catalog.schema.FindApplication addNewFindApplication() {
        synchronized (monitor()) {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.FindApplication target = null;
            // Appends without looking for an existing element, so calling this after
            // setFindApplication leaves two FindApplication children. The returned empty node is
            // filled through its own setters.
            target = (com.galvofen.wsf.catalog.schema.FindApplication) get_store().add_element_user(FINDAPPLICATION_QNAME);
            return target;
        }
    }
}
