/*
 * Exposes the repeated BusinessPolicy children of a SaveBusinessPolicy element as an indexed,
 * growable list backed by the XmlBeans store. Each method locks the object's monitor and runs
 * check_orphaned first, then works on the store by qualified name and position. Positions come
 * from the store's order of matching children, so sizeOfBusinessPolicyArray gives the bound for
 * the indexed getter and setter.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.BusinessPolicy;
import com.galvofen.wsf.catalog.schema.SaveBusinessPolicy;

import java.util.ArrayList;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class SaveBusinessPolicyImpl extends XmlComplexContentImpl implements SaveBusinessPolicy {
    /**
     * Qualified name used by every lookup here. Children with any other name are neither counted
     * nor returned.
     */
    private static final javax.xml.namespace.QName BUSINESSPOLICY$0 = new javax.xml.namespace.QName(
            "http://schemas.zalrodex.com/framework/2004/10/catalog", "BusinessPolicy");

    public SaveBusinessPolicyImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Copies the matching children found by find_all_element_users into a fresh array. When none
     * exist it returns a zero-length array.
     */
    public BusinessPolicy[] getBusinessPolicyArray() {
        synchronized (monitor()) {
            check_orphaned();
            ArrayList targetList = new ArrayList();
            get_store().find_all_element_users(BUSINESSPOLICY$0, targetList);
            BusinessPolicy[] result = new BusinessPolicy[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * A missing child comes back as null and is turned into an IndexOutOfBoundsException. For
     * example, with two policies, i = 2 throws.
     */
    public BusinessPolicy getBusinessPolicyArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            BusinessPolicy target = null;
            target = (BusinessPolicy) get_store().find_element_user(BUSINESSPOLICY$0, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Counts only BusinessPolicy children, so an empty parent yields 0.
     */
    public int sizeOfBusinessPolicyArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(BUSINESSPOLICY$0);
        }
    }

    /**
     * Delegates to arraySetterHelper, which makes the BusinessPolicy children follow the given
     * array, including its length.
     */
    public void setBusinessPolicyArray(BusinessPolicy[] businessPolicyArray) {
        synchronized (monitor()) {
            check_orphaned();
            arraySetterHelper(businessPolicyArray, BUSINESSPOLICY$0);
        }
    }

    /**
     * Requires an existing element at i and throws instead of appending, so a list can't be grown
     * through this method.
     */
    public void setBusinessPolicyArray(int i, BusinessPolicy businessPolicy) {
        synchronized (monitor()) {
            check_orphaned();
            BusinessPolicy target = null;
            target = (BusinessPolicy) get_store().find_element_user(BUSINESSPOLICY$0, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(businessPolicy);
        }
    }

    /**
     * The new empty element takes position i, and the former occupant and those after it each move
     * up by one.
     */
    public BusinessPolicy insertNewBusinessPolicy(int i) {
        synchronized (monitor()) {
            check_orphaned();
            BusinessPolicy target = null;
            target = (BusinessPolicy) get_store().insert_element_user(BUSINESSPOLICY$0, i);
            return target;
        }
    }

    /**
     * Adds an empty element at the end, where its index equals the size before the call.
     */
    public BusinessPolicy addNewBusinessPolicy() {
        synchronized (monitor()) {
            check_orphaned();
            BusinessPolicy target = null;
            target = (BusinessPolicy) get_store().add_element_user(BUSINESSPOLICY$0);
            return target;
        }
    }

    /**
     * Removing position i renumbers every later element, so loops that remove while counting
     * upward skip entries.
     */
    public void removeBusinessPolicy(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(BUSINESSPOLICY$0, i);
        }
    }
}
