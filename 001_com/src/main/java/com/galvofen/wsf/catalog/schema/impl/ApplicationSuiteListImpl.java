/*
 * Holds a list of application-suite entries as XML content: an optional listDescription child,
 * zero or more ApplicationSuiteInfo children in document order, and an optional truncated
 * attribute without a namespace. Each accessor synchronizes on monitor() and calls
 * check_orphaned() before touching get_store(), so concurrent callers on the same document are
 * serialized and a detached node fails early. Children are picked by the three QName constants.
 * Indexed ApplicationSuiteInfo methods work on positions among same-named siblings, which shift
 * when an element is inserted or removed.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.ApplicationSuiteInfo;
import com.galvofen.wsf.catalog.schema.ApplicationSuiteList;
import com.galvofen.wsf.catalog.schema.ListDescription;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML ApplicationSuiteList(@http://schemas.zalrodex.com/framework/2004/10/catalog).
 *
 * This is a complex type.
 */
public class ApplicationSuiteListImpl extends XmlComplexContentImpl implements ApplicationSuiteList {

    /**
     * Passes the schema type to the base class, which the store uses to type the children it finds
     * or creates for this instance.
     */
    public ApplicationSuiteListImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Matching includes the namespace, so a listDescription element in any other namespace is
     * ignored.
     */
    private static final QName LISTDESCRIPTION$0 =
        new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "listDescription");
    private static final QName APPLICATIONSUITEINFO$2 =
        new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "ApplicationSuiteInfo");
    /**
     * With an empty namespace URI, only a truncated attribute written without a prefix is matched.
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
            // The store returns null when there is no listDescription at index 0, and that null is
            // what the caller gets.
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
            // Present means a count above 0; with two listDescription children appended by
            // addNewListDescription this is still true.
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
            // Reuses the first listDescription and appends one only when none is there, so calling
            // this twice still leaves one.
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
            // Appends even if a listDescription exists, which can leave several; the getter,
            // setter and unset address only index 0.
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
            // Removes just the first listDescription child; others, if any, remain.
            get_store().remove_element(LISTDESCRIPTION$0, 0);
        }
    }

    /**
     * Gets array of all "ApplicationSuiteInfo" elements
     */
    public ApplicationSuiteInfo[] getApplicationSuiteInfoArray() {
        synchronized (monitor()) {
            check_orphaned();
            // The store fills this list in document order. It is then copied into an array of
            // exactly its size, so two children yield a length-2 array and none yields an empty
            // array rather than null.
            List targetList = new ArrayList();
            get_store().find_all_element_users(APPLICATIONSUITEINFO$2, targetList);
            ApplicationSuiteInfo[] result = new ApplicationSuiteInfo[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "ApplicationSuiteInfo" element
     */
    public ApplicationSuiteInfo getApplicationSuiteInfoArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            ApplicationSuiteInfo target = null;
            // No element at position i gives null, for example i equal to
            // sizeOfApplicationSuiteInfoArray(). That is turned into IndexOutOfBoundsException
            // instead of being returned.
            target = (ApplicationSuiteInfo) get_store().find_element_user(APPLICATIONSUITEINFO$2, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "ApplicationSuiteInfo" element
     */
    public int sizeOfApplicationSuiteInfoArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(APPLICATIONSUITEINFO$2);
        }
    }

    /**
     * Sets array of all "ApplicationSuiteInfo" element
     */
    public void setApplicationSuiteInfoArray(ApplicationSuiteInfo[] applicationSuiteInfoArray) {
        synchronized (monitor()) {
            check_orphaned();
            // arraySetterHelper replaces the whole set of ApplicationSuiteInfo children so they
            // match the given array.
            arraySetterHelper(applicationSuiteInfoArray, APPLICATIONSUITEINFO$2);
        }
    }

    /**
     * Sets ith "ApplicationSuiteInfo" element
     */
    public void setApplicationSuiteInfoArray(int i, ApplicationSuiteInfo applicationSuiteInfo) {
        synchronized (monitor()) {
            check_orphaned();
            ApplicationSuiteInfo target = null;
            // Never appends: i must name an existing child, otherwise the call throws rather than
            // growing the list.
            target = (ApplicationSuiteInfo) get_store().find_element_user(APPLICATIONSUITEINFO$2, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(applicationSuiteInfo);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "ApplicationSuiteInfo" element
     */
    public ApplicationSuiteInfo insertNewApplicationSuiteInfo(int i) {
        synchronized (monitor()) {
            check_orphaned();
            ApplicationSuiteInfo target = null;
            // The new empty child is placed at position i and later ones move up: with three
            // children, i = 1 keeps the first at 0 and moves the old 1 and 2 to 2 and 3.
            target = (ApplicationSuiteInfo) get_store().insert_element_user(APPLICATIONSUITEINFO$2, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "ApplicationSuiteInfo" element
     */
    public ApplicationSuiteInfo addNewApplicationSuiteInfo() {
        synchronized (monitor()) {
            check_orphaned();
            ApplicationSuiteInfo target = null;
            // Lands after the last ApplicationSuiteInfo, so its index equals the count before the
            // call.
            target = (ApplicationSuiteInfo) get_store().add_element_user(APPLICATIONSUITEINFO$2);
            return target;
        }
    }

    /**
     * Removes the ith "ApplicationSuiteInfo" element
     */
    public void removeApplicationSuiteInfo(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Every ApplicationSuiteInfo after position i moves down by one index.
            get_store().remove_element(APPLICATIONSUITEINFO$2, i);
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
            // A missing attribute reads as false, the same as a stored false; isSetTruncated
            // separates the two cases.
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
            // No default applies here: the result is null when the attribute is absent.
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
            // Decided by the attribute's existence alone, whatever value it holds.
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
            // Creates the attribute the first time, so afterwards isSetTruncated is true even if
            // false was written.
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
            // Follows the same find-or-create step as setTruncated, but takes the new value from
            // an XmlBoolean through set.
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
            // Once removed, getTruncated gives false and xgetTruncated gives null.
            get_store().remove_attribute(TRUNCATED$4);
        }
    }
}
