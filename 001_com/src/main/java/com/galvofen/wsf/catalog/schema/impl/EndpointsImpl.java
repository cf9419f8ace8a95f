/*
 * Holds a sequence of Endpoint children in document order, addressed by zero-based index.
 * Whole-array reads and writes sit beside per-index get, set, insert, append and remove, all
 * working through the store's element calls. Each method holds the monitor() lock for its whole
 * body and first calls check_orphaned(), so a detached object fails early and an index lookup
 * can't interleave with another thread's edit made under the same lock.
 */
package com.galvofen.wsf.catalog.schema.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class EndpointsImpl extends XmlComplexContentImpl implements com.galvofen.wsf.catalog.schema.Endpoints
{
    private static final QName ENDPOINT$0 =
        new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "Endpoint");

    public EndpointsImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Gets array of all "Endpoint" elements
     */
    public com.galvofen.wsf.catalog.schema.Endpoint[] getEndpointArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // The store fills the list in document order and the array is sized to it. For
            // example, four Endpoint children give a length-4 array in that order, and none gives
            // a zero-length array rather than null.
            get_store().find_all_element_users(ENDPOINT$0, targetList);
            com.galvofen.wsf.catalog.schema.Endpoint[] result = new com.galvofen.wsf.catalog.schema.Endpoint[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "Endpoint" element
     */
    public com.galvofen.wsf.catalog.schema.Endpoint getEndpointArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.Endpoint target = null;
            // Zero-based: with three children, i = 3 finds nothing, and that null becomes
            // IndexOutOfBoundsException rather than a null result.
            target = (com.galvofen.wsf.catalog.schema.Endpoint)get_store().find_element_user(ENDPOINT$0, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "Endpoint" elements
     */
    public int sizeOfEndpointArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ENDPOINT$0);
        }
    }

    /**
     * Sets array of all "Endpoint" elements
     */
    public void setEndpointArray(com.galvofen.wsf.catalog.schema.Endpoint[] endpointArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper makes the Endpoint children match the array, one child per entry,
            // replacing what was there.
            arraySetterHelper(endpointArray, ENDPOINT$0);
        }
    }

    /**
     * Sets ith "Endpoint" element
     */
    public void setEndpointArray(int i, com.galvofen.wsf.catalog.schema.Endpoint endpoint)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.Endpoint target = null;
            // Only overwrites an existing child and never appends, so i must be below
            // sizeOfEndpointArray().
            target = (com.galvofen.wsf.catalog.schema.Endpoint)get_store().find_element_user(ENDPOINT$0, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            target.set(endpoint);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "Endpoint" element
     */
    public com.galvofen.wsf.catalog.schema.Endpoint insertNewEndpoint(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.Endpoint target = null;
            // The new child takes position i and the later ones move up by one. For example,
            // inserting at 1 into a list of two puts the former index 1 at index 2.
            target = (com.galvofen.wsf.catalog.schema.Endpoint)get_store().insert_element_user(ENDPOINT$0, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "Endpoint" element
     */
    public com.galvofen.wsf.catalog.schema.Endpoint addNewEndpoint()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.Endpoint target = null;
            // Appends after the last child, so the new element's index equals the size before the
            // call.
            target = (com.galvofen.wsf.catalog.schema.Endpoint)get_store().add_element_user(ENDPOINT$0);
            return target;
        }
    }

    /**
     * Removes the ith "Endpoint" element
     */
    public void removeEndpoint(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Children after i shift down by one: removing index 0 of three moves the former
            // indexes 1 and 2 to 0 and 1.
            get_store().remove_element(ENDPOINT$0, i);
        }
    }
}
