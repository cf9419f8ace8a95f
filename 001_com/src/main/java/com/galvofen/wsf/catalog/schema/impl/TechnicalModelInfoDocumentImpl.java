/*
 * Wraps a document whose root is a single TechnicalModelInfo element and reaches it through the
 * XmlBeans store under the object's monitor. Each method first checks that the object is still
 * attached. The getter returns null when the document has no root, the setter copies a value into
 * the existing root or creates one, and addNew appends an empty root for the caller to populate.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.TechnicalModelInfo;
import com.galvofen.wsf.catalog.schema.TechnicalModelInfoDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one TechnicalModelInfo element.
 *
 * This is a complex type.
 */
public class TechnicalModelInfoDocumentImpl extends XmlComplexContentImpl implements TechnicalModelInfoDocument {
    public TechnicalModelInfoDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified name of the root element used for every lookup and insertion here.
     */
    private static final QName TECHNICALMODELINFO_QNAME = new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "TechnicalModelInfo");

    /**
     * Only the first matching child is read; an empty document gives null.
     */
    public TechnicalModelInfo getTechnicalModelInfo() {
        synchronized (monitor()) {
            check_orphaned();
            TechnicalModelInfo target = null;
            target = (TechnicalModelInfo) get_store().find_element_user(TECHNICALMODELINFO_QNAME, 0);
            if (target == null) {
              return null;
            }
            return target;
        }
    }

    /**
     * Creates the root only when absent, then copies technicalModelInfo into it, so repeated calls
     * keep a single root whose content is replaced.
     */
    public void setTechnicalModelInfo(TechnicalModelInfo technicalModelInfo) {
        synchronized (monitor()) {
            check_orphaned();
            TechnicalModelInfo target = null;
            target = (TechnicalModelInfo) get_store().find_element_user(TECHNICALMODELINFO_QNAME, 0);
            if (target == null) {
                target = (TechnicalModelInfo) get_store().add_element_user(TECHNICALMODELINFO_QNAME);
            }
            target.set(technicalModelInfo);
        }
    }

    /**
     * Appends without checking for an existing root; on an empty document the returned object is
     * the new, empty root.
     */
    public TechnicalModelInfo addNewTechnicalModelInfo() {
        synchronized (monitor()) {
            check_orphaned();
            TechnicalModelInfo target = null;
            target = (TechnicalModelInfo) get_store().add_element_user(TECHNICALMODELINFO_QNAME);
            return target;
        }
    }
}
