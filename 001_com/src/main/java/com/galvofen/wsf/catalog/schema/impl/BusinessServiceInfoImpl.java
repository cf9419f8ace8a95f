/*
 * Extends the accessors inherited from InfoTypeImpl with one optional applicationKey attribute,
 * stored unqualified in this node's XMLBeans store. The attribute is reachable as a plain String
 * through get and set, or as a schema-typed ResourceKey through xget and xset. Both views act on
 * one stored attribute, so a String written with setApplicationKey is what xgetApplicationKey
 * returns. Every method locks monitor() and calls check_orphaned() before touching the store.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.BusinessServiceInfo;
import com.galvofen.wsf.catalog.schema.ResourceKey;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

/**
 * An XML BusinessServiceInfo.
 *
 * This is a complex type.
 */
public class BusinessServiceInfoImpl extends InfoTypeImpl implements BusinessServiceInfo {
    private static final QName APPLICATIONKEY = new QName("", "applicationKey");

    public BusinessServiceInfoImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Gets the "applicationKey" attribute
     * @return String
     */
    public String getApplicationKey() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Null marks an absent attribute, so callers can detect absence without calling
            // isSetApplicationKey().
            target = (SimpleValue) get_store().find_attribute_user(APPLICATIONKEY);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "applicationKey" attribute
     * @return ResourceKey
     */
    public ResourceKey xgetApplicationKey() {
        synchronized (monitor()) {
            check_orphaned();
            ResourceKey target = null;
            target = (ResourceKey) get_store().find_attribute_user(APPLICATIONKEY);
            return target;
        }
    }

    /**
     * True if has "applicationKey" attribute
     * @return boolean
     */
    public boolean isSetApplicationKey() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence test only; the stored value is not read or checked.
            return get_store().find_attribute_user(APPLICATIONKEY) != null;
        }
    }

    /**
     * Sets the "applicationKey" attribute
     * @param applicationKey
     */
    public void setApplicationKey(String applicationKey) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(APPLICATIONKEY);
            // Adding only when the lookup returns null keeps a single applicationKey attribute;
            // repeated calls overwrite its text.
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(APPLICATIONKEY);
            }
            target.setStringValue(applicationKey);
        }
    }

    /**
     * Sets (as xml) the "applicationKey" attribute
     * @param applicationKey
     */
    public void xsetApplicationKey(ResourceKey applicationKey) {
        synchronized (monitor()) {
            check_orphaned();
            ResourceKey target = null;
            target = (ResourceKey) get_store().find_attribute_user(APPLICATIONKEY);
            // Follows the same create-then-write order as the String setter; the ResourceKey
            // argument's content is written into the stored attribute.
            if (target == null) {
                target = (ResourceKey) get_store().add_attribute_user(APPLICATIONKEY);
            }
            target.set(applicationKey);
        }
    }

    /**
     * Unsets the "applicationKey" attribute
     */
    public void unsetApplicationKey() {
        synchronized (monitor()) {
            check_orphaned();
            // Afterwards getApplicationKey() and xgetApplicationKey() both return null.
            get_store().remove_attribute(APPLICATIONKEY);
        }
    }
}
