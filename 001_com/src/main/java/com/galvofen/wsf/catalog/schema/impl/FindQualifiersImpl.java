/*
 * XmlBeans binding for a list of findQualifier elements in the catalog namespace, held as repeated
 * children of one parent. Every accessor takes the object's monitor, checks that the object is
 * still attached, and then works on the store by QName. Plain getters and setters move text
 * through SimpleValue, while x-prefixed ones return or copy FindQualifier objects. Indexed reads
 * and writes need an element already at that index; insert and add create one.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.FindQualifiers;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML findQualifiers.
 * 
 * This is a complex type.
 */
public class FindQualifiersImpl extends XmlComplexContentImpl implements FindQualifiers {
	public FindQualifiersImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Element lookups match both namespace and local part, so this name must equal the schema's
	 * declaration exactly.
	 */
	private static final javax.xml.namespace.QName FINDQUALIFIER$0 = new javax.xml.namespace.QName(
			"http://schemas.zalrodex.com/framework/2004/10/catalog", "findQualifier");

	/**
	 * Builds a fresh String array of each qualifier's text in document order; with no children the
	 * array is empty.
	 */
	public java.lang.String[] getFindQualifierArray() {
		synchronized (monitor()) {
			check_orphaned();
			final java.util.List targetList = new java.util.ArrayList();
			get_store().find_all_element_users(FINDQUALIFIER$0, targetList);
			java.lang.String[] result = new java.lang.String[targetList.size()];
			for (int i = 0, len = targetList.size(); i < len; i++)
				result[i] = ((org.apache.xmlbeans.SimpleValue) targetList.get(i)).getStringValue();
			return result;
		}
	}

	public java.lang.String getFindQualifierArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(FINDQUALIFIER$0, i);
			// The store returns null when there is no element at i, which is reported as
			// IndexOutOfBoundsException, so this method never creates entries.
			if (target == null) { throw new IndexOutOfBoundsException(); }
			return target.getStringValue();
		}
	}

	public com.galvofen.wsf.catalog.schema.FindQualifier[] xgetFindQualifierArray() {
		synchronized (monitor()) {
			check_orphaned();
			java.util.List targetList = new java.util.ArrayList();
			get_store().find_all_element_users(FINDQUALIFIER$0, targetList);
			com.galvofen.wsf.catalog.schema.FindQualifier[] result = new com.galvofen.wsf.catalog.schema.FindQualifier[targetList
					.size()];
			// The result holds the store's own element objects, so edits made through them change
			// the document.
			targetList.toArray(result);
			return result;
		}
	}

	public com.galvofen.wsf.catalog.schema.FindQualifier xgetFindQualifierArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			com.galvofen.wsf.catalog.schema.FindQualifier target = null;
			target = (com.galvofen.wsf.catalog.schema.FindQualifier) get_store().find_element_user(FINDQUALIFIER$0, i);
			if (target == null) { throw new IndexOutOfBoundsException(); }
			return target;
		}
	}

	public int sizeOfFindQualifierArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(FINDQUALIFIER$0);
		}
	}

	/**
	 * Replaces the whole qualifier list so that its length and contents match the array.
	 */
	public void setFindQualifierArray(java.lang.String[] findQualifierArray) {
		synchronized (monitor()) {
			check_orphaned();
			arraySetterHelper(findQualifierArray, FINDQUALIFIER$0);
		}
	}

	/**
	 * Changes only an existing entry; use insert or add to grow the list.
	 */
	public void setFindQualifierArray(int i, java.lang.String findQualifier) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(FINDQUALIFIER$0, i);
			if (target == null) { throw new IndexOutOfBoundsException(); }
			target.setStringValue(findQualifier);
		}
	}

	public void xsetFindQualifierArray(com.galvofen.wsf.catalog.schema.FindQualifier[] findQualifierArray) {
		synchronized (monitor()) {
			check_orphaned();
			arraySetterHelper(findQualifierArray, FINDQUALIFIER$0);
		}
	}

	public void xsetFindQualifierArray(int i, com.galvofen.wsf.catalog.schema.FindQualifier findQualifier) {
		synchronized (monitor()) {
			check_orphaned();
			com.galvofen.wsf.catalog.schema.FindQualifier target = null;
			target = (com.galvofen.wsf.catalog.schema.FindQualifier) get_store().find_element_user(FINDQUALIFIER$0, i);
			if (target == null) { throw new IndexOutOfBoundsException(); }
			// set copies the argument's value into the stored element, so the argument itself
			// stays separate from the document.
			target.set(findQualifier);
		}
	}

	/**
	 * Inserts before position i and pushes later qualifiers back: on [x, y], inserting z at 0
	 * yields [z, x, y].
	 */
	public void insertFindQualifier(int i, java.lang.String findQualifier) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = (org.apache.xmlbeans.SimpleValue) get_store().insert_element_user(
					FINDQUALIFIER$0, i);
			target.setStringValue(findQualifier);
		}
	}

	public void addFindQualifier(java.lang.String findQualifier) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(FINDQUALIFIER$0);
			target.setStringValue(findQualifier);
		}
	}

	/**
	 * Returns the new element empty, left for the caller to fill.
	 */
	public com.galvofen.wsf.catalog.schema.FindQualifier insertNewFindQualifier(int i) {
		synchronized (monitor()) {
			check_orphaned();
			com.galvofen.wsf.catalog.schema.FindQualifier target = null;
			target = (com.galvofen.wsf.catalog.schema.FindQualifier) get_store().insert_element_user(FINDQUALIFIER$0, i);
			return target;
		}
	}

	public com.galvofen.wsf.catalog.schema.FindQualifier addNewFindQualifier() {
		synchronized (monitor()) {
			check_orphaned();
			com.galvofen.wsf.catalog.schema.FindQualifier target = null;
			target = (com.galvofen.wsf.catalog.schema.FindQualifier) get_store().add_element_user(FINDQUALIFIER$0);
			return target;
		}
	}

	/**
	 * Deletes the element at i and shifts later qualifiers down, so any index taken earlier for
	 * one of them is now one lower.
	 */
	public void removeFindQualifier(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(FINDQUALIFIER$0, i);
		}
	}
}
