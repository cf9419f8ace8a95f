/*
 * Represents an ApplicationSuite element, adding one optional applications child to the members
 * inherited from ResourceImpl. Each accessor locks monitor(), runs check_orphaned() and reaches
 * that child by its qualified name through get_store(). The getter returns null when the child is
 * absent, so callers check isSetApplications or test for null before use.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.ApplicationSuite;
import com.galvofen.wsf.catalog.schema.Applications;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML ApplicationSuite(@http://schemas.zalrodex.com/framework/2004/10/catalog).
 *
 * This is a complex type.
 */
public class ApplicationSuiteImpl extends ResourceImpl implements ApplicationSuite {

    public ApplicationSuiteImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName APPLICATIONS$0 =
        new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "applications");

    /**
     * Gets the "applications" element
     */
    public Applications getApplications() {
        synchronized (monitor()) {
            check_orphaned();
            Applications target = null;
            target = (Applications) get_store().find_element_user(APPLICATIONS$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "applications" element
     */
    public boolean isSetApplications() {
        synchronized (monitor()) {
            check_orphaned();
            // True for one or more applications children; a count of 0 means absent.
            return get_store().count_elements(APPLICATIONS$0) != 0;
        }
    }

    /**
     * Sets the "applications" element
     */
    public void setApplications(Applications applications) {
        synchronized (monitor()) {
            check_orphaned();
            Applications target = null;
            // Overwrites the content of the first applications child and creates that child only
            // when none exists, so repeated calls never add a second.
            target = (Applications) get_store().find_element_user(APPLICATIONS$0, 0);
            if (target == null) {
                target = (Applications) get_store().add_element_user(APPLICATIONS$0);
            }
            target.set(applications);
        }
    }

    /**
     * Appends and returns a new empty "applications" element
     */
    public Applications addNewApplications() {
        synchronized (monitor()) {
            check_orphaned();
            Applications target = null;
            // Appends without looking for an existing child, so a second call leaves two; the
            // getter, setter and unset still address only the first.
            target = (Applications) get_store().add_element_user(APPLICATIONS$0);
            return target;
        }
    }

    /**
     * Unsets the "applications" element
     */
    public void unsetApplications() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes index 0, the first applications child, and leaves any later ones.
            get_store().remove_element(APPLICATIONS$0, 0);
        }
    }
}
