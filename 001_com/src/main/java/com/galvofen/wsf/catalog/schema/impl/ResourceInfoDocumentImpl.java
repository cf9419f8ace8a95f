/*
 * Wraps a document whose root is one ResourceInfo element and exposes it through get, set and
 * addNew, each under the document's monitor after check_orphaned.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.ResourceInfo;
import com.galvofen.wsf.catalog.schema.ResourceInfoDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ResourceInfoDocumentImpl extends XmlComplexContentImpl implements ResourceInfoDocument
{
    private static final QName RESOURCEINFO$0 = new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "ResourceInfo");

    public ResourceInfoDocumentImpl(final SchemaType sType)
    {
        super(sType);
    }

    /**
     * Returns the first ResourceInfo root element, or null on an empty document.
     */
    public ResourceInfo getResourceInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            final ResourceInfo target = (ResourceInfo) get_store().find_element_user(ResourceInfoDocumentImpl.RESOURCEINFO$0, 0);
            return (target == null) ? null : target;
        }
    }

    /**
     * Fills the existing root from the argument, or appends a root first when the document is
     * empty, so calling it twice keeps one root.
     */
    public void setResourceInfo(final ResourceInfo resourceInfo)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ResourceInfo target = (ResourceInfo) get_store().find_element_user(ResourceInfoDocumentImpl.RESOURCEINFO$0, 0);
            if (target == null)
                target = (ResourceInfo) get_store().add_element_user(ResourceInfoDocumentImpl.RESOURCEINFO$0);
            target.set(resourceInfo);
        }
    }

    /**
     * Appends a new root even when one exists; getResourceInfo then still returns the first.
     */
    public ResourceInfo addNewResourceInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            final ResourceInfo target = (ResourceInfo) get_store().add_element_user(ResourceInfoDocumentImpl.RESOURCEINFO$0);
            return target;
        }
    }
}
