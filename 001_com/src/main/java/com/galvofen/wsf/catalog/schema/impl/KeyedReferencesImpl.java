/*
 * Manages a repeating KeyedReference child element in the catalog namespace as an indexed list. It
 * offers bulk array access, indexed read and write, counting, insertion, appending and removal.
 * Every method locks monitor() and runs check_orphaned() before it uses get_store(), and indexes
 * count only KeyedReference children, in document order.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.KeyedReference;
import com.galvofen.wsf.catalog.schema.KeyedReferences;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class KeyedReferencesImpl extends XmlComplexContentImpl implements KeyedReferences {
	private static final QName KEYEDREFERENCE$0 = 
	        new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "KeyedReference");

	public KeyedReferencesImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Collects every matching child into a fresh list and copies it to an array sized to that
	 * list, so an element with no children yields a zero-length array, not null.
	 */
	public KeyedReference[] getKeyedReferenceArray() {
		synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(KEYEDREFERENCE$0, targetList);
            KeyedReference[] result = new KeyedReference[targetList.size()];
            targetList.toArray(result);
            return result;
        }
	}

	/**
	 * When no child exists at the index, find_element_user returns null and this method throws
	 * IndexOutOfBoundsException; with two children, i = 2 throws.
	 */
	public KeyedReference getKeyedReferenceArray(int i) {
		synchronized (monitor())
        {
            check_orphaned();
            KeyedReference target = null;
            target = (KeyedReference)get_store().find_element_user(KEYEDREFERENCE$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
	}

	public int sizeOfKeyedReferenceArray() {
		synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(KEYEDREFERENCE$0);
        }
	}

	public void setKeyedReferenceArray(KeyedReference[] keyedReferenceArray) {
		synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(keyedReferenceArray, KEYEDREFERENCE$0);
        }
	}

	/**
	 * Overwrites the contents of the existing child at i and never adds one, so an i equal to the
	 * current size throws.
	 */
	public void setKeyedReferenceArray(int i, KeyedReference keyedReference) {
		synchronized (monitor())
        {
            check_orphaned();
            KeyedReference target = null;
            target = (KeyedReference)get_store().find_element_user(KEYEDREFERENCE$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(keyedReference);
        }
	}

	/**
	 * Inserts an empty child at position i and returns it for the caller to fill;
	 * addNewKeyedReference appends at the end instead.
	 */
	public KeyedReference insertNewKeyedReference(int i) {
		synchronized (monitor())
        {
            check_orphaned();
            KeyedReference target = null;
            target = (KeyedReference)get_store().insert_element_user(KEYEDREFERENCE$0, i);
            return target;
        }
	}

	public KeyedReference addNewKeyedReference() {
        synchronized (monitor())
        {
            check_orphaned();
            KeyedReference target = null;
            target = (KeyedReference)get_store().add_element_user(KEYEDREFERENCE$0);
            return target;
        }
	}

	/**
	 * Removes the child at i, and later children shift down, so removing in a loop by ascending
	 * index skips the element that moved into i.
	 */
	public void removeKeyedReference(int i) {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(KEYEDREFERENCE$0, i);
        }
	}

}
