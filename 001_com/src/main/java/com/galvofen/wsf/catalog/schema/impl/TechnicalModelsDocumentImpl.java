/*
 * Wraps a document whose top-level element is TechnicalModels and gives read, replace and create
 * access to that root through the underlying store. Each method locks on monitor() and checks that
 * the value is still attached before it touches the store.
 */
package com.galvofen.wsf.catalog.schema.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one TechnicalModels element.
 *
 * This is a complex type.
 */
public class TechnicalModelsDocumentImpl extends XmlComplexContentImpl implements com.galvofen.wsf.catalog.schema.TechnicalModelsDocument {
    /**
     * Namespace and local name together identify the root; changing either makes the getter return
     * null for existing documents.
     */
    private static final javax.xml.namespace.QName TECHNICALMODELS$0
            = new javax.xml.namespace.QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "TechnicalModels");


    public TechnicalModelsDocumentImpl(SchemaType sType) {
        super(sType);
    }


    /**
     * Gets the "TechnicalModels" element
     */
    public com.galvofen.wsf.catalog.schema.TechnicalModels getTechnicalModels() {
        synchronized (monitor())
        {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.TechnicalModels target = null;
            target = (com.galvofen.wsf.catalog.schema.TechnicalModels) get_store().find_element_user(TECHNICALMODELS$0, 0);
            // Null means the document has no root element yet; addNewTechnicalModels or
            // setTechnicalModels creates one.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "TechnicalModels" element
     */
    public void setTechnicalModels(com.galvofen.wsf.catalog.schema.TechnicalModels technicalModels) {
        synchronized (monitor())
        {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.TechnicalModels target = null;
            target = (com.galvofen.wsf.catalog.schema.TechnicalModels) get_store().find_element_user(TECHNICALMODELS$0, 0);
            // The root is created only when absent, so repeated calls keep one root and replace
            // its content.
            if (target == null) {
                target = (com.galvofen.wsf.catalog.schema.TechnicalModels) get_store().add_element_user(TECHNICALMODELS$0);
            }
            target.set(technicalModels);
        }
    }

    /**
     * Appends and returns a new empty "TechnicalModels" element
     */
    public com.galvofen.wsf.catalog.schema.TechnicalModels addNewTechnicalModels() {
        synchronized (monitor())
        {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.TechnicalModels target = null;
            // Appends without checking for an existing root, so calling it on a document that
            // already has one adds a second element, which the getter ignores.
            target = (com.galvofen.wsf.catalog.schema.TechnicalModels) get_store().add_element_user(TECHNICALMODELS$0);
            return target;
        }
    }
}
