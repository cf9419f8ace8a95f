/*
 * Backs an XML type whose content is a repeating applicationKey element. Each key can be read or
 * written either as a plain string or as a typed ResourceKey object. Every method locks monitor(),
 * calls check_orphaned(), and then reads or edits the children in the XMLBeans store by element
 * name and position. Indexed reads and overwrites throw IndexOutOfBoundsException when no child
 * sits at the index. Insert, add and remove are the only calls that change the length, and
 * sizeOfApplicationKeyArray reports the current count.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.GetApplication;
import com.galvofen.wsf.catalog.schema.ResourceKey;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML GetApplication.
 *
 * This is a complex type.
 */
public class GetApplicationImpl extends XmlComplexContentImpl implements GetApplication {
    /**
     * Lookups match namespace and local name together.
     */
    private static final QName APPLICATIONKEY = new QName("http://schemas.zalrodex.com/framework/2004/10/catalog",
            "applicationKey");

    /**
     * Creates an instance of the given schema type.
     */
    public GetApplicationImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Collects the text of every applicationKey child in document order. With keys k1 and k2 the
     * result is {"k1", "k2"}, and with none it is an empty array.
     */
    public String[] getApplicationKeyArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(APPLICATIONKEY, targetList);
            String[] result = new String[targetList.size()];
            for (int i = 0, len = targetList.size(); i < len; i++) {
                result[i] = ((SimpleValue) targetList.get(i)).getStringValue();
            }
            return result;
        }
    }

    /**
     * Returns the text of the key at index i. With one key, i = 1 throws rather than returning
     * null.
     */
    public String getApplicationKeyArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(APPLICATIONKEY, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }

    /**
     * Returns the key children as the store's ResourceKey objects, filled by toArray into the
     * presized array.
     */
    public ResourceKey[] xgetApplicationKeyArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(APPLICATIONKEY, targetList);
            ResourceKey[] result = new ResourceKey[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Typed form of the indexed getter, throwing the same out-of-range exception.
     */
    public ResourceKey xgetApplicationKeyArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            ResourceKey target = null;
            target = (ResourceKey) get_store().find_element_user(APPLICATIONKEY, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Counts the applicationKey children. Valid indexes run from 0 to this value minus 1.
     */
    public int sizeOfApplicationKeyArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(APPLICATIONKEY);
        }
    }

    /**
     * Replaces all key children with the given strings through the base class helper, so
     * afterwards the count equals the array length.
     */
    public void setApplicationKeyArray(String[] applicationKeyArray) {
        synchronized (monitor()) {
            check_orphaned();
            arraySetterHelper(applicationKeyArray, APPLICATIONKEY);
        }
    }

    /**
     * Overwrites the text of an existing key only and never appends.
     */
    public void setApplicationKeyArray(int i, String applicationKey) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(APPLICATIONKEY, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(applicationKey);
        }
    }

    /**
     * Typed form of the full replacement, taking ResourceKey values.
     */
    public void xsetApplicationKeyArray(ResourceKey[] applicationKeyArray) {
        synchronized (monitor()) {
            check_orphaned();
            arraySetterHelper(applicationKeyArray, APPLICATIONKEY);
        }
    }

    /**
     * Sets the child at i from the given ResourceKey, throwing when the index is out of range.
     */
    public void xsetApplicationKeyArray(int i, ResourceKey applicationKey) {
        synchronized (monitor()) {
            check_orphaned();
            ResourceKey target = null;
            target = (ResourceKey) get_store().find_element_user(APPLICATIONKEY, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(applicationKey);
        }
    }

    /**
     * Inserts a key at position i and shifts the rest up. With keys a, b, inserting c at 1 gives
     * a, c, b.
     */
    public void insertApplicationKey(int i, String applicationKey) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target =
                    (SimpleValue) get_store().insert_element_user(APPLICATIONKEY, i);
            target.setStringValue(applicationKey);
        }
    }

    /**
     * Appends a key after all existing ones and sets its text.
     */
    public void addApplicationKey(String applicationKey) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().add_element_user(APPLICATIONKEY);
            target.setStringValue(applicationKey);
        }
    }

    /**
     * Inserts an empty key at i and returns it for the caller to fill in.
     */
    public ResourceKey insertNewApplicationKey(int i) {
        synchronized (monitor()) {
            check_orphaned();
            ResourceKey target = null;
            target = (ResourceKey) get_store().insert_element_user(APPLICATIONKEY, i);
            return target;
        }
    }

    /**
     * Appends an empty key at the end and returns it.
     */
    public ResourceKey addNewApplicationKey() {
        synchronized (monitor()) {
            check_orphaned();
            ResourceKey target = null;
            target = (ResourceKey) get_store().add_element_user(APPLICATIONKEY);
            return target;
        }
    }

    /**
     * Removes the key at i, and later keys move down one place.
     */
    public void removeApplicationKey(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(APPLICATIONKEY, i);
        }
    }
}
