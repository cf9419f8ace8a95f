/*
 * Wraps a document whose root is a single TechnicalModelList element and reaches it through the
 * XmlBeans store under the object's monitor. Each method first checks that the object is still
 * attached. The getter returns null for a document with no root, the setter copies a value into
 * the existing root or creates one, and addNew appends an empty root for the caller to fill.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.TechnicalModelList;
import com.galvofen.wsf.catalog.schema.TechnicalModelListDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one TechnicalModelList element.
 *
 * This is a complex type.
 */
public class TechnicalModelListDocumentImpl extends XmlComplexContentImpl implements TechnicalModelListDocument {
    public TechnicalModelListDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified name of the root element used for every lookup and insertion here.
     */
    private static final QName TECHNICALMODELLIST_QNAME = new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "TechnicalModelList");

    /**
     * Reads the first matching child only; null when the document has no TechnicalModelList root.
     */
    public TechnicalModelList getTechnicalModelList() {
        synchronized (monitor()) {
            check_orphaned();
            TechnicalModelList target = null;
            target = (TechnicalModelList) get_store().find_element_user(TECHNICALMODELLIST_QNAME, 0);
            if (target == null) {
              return null;
            }
            return target;
        }
    }

    /**
     * Creates the root only when absent, then copies technicalModelList into it, so calling twice
     * leaves one root with the second value's content.
     */
    public void setTechnicalModelList(TechnicalModelList technicalModelList) {
        synchronized (monitor()) {
            check_orphaned();
            TechnicalModelList target = null;
            target = (TechnicalModelList) get_store().find_element_user(TECHNICALMODELLIST_QNAME, 0);
            if (target == null) {
                target = (TechnicalModelList) get_store().add_element_user(TECHNICALMODELLIST_QNAME);
            }
            target.set(technicalModelList);
        }
    }

    /**
     * Appends without checking for an existing root; on an empty document the returned object is
     * the new, empty root.
     */
    public TechnicalModelList addNewTechnicalModelList() {
        synchronized (monitor()) {
            check_orphaned();
            TechnicalModelList target = null;
            target = (TechnicalModelList) get_store().add_element_user(TECHNICALMODELLIST_QNAME);
            return target;
        }
    }
}
