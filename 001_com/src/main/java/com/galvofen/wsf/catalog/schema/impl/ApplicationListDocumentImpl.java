/*
 * Implements the document wrapper that holds one ApplicationList element in the backing XML store.
 * The accessors share APPLICATIONLIST_QNAME to find it. Each holds the store's monitor and checks
 * for disconnection before any read or write, so concurrent callers on the same document are
 * serialized.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.ApplicationList;
import com.galvofen.wsf.catalog.schema.ApplicationListDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML ApplicationListDocument.
 *
 * This is a complex type.
 */
public class ApplicationListDocumentImpl extends XmlComplexContentImpl implements ApplicationListDocument
{
    
    /**
     * Hands the schema type to XmlComplexContentImpl, which stores it for this instance.
     */
    public ApplicationListDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace-qualified, so an ApplicationList element is matched only in the schema namespace.
     */
    private static final QName APPLICATIONLIST_QNAME = new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "ApplicationList");
    
    /**
     * Gets the "ApplicationList" element
     */
    public ApplicationList getApplicationList()
    {
        synchronized (monitor())
        {
            // Stops with an exception if this object has been cut off from its document, before
            // the store is read.
            check_orphaned();
            ApplicationList target = null;
            target = (ApplicationList)get_store().find_element_user(APPLICATIONLIST_QNAME, 0);
            if (target == null)
            {
                // Reached when the document has no ApplicationList element, for example right
                // after a Factory newInstance call.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ApplicationList" element
     */
    public void setApplicationList(ApplicationList applicationList)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ApplicationList target = null;
            target = (ApplicationList)get_store().find_element_user(APPLICATIONLIST_QNAME, 0);
            if (target == null)
            {
                // Creates the element only when none is present; otherwise the first one is
                // reused, so the document keeps a single ApplicationList.
                target = (ApplicationList)get_store().add_element_user(APPLICATIONLIST_QNAME);
            }
            // Copies the argument's contents into the stored element rather than inserting the
            // argument object itself.
            target.set(applicationList);
        }
    }
    
    /**
     * Appends and returns a new empty "ApplicationList" element
     */
    public ApplicationList addNewApplicationList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ApplicationList target = null;
            // Appends without looking for an existing element, so a second call leaves two
            // ApplicationList elements.
            target = (ApplicationList)get_store().add_element_user(APPLICATIONLIST_QNAME);
            return target;
        }
    }
}
