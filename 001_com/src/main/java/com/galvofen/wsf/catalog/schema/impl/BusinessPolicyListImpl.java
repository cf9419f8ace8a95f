/*
 * Wraps a catalog list element in XMLBeans typed accessors: an optional single listDescription
 * child, a repeated BusinessPolicyInfo child sequence, and an optional boolean truncated
 * attribute. Each accessor locks the shared monitor(), calls check_orphaned() to reject use of a
 * node detached from its document, and then reads or edits the underlying type store by qualified
 * name. Single-valued readers return null or false when content is absent, and single-valued
 * setters create the missing element or attribute first and then write into it. The indexed
 * BusinessPolicyInfo getter and setter instead throw IndexOutOfBoundsException for a position that
 * does not exist.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.BusinessPolicyInfo;
import com.galvofen.wsf.catalog.schema.BusinessPolicyList;
import com.galvofen.wsf.catalog.schema.ListDescription;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML BusinessPolicyList.
 *
 * This is a complex type.
 */
public class BusinessPolicyListImpl extends XmlComplexContentImpl implements BusinessPolicyList {
    /**
     * Element names carry the catalog namespace, so only children in that namespace match;
     * TRUNCATED uses the empty namespace, matching an unqualified truncated attribute.
     */
    private static final QName LISTDESCRIPTION = new QName(
            "http://schemas.zalrodex.com/framework/2004/10/catalog", "listDescription");
    private static final QName BUSINESSPOLICYINFO = new QName(
            "http://schemas.zalrodex.com/framework/2004/10/catalog", "BusinessPolicyInfo");
    private static final QName TRUNCATED = new QName("", "truncated");

