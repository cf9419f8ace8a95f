/*
 * Exposes the repeated ApplicationSuite child elements of an ApplicationSuites XML node as an
 * indexed array kept in the XMLBeans store. Every method takes the store's monitor lock and calls
 * check_orphaned before touching the store. Each then reads or edits only the children that match
 * one qualified name, so indexes count ApplicationSuite children alone, in document order. Readers
 * return the child objects held in the tree, while the indexed setter copies a value into an
 * element that already exists.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.ApplicationSuite;
import com.galvofen.wsf.catalog.schema.ApplicationSuites;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML ApplicationSuites.
 *
 * This is a complex type.
 */
public class ApplicationSuitesImpl extends XmlComplexContentImpl implements ApplicationSuites
{
    /**
     * Qualified name, in the catalog namespace, that every store call in this class matches;
     * children with any other name are skipped when counting, indexing or removing.
     */
    private static final QName APPLICATIONSUITE$0 =
            new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "ApplicationSuite");
    
    /**
     * Hands the schema type to the base class, which binds this object to its type.
     */
    public ApplicationSuitesImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Gets array of all "ApplicationSuite" elements
     */
    public ApplicationSuite[] getApplicationSuiteArray()
    {
        // Holding the monitor keeps the store from changing between the search and the copy into
        // the array.
        synchronized (monitor())
        {
            // Fails fast if this node has been removed from its document, so no method below works
            // on a detached node.
            check_orphaned();
            List targetList = new ArrayList();
            // Collects every matching child in document order into the list; with no
            // ApplicationSuite children the method returns an empty array, not null.
            get_store().find_all_element_users(APPLICATIONSUITE$0, targetList);
            ApplicationSuite[] result = new ApplicationSuite[targetList.size()];
            // The array is sized exactly to the list, so toArray fills it in place and the same
            // array is returned.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "ApplicationSuite" element
     */
    public ApplicationSuite getApplicationSuiteArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ApplicationSuite target = null;
            // find_element_user returns null when i is past the last match, for example i = 3 with
            // three suites.
            target = (ApplicationSuite)get_store().find_element_user(APPLICATIONSUITE$0, i);
            if (target == null)
            {
                // Turns a missing element into an exception, so callers never get null from the
                // indexed getter.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "ApplicationSuite" element
     */
    public int sizeOfApplicationSuiteArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only ApplicationSuite children, so this is the valid upper bound (exclusive)
            // for i in the indexed methods.
            return get_store().count_elements(APPLICATIONSUITE$0);
        }
    }
    
    /**
     * Sets array of all "ApplicationSuite" element
     */
    public void setApplicationSuiteArray(ApplicationSuite[] applicationSuiteArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole run of ApplicationSuite children with the array's entries in one
            // locked step.
            arraySetterHelper(applicationSuiteArray, APPLICATIONSUITE$0);
        }
    }
    
    /**
     * Sets ith "ApplicationSuite" element
     */
    public void setApplicationSuiteArray(int i, ApplicationSuite applicationSuite)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ApplicationSuite target = null;
            // The same bounds rule as the indexed getter applies: a missing i-th element raises
            // IndexOutOfBoundsException and nothing is written.
            target = (ApplicationSuite)get_store().find_element_user(APPLICATIONSUITE$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // set copies the given suite's content into the existing element at i, so the
            // element's place in the tree does not change.
            target.set(applicationSuite);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "ApplicationSuite" element
     */
    public ApplicationSuite insertNewApplicationSuite(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ApplicationSuite target = null;
            // Creates an empty child at position i among ApplicationSuite children, so the suite
            // that was at i and those after it move up by one.
            target = (ApplicationSuite)get_store().insert_element_user(APPLICATIONSUITE$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "ApplicationSuite" element
     */
    public ApplicationSuite addNewApplicationSuite()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ApplicationSuite target = null;
            // Appends an empty child after the last ApplicationSuite, so its index equals the
            // count taken before the call.
            target = (ApplicationSuite)get_store().add_element_user(APPLICATIONSUITE$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "ApplicationSuite" element
     */
    public void removeApplicationSuite(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later suites shift down by one, so an index read before the call may point at a
            // different element afterwards.
            get_store().remove_element(APPLICATIONSUITE$0, i);
        }
    }
}
