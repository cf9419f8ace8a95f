/*
 * Wraps an XML document whose root is one EndpointInfo element and exposes that root as a typed
 * object. Each accessor takes the monitor() lock and calls check_orphaned(), so a detached object
 * fails before it reaches the store, and then finds or adds the root through get_store().
 */
package com.galvofen.wsf.catalog.schema.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class EndpointInfoDocumentImpl extends XmlComplexContentImpl implements com.galvofen.wsf.catalog.schema.EndpointInfoDocument
{
    /**
     * Every lookup and add below uses this name, so it must match the schema's namespace and local
     * name exactly, or a find returns nothing.
     */
    private static final QName ENDPOINTINFO$0 =
        new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "EndpointInfo");

    public EndpointInfoDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Gets the "EndpointInfo" element
     */
    public com.galvofen.wsf.catalog.schema.EndpointInfo getEndpointInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.EndpointInfo target = null;
            // Index 0 is the first child with this name, and the store gives null when there is
            // none, so the caller gets null rather than an exception.
            target = (com.galvofen.wsf.catalog.schema.EndpointInfo)get_store().find_element_user(ENDPOINTINFO$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "EndpointInfo" element
     */
    public void setEndpointInfo(com.galvofen.wsf.catalog.schema.EndpointInfo endpointInfo)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.EndpointInfo target = null;
            // Finding and then adding under the same lock keeps a single root: a repeat call
            // overwrites the existing element instead of appending a second one.
            target = (com.galvofen.wsf.catalog.schema.EndpointInfo)get_store().find_element_user(ENDPOINTINFO$0, 0);
            if (target == null)
            {
                target = (com.galvofen.wsf.catalog.schema.EndpointInfo)get_store().add_element_user(ENDPOINTINFO$0);
            }
            target.set(endpointInfo);
        }
    }

    /**
     * Appends and returns a new empty "EndpointInfo" element
     */
    public com.galvofen.wsf.catalog.schema.EndpointInfo addNewEndpointInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.EndpointInfo target = null;
            target = (com.galvofen.wsf.catalog.schema.EndpointInfo)get_store().add_element_user(ENDPOINTINFO$0);
            return target;
        }
    }
}
