/*
 * Gives list-like, typed access to the repeated ApplicationSuite child elements kept in the
 * XmlBeans store under this object. Every accessor takes the object's monitor and calls
 * check_orphaned before it uses get_store(), so reads and edits share one lock and fail on an
 * object that has been detached. Indexed reads and writes find an element by its position and
 * treat a missing one as out of range, while add, insert and remove change the child list itself.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.ApplicationSuite;
import com.galvofen.wsf.catalog.schema.SaveApplicationSuite;

import java.util.ArrayList;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class SaveApplicationSuiteImpl extends XmlComplexContentImpl implements SaveApplicationSuite {
    /**
     * Qualified name that selects the ApplicationSuite children in the store. Every method keys
     * its lookups on it, so a changed local name or namespace would make all of them miss the
     * existing elements.
     */
    private static final javax.xml.namespace.QName APPLICATIONSUITE$0 = new javax.xml.namespace.QName(
            "http://schemas.zalrodex.com/framework/2004/10/catalog", "ApplicationSuite");

    public SaveApplicationSuiteImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Collects all matching children into a list, then copies them into a new array sized to that
     * count. With no children the result is an empty array, not null.
     */
    public ApplicationSuite[] getApplicationSuiteArray() {
        synchronized (monitor()) {
            check_orphaned();
            ArrayList targetList = new ArrayList();
            get_store().find_all_element_users(APPLICATIONSUITE$0, targetList);
            ApplicationSuite[] result = new ApplicationSuite[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * find_element_user yields null when no child sits at position i, and that null becomes an
     * IndexOutOfBoundsException; with three children, i = 3 throws.
     */
    public ApplicationSuite getApplicationSuiteArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            ApplicationSuite target = null;
            target = (ApplicationSuite) get_store().find_element_user(APPLICATIONSUITE$0, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Counts only children with this qualified name, so it is the bound for the indexed methods:
     * valid positions run from 0 to this value minus one.
     */
    public int sizeOfApplicationSuiteArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(APPLICATIONSUITE$0);
        }
    }

    /**
     * arraySetterHelper brings the ApplicationSuite children into line with the given array, so
     * the element count afterwards follows the array's length.
     */
    public void setApplicationSuiteArray(ApplicationSuite[] applicationSuiteArray) {
        synchronized (monitor()) {
            check_orphaned();
            arraySetterHelper(applicationSuiteArray, APPLICATIONSUITE$0);
        }
    }

    /**
     * Writes only into an element that already exists at i and never creates one, so the list must
     * first be grown with insertNewApplicationSuite or addNewApplicationSuite.
     */
    public void setApplicationSuiteArray(int i, ApplicationSuite applicationSuite) {
        synchronized (monitor()) {
            check_orphaned();
            ApplicationSuite target = null;
            target = (ApplicationSuite) get_store().find_element_user(APPLICATIONSUITE$0, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(applicationSuite);
        }
    }

    /**
     * Creates an empty element at position i, which moves the element that was there, and any
     * after it, one place later.
     */
    public ApplicationSuite insertNewApplicationSuite(int i) {
        synchronized (monitor()) {
            check_orphaned();
            ApplicationSuite target = null;
            target = (ApplicationSuite) get_store().insert_element_user(APPLICATIONSUITE$0, i);
            return target;
        }
    }

    /**
     * Appends an empty element after the existing ones and returns it, so the caller fills it in
     * place.
     */
    public ApplicationSuite addNewApplicationSuite() {
        synchronized (monitor()) {
            check_orphaned();
            ApplicationSuite target = null;
            target = (ApplicationSuite) get_store().add_element_user(APPLICATIONSUITE$0);
            return target;
        }
    }

    /**
     * Later elements shift down by one, so an index held from before the call points at a
     * different element afterwards.
     */
    public void removeApplicationSuite(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(APPLICATIONSUITE$0, i);
        }
    }
}
