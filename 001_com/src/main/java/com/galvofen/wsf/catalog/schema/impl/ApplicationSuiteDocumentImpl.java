/*
 * Wraps a document whose content is a single ApplicationSuite element, with methods to read,
 * replace or append that root child. Each method locks monitor() and calls check_orphaned() before
 * touching the store. The getter returns null until a root element has been set or added.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.ApplicationSuite;
import com.galvofen.wsf.catalog.schema.ApplicationSuiteDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one ApplicationSuite(@http://schemas.zalrodex.com/framework/2004/10/catalog) element.
 *
 * This is a complex type.
 */
public class ApplicationSuiteDocumentImpl extends XmlComplexContentImpl implements ApplicationSuiteDocument {

    public ApplicationSuiteDocumentImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName APPLICATIONSUITE$0 =
        new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "ApplicationSuite");

    /**
     * Gets the "ApplicationSuite" element
     */
    public ApplicationSuite getApplicationSuite() {
        synchronized (monitor()) {
            check_orphaned();
            ApplicationSuite target = null;
            // Index 0 selects the first ApplicationSuite child; the result is null while the
            // document is still empty.
            target = (ApplicationSuite) get_store().find_element_user(APPLICATIONSUITE$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "ApplicationSuite" element
     */
    public void setApplicationSuite(ApplicationSuite applicationSuite) {
        synchronized (monitor()) {
            check_orphaned();
            ApplicationSuite target = null;
            // Find-or-create keeps a single root element however often this is called, since it
            // only appends when none exists.
            target = (ApplicationSuite) get_store().find_element_user(APPLICATIONSUITE$0, 0);
            if (target == null) {
                target = (ApplicationSuite) get_store().add_element_user(APPLICATIONSUITE$0);
            }
            // set overwrites the root element's content with that of the argument.
            target.set(applicationSuite);
        }
    }

    /**
     * Appends and returns a new empty "ApplicationSuite" element
     */
    public ApplicationSuite addNewApplicationSuite() {
        synchronized (monitor()) {
            check_orphaned();
            ApplicationSuite target = null;
            // Appends on every call, even when a root element is already present; the getter and
            // setter then keep working on the first one.
            target = (ApplicationSuite) get_store().add_element_user(APPLICATIONSUITE$0);
            return target;
        }
    }
}
