/*
 * Wraps a document holding one ApplicationSuiteList root element, offering a getter, a
 * find-or-create setter and an unconditional append. Every method synchronizes on monitor() and
 * calls check_orphaned() so that a detached document fails before its store is used. Reading
 * before anything is set or added yields null.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.ApplicationSuiteList;
import com.galvofen.wsf.catalog.schema.ApplicationSuiteListDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one ApplicationSuiteList(@http://schemas.zalrodex.com/framework/2004/10/catalog) element.
 *
 * This is a complex type.
 */
public class ApplicationSuiteListDocumentImpl extends XmlComplexContentImpl implements ApplicationSuiteListDocument {

    public ApplicationSuiteListDocumentImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName APPLICATIONSUITELIST$0 =
        new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "ApplicationSuiteList");

    /**
     * Gets the "ApplicationSuiteList" element
     */
    public ApplicationSuiteList getApplicationSuiteList() {
        synchronized (monitor()) {
            check_orphaned();
            ApplicationSuiteList target = null;
            // Position 0 is the first ApplicationSuiteList child; null means the document has no
            // root element yet.
            target = (ApplicationSuiteList) get_store().find_element_user(APPLICATIONSUITELIST$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "ApplicationSuiteList" element
     */
    public void setApplicationSuiteList(ApplicationSuiteList applicationSuiteList) {
        synchronized (monitor()) {
            check_orphaned();
            ApplicationSuiteList target = null;
            // Only appends when no ApplicationSuiteList is present, so calling this repeatedly
            // keeps one root element and overwrites its content through set.
            target = (ApplicationSuiteList) get_store().find_element_user(APPLICATIONSUITELIST$0, 0);
            if (target == null) {
                target = (ApplicationSuiteList) get_store().add_element_user(APPLICATIONSUITELIST$0);
            }
            target.set(applicationSuiteList);
        }
    }

    /**
     * Appends and returns a new empty "ApplicationSuiteList" element
     */
    public ApplicationSuiteList addNewApplicationSuiteList() {
        synchronized (monitor()) {
            check_orphaned();
            ApplicationSuiteList target = null;
            // Always appends, unlike the setter: calling it on a document that already has a root
            // leaves two, and the getter sees the first.
            target = (ApplicationSuiteList) get_store().add_element_user(APPLICATIONSUITELIST$0);
            return target;
        }
    }
}
