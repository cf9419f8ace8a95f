/*
 * Exposes the repeated Application children of an Applications node as an indexed array kept in
 * the XMLBeans store. Each method locks the store monitor and calls check_orphaned before doing
 * anything. It then searches or edits the store by one qualified name, so positions count
 * Application children alone, in document order. The bulk and indexed setters write into the tree,
 * while the getters hand back the child objects the store holds.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.Application;
import com.galvofen.wsf.catalog.schema.Applications;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML Applications.
 *
 * This is a complex type.
 */
public class ApplicationsImpl extends XmlComplexContentImpl implements Applications
{
    /**
     * Qualified name, in the catalog namespace, that selects Application children for every
     * lookup, count, insert and removal here.
     */
    private static final QName APPLICATION$0 =
            new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "Application");
    
    public ApplicationsImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Gets array of all "Application" elements
     */
    public Application[] getApplicationArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A fresh list receives all matching children in document order; none found means an
            // empty array is returned.
            List targetList = new ArrayList();
            get_store().find_all_element_users(APPLICATION$0, targetList);
            Application[] result = new Application[targetList.size()];
            targetList.toArray(result);
            // The returned array is a separate snapshot, so later inserts or removals do not
            // resize it.
            return result;
        }
    }
    
    /**
     * Gets ith "Application" element
     */
    public Application getApplicationArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Application target = null;
            // A null result means there is no i-th Application, for example asking for index 2
            // when only two exist (indexes 0 and 1).
            target = (Application)get_store().find_element_user(APPLICATION$0, i);
            if (target == null)
            {
                // Reports the gap as IndexOutOfBoundsException instead of letting null reach the
                // caller.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Application" element
     */
    public int sizeOfApplicationArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Gives the number of Application children, which bounds i for the indexed getter,
            // setter and remover.
            return get_store().count_elements(APPLICATION$0);
        }
    }
    
    /**
     * Sets array of all "Application" element
     */
    public void setApplicationArray(Application[] applicationArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces all existing Application children with the entries of the given array while
            // the lock is held.
            arraySetterHelper(applicationArray, APPLICATION$0);
        }
    }
    
    /**
     * Sets ith "Application" element
     */
    public void setApplicationArray(int i, Application application)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Application target = null;
            // The target must already exist: setting at index equal to the count throws instead of
            // appending.
            target = (Application)get_store().find_element_user(APPLICATION$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the given application's content into the element found at i; the caller's
            // object is not linked into the tree.
            target.set(application);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Application" element
     */
    public Application insertNewApplication(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Application target = null;
            // Places an empty Application at position i, pushing the previous i-th element and
            // those after it one place later.
            target = (Application)get_store().insert_element_user(APPLICATION$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Application" element
     */
    public Application addNewApplication()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Application target = null;
            // Appends an empty Application at the end, so its index is the old count.
            target = (Application)get_store().add_element_user(APPLICATION$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "Application" element
     */
    public void removeApplication(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Children after i move down one place once this one is removed.
            get_store().remove_element(APPLICATION$0, i);
        }
    }
}
