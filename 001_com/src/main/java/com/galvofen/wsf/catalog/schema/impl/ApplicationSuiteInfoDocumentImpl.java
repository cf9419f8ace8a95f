/*
 * Wraps a document holding one ApplicationSuiteInfo root element, offering a getter, a
 * find-or-create setter and an unconditional append. Every method synchronizes on monitor() and
 * calls check_orphaned() so that a detached document fails before its store is used. Reading
 * before anything is set or added yields null.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.ApplicationSuiteInfo;
import com.galvofen.wsf.catalog.schema.ApplicationSuiteInfoDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one ApplicationSuiteInfo(@http://schemas.zalrodex.com/framework/2004/10/catalog) element.
 *
 * This is a complex type.
 */
public class ApplicationSuiteInfoDocumentImpl extends XmlComplexContentImpl implements ApplicationSuiteInfoDocument {

    public ApplicationSuiteInfoDocumentImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName APPLICATIONSUITEINFO$0 =
        new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "ApplicationSuiteInfo");

    /**
     * Gets the "ApplicationSuiteInfo" element
     */
    public ApplicationSuiteInfo getApplicationSuiteInfo() {
        synchronized (monitor()) {
            check_orphaned();
            ApplicationSuiteInfo target = null;
            // Position 0 is the first ApplicationSuiteInfo child; null means the document has no
            // root element yet.
            target = (ApplicationSuiteInfo) get_store().find_element_user(APPLICATIONSUITEINFO$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "ApplicationSuiteInfo" element
     */
    public void setApplicationSuiteInfo(ApplicationSuiteInfo applicationSuiteInfo) {
        synchronized (monitor()) {
            check_orphaned();
            ApplicationSuiteInfo target = null;
            // Only appends when no ApplicationSuiteInfo is present, so calling this repeatedly
            // keeps one root element and overwrites its content through set.
            target = (ApplicationSuiteInfo) get_store().find_element_user(APPLICATIONSUITEINFO$0, 0);
            if (target == null) {
                target = (ApplicationSuiteInfo) get_store().add_element_user(APPLICATIONSUITEINFO$0);
            }
            target.set(applicationSuiteInfo);
        }
    }

    /**
     * Appends and returns a new empty "ApplicationSuiteInfo" element
     */
    public ApplicationSuiteInfo addNewApplicationSuiteInfo() {
        synchronized (monitor()) {
            check_orphaned();
            ApplicationSuiteInfo target = null;
            // Always appends, unlike the setter: calling it on a document that already has a root
            // leaves two, and the getter sees the first.
            target = (ApplicationSuiteInfo) get_store().add_element_user(APPLICATIONSUITEINFO$0);
            return target;
        }
    }
}
