/*
 * Holds the single SaveBusinessService root element in the XmlBeans store and gives it a getter, a
 * find-or-create setter and an appending factory. All three lock the object's monitor and call
 * check_orphaned before they use get_store().
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.SaveBusinessService;
import com.galvofen.wsf.catalog.schema.SaveBusinessServiceDocument;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class SaveBusinessServiceDocumentImpl extends XmlComplexContentImpl implements SaveBusinessServiceDocument {
    private static final javax.xml.namespace.QName SAVEBUSINESSSERVICE$0 = new javax.xml.namespace.QName(
            "http://schemas.zalrodex.com/framework/2004/10/catalog", "SaveBusinessService");

    public SaveBusinessServiceDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Only position 0 is consulted, and a document that has no such element yet yields null.
     */
    public SaveBusinessService getSaveBusinessService() {
        synchronized (monitor()) {
            check_orphaned();
            SaveBusinessService target = null;
            target = (SaveBusinessService) get_store().find_element_user(SAVEBUSINESSSERVICE$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Creates the element only when position 0 is empty and then overwrites its content, so
     * calling it twice still leaves one element.
     */
    public void setSaveBusinessService(SaveBusinessService saveBusinessService) {
        synchronized (monitor()) {
            check_orphaned();
            SaveBusinessService target = null;
            target = (SaveBusinessService) get_store().find_element_user(SAVEBUSINESSSERVICE$0, 0);
            if (target == null) {
                target = (SaveBusinessService) get_store().add_element_user(SAVEBUSINESSSERVICE$0);
            }
            target.set(saveBusinessService);
        }
    }

    /**
     * Appends unconditionally. If an element already exists, this adds a second one, which the
     * getter never returns.
     */
    public SaveBusinessService addNewSaveBusinessService() {
        synchronized (monitor()) {
            check_orphaned();
            SaveBusinessService target = null;
            target = (SaveBusinessService) get_store().add_element_user(SAVEBUSINESSSERVICE$0);
            return target;
        }
    }
}
