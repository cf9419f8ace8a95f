/*
 * Wraps a document whose root is one BusinessPolicies element and offers get, set and add access
 * to it through the XMLBeans store. Each method locks the store monitor and calls check_orphaned
 * before it reads or writes. The getter and setter only work on the first BusinessPolicies child,
 * at index 0, while add always appends.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.BusinessPolicies;
import com.galvofen.wsf.catalog.schema.BusinessPoliciesDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one BusinessPolicies element.
 *
 * This is a complex type.
 */
public class BusinessPoliciesDocumentImpl extends XmlComplexContentImpl implements BusinessPoliciesDocument
{
    /**
     * Qualified name, in the catalog namespace, that locates the root element in every method
     * below.
     */
    private static final QName BUSINESSPOLICIES$0 =
            new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "BusinessPolicies");
    
    public BusinessPoliciesDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Gets the "BusinessPolicies" element
     */
    public BusinessPolicies getBusinessPolicies()
    {
        synchronized (monitor())
        {
            check_orphaned();
            BusinessPolicies target = null;
            // Looks only at position 0; when the document has no BusinessPolicies root yet, the
            // method returns null.
            target = (BusinessPolicies)get_store().find_element_user(BUSINESSPOLICIES$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "BusinessPolicies" element
     */
    public void setBusinessPolicies(BusinessPolicies businessPolicies)
    {
        synchronized (monitor())
        {
            check_orphaned();
            BusinessPolicies target = null;
            target = (BusinessPolicies)get_store().find_element_user(BUSINESSPOLICIES$0, 0);
            // With no root present, an empty one is appended first, so the copy below always has
            // somewhere to go.
            if (target == null)
            {
                target = (BusinessPolicies)get_store().add_element_user(BUSINESSPOLICIES$0);
            }
            // Copies the given value into the root, whether the root already existed or was just
            // created.
            target.set(businessPolicies);
        }
    }
    
    /**
     * Appends and returns a new empty "BusinessPolicies" element
     */
    public BusinessPolicies addNewBusinessPolicies()
    {
        synchronized (monitor())
        {
            check_orphaned();
            BusinessPolicies target = null;
            // Does not check for an existing root, so calling it twice yields two BusinessPolicies
            // children, and get and set still use the first one.
            target = (BusinessPolicies)get_store().add_element_user(BUSINESSPOLICIES$0);
            return target;
        }
    }
}
