/*
 * Implements the ApplicationInfo complex type by extending InfoTypeImpl with a single optional,
 * unqualified suiteKey attribute. The attribute is reachable as text through getSuiteKey and
 * setSuiteKey, or as a typed ResourceKey through the x-prefixed pair. Each accessor locks the
 * store's monitor and checks that this object is still attached first.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.ApplicationInfo;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML ApplicationInfo.
 *
 * This is a complex type.
 */
public class ApplicationInfoImpl extends InfoTypeImpl implements ApplicationInfo
{
    
    /**
     * Forwards the schema type unchanged to InfoTypeImpl.
     */
    public ApplicationInfoImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The empty namespace URI means the attribute matches only when written without a namespace
     * prefix.
     */
    private static final QName SUITEKEY_QNAME = new QName("", "suiteKey");
    
    /**
     * Gets the "suiteKey" attribute
     */
    public java.lang.String getSuiteKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SUITEKEY_QNAME);
            if (target == null)
            {
                // A missing attribute gives null here, so callers can tell an absent suiteKey from
                // an empty one.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "suiteKey" attribute
     */
    public com.galvofen.wsf.catalog.schema.ResourceKey xgetSuiteKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.ResourceKey target = null;
            target = (com.galvofen.wsf.catalog.schema.ResourceKey)get_store().find_attribute_user(SUITEKEY_QNAME);
            // Returns the live typed attribute value, or null when the attribute is not present.
            return target;
        }
    }
    
    /**
     * True if has "suiteKey" attribute
     */
    public boolean isSetSuiteKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A pure lookup, so checking presence never creates the attribute.
            return get_store().find_attribute_user(SUITEKEY_QNAME) != null;
        }
    }
    
    /**
     * Sets the "suiteKey" attribute
     */
    public void setSuiteKey(java.lang.String suiteKey)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SUITEKEY_QNAME);
            if (target == null)
            {
                // Adds the attribute only if it is missing, so each call overwrites one suiteKey
                // instead of adding another.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(SUITEKEY_QNAME);
            }
            target.setStringValue(suiteKey);
        }
    }
    
    /**
     * Sets (as xml) the "suiteKey" attribute
     */
    public void xsetSuiteKey(com.galvofen.wsf.catalog.schema.ResourceKey suiteKey)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.ResourceKey target = null;
            target = (com.galvofen.wsf.catalog.schema.ResourceKey)get_store().find_attribute_user(SUITEKEY_QNAME);
            if (target == null)
            {
                target = (com.galvofen.wsf.catalog.schema.ResourceKey)get_store().add_attribute_user(SUITEKEY_QNAME);
            }
            // Copies the typed value's contents into the attribute rather than attaching the
            // argument itself.
            target.set(suiteKey);
        }
    }
    
    /**
     * Unsets the "suiteKey" attribute
     */
    public void unsetSuiteKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this, isSetSuiteKey returns false and both getters return null.
            get_store().remove_attribute(SUITEKEY_QNAME);
        }
    }
}
