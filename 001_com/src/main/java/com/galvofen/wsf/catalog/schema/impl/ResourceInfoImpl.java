/*
 * Adds an optional identifiers element and an unqualified resourceType attribute to the content
 * inherited from InfoTypeImpl, using the same locked, orphan-checked store access. resourceType is
 * read and written either as a ResourceType.Enum constant or as the typed ResourceType node.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.KeyedReferences;
import com.galvofen.wsf.catalog.schema.ResourceInfo;
import com.galvofen.wsf.catalog.schema.ResourceType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

public class ResourceInfoImpl extends InfoTypeImpl implements ResourceInfo
{
    private static final QName IDENTIFIERS$0 = new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "identifiers");
    private static final QName RESOURCETYPE$2 = new QName("", "resourceType");

    public ResourceInfoImpl(final SchemaType sType)
    {
        super(sType);
    }

    /**
     * Returns the first identifiers child as a live bean, or null when none exists.
     */
    public KeyedReferences getIdentifiers()
    {
        synchronized (monitor())
        {
            check_orphaned();
            final KeyedReferences target = (KeyedReferences) get_store().find_element_user(ResourceInfoImpl.IDENTIFIERS$0, 0);
            return (target == null) ? null : target;
        }
    }

    public boolean isSetIdentifiers()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ResourceInfoImpl.IDENTIFIERS$0) != 0;
        }
    }

    /**
     * Reuses the first identifiers element if present, otherwise appends one, then writes the
     * argument's value into it.
     */
    public void setIdentifiers(final KeyedReferences identifiers)
    {
        synchronized (monitor())
        {
            check_orphaned();
            KeyedReferences target = (KeyedReferences) get_store().find_element_user(ResourceInfoImpl.IDENTIFIERS$0, 0);
            if (target == null)
                target = (KeyedReferences) get_store().add_element_user(ResourceInfoImpl.IDENTIFIERS$0);
            target.set(identifiers);
        }
    }

    /**
     * Appends unconditionally; calling it twice makes isSetIdentifiers true and unsetIdentifiers
     * then removes only the first.
     */
    public KeyedReferences addNewIdentifiers()
    {
        synchronized (monitor())
        {
            check_orphaned();
            final KeyedReferences target = (KeyedReferences) get_store().add_element_user(ResourceInfoImpl.IDENTIFIERS$0);
            return target;
        }
    }

    public void unsetIdentifiers()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ResourceInfoImpl.IDENTIFIERS$0, 0);
        }
    }

    /**
     * getEnumValue maps the attribute text to the matching enumeration constant, which is cast to
     * ResourceType.Enum; null when the attribute is missing.
     */
    public ResourceType.Enum getResourceType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            final SimpleValue target = (SimpleValue) get_store().find_attribute_user(ResourceInfoImpl.RESOURCETYPE$2);
            return (target == null) ? null : (ResourceType.Enum) target.getEnumValue();
        }
    }

    /**
     * Returns the typed attribute node, useful when the raw value rather than the enum constant is
     * needed.
     */
    public ResourceType xgetResourceType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            final ResourceType target = (ResourceType) get_store().find_attribute_user(ResourceInfoImpl.RESOURCETYPE$2);
            return target;
        }
    }

    public boolean isSetResourceType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Attributes occur at most once, so a non-null lookup is the whole presence test.
            return get_store().find_attribute_user(ResourceInfoImpl.RESOURCETYPE$2) != null;
        }
    }

    /**
     * Creates the attribute on first use and then stores the enum constant's value in it.
     */
    public void setResourceType(final ResourceType.Enum resourceType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = (SimpleValue) get_store().find_attribute_user(ResourceInfoImpl.RESOURCETYPE$2);
            if (target == null)
                target = (SimpleValue) get_store().add_attribute_user(ResourceInfoImpl.RESOURCETYPE$2);
            target.setEnumValue(resourceType);
        }
    }

    /**
     * Writes a ResourceType value into the attribute, adding the attribute first if absent.
     */
    public void xsetResourceType(final ResourceType resourceType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ResourceType target = (ResourceType) get_store().find_attribute_user(ResourceInfoImpl.RESOURCETYPE$2);
            if (target == null)
                target = (ResourceType) get_store().add_attribute_user(ResourceInfoImpl.RESOURCETYPE$2);
            target.set(resourceType);
        }
    }

    /**
     * Drops the resourceType attribute; no index is involved.
     */
    public void unsetResourceType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_attribute(ResourceInfoImpl.RESOURCETYPE$2);
        }
    }
}
