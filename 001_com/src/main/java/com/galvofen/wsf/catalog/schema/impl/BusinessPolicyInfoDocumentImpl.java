/*
 * Wraps a document whose root is one BusinessPolicyInfo element and gives get, set and add access
 * to it through the XMLBeans store. Every method locks the store monitor and calls check_orphaned
 * before it reads or writes. The getter and setter only work on the first BusinessPolicyInfo
 * child, at index 0, while add appends without looking at what is already there.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.BusinessPolicyInfo;
import com.galvofen.wsf.catalog.schema.BusinessPolicyInfoDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one BusinessPolicyInfo element.
 *
 * This is a complex type.
 */
public class BusinessPolicyInfoDocumentImpl extends XmlComplexContentImpl implements BusinessPolicyInfoDocument
{
    /**
     * Qualified name, in the catalog namespace, that identifies the root element for all lookups
     * and additions here.
     */
    private static final QName BUSINESSPOLICYINFO$0 =
            new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "BusinessPolicyInfo");
    
    public BusinessPolicyInfoDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Gets the "BusinessPolicyInfo" element
     */
    public BusinessPolicyInfo getBusinessPolicyInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            BusinessPolicyInfo target = null;
            // Reads position 0 only; a document that has no BusinessPolicyInfo root yet gives null
            // instead of an exception.
            target = (BusinessPolicyInfo)get_store().find_element_user(BUSINESSPOLICYINFO$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "BusinessPolicyInfo" element
     */
    public void setBusinessPolicyInfo(BusinessPolicyInfo businessPolicyInfo)
    {
        synchronized (monitor())
        {
            check_orphaned();
            BusinessPolicyInfo target = null;
            // Finds the existing root if there is one, so repeated calls overwrite the same
            // element instead of adding more.
            target = (BusinessPolicyInfo)get_store().find_element_user(BUSINESSPOLICYINFO$0, 0);
            if (target == null)
            {
                // No root present: an empty one is appended so the copy below always has a target.
                target = (BusinessPolicyInfo)get_store().add_element_user(BUSINESSPOLICYINFO$0);
            }
            // Copies the given info's content into the root element rather than linking the
            // caller's object into the tree.
            target.set(businessPolicyInfo);
        }
    }
    
    /**
     * Appends and returns a new empty "BusinessPolicyInfo" element
     */
    public BusinessPolicyInfo addNewBusinessPolicyInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            BusinessPolicyInfo target = null;
            // Appends even when a root already exists; in that case the getter and setter keep
            // addressing the first BusinessPolicyInfo.
            target = (BusinessPolicyInfo)get_store().add_element_user(BUSINESSPOLICYINFO$0);
            return target;
        }
    }
}