    /**
     * Passes the schema type to the XMLBeans base class, which records it as the type of this
     * node.
     */
    public BusinessPolicyListImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Gets the "listDescription" element
     * 
     * @return ListDescription
     */
    public ListDescription getListDescription() {
        // Holding the store's monitor keeps the find and the cast atomic against other threads
        // using the same document.
        synchronized (monitor()) {
            check_orphaned();
            ListDescription target = null;
            // Index 0 picks the first listDescription child; the store yields null when there is
            // none, and that null is passed on to the caller.
            target = (ListDescription) get_store().find_element_user(LISTDESCRIPTION, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "listDescription" element
     * 
     * @return boolean
     */
    public boolean isSetListDescription() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts matching children rather than fetching one, so any count above zero reports
            // true.
            return get_store().count_elements(LISTDESCRIPTION) != 0;
        }
    }

    /**
     * Sets the "listDescription" element
     * @param listDescription
     */
    public void setListDescription(ListDescription listDescription) {
        synchronized (monitor()) {
            check_orphaned();
            ListDescription target = null;
            // The first call on a node without listDescription appends a child; a later call finds
            // it at index 0 and overwrites it, so repeated calls keep the count at 1.
            target = (ListDescription) get_store().find_element_user(LISTDESCRIPTION, 0);
            if (target == null) {
                target = (ListDescription) get_store().add_element_user(LISTDESCRIPTION);
            }
            // set writes the argument's content into the child held by the store rather than
            // swapping in the argument node.
            target.set(listDescription);
        }
    }

    /**
     * Appends and returns a new empty "listDescription" element
     * 
     * @return ListDescription
     */
    public ListDescription addNewListDescription() {
        synchronized (monitor()) {
            check_orphaned();
            ListDescription target = null;
            // Unlike the setter, this appends without looking for an existing child, so calling it
            // on a node that already has one leaves two listDescription elements.
            target = (ListDescription) get_store().add_element_user(LISTDESCRIPTION);
            return target;
        }
    }

    /**
     * Unsets the "listDescription" element
     */
    public void unsetListDescription() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the child at index 0; any later listDescription children stay.
            get_store().remove_element(LISTDESCRIPTION, 0);
        }
    }

    /**
     * Gets array of all "BusinessPolicyInfo" elements
     * @return BusinessPolicyInfo[]
     */
    public BusinessPolicyInfo[] getBusinessPolicyInfoArray() {
        synchronized (monitor()) {
            check_orphaned();
            // find_all_element_users fills this list with the matching children in document order;
            // with no matches the result is a zero-length array, never null.
            List targetList = new ArrayList();
            get_store().find_all_element_users(BUSINESSPOLICYINFO, targetList);
            BusinessPolicyInfo[] result = new BusinessPolicyInfo[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "BusinessPolicyInfo" element
     * 
     * @param i
     * @return BusinessPolicyInfo
     */
    public BusinessPolicyInfo getBusinessPolicyInfoArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            BusinessPolicyInfo target = null;
            // Index i counts BusinessPolicyInfo children only; with two children, i = 2 finds
            // nothing, the store returns null and the method throws IndexOutOfBoundsException
            // instead of returning null.
            target = (BusinessPolicyInfo) get_store().find_element_user(BUSINESSPOLICYINFO, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "BusinessPolicyInfo" element
     * @return int
     */
    public int sizeOfBusinessPolicyInfoArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(BUSINESSPOLICYINFO);
        }
    }

    /**
     * Sets array of all "BusinessPolicyInfo" element
     * @param businessPolicyInfoArray
     */
    public void setBusinessPolicyInfoArray(BusinessPolicyInfo[] businessPolicyInfoArray) {
        synchronized (monitor()) {
            check_orphaned();
            // arraySetterHelper replaces the whole BusinessPolicyInfo sequence with the array's
            // entries, so afterwards sizeOfBusinessPolicyInfoArray() matches the array length.
            arraySetterHelper(businessPolicyInfoArray, BUSINESSPOLICYINFO);
        }
    }

    /**
     * Sets ith "BusinessPolicyInfo" element
     * @param i
     * @param businessPolicyInfo
     */
    public void setBusinessPolicyInfoArray(int i, BusinessPolicyInfo businessPolicyInfo) {
        synchronized (monitor()) {
            check_orphaned();
            BusinessPolicyInfo target = null;
            // An index past the end is not filled in by appending: with three children, i = 3
            // throws and the node is left unchanged.
            target = (BusinessPolicyInfo) get_store().find_element_user(BUSINESSPOLICYINFO, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(businessPolicyInfo);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "BusinessPolicyInfo" element
     * 
     * @param i
     * @return BusinessPolicyInfo
     */
    public BusinessPolicyInfo insertNewBusinessPolicyInfo(int i) {
        synchronized (monitor()) {
            check_orphaned();
            BusinessPolicyInfo target = null;
            // The new empty child takes position i and the child previously at i moves up by one;
            // with children at 0 and 1, inserting at 1 puts the old second child at index 2.
            target = (BusinessPolicyInfo) get_store().insert_element_user(BUSINESSPOLICYINFO, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "BusinessPolicyInfo" element
     * 
     * @return BusinessPolicyInfo
     */
    public BusinessPolicyInfo addNewBusinessPolicyInfo() {
        synchronized (monitor()) {
            check_orphaned();
            BusinessPolicyInfo target = null;
            // Appends after the last BusinessPolicyInfo child, so the new element's index equals
            // the size before the call.
            target = (BusinessPolicyInfo) get_store().add_element_user(BUSINESSPOLICYINFO);
            return target;
        }
    }

    /**
     * Removes the ith "BusinessPolicyInfo" element
     * 
     * @param i
     */
    public void removeBusinessPolicyInfo(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Children after i shift down one position, so any index a caller held for them is off
            // by one afterwards.
            get_store().remove_element(BUSINESSPOLICYINFO, i);
        }
    }

    /**
     * Gets the "truncated" attribute
     * @return boolean
     */
    public boolean getTruncated() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // A missing attribute makes this getter answer false, so an absent attribute and an
            // explicit false look the same here; isSetTruncated() tells them apart.
            target = (SimpleValue) get_store().find_attribute_user(TRUNCATED);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "truncated" attribute
     * @return XmlBoolean
     */
    public XmlBoolean xgetTruncated() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            // Returns null when the attribute is absent, unlike getTruncated(), which returns
            // false.
            target = (XmlBoolean) get_store().find_attribute_user(TRUNCATED);
            return target;
        }
    }

    /**
     * True if has "truncated" attribute
     * @return boolean
     */
    public boolean isSetTruncated() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(TRUNCATED) != null;
        }
    }

    /**
     * Sets the "truncated" attribute
     * @param truncated
     */
    public void setTruncated(boolean truncated) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Find-then-add keeps a single truncated attribute: it is created on the first set and
            // overwritten afterwards.
            target = (SimpleValue) get_store().find_attribute_user(TRUNCATED);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(TRUNCATED);
            }
            target.setBooleanValue(truncated);
        }
    }

    /**
     * Sets (as xml) the "truncated" attribute
     * @param truncated
     */
    public void xsetTruncated(XmlBoolean truncated) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            // The schema-typed form lets a caller write an XmlBoolean value directly; the
            // attribute is created first if missing.
            target = (XmlBoolean) get_store().find_attribute_user(TRUNCATED);
            if (target == null) {
                target = (XmlBoolean) get_store().add_attribute_user(TRUNCATED);
            }
            target.set(truncated);
        }
    }

    /**
     * Unsets the "truncated" attribute
     */
    public void unsetTruncated() {
        synchronized (monitor()) {
            check_orphaned();
            // After this, getTruncated() returns false and xgetTruncated() returns null.
            get_store().remove_attribute(TRUNCATED);
        }
    }
}
