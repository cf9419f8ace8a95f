/*
 * Holds a list of application entries as XML content: an optional listDescription child, any
 * number of ApplicationInfo children in document order, and an optional truncated attribute with
 * no namespace. Every accessor first locks monitor() and calls check_orphaned(), so a node cut
 * loose from its document fails before the store is read. It then reads or writes through
 * get_store(), picking the child or attribute by one of the three QName constants. Indexed methods
 * address ApplicationInfo children by their position among same-named siblings, so an insert or
 * removal shifts the positions of those after it.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.ApplicationInfo;
import com.galvofen.wsf.catalog.schema.ApplicationList;
import com.galvofen.wsf.catalog.schema.ListDescription;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML ApplicationList(@http://schemas.zalrodex.com/framework/2004/10/catalog).
 *
 * This is a complex type.
 */
public class ApplicationListImpl extends XmlComplexContentImpl implements ApplicationList {

    /**
     * Hands the schema type to the base class, which the store uses to type the children it finds
     * or creates for this instance.
     */
    public ApplicationListImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * The namespace is part of the match, so a listDescription element in any other namespace is
     * not found by these accessors.
     */
    private static final QName LISTDESCRIPTION$0 =
        new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "listDescription");
    private static final QName APPLICATIONINFO$2 =
        new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "ApplicationInfo");
    /**
     * The empty namespace URI means only a truncated attribute written without a namespace prefix
     * is matched.
     */
    private static final QName TRUNCATED$4 =
        new QName("", "truncated");

    /**
     * Gets the "listDescription" element
     */
    public ListDescription getListDescription() {
        synchronized (monitor()) {
            check_orphaned();
            ListDescription target = null;
            // Index 0 is the first listDescription child; the store gives null when there is none,
            // and the check below passes that null on.
            target = (ListDescription) get_store().find_element_user(LISTDESCRIPTION$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "listDescription" element
     */
    public boolean isSetListDescription() {
        synchronized (monitor()) {
            check_orphaned();
            // A non-zero count means present, so this is still true when addNewListDescription has
            // left two such children.
            return get_store().count_elements(LISTDESCRIPTION$0) != 0;
        }
    }

    /**
     * Sets the "listDescription" element
     */
    public void setListDescription(ListDescription listDescription) {
        synchronized (monitor()) {
            check_orphaned();
            ListDescription target = null;
            // Reuses the first existing child and appends one only when none exists, so repeated
            // calls keep a single listDescription rather than stacking new ones.
            target = (ListDescription) get_store().find_element_user(LISTDESCRIPTION$0, 0);
            if (target == null) {
                target = (ListDescription) get_store().add_element_user(LISTDESCRIPTION$0);
            }
            // set overwrites the content of the found or newly appended element with that of the
            // argument.
            target.set(listDescription);
        }
    }

    /**
     * Appends and returns a new empty "listDescription" element
     */
    public ListDescription addNewListDescription() {
        synchronized (monitor()) {
            check_orphaned();
            ListDescription target = null;
            // Appends every time: if one already exists, two listDescription children result, and
            // the getter, setter and unset act only on the first.
            target = (ListDescription) get_store().add_element_user(LISTDESCRIPTION$0);
            return target;
        }
    }

    /**
     * Unsets the "listDescription" element
     */
    public void unsetListDescription() {
        synchronized (monitor()) {
            check_orphaned();
            // Only index 0 is removed; any further listDescription children stay in place.
            get_store().remove_element(LISTDESCRIPTION$0, 0);
        }
    }

    /**
     * Gets array of all "ApplicationInfo" elements
     */
    public ApplicationInfo[] getApplicationInfoArray() {
        synchronized (monitor()) {
            check_orphaned();
            // find_all_element_users fills this raw list in document order. It is then copied into
            // an array sized to match, so three children give a length-3 array and none gives an
            // empty array, never null.
            List targetList = new ArrayList();
            get_store().find_all_element_users(APPLICATIONINFO$2, targetList);
            ApplicationInfo[] result = new ApplicationInfo[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "ApplicationInfo" element
     */
    public ApplicationInfo getApplicationInfoArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            ApplicationInfo target = null;
            // A null result means position i holds no ApplicationInfo, for example i equal to
            // sizeOfApplicationInfoArray(). That case is raised as IndexOutOfBoundsException
            // rather than returned.
            target = (ApplicationInfo) get_store().find_element_user(APPLICATIONINFO$2, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "ApplicationInfo" element
     */
    public int sizeOfApplicationInfoArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(APPLICATIONINFO$2);
        }
    }

    /**
     * Sets array of all "ApplicationInfo" element
     */
    public void setApplicationInfoArray(ApplicationInfo[] applicationInfoArray) {
        synchronized (monitor()) {
            check_orphaned();
            // arraySetterHelper makes the ApplicationInfo children match the given array,
            // replacing the current set as a whole instead of one index at a time.
            arraySetterHelper(applicationInfoArray, APPLICATIONINFO$2);
        }
    }

    /**
     * Sets ith "ApplicationInfo" element
     */
    public void setApplicationInfoArray(int i, ApplicationInfo applicationInfo) {
        synchronized (monitor()) {
            check_orphaned();
            ApplicationInfo target = null;
            // Unlike setListDescription, this never appends, so i must already be below the
            // current count or the call throws.
            target = (ApplicationInfo) get_store().find_element_user(APPLICATIONINFO$2, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(applicationInfo);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "ApplicationInfo" element
     */
    public ApplicationInfo insertNewApplicationInfo(int i) {
        synchronized (monitor()) {
            check_orphaned();
            ApplicationInfo target = null;
            // The new empty child takes position i and the children from i onward move up by one:
            // with two children, i = 0 makes the new one first and the old ones 1 and 2.
            target = (ApplicationInfo) get_store().insert_element_user(APPLICATIONINFO$2, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "ApplicationInfo" element
     */
    public ApplicationInfo addNewApplicationInfo() {
        synchronized (monitor()) {
            check_orphaned();
            ApplicationInfo target = null;
            // The new child lands after the last ApplicationInfo, so its index equals the count
            // before the call.
            target = (ApplicationInfo) get_store().add_element_user(APPLICATIONINFO$2);
            return target;
        }
    }

    /**
     * Removes the ith "ApplicationInfo" element
     */
    public void removeApplicationInfo(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // The ApplicationInfo children after position i each move down by one index.
            get_store().remove_element(APPLICATIONINFO$2, i);
        }
    }

    /**
     * Gets the "truncated" attribute
     */
    public boolean getTruncated() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(TRUNCATED$4);
            // An absent attribute reads as false, the same as an explicit false; only
            // isSetTruncated tells the two cases apart.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "truncated" attribute
     */
    public XmlBoolean xgetTruncated() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            // There is no default here, unlike getTruncated: null comes back when the attribute is
            // absent.
            target = (XmlBoolean) get_store().find_attribute_user(TRUNCATED$4);
            return target;
        }
    }

    /**
     * True if has "truncated" attribute
     */
    public boolean isSetTruncated() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence depends only on whether the attribute exists, not on its value.
            return get_store().find_attribute_user(TRUNCATED$4) != null;
        }
    }

    /**
     * Sets the "truncated" attribute
     */
    public void setTruncated(boolean truncated) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Creates the attribute on first use, so after this call isSetTruncated is true even
            // when false was written.
            target = (SimpleValue) get_store().find_attribute_user(TRUNCATED$4);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(TRUNCATED$4);
            }
            target.setBooleanValue(truncated);
        }
    }

    /**
     * Sets (as xml) the "truncated" attribute
     */
    public void xsetTruncated(XmlBoolean truncated) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            // Uses the same find-or-create step as setTruncated, but set takes the value from an
            // XmlBoolean instead of a primitive.
            target = (XmlBoolean) get_store().find_attribute_user(TRUNCATED$4);
            if (target == null) {
                target = (XmlBoolean) get_store().add_attribute_user(TRUNCATED$4);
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
            // After removal, getTruncated gives false and xgetTruncated gives null.
            get_store().remove_attribute(TRUNCATED$4);
        }
    }
}
