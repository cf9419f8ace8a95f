/*
 * Gives typed access to the repeated tModelKey child elements of a GetTechnicalModel XML object,
 * kept in the XmlBeans store behind the object. Every call holds the store's monitor and checks
 * that the object is still attached. String accessors read and write element text, while
 * x-prefixed accessors return or copy into the store's ResourceKey objects. Indexes are zero-based
 * and follow document order, shifting on insert and remove.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.GetTechnicalModel;
import com.galvofen.wsf.catalog.schema.ResourceKey;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML GetTechnicalModel.
 *
 * This is a complex type.
 */
public class GetTechnicalModelImpl extends XmlComplexContentImpl implements GetTechnicalModel {
	/**
	 * Element name that every lookup, count, insert and removal in this type passes to the store.
	 */
	private static final QName TMODELKEY$0 = new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "tModelKey");

	public GetTechnicalModelImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Builds a fresh array of each tModelKey's text in document order; it is empty when there are
	 * none, and changing it leaves the document as it was.
	 */
	public String[] getTModelKeyArray() {
		synchronized (monitor()) {
			check_orphaned();
			List<SimpleValue> targetList = new ArrayList<SimpleValue>();
			get_store().find_all_element_users(TMODELKEY$0, targetList);
			String[] result = new String[targetList.size()];

			for (int i = 0, len = targetList.size(); i < len; i++) {
				result[i] = targetList.get(i).getStringValue();
			}

			return result;
		}
	}

	/**
	 * A position with no element comes back from the store as null and becomes
	 * IndexOutOfBoundsException; with three keys, indexes 0 to 2 work and 3 throws.
	 */
	public String getTModelKeyArray(int i) {
		synchronized (monitor()) {
			check_orphaned();

			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(TMODELKEY$0, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			return target.getStringValue();
		}
	}

	/**
	 * The ResourceKey objects returned are those held by the store, so edits made through them go
	 * straight into the document.
	 */
	public ResourceKey[] xgetTModelKeyArray() {
		synchronized (monitor()) {
			check_orphaned();
			List<ResourceKey> targetList = new ArrayList<ResourceKey>();
			get_store().find_all_element_users(TMODELKEY$0, targetList);

			ResourceKey[] result = new ResourceKey[targetList.size()];
			targetList.toArray(result);

			return result;
		}
	}

	public ResourceKey xgetTModelKeyArray(int i) {
		synchronized (monitor()) {
			check_orphaned();

			ResourceKey target = null;
			target = (ResourceKey) get_store().find_element_user(TMODELKEY$0, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			return target;
		}
	}

	/**
	 * Counts matching elements without reading their values; this count is the exclusive upper
	 * bound for the indexed get and set methods.
	 */
	public int sizeOfTModelKeyArray() {
		synchronized (monitor()) {
			check_orphaned();

			return get_store().count_elements(TMODELKEY$0);
		}
	}

	/**
	 * Replaces every existing tModelKey element with the array's entries, through the base class
	 * helper.
	 */
	public void setTModelKeyArray(String[] tModelKeyArray) {
		synchronized (monitor()) {
			check_orphaned();

			arraySetterHelper(tModelKeyArray, TMODELKEY$0);
		}
	}

	/**
	 * Writes text only into an element that already exists at i; to grow the list use
	 * insertTModelKey or addTModelKey instead.
	 */
	public void setTModelKeyArray(int i, String tModelKey) {
		synchronized (monitor()) {
			check_orphaned();

			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(TMODELKEY$0, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			target.setStringValue(tModelKey);
		}
	}

	public void xsetTModelKeyArray(ResourceKey[] tModelKeyArray) {
		synchronized (monitor()) {
			check_orphaned();

			arraySetterHelper(tModelKeyArray, TMODELKEY$0);
		}
	}

	/**
	 * Copies the given key's value into the existing element at i rather than storing the argument
	 * object itself.
	 */
	public void xsetTModelKeyArray(int i, ResourceKey tModelKey) {
		synchronized (monitor()) {
			check_orphaned();

			ResourceKey target = null;
			target = (ResourceKey) get_store().find_element_user(TMODELKEY$0, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			target.set(tModelKey);
		}
	}

	/**
	 * Puts a new element at i and pushes later ones back; with keys x, y, inserting z at 0 gives
	 * z, x, y.
	 */
	public void insertTModelKey(int i, String tModelKey) {
		synchronized (monitor()) {
			check_orphaned();

			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().insert_element_user(TMODELKEY$0, i);

			target.setStringValue(tModelKey);
		}
	}

	/**
	 * Appends after the last existing tModelKey element and sets its text.
	 */
	public void addTModelKey(String tModelKey) {
		synchronized (monitor()) {
			check_orphaned();

			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(TMODELKEY$0);

			target.setStringValue(tModelKey);
		}
	}

	public ResourceKey insertNewTModelKey(int i) {
		synchronized (monitor()) {
			check_orphaned();

			ResourceKey target = null;
			target = (ResourceKey) get_store().insert_element_user(TMODELKEY$0, i);

			return target;
		}
	}

	/**
	 * Appends an empty element and returns it so the caller can set its value.
	 */
	public ResourceKey addNewTModelKey() {
		synchronized (monitor()) {
			check_orphaned();

			ResourceKey target = null;
			target = (ResourceKey) get_store().add_element_user(TMODELKEY$0);

			return target;
		}
	}

	/**
	 * Removing shifts later elements down by one, so sizeOfTModelKeyArray() drops by one and any
	 * index taken before the call may be stale.
	 */
	public void removeTModelKey(int i) {
		synchronized (monitor()) {
			check_orphaned();

			get_store().remove_element(TMODELKEY$0, i);
		}
	}
}
