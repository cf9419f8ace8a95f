/*
 * Exposes the repeated BusinessPolicy children of a BusinessPolicies node as an indexed array kept
 * in the XMLBeans store. Every method locks the store monitor and calls check_orphaned first. It
 * then works only on children that match one qualified name, so indexes count BusinessPolicy
 * children alone, in document order. Indexed reads and writes require the element to exist, while
 * insert and add create new empty elements that callers fill in afterwards.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.BusinessPolicies;
import com.galvofen.wsf.catalog.schema.BusinessPolicy;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML BusinessPolicies.
 *
 * This is a complex type.
 */
public class BusinessPoliciesImpl extends XmlComplexContentImpl implements BusinessPolicies
{
    /**
     * Qualified name, in the catalog namespace, used to pick out BusinessPolicy children for every
     * store call in this class.
     */
    private static final QName BUSINESSPOLICY$0 =
            new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "BusinessPolicy");
    
    public BusinessPoliciesImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Gets array of all "BusinessPolicy" elements
     */
    public BusinessPolicy[] getBusinessPolicyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            // Gathers every BusinessPolicy child in document order; an empty store gives a
            // zero-length array rather than null.
            get_store().find_all_element_users(BUSINESSPOLICY$0, targetList);
            BusinessPolicy[] result = new BusinessPolicy[targetList.size()];
            targetList.toArray(result);
            // The array is a snapshot taken under the lock, so it does not follow later changes to
            // the children.
            return result;
        }
    }
    
    /**
     * Gets ith "BusinessPolicy" element
     */
    public BusinessPolicy getBusinessPolicyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            BusinessPolicy target = null;
            // Null comes back when fewer than i + 1 BusinessPolicy children exist, for instance i
            // = 4 with four children.
            target = (BusinessPolicy)get_store().find_element_user(BUSINESSPOLICY$0, i);
            if (target == null)
            {
                // Converts that null into IndexOutOfBoundsException so the indexed getter never
                // returns null.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "BusinessPolicy" element
     */
    public int sizeOfBusinessPolicyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only BusinessPolicy children, which gives the exclusive upper limit for i in
            // the indexed methods.
            return get_store().count_elements(BUSINESSPOLICY$0);
        }
    }
    
    /**
     * Sets array of all "BusinessPolicy" element
     */
    public void setBusinessPolicyArray(BusinessPolicy[] businessPolicyArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Swaps the entire set of BusinessPolicy children for the entries of the given array
            // as one locked operation.
            arraySetterHelper(businessPolicyArray, BUSINESSPOLICY$0);
        }
    }
    
    /**
     * Sets ith "BusinessPolicy" element
     */
    public void setBusinessPolicyArray(int i, BusinessPolicy businessPolicy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            BusinessPolicy target = null;
            // Setting needs an existing element at i: with three children, i = 3 throws rather
            // than appending.
            target = (BusinessPolicy)get_store().find_element_user(BUSINESSPOLICY$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the supplied policy's content into the element at i, leaving that element's
            // position in the tree unchanged.
            target.set(businessPolicy);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "BusinessPolicy" element
     */
    public BusinessPolicy insertNewBusinessPolicy(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            BusinessPolicy target = null;
            // Adds an empty BusinessPolicy at position i, so the one previously at i and all later
            // ones move up by one.
            target = (BusinessPolicy)get_store().insert_element_user(BUSINESSPOLICY$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "BusinessPolicy" element
     */
    public BusinessPolicy addNewBusinessPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            BusinessPolicy target = null;
            // Appends an empty BusinessPolicy after the last one, so its index equals the count
            // before the call.
            target = (BusinessPolicy)get_store().add_element_user(BUSINESSPOLICY$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "BusinessPolicy" element
     */
    public void removeBusinessPolicy(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the i-th BusinessPolicy; the indexes of the ones after it drop by one.
            get_store().remove_element(BUSINESSPOLICY$0, i);
        }
    }
}
