/*
 * Represents a document holding one FindEndpoint element in the catalog namespace, with read,
 * overwrite and append operations on it. Each call is made under the store's monitor after
 * verifying that this object is still connected to its document.
 */
package com.galvofen.wsf.catalog.schema.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one FindEndpoint element.
 *
 * This is a complex type.
 */
public class FindEndpointDocumentImpl extends XmlComplexContentImpl implements com.galvofen.wsf.catalog.schema.FindEndpointDocument {

    /**
     * Matching needs both the catalog namespace URI and the local name FindEndpoint.
     */
    private static final QName FINDENDPOINT_QNAME = new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "FindEndpoint");

    public FindEndpointDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Gets the "FindEndpoint" element
     */
    @Override
    public com.galvofen.wsf.catalog.schema.FindEndpoint getFindEndpoint() {
        synchronized (monitor()) {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.FindEndpoint target = null;
            // Only the first FindEndpoint child is considered; a document without one yields null.
            target = (com.galvofen.wsf.catalog.schema.FindEndpoint) get_store().find_element_user(FINDENDPOINT_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "FindEndpoint" element
     */
    @Override
    public void setFindEndpoint(com.galvofen.wsf.catalog.schema.FindEndpoint findEndpoint) {
        synchronized (monitor()) {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.FindEndpoint target = null;
            // Writing into an existing child keeps the document to one FindEndpoint. A child is
            // appended only when the document is empty, and the argument's value is then set into
            // it.
            target = (com.galvofen.wsf.catalog.schema.FindEndpoint) get_store().find_element_user(FINDENDPOINT_QNAME, 0);
            if (target == null) {
                target = (com.galvofen.wsf.catalog.schema.FindEndpoint) get_store().add_element_user(FINDENDPOINT_QNAME);
            }
            target.set(findEndpoint);
        }
    }

    /**
     * Appends and returns a new empty "FindEndpoint" element
     */
    @Override
    public com.galvofen.wsf.catalog.schema.FindEndpoint addNewFindEndpoint() {
        synchronized (monitor()) {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.FindEndpoint target = null;
            // No lookup precedes the append, so each call adds a further FindEndpoint child and
            // returns it empty.
            target = (com.galvofen.wsf.catalog.schema.FindEndpoint) get_store().add_element_user(FINDENDPOINT_QNAME);
            return target;
        }
    }
}
