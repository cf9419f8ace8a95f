/*
 * Wraps a document containing one FindBusinessService element in the catalog namespace. Callers
 * can fetch that element, replace its value, or append a new empty one. Each operation holds the
 * store's monitor and first checks that this object has not been detached from its document.
 */
package com.galvofen.wsf.catalog.schema.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one
 * FindBusinessService element.
 * <p/>
 * This is a complex type.
 */
public class FindBusinessServiceDocumentImpl extends XmlComplexContentImpl implements com.galvofen.wsf.catalog.schema.FindBusinessServiceDocument {

    /**
     * Namespace-qualified name; the catalog namespace URI must match exactly for lookups to
     * succeed.
     */
    private static final QName FINDBUSINESSSERVICE_QNAME = new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "FindBusinessService");

    public FindBusinessServiceDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Gets the "FindBusinessService" element
     */
    @Override
    public com.galvofen.wsf.catalog.schema.FindBusinessService getFindBusinessService() {
        synchronized (monitor()) {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.FindBusinessService target = null;
            // Finds the first FindBusinessService child; null means the document has no such
            // element yet.
            target = (com.galvofen.wsf.catalog.schema.FindBusinessService) get_store().find_element_user(FINDBUSINESSSERVICE_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "FindBusinessService" element
     */
    @Override
    public void setFindBusinessService(com.galvofen.wsf.catalog.schema.FindBusinessService findBusinessService) {
        synchronized (monitor()) {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.FindBusinessService target = null;
            // Find-or-create: an existing child is overwritten by set, and an empty document first
            // gets one appended, so repeated sets leave exactly one element.
            target = (com.galvofen.wsf.catalog.schema.FindBusinessService) get_store().find_element_user(FINDBUSINESSSERVICE_QNAME, 0);
            if (target == null) {
                target = (com.galvofen.wsf.catalog.schema.FindBusinessService) get_store().add_element_user(FINDBUSINESSSERVICE_QNAME);
            }
            target.set(findBusinessService);
        }
    }

    /**
     * Appends and returns a new empty "FindBusinessService" element
     */
    @Override
    public com.galvofen.wsf.catalog.schema.FindBusinessService addNewFindBusinessService() {
        synchronized (monitor()) {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.FindBusinessService target = null;
            // Appends unconditionally, so after a set or an earlier addNew the document holds more
            // than one FindBusinessService child. The new child starts empty.
            target = (com.galvofen.wsf.catalog.schema.FindBusinessService) get_store().add_element_user(FINDBUSINESSSERVICE_QNAME);
            return target;
        }
    }
}
