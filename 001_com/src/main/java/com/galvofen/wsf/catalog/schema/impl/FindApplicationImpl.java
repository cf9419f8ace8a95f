/*
 * Adds an unqualified suiteKey attribute to the find request type it extends, readable as a String
 * or as a typed ResourceKey view. Each accessor takes the store's monitor, confirms this object is
 * still attached, then looks the attribute up by name. Setters create the attribute on the first
 * write and overwrite it after that. unsetSuiteKey removes it, so later reads return null.
 */
package com.galvofen.wsf.catalog.schema.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML FindApplication.
 *
 * This is a complex type.
 */
public class FindApplicationImpl extends FindTypeImpl implements com.galvofen.wsf.catalog.schema.FindApplication {

    /**
     * The empty namespace URI makes suiteKey unqualified, so it is matched without a namespace.
     */
    private static final QName SUITEKEY_QNAME = new QName("", "suiteKey");

    public FindApplicationImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Gets the "suiteKey" attribute
     */
    @Override
    public String getSuiteKey() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // An absent attribute yields null, which distinguishes a missing key from an empty
            // one.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(SUITEKEY_QNAME);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "suiteKey" attribute
     */
    @Override
    public com.galvofen.wsf.catalog.schema.ResourceKey xgetSuiteKey() {
        synchronized (monitor()) {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.ResourceKey target = null;
            // Returns the stored node typed as ResourceKey, or null when the attribute is absent;
            // reading never creates the attribute.
            target = (com.galvofen.wsf.catalog.schema.ResourceKey) get_store().find_attribute_user(SUITEKEY_QNAME);
            return target;
        }
    }

    /**
     * True if has "suiteKey" attribute
     */
    @Override
    public boolean isSetSuiteKey() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence is tested by lookup, so an attribute with an empty value still counts as
            // set.
            return get_store().find_attribute_user(SUITEKEY_QNAME) != null;
        }
    }

    /**
     * Sets the "suiteKey" attribute
     */
    @Override
    public void setSuiteKey(String suiteKey) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: the first call adds the attribute and later calls overwrite its
            // value.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(SUITEKEY_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(SUITEKEY_QNAME);
            }
            target.setStringValue(suiteKey);
        }
    }

    /**
     * Sets (as xml) the "suiteKey" attribute
     */
    @Override
    public void xsetSuiteKey(com.galvofen.wsf.catalog.schema.ResourceKey suiteKey) {
        synchronized (monitor()) {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.ResourceKey target = null;
            // Typed counterpart of setSuiteKey. The ResourceKey argument's value is set into the
            // attribute found or created here.
            target = (com.galvofen.wsf.catalog.schema.ResourceKey) get_store().find_attribute_user(SUITEKEY_QNAME);
            if (target == null) {
                target = (com.galvofen.wsf.catalog.schema.ResourceKey) get_store().add_attribute_user(SUITEKEY_QNAME);
            }
            target.set(suiteKey);
        }
    }

    /**
     * Unsets the "suiteKey" attribute
     */
    @Override
    public void unsetSuiteKey() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the attribute if present; isSetSuiteKey is false afterwards.
            get_store().remove_attribute(SUITEKEY_QNAME);
        }
    }
}
