/*
 * Holds a document whose root is one Endpoints element. Reads, writes and the add method each take
 * the monitor() lock and call check_orphaned() before they use the store.
 */
package com.galvofen.wsf.catalog.schema.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class EndpointsDocumentImpl extends XmlComplexContentImpl implements com.galvofen.wsf.catalog.schema.EndpointsDocument
{
    /**
     * Every find and add in this class matches on this qualified name, so a change here changes
     * which root element is found or created.
     */
    private static final QName ENDPOINTS$0 =
        new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "Endpoints");

    public EndpointsDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Gets the "Endpoints" element
     */
    public com.galvofen.wsf.catalog.schema.Endpoints getEndpoints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.Endpoints target = null;
            // Only the first matching child is read; with no root present, the store returns null
            // and so does this getter.
            target = (com.galvofen.wsf.catalog.schema.Endpoints)get_store().find_element_user(ENDPOINTS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "Endpoints" element
     */
    public void setEndpoints(com.galvofen.wsf.catalog.schema.Endpoints endpoints)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.Endpoints target = null;
            // An existing root is overwritten in place, and a new one is appended only when none
            // is found, so repeated calls keep one Endpoints element.
            target = (com.galvofen.wsf.catalog.schema.Endpoints)get_store().find_element_user(ENDPOINTS$0, 0);
            if (target == null)
            {
                target = (com.galvofen.wsf.catalog.schema.Endpoints)get_store().add_element_user(ENDPOINTS$0);
            }
            target.set(endpoints);
        }
    }

    /**
     * Appends and returns a new empty "Endpoints" element
     */
    public com.galvofen.wsf.catalog.schema.Endpoints addNewEndpoints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.Endpoints target = null;
            // Appends without looking for an existing root; if one already exists, getEndpoints
            // still returns the first.
            target = (com.galvofen.wsf.catalog.schema.Endpoints)get_store().add_element_user(ENDPOINTS$0);
            return target;
        }
    }
}
