/*
 * Wraps the single SaveBusinessPolicy root element in the XmlBeans store with a getter, a
 * find-or-create setter and an appending factory. Each method locks the object's monitor and calls
 * check_orphaned before it touches the store.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.SaveBusinessPolicy;
import com.galvofen.wsf.catalog.schema.SaveBusinessPolicyDocument;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class SaveBusinessPolicyDocumentImpl extends XmlComplexContentImpl implements SaveBusinessPolicyDocument {
    private static final javax.xml.namespace.QName SAVEBUSINESSPOLICY$0 = new javax.xml.namespace.QName(
            "http://schemas.zalrodex.com/framework/2004/10/catalog", "SaveBusinessPolicy");

    public SaveBusinessPolicyDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Looks only at position 0, so it returns null while the document has no SaveBusinessPolicy
     * element.
     */
    public SaveBusinessPolicy getSaveBusinessPolicy() {
        synchronized (monitor()) {
            check_orphaned();
            SaveBusinessPolicy target = null;
            target = (SaveBusinessPolicy) get_store().find_element_user(SAVEBUSINESSPOLICY$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Reuses the element at position 0 and adds one only when none exists, so repeated calls
     * overwrite that element's content and never add more.
     */
    public void setSaveBusinessPolicy(SaveBusinessPolicy saveBusinessPolicy) {
        synchronized (monitor()) {
            check_orphaned();
            SaveBusinessPolicy target = null;
            target = (SaveBusinessPolicy) get_store().find_element_user(SAVEBUSINESSPOLICY$0, 0);
            if (target == null) {
                target = (SaveBusinessPolicy) get_store().add_element_user(SAVEBUSINESSPOLICY$0);
            }
            target.set(saveBusinessPolicy);
        }
    }

    /**
     * Always appends a new empty element, even when one already exists. Called after
     * setSaveBusinessPolicy, it leaves two elements, and the getter still returns the first.
     */
    public SaveBusinessPolicy addNewSaveBusinessPolicy() {
        synchronized (monitor()) {
            check_orphaned();
            SaveBusinessPolicy target = null;
            target = (SaveBusinessPolicy) get_store().add_element_user(SAVEBUSINESSPOLICY$0);
            return target;
        }
    }
}
