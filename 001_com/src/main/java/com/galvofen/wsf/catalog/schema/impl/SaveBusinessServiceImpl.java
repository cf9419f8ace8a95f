/*
 * Presents the repeated BusinessService children of a SaveBusinessService element as a list backed
 * by the XmlBeans store. Every method holds the object's monitor and checks for orphaning before
 * it calls the store with the BusinessService qualified name. Indexed methods rely on the store's
 * ordering of matching children, and the add, insert and remove methods change that ordering for
 * later calls.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.BusinessService;
import com.galvofen.wsf.catalog.schema.SaveBusinessService;

import java.util.ArrayList;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class SaveBusinessServiceImpl extends XmlComplexContentImpl implements SaveBusinessService {
    /**
     * Qualified name that decides which children all the methods see. Other elements under the
     * same parent are ignored.
     */
    private static final javax.xml.namespace.QName BUSINESSSERVICE$0 = new javax.xml.namespace.QName(
            "http://schemas.zalrodex.com/framework/2004/10/catalog", "BusinessService");

    public SaveBusinessServiceImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Builds an array from the matching children. An empty parent gives a zero-length array.
     */
    public BusinessService[] getBusinessServiceArray() {
        synchronized (monitor()) {
            check_orphaned();
            ArrayList targetList = new ArrayList();
            get_store().find_all_element_users(BUSINESSSERVICE$0, targetList);
            BusinessService[] result = new BusinessService[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Turns a null lookup result into an IndexOutOfBoundsException. With one service present, only
     * i = 0 succeeds.
     */
    public BusinessService getBusinessServiceArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            BusinessService target = null;
            target = (BusinessService) get_store().find_element_user(BUSINESSSERVICE$0, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * This count is the upper bound, exclusive, for the indexed get and set.
     */
    public int sizeOfBusinessServiceArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(BUSINESSSERVICE$0);
        }
    }

    /**
     * arraySetterHelper brings the BusinessService children into line with the array, so their
     * number afterwards matches its length.
     */
    public void setBusinessServiceArray(BusinessService[] businessServiceArray) {
        synchronized (monitor()) {
            check_orphaned();
            arraySetterHelper(businessServiceArray, BUSINESSSERVICE$0);
        }
    }

    /**
     * Needs an existing element at i. It overwrites that element's content and never appends.
     */
    public void setBusinessServiceArray(int i, BusinessService businessService) {
        synchronized (monitor()) {
            check_orphaned();
            BusinessService target = null;
            target = (BusinessService) get_store().find_element_user(BUSINESSSERVICE$0, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(businessService);
        }
    }

    /**
     * Inserts an empty element at i, pushing the existing one at i, and any after it, back by one
     * place.
     */
    public BusinessService insertNewBusinessService(int i) {
        synchronized (monitor()) {
            check_orphaned();
            BusinessService target = null;
            target = (BusinessService) get_store().insert_element_user(BUSINESSSERVICE$0, i);
            return target;
        }
    }

    /**
     * Appends an empty element whose index is the previous size, and returns it so the caller can
     * fill it in place.
     */
    public BusinessService addNewBusinessService() {
        synchronized (monitor()) {
            check_orphaned();
            BusinessService target = null;
            target = (BusinessService) get_store().add_element_user(BUSINESSSERVICE$0);
            return target;
        }
    }

    /**
     * Elements after i move down by one, so indexes saved earlier shift.
     */
    public void removeBusinessService(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(BUSINESSSERVICE$0, i);
        }
    }
}
