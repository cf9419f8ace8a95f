/*
 * Reads, replaces or appends the single Portlet element (catalog namespace) of a Portlet document
 * through the XmlBeans store. Every method locks monitor() and calls check_orphaned() before it
 * touches get_store(), so access to one XML tree is serialized and fails once this object is
 * detached from its document.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.Portlet;
import com.galvofen.wsf.catalog.schema.PortletDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class PortletDocumentImpl extends XmlComplexContentImpl implements PortletDocument {

    public PortletDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * The element name carries the catalog namespace, unlike the unqualified attribute names in
     * PortletImpl; a lookup under the wrong namespace would find nothing.
     */
    private static final QName PORTLET$0 =
        new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "Portlet");

    /**
     * Gets the "Portlet" element
     */
    public Portlet getPortlet() {
        synchronized (monitor()) {
            check_orphaned();
            Portlet target = null;
            target = (Portlet) get_store().find_element_user(PORTLET$0, 0);
            // An absent element gives null, not an empty Portlet, so callers must test the result.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "Portlet" element
     */
    public void setPortlet(Portlet portlet) {
        synchronized (monitor()) {
            check_orphaned();
            Portlet target = null;
            target = (Portlet) get_store().find_element_user(PORTLET$0, 0);
            // A missing element is created first; set() then copies the argument's content into
            // the stored element instead of keeping the caller's object.
            if (target == null) {
                target = (Portlet) get_store().add_element_user(PORTLET$0);
            }
            target.set(portlet);
        }
    }

    /**
     * Appends and returns a new empty "Portlet" element
     */
    public Portlet addNewPortlet() {
        synchronized (monitor()) {
            check_orphaned();
            Portlet target = null;
            // Unlike setPortlet, this appends without looking for an existing element, so calling
            // it when one is present leaves two Portlet children.
            target = (Portlet) get_store().add_element_user(PORTLET$0);
            return target;
        }
    }
}
