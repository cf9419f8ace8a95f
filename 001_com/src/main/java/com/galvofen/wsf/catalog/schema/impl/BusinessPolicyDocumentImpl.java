/*
 * Wraps a document whose root is one BusinessPolicy element, giving get, set and add access to it
 * through the XMLBeans store. Each method locks the store monitor and calls check_orphaned before
 * doing any work. The getter and setter only ever address the first BusinessPolicy child, at index
 * 0.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.BusinessPolicy;
import com.galvofen.wsf.catalog.schema.BusinessPolicyDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one BusinessPolicy element.
 *
 * This is a complex type.
 */
public class BusinessPolicyDocumentImpl extends XmlComplexContentImpl implements BusinessPolicyDocument
{
    /**
     * Qualified name, in the catalog namespace, that the three methods use to find or create the
     * root element.
     */
    private static final QName BUSINESSPOLICY$0 =
            new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "BusinessPolicy");
    
    public BusinessPolicyDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Gets the "BusinessPolicy" element
     */
    public BusinessPolicy getBusinessPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            BusinessPolicy target = null;
            // Position 0 is the only one read; a document with no BusinessPolicy root makes this
            // method return null.
            target = (BusinessPolicy)get_store().find_element_user(BUSINESSPOLICY$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "BusinessPolicy" element
     */
    public void setBusinessPolicy(BusinessPolicy businessPolicy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            BusinessPolicy target = null;
            target = (BusinessPolicy)get_store().find_element_user(BUSINESSPOLICY$0, 0);
            // Appends a root when none exists, so set works on an empty document as well as on a
            // filled one.
            if (target == null)
            {
                target = (BusinessPolicy)get_store().add_element_user(BUSINESSPOLICY$0);
            }
            // Copies the given policy's content into the root element instead of attaching the
            // caller's object.
            target.set(businessPolicy);
        }
    }
    
    /**
     * Appends and returns a new empty "BusinessPolicy" element
     */
    public BusinessPolicy addNewBusinessPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            BusinessPolicy target = null;
            // Always appends, even when a root already exists; the getter and setter keep using
            // the first BusinessPolicy, whatever the count.
            target = (BusinessPolicy)get_store().add_element_user(BUSINESSPOLICY$0);
            return target;
        }
    }
}
