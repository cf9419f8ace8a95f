/*
 * Wraps a document whose root is one BusinessPolicyList element, giving get, set and add access to
 * it through the XMLBeans store. Each method locks the store monitor and calls check_orphaned
 * before touching the store. The getter and setter only address the first BusinessPolicyList
 * child, at index 0, while add appends whether or not one exists.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.BusinessPolicyList;
import com.galvofen.wsf.catalog.schema.BusinessPolicyListDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one BusinessPolicyList element.
 *
 * This is a complex type.
 */
public class BusinessPolicyListDocumentImpl extends XmlComplexContentImpl implements BusinessPolicyListDocument
{
    /**
     * Qualified name, in the catalog namespace, used by every method below to find or create the
     * root element.
     */
    private static final QName BUSINESSPOLICYLIST$0 =
            new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "BusinessPolicyList");
    
    public BusinessPolicyListDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Gets the "BusinessPolicyList" element
     */
    public BusinessPolicyList getBusinessPolicyList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            BusinessPolicyList target = null;
            // Only position 0 is read; a document with no BusinessPolicyList root makes the getter
            // return null.
            target = (BusinessPolicyList)get_store().find_element_user(BUSINESSPOLICYLIST$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "BusinessPolicyList" element
     */
    public void setBusinessPolicyList(BusinessPolicyList businessPolicyList)
    {
        synchronized (monitor())
        {
            check_orphaned();
            BusinessPolicyList target = null;
            // Reuses an existing root when present, so a second set replaces the content written
            // by the first.
            target = (BusinessPolicyList)get_store().find_element_user(BUSINESSPOLICYLIST$0, 0);
            if (target == null)
            {
                // When the document has no root yet, an empty BusinessPolicyList is appended first
                // so the copy has a target.
                target = (BusinessPolicyList)get_store().add_element_user(BUSINESSPOLICYLIST$0);
            }
            // Copies the supplied list's content into the root instead of attaching the caller's
            // object.
            target.set(businessPolicyList);
        }
    }
    
    /**
     * Appends and returns a new empty "BusinessPolicyList" element
     */
    public BusinessPolicyList addNewBusinessPolicyList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            BusinessPolicyList target = null;
            // Appends unconditionally; with an existing root this leaves two BusinessPolicyList
            // children, and get and set stay on the first.
            target = (BusinessPolicyList)get_store().add_element_user(BUSINESSPOLICYLIST$0);
            return target;
        }
    }
}
