/*
 * Implements the Application complex type on top of ResourceImpl, adding an optional
 * businessServices child element and an optional unqualified suiteKey attribute. Each accessor
 * locks the store's monitor and checks that the object is still attached before reading or
 * changing the store. The element accessors always work on the first businessServices element at
 * index 0. The attribute offers two views: the String get and set methods use its text, while the
 * x-prefixed methods use it as a typed ResourceKey value.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.Application;
import com.galvofen.wsf.catalog.schema.BusinessServices;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML Application.
 *
 * This is a complex type.
 */
public class ApplicationImpl extends ResourceImpl implements Application
{
    
    public ApplicationImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified with the schema namespace, unlike the attribute name below, so an element of this
     * local name in another namespace is not matched.
     */
    private static final QName BUSINESSSERVICES_QNAME = new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "businessServices");
    /**
     * The empty namespace makes suiteKey an unqualified attribute, the usual form for local
     * attributes; a prefixed suiteKey attribute would not match.
     */
    private static final QName SUITEKEY_QNAME = new QName("", "suiteKey");
    
    /**
     * Gets the "businessServices" element
     */
    public BusinessServices getBusinessServices()
    {
        synchronized (monitor())
        {
            check_orphaned();
            BusinessServices target = null;
            // Looks only at index 0, so any later businessServices elements are invisible to this
            // getter.
            target = (BusinessServices)get_store().find_element_user(BUSINESSSERVICES_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "businessServices" element
     */
    public boolean isSetBusinessServices()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every matching child rather than fetching one, so the result is true whenever
            // at least one exists.
            return get_store().count_elements(BUSINESSSERVICES_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "businessServices" element
     */
    public void setBusinessServices(BusinessServices businessServices)
    {
        synchronized (monitor())
        {
            check_orphaned();
            BusinessServices target = null;
            target = (BusinessServices)get_store().find_element_user(BUSINESSSERVICES_QNAME, 0);
            if (target == null)
            {
                // Creates the element only when none exists; otherwise the first one is
                // overwritten, so repeated sets never add elements.
                target = (BusinessServices)get_store().add_element_user(BUSINESSSERVICES_QNAME);
            }
            target.set(businessServices);
        }
    }
    
    /**
     * Appends and returns a new empty "businessServices" element
     */
    public BusinessServices addNewBusinessServices()
    {
        synchronized (monitor())
        {
            check_orphaned();
            BusinessServices target = null;
            // Always appends, even if a businessServices element already exists, which is how a
            // second one can appear.
            target = (BusinessServices)get_store().add_element_user(BUSINESSSERVICES_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "businessServices" element
     */
    public void unsetBusinessServices()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first matching element, leaving any later ones in place.
            get_store().remove_element(BUSINESSSERVICES_QNAME, 0);
        }
    }
    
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
                return null;
            }
            // Returns the attribute's lexical text; an absent attribute yields null, as above, not
            // an empty string.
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
            // The cast exposes the attribute as a typed ResourceKey; null comes back when the
            // attribute is absent.
            target = (com.galvofen.wsf.catalog.schema.ResourceKey)get_store().find_attribute_user(SUITEKEY_QNAME);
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
            // Presence is tested by a lookup that returns null for a missing attribute, so no
            // attribute is created as a side effect.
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
                // Adds the attribute only when it is missing, so setting twice replaces the value
                // rather than duplicating the attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(SUITEKEY_QNAME);
            }
            // Stores the text as given; checking it against the ResourceKey type is left to
            // validation.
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
            // Copies the typed value's contents into the attribute instead of attaching the
            // caller's object.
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
            // Drops the attribute, after which isSetSuiteKey is false and getSuiteKey returns
            // null.
            get_store().remove_attribute(SUITEKEY_QNAME);
        }
    }
}
