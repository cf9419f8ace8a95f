/*
 * Models a list of endpoints: an optional listDescription child, any number of EndpointInfo
 * children kept in document order, and an optional truncated attribute. Single-valued members
 * follow a find-then-add pattern. The repeated EndpointInfo children are reached by zero-based
 * index through the store's find, insert, add and remove calls. Each method holds the monitor()
 * lock for its whole body and first calls check_orphaned(), so a detached object fails before any
 * store access. An index lookup and the change that follows it also can't interleave with another
 * thread's edits made under the same lock.
 */
package com.galvofen.wsf.catalog.schema.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class EndpointListImpl extends XmlComplexContentImpl implements com.galvofen.wsf.catalog.schema.EndpointList
{
    private static final QName LISTDESCRIPTION$0 =
        new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "listDescription");
    private static final QName ENDPOINTINFO$2 =
        new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "EndpointInfo");
    /**
     * Unlike the element names above, the attribute name has an empty namespace, so it is matched
     * as an unqualified attribute.
     */
    private static final QName TRUNCATED$4 =
        new QName("", "truncated");

    public EndpointListImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Gets the "listDescription" element
     */
    public com.galvofen.wsf.catalog.schema.ListDescription getListDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.ListDescription target = null;
            target = (com.galvofen.wsf.catalog.schema.ListDescription)get_store().find_element_user(LISTDESCRIPTION$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "listDescription" element
     */
    public boolean isSetListDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence means the store counts at least one listDescription child.
            return get_store().count_elements(LISTDESCRIPTION$0) != 0;
        }
    }

    /**
     * Sets the "listDescription" element
     */
    public void setListDescription(com.galvofen.wsf.catalog.schema.ListDescription listDescription)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.ListDescription target = null;
            // The first existing listDescription is reused when present, and one is appended only
            // when none exists, so repeated calls keep a single child.
            target = (com.galvofen.wsf.catalog.schema.ListDescription)get_store().find_element_user(LISTDESCRIPTION$0, 0);
            if (target == null)
            {
                target = (com.galvofen.wsf.catalog.schema.ListDescription)get_store().add_element_user(LISTDESCRIPTION$0);
            }
            target.set(listDescription);
        }
    }

    /**
     * Appends and returns a new empty "listDescription" element
     */
    public com.galvofen.wsf.catalog.schema.ListDescription addNewListDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.ListDescription target = null;
            // Appends unconditionally; if a listDescription already exists, there are then two,
            // and getListDescription returns the first.
            target = (com.galvofen.wsf.catalog.schema.ListDescription)get_store().add_element_user(LISTDESCRIPTION$0);
            return target;
        }
    }

    /**
     * Unsets the "listDescription" element
     */
    public void unsetListDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the child at index 0.
            get_store().remove_element(LISTDESCRIPTION$0, 0);
        }
    }

    /**
     * Gets array of all "EndpointInfo" elements
     */
    public com.galvofen.wsf.catalog.schema.EndpointInfo[] getEndpointInfoArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // The store fills the list in document order. For example, three EndpointInfo children
            // give a length-3 array whose index 0 is the first child in the document; none gives a
            // zero-length array, not null.
            get_store().find_all_element_users(ENDPOINTINFO$2, targetList);
            com.galvofen.wsf.catalog.schema.EndpointInfo[] result = new com.galvofen.wsf.catalog.schema.EndpointInfo[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "EndpointInfo" element
     */
    public com.galvofen.wsf.catalog.schema.EndpointInfo getEndpointInfoArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.EndpointInfo target = null;
            // Indexes are zero-based. With two children, i = 2 finds nothing, and that null is
            // turned into IndexOutOfBoundsException instead of being returned.
            target = (com.galvofen.wsf.catalog.schema.EndpointInfo)get_store().find_element_user(ENDPOINTINFO$2, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "EndpointInfo" elements
     */
    public int sizeOfEndpointInfoArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ENDPOINTINFO$2);
        }
    }

    /**
     * Sets array of all "EndpointInfo" elements
     */
    public void setEndpointInfoArray(com.galvofen.wsf.catalog.schema.EndpointInfo[] endpointInfoArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper makes the EndpointInfo children match the given array, one child
            // per entry, replacing the previous sequence.
            arraySetterHelper(endpointInfoArray, ENDPOINTINFO$2);
        }
    }

    /**
     * Sets ith "EndpointInfo" element
     */
    public void setEndpointInfoArray(int i, com.galvofen.wsf.catalog.schema.EndpointInfo endpointInfo)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.EndpointInfo target = null;
            // Only overwrites an existing entry and never appends, so i must be below
            // sizeOfEndpointInfoArray().
            target = (com.galvofen.wsf.catalog.schema.EndpointInfo)get_store().find_element_user(ENDPOINTINFO$2, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            target.set(endpointInfo);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "EndpointInfo" element
     */
    public com.galvofen.wsf.catalog.schema.EndpointInfo insertNewEndpointInfo(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.EndpointInfo target = null;
            // The new element takes position i and the children from i onward move up by one. For
            // example, inserting at 0 into a list of two leaves the old ones at indexes 1 and 2.
            target = (com.galvofen.wsf.catalog.schema.EndpointInfo)get_store().insert_element_user(ENDPOINTINFO$2, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "EndpointInfo" element
     */
    public com.galvofen.wsf.catalog.schema.EndpointInfo addNewEndpointInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.EndpointInfo target = null;
            // Appends after the current last child, so its index equals the size before the call.
            target = (com.galvofen.wsf.catalog.schema.EndpointInfo)get_store().add_element_user(ENDPOINTINFO$2);
            return target;
        }
    }

    /**
     * Removes the ith "EndpointInfo" element
     */
    public void removeEndpointInfo(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later children shift down by one: removing index 1 of three moves the former index 2
            // to index 1.
            get_store().remove_element(ENDPOINTINFO$2, i);
        }
    }

    /**
     * Gets the "truncated" attribute
     */
    public boolean getTruncated()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TRUNCATED$4);
            if (target == null)
            {
                // A missing attribute reads as false, so this getter can't tell an absent flag
                // from truncated="false"; isSetTruncated makes that distinction.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "truncated" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetTruncated()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // The typed view returns null when the attribute is absent, rather than the false
            // default that getTruncated gives.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(TRUNCATED$4);
            return target;
        }
    }

    /**
     * True if has "truncated" attribute
     */
    public boolean isSetTruncated()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(TRUNCATED$4) != null;
        }
    }

    /**
     * Sets the "truncated" attribute
     */
    public void setTruncated(boolean truncated)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TRUNCATED$4);
            // When the attribute is missing it is added first, so the flag is written even on an
            // element that never had it.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TRUNCATED$4);
            }
            target.setBooleanValue(truncated);
        }
    }

    /**
     * Sets (as xml) the "truncated" attribute
     */
    public void xsetTruncated(org.apache.xmlbeans.XmlBoolean truncated)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(TRUNCATED$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(TRUNCATED$4);
            }
            target.set(truncated);
        }
    }

    /**
     * Unsets the "truncated" attribute
     */
    public void unsetTruncated()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards getTruncated falls back to false and xgetTruncated returns null.
            get_store().remove_attribute(TRUNCATED$4);
        }
    }
}
