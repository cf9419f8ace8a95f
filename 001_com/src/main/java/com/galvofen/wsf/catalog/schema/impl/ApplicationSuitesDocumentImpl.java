/*
 * Wraps a document whose content is a single ApplicationSuites element, with methods to read,
 * replace or append that root child. Each method locks monitor() and calls check_orphaned() before
 * working on the store. The getter returns null until a root element has been set or added.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.ApplicationSuites;
import com.galvofen.wsf.catalog.schema.ApplicationSuitesDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one ApplicationSuites(@http://schemas.zalrodex.com/framework/2004/10/catalog) element.
 *
 * This is a complex type.
 */
public class ApplicationSuitesDocumentImpl extends XmlComplexContentImpl implements ApplicationSuitesDocument {

    public ApplicationSuitesDocumentImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName APPLICATIONSUITES$0 =
        new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "ApplicationSuites");

    /**
     * Gets the "ApplicationSuites" element
     */
    public ApplicationSuites getApplicationSuites() {
        synchronized (monitor()) {
            check_orphaned();
            ApplicationSuites target = null;
            // Index 0 is the first ApplicationSuites child; it is null while the document is still
            // empty.
            target = (ApplicationSuites) get_store().find_element_user(APPLICATIONSUITES$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "ApplicationSuites" element
     */
    public void setApplicationSuites(ApplicationSuites applicationSuites) {
        synchronized (monitor()) {
            check_orphaned();
            ApplicationSuites target = null;
            // Find-or-create keeps a single root element across repeated calls, since a new one is
            // appended only when none exists.
            target = (ApplicationSuites) get_store().find_element_user(APPLICATIONSUITES$0, 0);
            if (target == null) {
                target = (ApplicationSuites) get_store().add_element_user(APPLICATIONSUITES$0);
            }
            // set overwrites the root element's content with that of the argument.
            target.set(applicationSuites);
        }
    }

    /**
     * Appends and returns a new empty "ApplicationSuites" element
     */
    public ApplicationSuites addNewApplicationSuites() {
        synchronized (monitor()) {
            check_orphaned();
            ApplicationSuites target = null;
            // Appends on every call, even when a root is present; the getter and setter keep
            // acting on the first one.
            target = (ApplicationSuites) get_store().add_element_user(APPLICATIONSUITES$0);
            return target;
        }
    }
}
