/*
 * Wraps a document whose content is one KeyedReference element, reading, replacing or adding that
 * element through the XmlBeans store. Each call holds the store's monitor and first checks that
 * the object is still attached.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.KeyedReference;
import com.galvofen.wsf.catalog.schema.KeyedReferenceDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one KeyedReference element.
 *
 * This is a complex type.
 */
public class KeyedReferenceDocumentImpl extends XmlComplexContentImpl implements KeyedReferenceDocument {
	private static final QName KEYEDREFERENCE$0 = new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "KeyedReference");

	public KeyedReferenceDocumentImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Returns the first KeyedReference element in the store, or null when the document holds none
	 * yet.
	 */
	public KeyedReference getKeyedReference() {
		synchronized (monitor()) {
			check_orphaned();

			com.galvofen.wsf.catalog.schema.KeyedReference target = null;
			target = (com.galvofen.wsf.catalog.schema.KeyedReference) get_store().find_element_user(KEYEDREFERENCE$0, 0);
			if (target == null) {
				return null;
			}

			return target;
		}
	}

	/**
	 * Reuses the first existing element, or appends one when absent, then copies the argument's
	 * content into it, so the document does not track later changes to the argument.
	 */
	public void setKeyedReference(KeyedReference keyedReference) {
		synchronized (monitor()) {
			check_orphaned();

			com.galvofen.wsf.catalog.schema.KeyedReference target = null;
			target = (com.galvofen.wsf.catalog.schema.KeyedReference) get_store().find_element_user(KEYEDREFERENCE$0, 0);
			if (target == null) {
				target = (com.galvofen.wsf.catalog.schema.KeyedReference) get_store().add_element_user(KEYEDREFERENCE$0);
			}

			target.set(keyedReference);
		}
	}

	/**
	 * Appends a new empty element and returns the store's object so the caller can fill it in
	 * place.
	 */
	public KeyedReference addNewKeyedReference() {
		synchronized (monitor()) {
			check_orphaned();

			com.galvofen.wsf.catalog.schema.KeyedReference target = null;
			target = (com.galvofen.wsf.catalog.schema.KeyedReference) get_store().add_element_user(KEYEDREFERENCE$0);

			return target;
		}
	}
}
