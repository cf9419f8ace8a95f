/*
 * Maps an XML list element to typed Java accessors on top of an Apache XMLBeans store. The element
 * has an optional listDescription child, a repeating run of BusinessServiceInfo children and an
 * optional truncated boolean attribute. Every method takes the lock returned by monitor() and
 * calls check_orphaned() before reading or editing the store by qualified name. The class has no
 * instance fields, so all state lives in the store and is shared with any other view of the same
 * document. Indexed calls address the repeating children by position in document order.
 * Single-item setters reuse the first existing child and create one only when none exists.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.BusinessServiceInfo;
import com.galvofen.wsf.catalog.schema.BusinessServiceList;
import com.galvofen.wsf.catalog.schema.ListDescription;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML BusinessServiceList.
 *
 * This is a complex type.
 */
public class BusinessServiceListImpl extends XmlComplexContentImpl implements BusinessServiceList
{
    /**
     * Name used by every listDescription accessor to find the child in the store, so changing it
     * changes which elements match.
     */
    private static final QName LISTDESCRIPTION$0 = 
        new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "listDescription");
    /**
     * Name of the repeating BusinessServiceInfo children that all indexed accessors and the array
     * getter and setter work on.
     */
    private static final QName BUSINESSSERVICEINFO$2 = 
        new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "BusinessServiceInfo");
    /**
     * Attribute name shared by the get, set, isSet and unset methods for truncated.
     */
    private static final QName TRUNCATED$4 = 
        new QName("", "truncated");
    

    /**
     * XMLBeans passes in the schema type it resolved for this node; the base class keeps it.
     */
    public BusinessServiceListImpl(SchemaType sType)
    {
        super(sType);
    }

    
    /**
     * Gets the "listDescription" element
     */
    public ListDescription getListDescription()
    {
        // Holding the document's monitor makes the lookup and return atomic against other threads
        // editing the same store.
        synchronized (monitor())
        {
            // Stops the call before any store access if this object is no longer attached to a
            // document.
            check_orphaned();
            ListDescription target = null;
            // Index 0 selects the first listDescription, and the lookup yields null when there is
            // none, so callers must null-check or ask isSetListDescription first.
            target = (ListDescription)get_store().find_element_user(LISTDESCRIPTION$0, 0);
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
            // Presence is decided by count, so one or more occurrences all report true.
            return get_store().count_elements(LISTDESCRIPTION$0) != 0;
        }
    }
    
    /**
     * Sets the "listDescription" element
     */
    public void setListDescription(ListDescription listDescription)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ListDescription target = null;
            target = (ListDescription)get_store().find_element_user(LISTDESCRIPTION$0, 0);
            // Reusing the first child when present means repeated calls never grow the element
            // count; a new child is added only when none exists.
            if (target == null)
            {
                target = (ListDescription)get_store().add_element_user(LISTDESCRIPTION$0);
            }
            // set overwrites the content of the child already in the tree with the argument's
            // content rather than placing the argument object itself in the tree.
            target.set(listDescription);
        }
    }
    
    /**
     * Appends and returns a new empty "listDescription" element
     */
    public ListDescription addNewListDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ListDescription target = null;
            // Appends unconditionally: if a listDescription already exists a second one is added,
            // while get, set and unset keep acting only on index 0.
            target = (ListDescription)get_store().add_element_user(LISTDESCRIPTION$0);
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
            // Removes only the first listDescription occurrence.
            get_store().remove_element(LISTDESCRIPTION$0, 0);
        }
    }
    
    /**
     * Gets array of all "BusinessServiceInfo" elements
     */
    public BusinessServiceInfo[] getBusinessServiceInfoArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            // The store fills the list in document order.
            get_store().find_all_element_users(BUSINESSSERVICEINFO$2, targetList);
            // The array is sized to the match count, so no children gives an empty array rather
            // than null.
            BusinessServiceInfo[] result = new BusinessServiceInfo[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "BusinessServiceInfo" element
     */
    public BusinessServiceInfo getBusinessServiceInfoArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            BusinessServiceInfo target = null;
            // Example: with 3 children, i = 3 finds nothing, and the null check below turns that
            // into IndexOutOfBoundsException instead of returning null.
            target = (BusinessServiceInfo)get_store().find_element_user(BUSINESSSERVICEINFO$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "BusinessServiceInfo" element
     */
    public int sizeOfBusinessServiceInfoArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(BUSINESSSERVICEINFO$2);
        }
    }
    
    /**
     * Sets array of all "BusinessServiceInfo" element
     */
    public void setBusinessServiceInfoArray(BusinessServiceInfo[] businessServiceInfoArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Makes the BusinessServiceInfo children match the given array as a whole, replacing
            // the current run.
            arraySetterHelper(businessServiceInfoArray, BUSINESSSERVICEINFO$2);
        }
    }
    
    /**
     * Sets ith "BusinessServiceInfo" element
     */
    public void setBusinessServiceInfoArray(int i, BusinessServiceInfo businessServiceInfo)
    {
        synchronized (monitor())
        {
            check_orphaned();
            BusinessServiceInfo target = null;
            // Only existing positions can be overwritten: with 2 children, i = 2 throws, so
            // growing the list needs addNew or insertNew.
            target = (BusinessServiceInfo)get_store().find_element_user(BUSINESSSERVICEINFO$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(businessServiceInfo);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "BusinessServiceInfo" element
     */
    public BusinessServiceInfo insertNewBusinessServiceInfo(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            BusinessServiceInfo target = null;
            // The new element takes position i and pushes later ones back: with 2 children,
            // inserting at 0 moves the old first child to index 1.
            target = (BusinessServiceInfo)get_store().insert_element_user(BUSINESSSERVICEINFO$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "BusinessServiceInfo" element
     */
    public BusinessServiceInfo addNewBusinessServiceInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            BusinessServiceInfo target = null;
            // Lands after every existing BusinessServiceInfo, so its index equals the size before
            // the call.
            target = (BusinessServiceInfo)get_store().add_element_user(BUSINESSSERVICEINFO$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "BusinessServiceInfo" element
     */
    public void removeBusinessServiceInfo(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later children shift down by one, so indexes held by a caller become stale after a
            // removal.
            get_store().remove_element(BUSINESSSERVICEINFO$2, i);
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
            SimpleValue target = null;
            // An absent attribute reads as false, so this getter alone cannot tell absent from an
            // explicit false; isSetTruncated can.
            target = (SimpleValue)get_store().find_attribute_user(TRUNCATED$4);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "truncated" attribute
     */
    public XmlBoolean xgetTruncated()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Unlike getTruncated, this returns null when the attribute is absent.
            target = (XmlBoolean)get_store().find_attribute_user(TRUNCATED$4);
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
            // Presence is tested by lookup, independent of the attribute's value.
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
            SimpleValue target = null;
            // Find-or-add keeps at most one truncated attribute, then the primitive value is
            // written into it.
            target = (SimpleValue)get_store().find_attribute_user(TRUNCATED$4);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(TRUNCATED$4);
            }
            target.setBooleanValue(truncated);
        }
    }
    
    /**
     * Sets (as xml) the "truncated" attribute
     */
    public void xsetTruncated(XmlBoolean truncated)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Same find-or-add as setTruncated, but copies an XmlBoolean value instead of a
            // primitive.
            target = (XmlBoolean)get_store().find_attribute_user(TRUNCATED$4);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(TRUNCATED$4);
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
            // After removal, getTruncated falls back to false and xgetTruncated to null.
            get_store().remove_attribute(TRUNCATED$4);
        }
    }
}
