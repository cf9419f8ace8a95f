/*
 * Holds the single SaveTechnicalModel root element in the XmlBeans store, with a getter, a
 * find-or-create setter and an appending factory. Every method takes the object's monitor and
 * calls check_orphaned before it touches get_store().
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.SaveTechnicalModel;
import com.galvofen.wsf.catalog.schema.SaveTechnicalModelDocument;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class SaveTechnicalModelDocumentImpl extends XmlComplexContentImpl implements SaveTechnicalModelDocument {
    private static final javax.xml.namespace.QName SAVETECHNICALMODEL$0 = new javax.xml.namespace.QName(
            "http://schemas.zalrodex.com/framework/2004/10/catalog", "SaveTechnicalModel");

    public SaveTechnicalModelDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Looks at position 0 only, so it gives null until a SaveTechnicalModel element exists.
     */
    public SaveTechnicalModel getSaveTechnicalModel() {
        synchronized (monitor()) {
            check_orphaned();
            SaveTechnicalModel target = null;
            target = (SaveTechnicalModel) get_store().find_element_user(SAVETECHNICALMODEL$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Adds the element only when position 0 is empty and then overwrites its content, so repeated
     * calls keep a single element.
     */
    public void setSaveTechnicalModel(SaveTechnicalModel saveTechnicalModel) {
        synchronized (monitor()) {
            check_orphaned();
            SaveTechnicalModel target = null;
            target = (SaveTechnicalModel) get_store().find_element_user(SAVETECHNICALMODEL$0, 0);
            if (target == null) {
                target = (SaveTechnicalModel) get_store().add_element_user(SAVETECHNICALMODEL$0);
            }
            target.set(saveTechnicalModel);
        }
    }

    /**
     * Appends without checking for an existing element. Calling it after the setter leaves two
     * elements, and the getter reads the first.
     */
    public SaveTechnicalModel addNewSaveTechnicalModel() {
        synchronized (monitor()) {
            check_orphaned();
            SaveTechnicalModel target = null;
            target = (SaveTechnicalModel) get_store().add_element_user(SAVETECHNICALMODEL$0);
            return target;
        }
    }
}
