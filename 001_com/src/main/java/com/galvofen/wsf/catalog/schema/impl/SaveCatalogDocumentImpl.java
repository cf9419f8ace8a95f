/*
 * Holds at most one SaveCatalog root element in the XmlBeans store, read through a getter and
 * written through a find-or-create setter or an appending factory. Each method locks the monitor
 * and calls check_orphaned first.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.SaveCatalog;
import com.galvofen.wsf.catalog.schema.SaveCatalogDocument;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class SaveCatalogDocumentImpl extends XmlComplexContentImpl implements SaveCatalogDocument {
    private static final javax.xml.namespace.QName SAVECATALOG$0 = new javax.xml.namespace.QName(
            "http://schemas.zalrodex.com/framework/2004/10/catalog", "SaveCatalog");

    public SaveCatalogDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Reads position 0 only and returns null when the document has no SaveCatalog element.
     */
    public SaveCatalog getSaveCatalog() {
        synchronized (monitor()) {
            check_orphaned();
            SaveCatalog target = null;
            target = (SaveCatalog) get_store().find_element_user(SAVECATALOG$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Finds the element at position 0 or adds one, then overwrites its content, so the element
     * count stays at one.
     */
    public void setSaveCatalog(SaveCatalog saveCatalog) {
        synchronized (monitor()) {
            check_orphaned();
            SaveCatalog target = null;
            target = (SaveCatalog) get_store().find_element_user(SAVECATALOG$0, 0);
            if (target == null) {
                target = (SaveCatalog) get_store().add_element_user(SAVECATALOG$0);
            }
            target.set(saveCatalog);
        }
    }

    /**
     * Always adds an element, even if one exists. The getter keeps returning the first.
     */
    public SaveCatalog addNewSaveCatalog() {
        synchronized (monitor()) {
            check_orphaned();
            SaveCatalog target = null;
            target = (SaveCatalog) get_store().add_element_user(SAVECATALOG$0);
            return target;
        }
    }
}
