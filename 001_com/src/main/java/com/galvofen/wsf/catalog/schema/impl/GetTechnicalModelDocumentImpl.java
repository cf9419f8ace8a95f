/*
 * Wraps a document whose content is one GetTechnicalModel element, and lets callers read, replace
 * or add that element through the XmlBeans store. Each call holds the store's monitor and first
 * checks that the object is still attached.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.GetTechnicalModel;
import com.galvofen.wsf.catalog.schema.GetTechnicalModelDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one GetTechnicalModel element.
 *
 * This is a complex type.
 */
public class GetTechnicalModelDocumentImpl extends XmlComplexContentImpl implements GetTechnicalModelDocument {
	private static final QName GETTECHNICALMODEL$0 = new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "GetTechnicalModel");

	public GetTechnicalModelDocumentImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Returns the first GetTechnicalModel element in the store, or null when the document has none
	 * yet.
	 */
	public GetTechnicalModel getGetTechnicalModel() {
		synchronized (monitor()) {
			check_orphaned();

			com.galvofen.wsf.catalog.schema.GetTechnicalModel target = null;
			target = (com.galvofen.wsf.catalog.schema.GetTechnicalModel) get_store().find_element_user(GETTECHNICALMODEL$0, 0);
			if (target == null) {
				return null;
			}

			return target;
		}
	}

	/**
	 * Reuses the first existing element, or appends one when there is none, then copies the given
	 * value's content into it, so later changes to the argument do not reach the document.
	 */
	public void setGetTechnicalModel(GetTechnicalModel getTechnicalModel) {
		synchronized (monitor()) {
			check_orphaned();

			com.galvofen.wsf.catalog.schema.GetTechnicalModel target = null;
			target = (com.galvofen.wsf.catalog.schema.GetTechnicalModel) get_store().find_element_user(GETTECHNICALMODEL$0, 0);
			if (target == null) {
				target = (com.galvofen.wsf.catalog.schema.GetTechnicalModel) get_store().add_element_user(GETTECHNICALMODEL$0);
			}

			target.set(getTechnicalModel);
		}
	}

	/**
	 * Appends a fresh empty element and returns the store's object for the caller to fill in
	 * place.
	 */
	public GetTechnicalModel addNewGetTechnicalModel() {
		synchronized (monitor()) {
			check_orphaned();

			com.galvofen.wsf.catalog.schema.GetTechnicalModel target = null;
			target = (com.galvofen.wsf.catalog.schema.GetTechnicalModel) get_store().add_element_user(GETTECHNICALMODEL$0);

			return target;
		}
	}
}
