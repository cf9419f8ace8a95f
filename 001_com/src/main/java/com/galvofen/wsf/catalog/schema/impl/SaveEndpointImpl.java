/*
 * Treats the repeated Endpoint children of a SaveEndpoint element as an indexed list stored in the
 * XmlBeans store. Each method locks the object's monitor and calls check_orphaned, then reads or
 * changes the store by the Endpoint qualified name and a position. Size, insert and remove
 * together define which indexes are valid for the indexed get and set.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.Endpoint;
import com.galvofen.wsf.catalog.schema.SaveEndpoint;

import java.util.ArrayList;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class SaveEndpointImpl extends XmlComplexContentImpl implements SaveEndpoint {
    /**
     * Every lookup matches this qualified name, so elements with other names are invisible to
     * these methods.
     */
    private static final javax.xml.namespace.QName ENDPOINT$0 = new javax.xml.namespace.QName(
            "http://schemas.zalrodex.com/framework/2004/10/catalog", "Endpoint");

    public SaveEndpointImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Returns a new array holding every matching child, or an empty array when there are none.
     */
    public Endpoint[] getEndpointArray() {
        synchronized (monitor()) {
            check_orphaned();
            ArrayList targetList = new ArrayList();
            get_store().find_all_element_users(ENDPOINT$0, targetList);
            Endpoint[] result = new Endpoint[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * A null from the store means no element at i and becomes an IndexOutOfBoundsException; with
     * four endpoints, i = 4 throws.
     */
    public Endpoint getEndpointArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            Endpoint target = null;
            target = (Endpoint) get_store().find_element_user(ENDPOINT$0, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    public int sizeOfEndpointArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ENDPOINT$0);
        }
    }

    /**
     * arraySetterHelper replaces the Endpoint children as a whole to match the given array.
     */
    public void setEndpointArray(Endpoint[] endpointArray) {
        synchronized (monitor()) {
            check_orphaned();
            arraySetterHelper(endpointArray, ENDPOINT$0);
        }
    }

    /**
     * Overwrites an existing element only. An index equal to the current size throws instead of
     * appending.
     */
    public void setEndpointArray(int i, Endpoint endpoint) {
        synchronized (monitor()) {
            check_orphaned();
            Endpoint target = null;
            target = (Endpoint) get_store().find_element_user(ENDPOINT$0, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(endpoint);
        }
    }

    /**
     * The new element lands at i, and the earlier occupant moves to i + 1.
     */
    public Endpoint insertNewEndpoint(int i) {
        synchronized (monitor()) {
            check_orphaned();
            Endpoint target = null;
            target = (Endpoint) get_store().insert_element_user(ENDPOINT$0, i);
            return target;
        }
    }

    public Endpoint addNewEndpoint() {
        synchronized (monitor()) {
            check_orphaned();
            Endpoint target = null;
            target = (Endpoint) get_store().add_element_user(ENDPOINT$0);
            return target;
        }
    }

    /**
     * Deleting position i renumbers everything after it.
     */
    public void removeEndpoint(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(ENDPOINT$0, i);
        }
    }
}
