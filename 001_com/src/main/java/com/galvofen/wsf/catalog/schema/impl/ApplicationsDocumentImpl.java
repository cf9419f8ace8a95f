/*
 * Wraps a document whose root is one Applications element, giving get, set and add access to it
 * through the XMLBeans store. Each method locks the store monitor and calls check_orphaned first.
 * The getter and setter only ever address the first Applications child, at index 0.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.Applications;
import com.galvofen.wsf.catalog.schema.ApplicationsDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one Applications element.
 *
 * This is a complex type.
 */
public class ApplicationsDocumentImpl extends XmlComplexContentImpl implements ApplicationsDocument
{
    /**
     * Qualified name, in the catalog namespace, used by all three methods to find or create the
     * root.
     */
    private static final QName APPLICATIONS$0 =
            new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "Applications");
    
    public ApplicationsDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Gets the "Applications" element
     */
    public Applications getApplications()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Applications target = null;
            // Index 0 picks the first Applications child, and a document without one gives null
            // rather than an exception.
            target = (Applications)get_store().find_element_user(APPLICATIONS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Applications" element
     */
    public void setApplications(Applications applications)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Applications target = null;
            target = (Applications)get_store().find_element_user(APPLICATIONS$0, 0);
            // When no root exists yet, one is appended first so set always has a target; later
            // calls overwrite that same element.
            if (target == null)
            {
                target = (Applications)get_store().add_element_user(APPLICATIONS$0);
            }
            target.set(applications);
        }
    }
    
    /**
     * Appends and returns a new empty "Applications" element
     */
    public Applications addNewApplications()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Applications target = null;
            // Appends without looking for an existing root, so after a set the document holds two
            // Applications children and the getter still returns the first.
            target = (Applications)get_store().add_element_user(APPLICATIONS$0);
            return target;
        }
    }
}
