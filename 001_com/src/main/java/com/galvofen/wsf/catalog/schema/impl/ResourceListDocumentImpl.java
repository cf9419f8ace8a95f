/*
 * Wraps a document whose root is one ResourceList element, offering get, set and addNew under the
 * document's monitor after check_orphaned.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.ResourceList;
import com.galvofen.wsf.catalog.schema.ResourceListDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ResourceListDocumentImpl extends XmlComplexContentImpl implements ResourceListDocument
{
    private static final QName RESOURCELIST$0 = new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "ResourceList");

    public ResourceListDocumentImpl(final SchemaType sType)
    {
        super(sType);
    }

    /**
     * Returns the first ResourceList root, or null when the document has none.
     */
    public ResourceList getResourceList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            final ResourceList target = (ResourceList) get_store().find_element_user(ResourceListDocumentImpl.RESOURCELIST$0, 0);
            return (target == null) ? null : target;
        }
    }

    /**
     * Fills the current root from the argument, appending an empty root first if needed, so
     * repeated calls keep a single root.
     */
    public void setResourceList(final ResourceList resourceList)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ResourceList target = (ResourceList) get_store().find_element_user(ResourceListDocumentImpl.RESOURCELIST$0, 0);
            if (target == null)
                target = (ResourceList) get_store().add_element_user(ResourceListDocumentImpl.RESOURCELIST$0);
            target.set(resourceList);
        }
    }

    /**
     * Appends another root on every call; getResourceList keeps returning the first one.
     */
    public ResourceList addNewResourceList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            final ResourceList target = (ResourceList) get_store().add_element_user(ResourceListDocumentImpl.RESOURCELIST$0);
            return target;
        }
    }
}
