/*
 * Typed XmlBeans binding for an endpoint search: it exposes a repeated tModelKey child element in
 * the catalog namespace and an optional businessServiceKey attribute with no namespace, on top of
 * what FindTypeImpl supplies. Each accessor locks the object's monitor, checks that the object is
 * still attached to its store, and then reads or writes through the store by QName. Plain methods
 * convert text through SimpleValue, while x-prefixed methods return or copy the XmlString and
 * ResourceKey objects themselves. Indexed getters and setters need an element already at that
 * index; insert and add create one first.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.FindEndpoint;
import com.galvofen.wsf.catalog.schema.ResourceKey;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

public class FindEndpointImpl extends FindTypeImpl implements FindEndpoint {

	public FindEndpointImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Lookups match on both namespace and local part, so both must agree with the schema for
	 * existing documents to be found.
	 */
	private static final QName TMODELKEY$0 = new QName("http://schemas.zalrodex.com/framework/2004/10/catalog",
			"tModelKey");

	/**
	 * The empty namespace makes the attribute unqualified, unlike the element above.
	 */
	private static final QName BUSINESSSERVICEKEY$2 = new QName("", "businessServiceKey");

	/**
	 * Copies each element's text into a fresh array in document order; with no tModelKey children
	 * the array is empty, and changing the array does not touch the document.
	 */
	public String[] getTModelKeyArray() {
		synchronized (monitor()) {
			check_orphaned();
			final List targetList = new ArrayList();
			get_store().find_all_element_users(TMODELKEY$0, targetList);
			final String[] result = new String[targetList.size()];
			for (int i = 0, len = targetList.size(); i < len; i++)
				result[i] = ((SimpleValue) targetList.get(i)).getStringValue();
			return result;
		}
	}

	public String getTModelKeyArray(final int i) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(TMODELKEY$0, i);
			// The store yields null when no element sits at index i, and that case surfaces as
			// IndexOutOfBoundsException instead of creating an entry.
			if (target == null) { throw new IndexOutOfBoundsException(); }
			return target.getStringValue();
		}
	}

	public XmlString[] xgetTModelKeyArray() {
		synchronized (monitor()) {
			check_orphaned();
			final List targetList = new ArrayList();
			get_store().find_all_element_users(TMODELKEY$0, targetList);
			final XmlString[] result = new XmlString[targetList.size()];
			// toArray fills the presized array with the store's own element objects, so editing
			// one of them edits the document.
			targetList.toArray(result);
			return result;
		}
	}

	public XmlString xgetTModelKeyArray(final int i) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(TMODELKEY$0, i);
			if (target == null) { throw new IndexOutOfBoundsException(); }
			return target;
		}
	}

	public int sizeOfTModelKeyArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(TMODELKEY$0);
		}
	}

	/**
	 * arraySetterHelper replaces the whole list of tModelKey children so that it matches the given
	 * array.
	 */
	public void setTModelKeyArray(final String[] tModelKeyArray) {
		synchronized (monitor()) {
			check_orphaned();
			arraySetterHelper(tModelKeyArray, TMODELKEY$0);
		}
	}

	public void setTModelKeyArray(final int i, final String tModelKey) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(TMODELKEY$0, i);
			if (target == null) { throw new IndexOutOfBoundsException(); }
			target.setStringValue(tModelKey);
		}
	}

	public void xsetTModelKeyArray(final XmlString[] tModelKeyArray) {
		synchronized (monitor()) {
			check_orphaned();
			arraySetterHelper(tModelKeyArray, TMODELKEY$0);
		}
	}

	public void xsetTModelKeyArray(final int i, final XmlString tModelKey) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(TMODELKEY$0, i);
			if (target == null) { throw new IndexOutOfBoundsException(); }
			target.set(tModelKey);
		}
	}

	/**
	 * Creates a new element at position i and shifts later ones back: with keys [a, b], inserting
	 * c at 1 gives [a, c, b].
	 */
	public void insertTModelKey(final int i, final String tModelKey) {
		synchronized (monitor()) {
			check_orphaned();
			final SimpleValue target = (SimpleValue) get_store().insert_element_user(TMODELKEY$0, i);
			target.setStringValue(tModelKey);
		}
	}

	/**
	 * Appends after the last tModelKey: on [a, b], adding c gives [a, b, c].
	 */
	public void addTModelKey(final String tModelKey) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().add_element_user(TMODELKEY$0);
			target.setStringValue(tModelKey);
		}
	}

	/**
	 * Returns the new element empty, for the caller to fill.
	 */
	public XmlString insertNewTModelKey(final int i) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().insert_element_user(TMODELKEY$0, i);
			return target;
		}
	}

	public XmlString addNewTModelKey() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().add_element_user(TMODELKEY$0);
			return target;
		}
	}

	public void removeTModelKey(final int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(TMODELKEY$0, i);
		}
	}

	/**
	 * Null means the attribute is absent, which keeps it distinct from a present but empty value;
	 * isSetBusinessServiceKey tests the same condition.
	 */
	public String getBusinessServiceKey() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(BUSINESSSERVICEKEY$2);
			if (target == null) { return null; }
			return target.getStringValue();
		}
	}

	/**
	 * Also returns null when the attribute is absent, because the lookup result is passed through
	 * as is.
	 */
	public ResourceKey xgetBusinessServiceKey() {
		synchronized (monitor()) {
			check_orphaned();
			ResourceKey target = null;
			target = (ResourceKey) get_store().find_attribute_user(BUSINESSSERVICEKEY$2);
			return target;
		}
	}

	public boolean isSetBusinessServiceKey() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(BUSINESSSERVICEKEY$2) != null;
		}
	}

	/**
	 * Find-or-create: the attribute is added only when it is missing, so a second call overwrites
	 * the value instead of duplicating it.
	 */
	public void setBusinessServiceKey(final String businessServiceKey) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(BUSINESSSERVICEKEY$2);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(BUSINESSSERVICEKEY$2);
			}
			target.setStringValue(businessServiceKey);
		}
	}

	/**
	 * target.set copies the argument's value into the stored attribute instead of attaching the
	 * argument itself.
	 */
	public void xsetBusinessServiceKey(final ResourceKey businessServiceKey) {
		synchronized (monitor()) {
			check_orphaned();
			ResourceKey target = null;
			target = (ResourceKey) get_store().find_attribute_user(BUSINESSSERVICEKEY$2);
			if (target == null) {
				target = (ResourceKey) get_store().add_attribute_user(BUSINESSSERVICEKEY$2);
			}
			target.set(businessServiceKey);
		}
	}

	/**
	 * After removal, both getters return null and isSetBusinessServiceKey returns false.
	 */
	public void unsetBusinessServiceKey() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(BUSINESSSERVICEKEY$2);
		}
	}
}
