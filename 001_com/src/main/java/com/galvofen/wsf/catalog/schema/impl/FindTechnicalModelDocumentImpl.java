/*
 * XmlBeans document wrapper whose root child is a FindTechnicalModel element in the catalog
 * namespace. Each method takes the monitor, confirms that the object is attached, and works on the
 * element at index 0 through the store.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.FindTechnicalModel;
import com.galvofen.wsf.catalog.schema.FindTechnicalModelDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class FindTechnicalModelDocumentImpl extends XmlComplexContentImpl implements FindTechnicalModelDocument {
	public FindTechnicalModelDocumentImpl(SchemaType sType) {
		super(sType);
	}

	private static final QName FINDTECHNICALMODEL$0 = new QName(
			"http://schemas.zalrodex.com/framework/2004/10/catalog", "FindTechnicalModel");

	public FindTechnicalModel getFindTechnicalModel() {
		synchronized (monitor()) {
			check_orphaned();
			FindTechnicalModel target = null;
			// Yields null until a FindTechnicalModel element has been set or added.
			target = (FindTechnicalModel) get_store().find_element_user(FINDTECHNICALMODEL$0, 0);
			if (target == null) { return null; }
			return target;
		}
	}

	public void setFindTechnicalModel(FindTechnicalModel findTechnicalModel) {
		synchronized (monitor()) {
			check_orphaned();
			FindTechnicalModel target = null;
			// Find-or-create: the element is added only when missing, and then target.set copies
			// the argument's content into it.
			target = (FindTechnicalModel) get_store().find_element_user(FINDTECHNICALMODEL$0, 0);
			if (target == null) {
				target = (FindTechnicalModel) get_store().add_element_user(FINDTECHNICALMODEL$0);
			}
			target.set(findTechnicalModel);
		}
	}

	public FindTechnicalModel addNewFindTechnicalModel() {
		synchronized (monitor()) {
			check_orphaned();
			FindTechnicalModel target = null;
			// Appends a new element on every call, even when one exists; the getter reads only the
			// first.
			target = (FindTechnicalModel) get_store().add_element_user(FINDTECHNICALMODEL$0);
			return target;
		}
	}
}
