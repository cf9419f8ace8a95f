/*
 * Wraps a document whose single root is a Catalog element, with all state in the Apache XMLBeans
 * store. Every accessor locks the document monitor and checks the node is still attached before a
 * find or add of that root by qualified name.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.Catalog;
import com.galvofen.wsf.catalog.schema.CatalogDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one Catalog element.
 *
 * This is a complex type.
 */
public class CatalogDocumentImpl extends XmlComplexContentImpl implements CatalogDocument
{
    /**
     * Qualified name used to find and add the root.
     */
    private static final QName CATALOG$0 = 
        new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "Catalog");
    
    
    public CatalogDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Gets the "Catalog" element
     */
    public Catalog getCatalog()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Catalog target = null;
            // Returns null for a document that has no Catalog yet.
            target = (Catalog)get_store().find_element_user(CATALOG$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Catalog" element
     */
    public void setCatalog(Catalog catalog)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Catalog target = null;
            // Reuses an existing root so one Catalog stays in place; the argument's content is
            // written into it.
            target = (Catalog)get_store().find_element_user(CATALOG$0, 0);
            if (target == null)
            {
                target = (Catalog)get_store().add_element_user(CATALOG$0);
            }
            target.set(catalog);
        }
    }
    
    /**
     * Appends and returns a new empty "Catalog" element
     */
    public Catalog addNewCatalog()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Catalog target = null;
            // Appends without checking, so on a filled document it adds a second root that the
            // getter never returns.
            target = (Catalog)get_store().add_element_user(CATALOG$0);
            return target;
        }
    }
}
