/*
 * Wraps a document whose single root is a BusinessServices element, using the Apache XMLBeans
 * store for all state. Each accessor locks the document monitor, checks the node is still
 * attached, then finds or adds the root by qualified name. The getter yields null until a root
 * exists; the setter creates one on demand.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.BusinessServices;
import com.galvofen.wsf.catalog.schema.BusinessServicesDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one BusinessServices element.
 *
 * This is a complex type.
 */
public class BusinessServicesDocumentImpl extends XmlComplexContentImpl implements BusinessServicesDocument
{
    /**
     * Qualified name the root element is found and added by.
     */
    private static final QName BUSINESSSERVICES$0 = 
        new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "BusinessServices");
    
    
    public BusinessServicesDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Gets the "BusinessServices" element
     */
    public BusinessServices getBusinessServices()
    {
        synchronized (monitor())
        {
            check_orphaned();
            BusinessServices target = null;
            // Index 0 is the root; null means the document is still empty.
            target = (BusinessServices)get_store().find_element_user(BUSINESSSERVICES$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "BusinessServices" element
     */
    public void setBusinessServices(BusinessServices businessServices)
    {
        synchronized (monitor())
        {
            check_orphaned();
            BusinessServices target = null;
            // Reuses the existing root so a document keeps one BusinessServices element; only an
            // empty document gets a new one.
            target = (BusinessServices)get_store().find_element_user(BUSINESSSERVICES$0, 0);
            if (target == null)
            {
                target = (BusinessServices)get_store().add_element_user(BUSINESSSERVICES$0);
            }
            target.set(businessServices);
        }
    }
    
    /**
     * Appends and returns a new empty "BusinessServices" element
     */
    public BusinessServices addNewBusinessServices()
    {
        synchronized (monitor())
        {
            check_orphaned();
            BusinessServices target = null;
            // Adds without checking, so calling it on a filled document adds a second root while
            // the getter still returns the first.
            target = (BusinessServices)get_store().add_element_user(BUSINESSSERVICES$0);
            return target;
        }
    }
}
