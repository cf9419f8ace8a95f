/*
 * Implements the document wrapper holding a single ApplicationInfo element in the backing XML
 * store. Each accessor synchronizes on the store's monitor and checks for disconnection first.
 * They all locate the element through APPLICATIONINFO_QNAME, which is namespace-qualified.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.ApplicationInfo;
import com.galvofen.wsf.catalog.schema.ApplicationInfoDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML ApplicationInfoDocument.
 *
 * This is a complex type.
 */
public class ApplicationInfoDocumentImpl extends XmlComplexContentImpl implements ApplicationInfoDocument
{
    
    /**
     * Passes the schema type for this document through to XmlComplexContentImpl, which keeps it.
     */
    public ApplicationInfoDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace-qualified, so a same-named element from a different namespace is ignored.
     */
    private static final QName APPLICATIONINFO_QNAME = new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "ApplicationInfo");
    
    /**
     * Gets the "ApplicationInfo" element
     */
    public ApplicationInfo getApplicationInfo()
    {
        synchronized (monitor())
        {
            // Raises an exception if this object was detached from its document, so a stale
            // reference fails before the store is touched.
            check_orphaned();
            ApplicationInfo target = null;
            target = (ApplicationInfo)get_store().find_element_user(APPLICATIONINFO_QNAME, 0);
            if (target == null)
            {
                // An empty document, such as one from a Factory newInstance call, takes this path
                // and yields null.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ApplicationInfo" element
     */
    public void setApplicationInfo(ApplicationInfo applicationInfo)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ApplicationInfo target = null;
            target = (ApplicationInfo)get_store().find_element_user(APPLICATIONINFO_QNAME, 0);
            if (target == null)
            {
                // The element is created only when missing, so a document keeps one
                // ApplicationInfo element however often this is called.
                target = (ApplicationInfo)get_store().add_element_user(APPLICATIONINFO_QNAME);
            }
            // Copies the argument's contents into the stored element; later changes to the
            // argument do not reach this document.
            target.set(applicationInfo);
        }
    }
    
    /**
     * Appends and returns a new empty "ApplicationInfo" element
     */
    public ApplicationInfo addNewApplicationInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ApplicationInfo target = null;
            // Appends a fresh element even if one is already present, unlike setApplicationInfo,
            // which updates the existing first one.
            target = (ApplicationInfo)get_store().add_element_user(APPLICATIONINFO_QNAME);
            return target;
        }
    }
}
