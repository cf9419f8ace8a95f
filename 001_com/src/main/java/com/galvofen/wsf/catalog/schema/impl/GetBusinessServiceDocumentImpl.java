/*
 * Wraps a document that holds one GetBusinessService element, with accessors to read it, overwrite
 * its content or create a fresh one. Each method locks the store's monitor and checks the object
 * is still attached, and the read and the overwrite work on the child at index zero.
 */
package com.galvofen.wsf.catalog.schema.impl;

import javax.xml.namespace.QName;

/**
 * A document containing one GetBusinessService element.
 *
 * This is a complex type.
 */
public class GetBusinessServiceDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.galvofen.wsf.catalog.schema.GetBusinessServiceDocument {
    
    public GetBusinessServiceDocumentImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }
    
    /**
     * The single child element is found by this qualified name in all three accessors.
     */
    private static final javax.xml.namespace.QName GETBUSINESSSERVICE_QNAME = new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "GetBusinessService");
    
    /**
     * Gets the "GetBusinessService" element
     */
    public com.galvofen.wsf.catalog.schema.GetBusinessService getGetBusinessService() {
        synchronized (monitor()) {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.GetBusinessService target = null;
            // Reads position zero only; when the element is absent the null check returns null to
            // the caller instead of throwing.
            target = (com.galvofen.wsf.catalog.schema.GetBusinessService)get_store().find_element_user(GETBUSINESSSERVICE_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "GetBusinessService" element
     */
    public void setGetBusinessService(com.galvofen.wsf.catalog.schema.GetBusinessService getBusinessService) {
        synchronized (monitor()) {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.GetBusinessService target = null;
            // Looks for an existing element first, so a second call overwrites the same child
            // rather than adding another.
            target = (com.galvofen.wsf.catalog.schema.GetBusinessService)get_store().find_element_user(GETBUSINESSSERVICE_QNAME, 0);
            if (target == null) {
                // The element is added only when none exists yet; the following set fills it
                // either way.
                target = (com.galvofen.wsf.catalog.schema.GetBusinessService)get_store().add_element_user(GETBUSINESSSERVICE_QNAME);
            }
            // Copies the content of the argument into the element found or created above.
            target.set(getBusinessService);
        }
    }
    
    /**
     * Appends and returns a new empty "GetBusinessService" element
     */
    public com.galvofen.wsf.catalog.schema.GetBusinessService addNewGetBusinessService() {
        synchronized (monitor()) {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.GetBusinessService target = null;
            // Appends unconditionally, so calling this on a document that already has the element
            // leaves two, and the getter keeps returning the first.
            target = (com.galvofen.wsf.catalog.schema.GetBusinessService)get_store().add_element_user(GETBUSINESSSERVICE_QNAME);
            return target;
        }
    }
}
