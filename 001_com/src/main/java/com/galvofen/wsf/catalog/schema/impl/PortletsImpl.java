/*
 * Holds an ordered, repeatable list of catalog-namespace Portlet elements and exposes it as an
 * array and by index. Indexed reads and writes use find_element_user and throw
 * IndexOutOfBoundsException when no element sits at the index, while insertNewPortlet,
 * addNewPortlet and removePortlet change the count that sizeOfPortletArray reports. Each call
 * holds monitor() only for its own body, so a size check followed by an indexed call is not atomic
 * unless the caller also synchronizes.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.Portlet;
import com.galvofen.wsf.catalog.schema.Portlets;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class PortletsImpl extends XmlComplexContentImpl implements Portlets {

    public PortletsImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName PORTLET$0 =
        new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "Portlet");

    /**
     * Gets array of all "Portlet" elements
     */
    public Portlet[] getPortletArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Collects every Portlet child in document order into a fresh list, then copies it
            // into an array of matching size; no children give a zero-length array, not null.
            List targetList = new ArrayList();
            get_store().find_all_element_users(PORTLET$0, targetList);
            Portlet[] result = new Portlet[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "Portlet" element
     */
    public Portlet getPortletArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            Portlet target = null;
            target = (Portlet) get_store().find_element_user(PORTLET$0, i);
            // An index with no element, such as 3 when three Portlets exist (valid 0 to 2), finds
            // nothing and is reported as an exception instead of null.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "Portlet" element
     */
    public int sizeOfPortletArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(PORTLET$0);
        }
    }

    /**
     * Sets array of all "Portlet" element
     */
    public void setPortletArray(Portlet[] portletArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Delegates to the XmlBeans helper that rewrites the Portlet children to match the
            // given array.
            arraySetterHelper(portletArray, PORTLET$0);
        }
    }

    /**
     * Sets ith "Portlet" element
     */
    public void setPortletArray(int i, Portlet portlet) {
        synchronized (monitor()) {
            check_orphaned();
            Portlet target = null;
            target = (Portlet) get_store().find_element_user(PORTLET$0, i);
            // Unlike the document's setPortlet, a missing index is not created here; set() only
            // overwrites an existing element.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(portlet);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "Portlet" element
     */
    public Portlet insertNewPortlet(int i) {
        synchronized (monitor()) {
            check_orphaned();
            Portlet target = null;
            // The new element takes position i and later ones shift up: with two Portlets,
            // insertNewPortlet(1) moves the old index 1 to index 2.
            target = (Portlet) get_store().insert_element_user(PORTLET$0, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "Portlet" element
     */
    public Portlet addNewPortlet() {
        synchronized (monitor()) {
            check_orphaned();
            Portlet target = null;
            target = (Portlet) get_store().add_element_user(PORTLET$0);
            return target;
        }
    }

    /**
     * Removes the ith "Portlet" element
     */
    public void removePortlet(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later Portlets shift down by one, so when removing several, go from the highest
            // index down or indices will skip elements.
            get_store().remove_element(PORTLET$0, i);
        }
    }
}
