/*
 * Wraps a document whose root is a single TechnicalModel element and reaches that root through the
 * XmlBeans store. Each method locks the monitor and checks attachment first. The getter yields
 * null for an empty document; the setter copies a value into the existing root or creates one, and
 * addNew appends a fresh empty root.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.TechnicalModel;
import com.galvofen.wsf.catalog.schema.TechnicalModelDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one TechnicalModel element.
 *
 * This is a complex type.
 */
public class TechnicalModelDocumentImpl extends XmlComplexContentImpl implements TechnicalModelDocument {
    public TechnicalModelDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified name of the root element that these methods look up.
     */
    private static final QName TECHNICALMODEL_QNAME = new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "TechnicalModel");

    /**
     * Reads only the first matching child; an empty document yields null.
     */
    public TechnicalModel getTechnicalModel() {
        synchronized (monitor()) {
            check_orphaned();
            TechnicalModel target = null;
            target = (TechnicalModel) get_store().find_element_user(TECHNICALMODEL_QNAME, 0);
            if (target == null) {
              return null;
            }
            return target;
        }
    }

    /**
     * Creates the root only when it is missing and then copies technicalModel into it, so a second
     * call replaces the content rather than adding a root.
     */
    public void setTechnicalModel(TechnicalModel technicalModel) {
        synchronized (monitor()) {
            check_orphaned();
            TechnicalModel target = null;
            target = (TechnicalModel) get_store().find_element_user(TECHNICALMODEL_QNAME, 0);
            if (target == null) {
                target = (TechnicalModel) get_store().add_element_user(TECHNICALMODEL_QNAME);
            }
            target.set(technicalModel);
        }
    }

    /**
     * Appends without looking for an existing root; on an empty document this creates the root and
     * returns it empty for the caller to fill.
     */
    public TechnicalModel addNewTechnicalModel() {
        synchronized (monitor()) {
            check_orphaned();
            TechnicalModel target = null;
            target = (TechnicalModel) get_store().add_element_user(TECHNICALMODEL_QNAME);
            return target;
        }
    }
}
