/*
 * Gives access to the endpointKey attribute of a redirector element, as a String or as a typed
 * ResourceKey, with a presence test and removal. Every method locks monitor(), checks with
 * check_orphaned() that the object is still attached, and then reads or changes that one attribute
 * in the store. The String and typed accessors share that attribute, so either view reflects
 * writes made through the other.
 */
package com.galvofen.wsf.catalog.schema.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class EndpointRedirectorImpl extends XmlComplexContentImpl implements com.galvofen.wsf.catalog.schema.EndpointRedirector
{
    /**
     * The empty namespace makes this match an unqualified endpointKey attribute; giving it the
     * schema namespace would make every lookup miss.
     */
    private static final QName ENDPOINTKEY$0 =
        new QName("", "endpointKey");

    public EndpointRedirectorImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Gets the "endpointKey" attribute
     */
    public String getEndpointKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ENDPOINTKEY$0);
            // A missing attribute maps to null, so null from this getter signals that no key is
            // set.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "endpointKey" attribute
     */
    public com.galvofen.wsf.catalog.schema.ResourceKey xgetEndpointKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.ResourceKey target = null;
            // Returns the typed attribute as found, or null when it is absent, without a separate
            // check.
            target = (com.galvofen.wsf.catalog.schema.ResourceKey)get_store().find_attribute_user(ENDPOINTKEY$0);
            return target;
        }
    }

    /**
     * True if has "endpointKey" attribute
     */
    public boolean isSetEndpointKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(ENDPOINTKEY$0) != null;
        }
    }

    /**
     * Sets the "endpointKey" attribute
     */
    public void setEndpointKey(String endpointKey)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The attribute is created when absent, so the first set on a bare element adds it
            // instead of failing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ENDPOINTKEY$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ENDPOINTKEY$0);
            }
            target.setStringValue(endpointKey);
        }
    }

    /**
     * Sets (as xml) the "endpointKey" attribute
     */
    public void xsetEndpointKey(com.galvofen.wsf.catalog.schema.ResourceKey endpointKey)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.ResourceKey target = null;
            // Uses the same find-or-create step as setEndpointKey, then copies the typed
            // argument's content into the attribute.
            target = (com.galvofen.wsf.catalog.schema.ResourceKey)get_store().find_attribute_user(ENDPOINTKEY$0);
            if (target == null)
            {
                target = (com.galvofen.wsf.catalog.schema.ResourceKey)get_store().add_attribute_user(ENDPOINTKEY$0);
            }
            target.set(endpointKey);
        }
    }

    /**
     * Unsets the "endpointKey" attribute
     */
    public void unsetEndpointKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Once removed, isSetEndpointKey reports false and both getters return null.
            get_store().remove_attribute(ENDPOINTKEY$0);
        }
    }
}
