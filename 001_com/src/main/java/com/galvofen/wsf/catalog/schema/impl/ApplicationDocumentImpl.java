/*
 * Implements the document wrapper whose single child is the Application element, keeping that
 * element in the backing XML store managed through XmlComplexContentImpl. Each accessor locks the
 * store's monitor and confirms that this object is still attached before touching the store. All
 * of them locate the element through APPLICATION_QNAME.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.Application;
import com.galvofen.wsf.catalog.schema.ApplicationDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML ApplicationDocument.
 *
 * This is a complex type.
 */
public class ApplicationDocumentImpl extends XmlComplexContentImpl implements ApplicationDocument
{
    
    /**
     * Receives the schema type this instance represents and hands it to the superclass, which
     * records it.
     */
    public ApplicationDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace-qualified, so an Application element in another namespace, or in none, does not
     * match.
     */
    private static final QName APPLICATION_QNAME = new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "Application");
    
    /**
     * Gets the "Application" element
     */
    public Application getApplication()
    {
        synchronized (monitor())
        {
            // Throws if this object has been disconnected from its document, before any store
            // access is attempted.
            check_orphaned();
            Application target = null;
            target = (Application)get_store().find_element_user(APPLICATION_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Application" element
     */
    public void setApplication(Application application)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Application target = null;
            target = (Application)get_store().find_element_user(APPLICATION_QNAME, 0);
            // Find-or-add keeps a single Application element: repeated calls overwrite the first
            // one instead of appending more.
            if (target == null)
            {
                target = (Application)get_store().add_element_user(APPLICATION_QNAME);
            }
            // Copies the argument's contents into the stored element, rather than inserting the
            // caller's object into this document.
            target.set(application);
        }
    }
    
    /**
     * Appends and returns a new empty "Application" element
     */
    public Application addNewApplication()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Application target = null;
            // Appends unconditionally, so calling this while an Application element exists leaves
            // two of them; setApplication reuses the first instead.
            target = (Application)get_store().add_element_user(APPLICATION_QNAME);
            return target;
        }
    }
}
