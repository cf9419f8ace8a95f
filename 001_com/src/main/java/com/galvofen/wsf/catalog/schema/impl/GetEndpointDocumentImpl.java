/*
 * Wraps a document that holds one GetEndpoint element, giving callers ways to read it, replace its
 * content or create it. Each method locks the store's monitor and checks the object is still
 * attached before it touches the child at index zero.
 */
package com.galvofen.wsf.catalog.schema.impl;

import javax.xml.namespace.QName;

/**
 * A document containing one GetEndpoint element.
 *
 * This is a complex type.
 */
public class GetEndpointDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.galvofen.wsf.catalog.schema.GetEndpointDocument {
    
    public GetEndpointDocumentImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }
    
    /**
     * All three accessors locate the single child by this qualified name.
     */
    private static final javax.xml.namespace.QName GETENDPOINT_QNAME = new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "GetEndpoint");
    
    /**
     * Gets the "GetEndpoint" element
     */
    public com.galvofen.wsf.catalog.schema.GetEndpoint getGetEndpoint() {
        synchronized (monitor()) {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.GetEndpoint target = null;
            // Reads position zero only; if no element exists, null is returned instead of an
            // exception.
            target = (com.galvofen.wsf.catalog.schema.GetEndpoint)get_store().find_element_user(GETENDPOINT_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "GetEndpoint" element
     */
    public void setGetEndpoint(com.galvofen.wsf.catalog.schema.GetEndpoint getEndpoint) {
        synchronized (monitor()) {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.GetEndpoint target = null;
            // Reusing an existing element means repeated calls overwrite it rather than adding
            // siblings.
            target = (com.galvofen.wsf.catalog.schema.GetEndpoint)get_store().find_element_user(GETENDPOINT_QNAME, 0);
            if (target == null) {
                // Creates the element only when absent, so the set below always has a target.
                target = (com.galvofen.wsf.catalog.schema.GetEndpoint)get_store().add_element_user(GETENDPOINT_QNAME);
            }
            target.set(getEndpoint);
        }
    }
    
    /**
     * Appends and returns a new empty "GetEndpoint" element
     */
    public com.galvofen.wsf.catalog.schema.GetEndpoint addNewGetEndpoint() {
        synchronized (monitor()) {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.GetEndpoint target = null;
            // Appends even if the element already exists, giving a second GetEndpoint while
            // getGetEndpoint still returns the first.
            target = (com.galvofen.wsf.catalog.schema.GetEndpoint)get_store().add_element_user(GETENDPOINT_QNAME);
            return target;
        }
    }
}
