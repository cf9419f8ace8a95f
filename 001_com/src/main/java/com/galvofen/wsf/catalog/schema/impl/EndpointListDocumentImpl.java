/*
 * Holds a document whose root is one EndpointList element. Getters, setters and the add method
 * lock monitor() and call check_orphaned() before they go to the store.
 */
package com.galvofen.wsf.catalog.schema.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class EndpointListDocumentImpl extends XmlComplexContentImpl implements com.galvofen.wsf.catalog.schema.EndpointListDocument
{
    /**
     * Store lookups match on this exact qualified name, so a typo here would make getEndpointList
     * return null even on valid documents.
     */
    private static final QName ENDPOINTLIST$0 =
        new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "EndpointList");

    public EndpointListDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Gets the "EndpointList" element
     */
    public com.galvofen.wsf.catalog.schema.EndpointList getEndpointList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.EndpointList target = null;
            // Reads only the first child with this name; when there is none, the store yields null
            // and so does this getter.
            target = (com.galvofen.wsf.catalog.schema.EndpointList)get_store().find_element_user(ENDPOINTLIST$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "EndpointList" element
     */
    public void setEndpointList(com.galvofen.wsf.catalog.schema.EndpointList endpointList)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.EndpointList target = null;
            // The existing root is reused when present and one is appended only when none exists,
            // so repeated calls keep one EndpointList.
            target = (com.galvofen.wsf.catalog.schema.EndpointList)get_store().find_element_user(ENDPOINTLIST$0, 0);
            if (target == null)
            {
                target = (com.galvofen.wsf.catalog.schema.EndpointList)get_store().add_element_user(ENDPOINTLIST$0);
            }
            target.set(endpointList);
        }
    }

    /**
     * Appends and returns a new empty "EndpointList" element
     */
    public com.galvofen.wsf.catalog.schema.EndpointList addNewEndpointList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.EndpointList target = null;
            // Appends without checking for an existing root; if one is already there,
            // getEndpointList still returns the first.
            target = (com.galvofen.wsf.catalog.schema.EndpointList)get_store().add_element_user(ENDPOINTLIST$0);
            return target;
        }
    }
}
