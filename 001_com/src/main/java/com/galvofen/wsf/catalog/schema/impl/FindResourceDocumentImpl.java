/*
 * XmlBeans document wrapper whose root child is a FindResource element in the catalog namespace.
 * Each method takes the monitor, confirms that the object is attached, and reaches the element at
 * index 0 through the store.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.FindResource;
import com.galvofen.wsf.catalog.schema.FindResourceDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class FindResourceDocumentImpl extends XmlComplexContentImpl implements FindResourceDocument {

	public FindResourceDocumentImpl(SchemaType sType) {
		super(sType);
	}

	private static final QName FINDRESOURCE$0 = new QName(
			"http://schemas.zalrodex.com/framework/2004/10/catalog", "FindResource");

	public FindResource getFindResource() {
		synchronized (monitor()) {
			check_orphaned();
			FindResource target = null;
			// Returns null when no root element exists yet; the check only passes that result on.
			target = (FindResource) get_store().find_element_user(FINDRESOURCE$0, 0);
			if (target == null) { return null; }
			return target;
		}
	}

	public void setFindResource(FindResource findResource) {
		synchronized (monitor()) {
			check_orphaned();
			FindResource target = null;
			// Find-or-create, so a second call overwrites the existing element's content instead
			// of adding another.
			target = (FindResource) get_store().find_element_user(FINDRESOURCE$0, 0);
			if (target == null) {
				target = (FindResource) get_store().add_element_user(FINDRESOURCE$0);
			}
			target.set(findResource);
		}
	}

	public FindResource addNewFindResource() {
		synchronized (monitor()) {
			check_orphaned();
			FindResource target = null;
			// Appends even when an element already exists; getFindResource sees only the first
			// one.
			target = (FindResource) get_store().add_element_user(FINDRESOURCE$0);
			return target;
		}
	}
}
