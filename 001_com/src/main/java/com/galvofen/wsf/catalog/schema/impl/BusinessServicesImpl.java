/*
 * Maps a BusinessServices element, which holds a repeating sequence of BusinessService children,
 * to typed accessors over the Apache XMLBeans store. Every method locks the document monitor and
 * checks the node is still attached before touching the store. Children are addressed by position
 * in document order: reads and per-index writes need an existing index, while insertNew and addNew
 * grow the sequence and remove shrinks it. The class keeps no instance fields, so the store is the
 * only state.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.BusinessService;
import com.galvofen.wsf.catalog.schema.BusinessServices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML BusinessServices.
 *
 * This is a complex type.
 */
public class BusinessServicesImpl extends XmlComplexContentImpl implements BusinessServices
{
    /**
     * Name every accessor matches children by.
     */
    private static final QName BUSINESSSERVICE$0 = 
        new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "BusinessService");
    
    
    public BusinessServicesImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Gets array of all "BusinessService" elements
     */
    public BusinessService[] getBusinessServiceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            // Fills the list in document order; an element with no children yields an empty array.
            get_store().find_all_element_users(BUSINESSSERVICE$0, targetList);
            BusinessService[] result = new BusinessService[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "BusinessService" element
     */
    public BusinessService getBusinessServiceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            BusinessService target = null;
            // Example: with 2 services, i = 2 finds nothing and the check below throws
            // IndexOutOfBoundsException rather than returning null.
            target = (BusinessService)get_store().find_element_user(BUSINESSSERVICE$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "BusinessService" element
     */
    public int sizeOfBusinessServiceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(BUSINESSSERVICE$0);
        }
    }
    
    /**
     * Sets array of all "BusinessService" element
     */
    public void setBusinessServiceArray(BusinessService[] businessServiceArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole run of BusinessService children so that it matches the array.
            arraySetterHelper(businessServiceArray, BUSINESSSERVICE$0);
        }
    }
    
    /**
     * Sets ith "BusinessService" element
     */
    public void setBusinessServiceArray(int i, BusinessService businessService)
    {
        synchronized (monitor())
        {
            check_orphaned();
            BusinessService target = null;
            // Overwrites content only at an existing index; it never appends.
            target = (BusinessService)get_store().find_element_user(BUSINESSSERVICE$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(businessService);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "BusinessService" element
     */
    public BusinessService insertNewBusinessService(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            BusinessService target = null;
            // Children at i and later each move up one position.
            target = (BusinessService)get_store().insert_element_user(BUSINESSSERVICE$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "BusinessService" element
     */
    public BusinessService addNewBusinessService()
    {
        synchronized (monitor())
        {
            check_orphaned();
            BusinessService target = null;
            // Appended after the last existing BusinessService, so its index is the size before
            // the call.
            target = (BusinessService)get_store().add_element_user(BUSINESSSERVICE$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "BusinessService" element
     */
    public void removeBusinessService(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Children after i shift down by one, invalidating indexes held from earlier calls.
            get_store().remove_element(BUSINESSSERVICE$0, i);
        }
    }
}
