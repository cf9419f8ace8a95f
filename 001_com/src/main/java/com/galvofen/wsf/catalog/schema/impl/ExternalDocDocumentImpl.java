/*
 * Holds a document whose root is one ExternalDoc element. Each accessor takes the monitor() lock
 * and calls check_orphaned() before it finds or adds the root through the store.
 */
package com.galvofen.wsf.catalog.schema.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ExternalDocDocumentImpl extends XmlComplexContentImpl implements com.galvofen.wsf.catalog.schema.ExternalDocDocument
{
    /**
     * Lookups match this qualified name exactly, so it decides which child is treated as the
     * ExternalDoc root.
     */
    private static final QName EXTERNALDOC$0 =
        new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "ExternalDoc");

    public ExternalDocDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Gets the "ExternalDoc" element
     */
    public com.galvofen.wsf.catalog.schema.ExternalDoc getExternalDoc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.ExternalDoc target = null;
            // Only index 0 is read; when no root exists, the store yields null and so does the
            // getter.
            target = (com.galvofen.wsf.catalog.schema.ExternalDoc)get_store().find_element_user(EXTERNALDOC$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "ExternalDoc" element
     */
    public void setExternalDoc(com.galvofen.wsf.catalog.schema.ExternalDoc externalDoc)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.ExternalDoc target = null;
            // The existing root is reused, and one is appended only when none is found, so
            // repeated calls keep a single ExternalDoc element.
            target = (com.galvofen.wsf.catalog.schema.ExternalDoc)get_store().find_element_user(EXTERNALDOC$0, 0);
            if (target == null)
            {
                target = (com.galvofen.wsf.catalog.schema.ExternalDoc)get_store().add_element_user(EXTERNALDOC$0);
            }
            target.set(externalDoc);
        }
    }

    /**
     * Appends and returns a new empty "ExternalDoc" element
     */
    public com.galvofen.wsf.catalog.schema.ExternalDoc addNewExternalDoc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.ExternalDoc target = null;
            // Appends unconditionally; when a root already exists, getExternalDoc keeps returning
            // the first one.
            target = (com.galvofen.wsf.catalog.schema.ExternalDoc)get_store().add_element_user(EXTERNALDOC$0);
            return target;
        }
    }
}
