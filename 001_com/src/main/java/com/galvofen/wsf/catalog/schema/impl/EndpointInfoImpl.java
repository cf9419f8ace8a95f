/*
 * Reads and writes the businessServiceKey attribute of an endpoint element, both as a plain String
 * and as a typed ResourceKey, and can test for it or remove it. The rest of the element's content
 * comes from InfoTypeImpl. Each method holds the monitor() lock and calls check_orphaned() before
 * it touches the store. The String and typed accessors all work on the same single attribute, so a
 * value written through one is read back through the other.
 */
package com.galvofen.wsf.catalog.schema.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

public class EndpointInfoImpl extends InfoTypeImpl implements com.galvofen.wsf.catalog.schema.EndpointInfo
{
    private static final QName BUSINESSSERVICEKEY$0 =
        new QName("", "businessServiceKey");

    public EndpointInfoImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Gets the "businessServiceKey" attribute
     */
    public String getBusinessServiceKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // An absent attribute comes back as null, so null from this getter means the attribute
            // is unset.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(BUSINESSSERVICEKEY$0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "businessServiceKey" attribute
     */
    public com.galvofen.wsf.catalog.schema.ResourceKey xgetBusinessServiceKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.ResourceKey target = null;
            // The typed view is returned as found, including null when the attribute is absent.
            target = (com.galvofen.wsf.catalog.schema.ResourceKey)get_store().find_attribute_user(BUSINESSSERVICEKEY$0);
            return target;
        }
    }

    /**
     * True if has "businessServiceKey" attribute
     */
    public boolean isSetBusinessServiceKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(BUSINESSSERVICEKEY$0) != null;
        }
    }

    /**
     * Sets the "businessServiceKey" attribute
     */
    public void setBusinessServiceKey(String businessServiceKey)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // When the attribute is missing it is created first, so setting a value on an element
            // without the attribute adds it rather than failing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(BUSINESSSERVICEKEY$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(BUSINESSSERVICEKEY$0);
            }
            target.setStringValue(businessServiceKey);
        }
    }

    /**
     * Sets (as xml) the "businessServiceKey" attribute
     */
    public void xsetBusinessServiceKey(com.galvofen.wsf.catalog.schema.ResourceKey businessServiceKey)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.ResourceKey target = null;
            // Uses the same find-or-add step as the String setter, but copies the typed value's
            // content rather than a plain string.
            target = (com.galvofen.wsf.catalog.schema.ResourceKey)get_store().find_attribute_user(BUSINESSSERVICEKEY$0);
            if (target == null)
            {
                target = (com.galvofen.wsf.catalog.schema.ResourceKey)get_store().add_attribute_user(BUSINESSSERVICEKEY$0);
            }
            target.set(businessServiceKey);
        }
    }

    /**
     * Unsets the "businessServiceKey" attribute
     */
    public void unsetBusinessServiceKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards isSetBusinessServiceKey is false and both getters return null.
            get_store().remove_attribute(BUSINESSSERVICEKEY$0);
        }
    }
}
