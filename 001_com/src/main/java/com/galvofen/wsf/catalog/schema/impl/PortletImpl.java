/*
 * Maps the two unqualified attributes of a Portlet element, useType and url, onto Java accessors
 * over the XmlBeans store. Each attribute has a String form, an XmlString form for schema-typed
 * access, an isSet test and an unset that removes it. All methods lock monitor() and call
 * check_orphaned() first, so access is serialized per XML tree and fails once the object is
 * detached from its document.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.Portlet;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class PortletImpl extends XmlComplexContentImpl implements Portlet {

    public PortletImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Empty namespace URIs: these attributes are unqualified and must not take the catalog
     * namespace that the Portlet element itself uses, or lookups would miss them.
     */
    private static final QName USETYPE$0 = new QName("", "useType");
    private static final QName URL$2 = new QName("", "url");

    /**
     * Gets the "useType" attribute
     */
    public String getUseType() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(USETYPE$0);
            // A missing attribute returns null instead of throwing; use isSetUseType when absence
            // must be told apart from a present value.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "useType" attribute
     */
    public XmlString xgetUseType() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Returns the store's own node, or null when the attribute is absent; changes made
            // through the returned XmlString write into the document.
            target = (XmlString) get_store().find_attribute_user(USETYPE$0);
            return target;
        }
    }

    /**
     * True if has "useType" attribute
     */
    public boolean isSetUseType() {
        synchronized (monitor()) {
            check_orphaned();
            // Only checks presence and reads no value, so it is the cheap way to guard the
            // getters.
            return get_store().find_attribute_user(USETYPE$0) != null;
        }
    }

    /**
     * Sets the "useType" attribute
     */
    public void setUseType(String useType) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(USETYPE$0);
            // Find-then-add keeps at most one useType attribute: the first call creates it, later
            // calls overwrite its text.
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(USETYPE$0);
            }
            target.setStringValue(useType);
        }
    }

    /**
     * Sets (as xml) the "useType" attribute
     */
    public void xsetUseType(XmlString useType) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(USETYPE$0);
            if (target == null) {
                target = (XmlString) get_store().add_attribute_user(USETYPE$0);
            }
            // set() copies the argument's value into the stored attribute, so the caller's
            // XmlString stays separate from the document.
            target.set(useType);
        }
    }

    /**
     * Unsets the "useType" attribute
     */
    public void unsetUseType() {
        synchronized (monitor()) {
            check_orphaned();
            // Afterwards getUseType returns null and isSetUseType returns false until a setter
            // adds the attribute again.
            get_store().remove_attribute(USETYPE$0);
        }
    }

    /**
     * Gets the "url" attribute
     */
    public String getUrl() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(URL$2);
            // Same absent-means-null rule as getUseType.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "url" attribute
     */
    public XmlString xgetUrl() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(URL$2);
            return target;
        }
    }

    /**
     * True if has "url" attribute
     */
    public boolean isSetUrl() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(URL$2) != null;
        }
    }

    /**
     * Sets the "url" attribute
     */
    public void setUrl(String url) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(URL$2);
            // Same create-on-first-set step as setUseType, so repeated calls never add a second
            // url attribute.
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(URL$2);
            }
            target.setStringValue(url);
        }
    }

    /**
     * Sets (as xml) the "url" attribute
     */
    public void xsetUrl(XmlString url) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(URL$2);
            if (target == null) {
                target = (XmlString) get_store().add_attribute_user(URL$2);
            }
            target.set(url);
        }
    }

    /**
     * Unsets the "url" attribute
     */
    public void unsetUrl() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes url only; useType is left as it is.
            get_store().remove_attribute(URL$2);
        }
    }
}
