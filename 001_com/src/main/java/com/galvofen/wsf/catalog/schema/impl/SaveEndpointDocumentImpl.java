/*
 * Manages the single SaveEndpoint root element in the XmlBeans store through a getter, a
 * find-or-create setter and an appending factory. Each call locks the object's monitor and checks
 * that the object is not orphaned before it uses the store.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.SaveEndpoint;
import com.galvofen.wsf.catalog.schema.SaveEndpointDocument;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class SaveEndpointDocumentImpl extends XmlComplexContentImpl implements SaveEndpointDocument {
    private static final javax.xml.namespace.QName SAVEENDPOINT$0 = new javax.xml.namespace.QName(
            "http://schemas.zalrodex.com/framework/2004/10/catalog", "SaveEndpoint");

    public SaveEndpointDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Only the first matching element counts, and its absence yields null.
     */
    public SaveEndpoint getSaveEndpoint() {
        synchronized (monitor()) {
            check_orphaned();
            SaveEndpoint target = null;
            target = (SaveEndpoint) get_store().find_element_user(SAVEENDPOINT$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Creates the element on first use and otherwise reuses position 0, so the setter never leaves
     * more than the one element it writes.
     */
    public void setSaveEndpoint(SaveEndpoint saveEndpoint) {
        synchronized (monitor()) {
            check_orphaned();
            SaveEndpoint target = null;
            target = (SaveEndpoint) get_store().find_element_user(SAVEENDPOINT$0, 0);
            if (target == null) {
                target = (SaveEndpoint) get_store().add_element_user(SAVEENDPOINT$0);
            }
            target.set(saveEndpoint);
        }
    }

    /**
     * Adds another element on every call. After the setter has run, this makes two, and the getter
     * sees only the first.
     */
    public SaveEndpoint addNewSaveEndpoint() {
        synchronized (monitor()) {
            check_orphaned();
            SaveEndpoint target = null;
            target = (SaveEndpoint) get_store().add_element_user(SAVEENDPOINT$0);
            return target;
        }
    }
}
