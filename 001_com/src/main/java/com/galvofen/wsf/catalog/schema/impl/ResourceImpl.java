/*
 * Backs the Resource bean with an XMLBeans type store, so every accessor reads or writes child
 * elements or one attribute of the underlying XML node and the document itself is the only state.
 * Each method locks the shared monitor and calls check_orphaned, so a bean cut off from its
 * document fails before touching the store; only then does it work on the store by qualified name.
 * The scalar children name, description, created and modified come in
 * get/xget/isSet/set/xset/unset groups. The three complex children add addNew and have no xget,
 * and resourceKey is an attribute found by name rather than by index.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.KeyedReferences;
import com.galvofen.wsf.catalog.schema.Resource;
import com.galvofen.wsf.catalog.schema.ResourceKey;
import com.galvofen.wsf.catalog.schema.ResourceReferences;

import java.util.Calendar;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Optional children are handled through index 0 only: getters and unset touch the first matching
 * element, and setters reuse it or append one. Nothing in this class limits how many elements of
 * one name the store holds.
 */
public class ResourceImpl extends XmlComplexContentImpl implements Resource
{
    /**
     * Each element name below carries the catalog namespace, so a child with the same local name
     * in another namespace, or unqualified, is never matched by these accessors.
     */
    private static final QName NAME$0 = new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "name");
    private static final QName DESCRIPTION$2 = new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "description");
    private static final QName CREATED$4 = new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "created");
    private static final QName MODIFIED$6 = new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "modified");
    private static final QName RESOURCEREFERENCES$8 = new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "resourceReferences");
    private static final QName CATEGORIES$10 = new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "categories");
    private static final QName IDENTIFIERS$12 = new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "identifiers");
    /**
     * Unlike the element names, this attribute name has an empty namespace, which matches an
     * unqualified resourceKey attribute on the resource element.
     */
    private static final QName RESOURCEKEY$14 = new QName("", "resourceKey");

    /**
     * Only passes the schema type up; all content lives in the store reached through get_store().
     */
    public ResourceImpl(final SchemaType sType)
    {
        super(sType);
    }

    /**
     * Reads the first name element and converts it to a String, or returns null when no name
     * element exists, which is the same case in which isSetName reports false.
     */
    public String getName()
    {
        // Locking monitor() serialises this accessor with the others on the same document, so the
        // lookup and the read see one consistent store.
        synchronized (monitor())
        {
            // check_orphaned throws when this bean has been detached from its document, so no read
            // happens on content that is no longer attached.
            check_orphaned();
            final SimpleValue target = (SimpleValue) get_store().find_element_user(ResourceImpl.NAME$0, 0);
            return (target == null) ? null : target.getStringValue();
        }
    }

    /**
     * Returns the stored XmlString node itself rather than its text, so changes made through it go
     * straight into this document; null when absent.
     */
    public XmlString xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            final XmlString target = (XmlString) get_store().find_element_user(ResourceImpl.NAME$0, 0);
            return target;
        }
    }

    public boolean isSetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts matches instead of fetching one. With two name elements present this still
            // returns true, and a single unsetName leaves one behind.
            return get_store().count_elements(ResourceImpl.NAME$0) != 0;
        }
    }

    /**
     * Find-or-add keeps repeated calls from piling up elements: the first call on a resource
     * without a name appends one name element, and later calls overwrite that same element's text.
     */
    public void setName(final String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = (SimpleValue) get_store().find_element_user(ResourceImpl.NAME$0, 0);
            if (target == null)
                target = (SimpleValue) get_store().add_element_user(ResourceImpl.NAME$0);
            target.setStringValue(name);
        }
    }

    /**
     * Same find-or-add as setName, but set() writes the whole XmlString value into the stored
     * element; the element kept in the document is the found or appended one, not the argument.
     */
    public void xsetName(final XmlString name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = (XmlString) get_store().find_element_user(ResourceImpl.NAME$0, 0);
            if (target == null)
                target = (XmlString) get_store().add_element_user(ResourceImpl.NAME$0);
            target.set(name);
        }
    }

    /**
     * Removes only the first name element, so if two had been appended, one remains afterwards and
     * isSetName stays true.
     */
    public void unsetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ResourceImpl.NAME$0, 0);
        }
    }

    /**
     * Same read path as getName, applied to the description element; an absent description gives
     * null.
     */
    public String getDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            final SimpleValue target = (SimpleValue) get_store().find_element_user(ResourceImpl.DESCRIPTION$2, 0);
            return (target == null) ? null : target.getStringValue();
        }
    }

    /**
     * Hands back the live description node, so edits on it change the document without going
     * through setDescription.
     */
    public XmlString xgetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            final XmlString target = (XmlString) get_store().find_element_user(ResourceImpl.DESCRIPTION$2, 0);
            return target;
        }
    }

    public boolean isSetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ResourceImpl.DESCRIPTION$2) != 0;
        }
    }

    /**
     * Reuses the first description element when present, otherwise appends one before writing the
     * text, so calling it twice still leaves a single description.
     */
    public void setDescription(final String description)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = (SimpleValue) get_store().find_element_user(ResourceImpl.DESCRIPTION$2, 0);
            if (target == null)
                target = (SimpleValue) get_store().add_element_user(ResourceImpl.DESCRIPTION$2);
            target.setStringValue(description);
        }
    }

    public void xsetDescription(final XmlString description)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = (XmlString) get_store().find_element_user(ResourceImpl.DESCRIPTION$2, 0);
            if (target == null)
                target = (XmlString) get_store().add_element_user(ResourceImpl.DESCRIPTION$2);
            target.set(description);
        }
    }

    /**
     * Drops only the first description element.
     */
    public void unsetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ResourceImpl.DESCRIPTION$2, 0);
        }
    }

    /**
     * getCalendarValue converts the stored dateTime text into a Calendar; null when no created
     * element exists.
     */
    public Calendar getCreated()
    {
        synchronized (monitor())
        {
            check_orphaned();
            final SimpleValue target = (SimpleValue) get_store().find_element_user(ResourceImpl.CREATED$4, 0);
            return (target == null) ? null : target.getCalendarValue();
        }
    }

    /**
     * Gives the XmlDateTime node instead of a converted Calendar, for callers that need the typed
     * XML value.
     */
    public XmlDateTime xgetCreated()
    {
        synchronized (monitor())
        {
            check_orphaned();
            final XmlDateTime target = (XmlDateTime) get_store().find_element_user(ResourceImpl.CREATED$4, 0);
            return target;
        }
    }

    public boolean isSetCreated()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ResourceImpl.CREATED$4) != 0;
        }
    }

    /**
     * setCalendarValue writes the Calendar as dateTime text into the reused or newly appended
     * created element.
     */
    public void setCreated(final Calendar created)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = (SimpleValue) get_store().find_element_user(ResourceImpl.CREATED$4, 0);
            if (target == null)
                target = (SimpleValue) get_store().add_element_user(ResourceImpl.CREATED$4);
            target.setCalendarValue(created);
        }
    }

    /**
     * Writes an XmlDateTime value into the first created element, appending one first if none
     * exists.
     */
    public void xsetCreated(final XmlDateTime created)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDateTime target = (XmlDateTime) get_store().find_element_user(ResourceImpl.CREATED$4, 0);
            if (target == null)
                target = (XmlDateTime) get_store().add_element_user(ResourceImpl.CREATED$4);
            target.set(created);
        }
    }

    public void unsetCreated()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ResourceImpl.CREATED$4, 0);
        }
    }

    /**
     * Modified and created are independent elements; nothing here keeps modified later than
     * created or updates either one when other fields change.
     */
    public Calendar getModified()
    {
        synchronized (monitor())
        {
            check_orphaned();
            final SimpleValue target = (SimpleValue) get_store().find_element_user(ResourceImpl.MODIFIED$6, 0);
            return (target == null) ? null : target.getCalendarValue();
        }
    }

    public XmlDateTime xgetModified()
    {
        synchronized (monitor())
        {
            check_orphaned();
            final XmlDateTime target = (XmlDateTime) get_store().find_element_user(ResourceImpl.MODIFIED$6, 0);
            return target;
        }
    }

    public boolean isSetModified()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ResourceImpl.MODIFIED$6) != 0;
        }
    }

    /**
     * Same find-or-add as setCreated, but against the modified element only.
     */
    public void setModified(final Calendar modified)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = (SimpleValue) get_store().find_element_user(ResourceImpl.MODIFIED$6, 0);
            if (target == null)
                target = (SimpleValue) get_store().add_element_user(ResourceImpl.MODIFIED$6);
            target.setCalendarValue(modified);
        }
    }

    public void xsetModified(final XmlDateTime modified)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDateTime target = (XmlDateTime) get_store().find_element_user(ResourceImpl.MODIFIED$6, 0);
            if (target == null)
                target = (XmlDateTime) get_store().add_element_user(ResourceImpl.MODIFIED$6);
            target.set(modified);
        }
    }

    /**
     * Removes the first modified element and leaves created untouched.
     */
    public void unsetModified()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ResourceImpl.MODIFIED$6, 0);
        }
    }

    /**
     * Returns the live complex child, or null when absent; edits on the returned bean change this
     * resource directly, which is why there is no separate xget.
     */
    public ResourceReferences getResourceReferences()
    {
        synchronized (monitor())
        {
            check_orphaned();
            final ResourceReferences target = (ResourceReferences) get_store().find_element_user(ResourceImpl.RESOURCEREFERENCES$8, 0);
            return (target == null) ? null : target;
        }
    }

    public boolean isSetResourceReferences()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ResourceImpl.RESOURCEREFERENCES$8) != 0;
        }
    }

    /**
     * If a resourceReferences element exists, its content is replaced with the argument's value;
     * otherwise an empty one is appended first and then filled.
     */
    public void setResourceReferences(final ResourceReferences resourceReferences)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ResourceReferences target = (ResourceReferences) get_store().find_element_user(ResourceImpl.RESOURCEREFERENCES$8, 0);
            if (target == null)
                target = (ResourceReferences) get_store().add_element_user(ResourceImpl.RESOURCEREFERENCES$8);
            target.set(resourceReferences);
        }
    }

    /**
     * Always appends, even when one already exists. Calling it twice gives a count of 2,
     * getResourceReferences returns the first, and a single unsetResourceReferences still leaves
     * isSetResourceReferences true.
     */
    public ResourceReferences addNewResourceReferences()
    {
        synchronized (monitor())
        {
            check_orphaned();
            final ResourceReferences target = (ResourceReferences) get_store().add_element_user(ResourceImpl.RESOURCEREFERENCES$8);
            return target;
        }
    }

    public void unsetResourceReferences()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ResourceImpl.RESOURCEREFERENCES$8, 0);
        }
    }

    /**
     * Categories and identifiers share the KeyedReferences type but are separate elements told
     * apart only by their names, so references set on one never show up under the other.
     */
    public KeyedReferences getCategories()
    {
        synchronized (monitor())
        {
            check_orphaned();
            final KeyedReferences target = (KeyedReferences) get_store().find_element_user(ResourceImpl.CATEGORIES$10, 0);
            return (target == null) ? null : target;
        }
    }

    public boolean isSetCategories()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ResourceImpl.CATEGORIES$10) != 0;
        }
    }

    /**
     * Overwrites the first categories element or appends a new one and fills it from the argument.
     */
    public void setCategories(final KeyedReferences categories)
    {
        synchronized (monitor())
        {
            check_orphaned();
            KeyedReferences target = (KeyedReferences) get_store().find_element_user(ResourceImpl.CATEGORIES$10, 0);
            if (target == null)
                target = (KeyedReferences) get_store().add_element_user(ResourceImpl.CATEGORIES$10);
            target.set(categories);
        }
    }

    /**
     * Appends unconditionally, like addNewResourceReferences; use setCategories to avoid a second
     * categories element.
     */
    public KeyedReferences addNewCategories()
    {
        synchronized (monitor())
        {
            check_orphaned();
            final KeyedReferences target = (KeyedReferences) get_store().add_element_user(ResourceImpl.CATEGORIES$10);
            return target;
        }
    }

    public void unsetCategories()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ResourceImpl.CATEGORIES$10, 0);
        }
    }

    /**
     * Reads the identifiers element, not categories, even though both return KeyedReferences.
     */
    public KeyedReferences getIdentifiers()
    {
        synchronized (monitor())
        {
            check_orphaned();
            final KeyedReferences target = (KeyedReferences) get_store().find_element_user(ResourceImpl.IDENTIFIERS$12, 0);
            return (target == null) ? null : target;
        }
    }

    public boolean isSetIdentifiers()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ResourceImpl.IDENTIFIERS$12) != 0;
        }
    }

    public void setIdentifiers(final KeyedReferences identifiers)
    {
        synchronized (monitor())
        {
            check_orphaned();
            KeyedReferences target = (KeyedReferences) get_store().find_element_user(ResourceImpl.IDENTIFIERS$12, 0);
            if (target == null)
                target = (KeyedReferences) get_store().add_element_user(ResourceImpl.IDENTIFIERS$12);
            target.set(identifiers);
        }
    }

    /**
     * Appends a fresh identifiers element each call; getIdentifiers keeps returning whichever one
     * is first.
     */
    public KeyedReferences addNewIdentifiers()
    {
        synchronized (monitor())
        {
            check_orphaned();
            final KeyedReferences target = (KeyedReferences) get_store().add_element_user(ResourceImpl.IDENTIFIERS$12);
            return target;
        }
    }

    /**
     * Removes only the first identifiers element.
     */
    public void unsetIdentifiers()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ResourceImpl.IDENTIFIERS$12, 0);
        }
    }

    /**
     * resourceKey is an attribute, so it is looked up by name alone with no index; the element
     * carries it at most once.
     */
    public String getResourceKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            final SimpleValue target = (SimpleValue) get_store().find_attribute_user(ResourceImpl.RESOURCEKEY$14);
            return (target == null) ? null : target.getStringValue();
        }
    }

    /**
     * Returns the attribute as its ResourceKey holder, or null when the attribute is missing.
     */
    public ResourceKey xgetResourceKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            final ResourceKey target = (ResourceKey) get_store().find_attribute_user(ResourceImpl.RESOURCEKEY$14);
            return target;
        }
    }

    public boolean isSetResourceKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests presence by lookup rather than by count, since an attribute does not repeat on
            // one element.
            return get_store().find_attribute_user(ResourceImpl.RESOURCEKEY$14) != null;
        }
    }

    /**
     * Find-or-add on the attribute: the first call creates it, and later calls overwrite its text.
     */
    public void setResourceKey(final String resourceKey)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = (SimpleValue) get_store().find_attribute_user(ResourceImpl.RESOURCEKEY$14);
            if (target == null)
                target = (SimpleValue) get_store().add_attribute_user(ResourceImpl.RESOURCEKEY$14);
            target.setStringValue(resourceKey);
        }
    }

    /**
     * Writes the ResourceKey value into the existing attribute, creating the attribute first when
     * it is absent.
     */
    public void xsetResourceKey(final ResourceKey resourceKey)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ResourceKey target = (ResourceKey) get_store().find_attribute_user(ResourceImpl.RESOURCEKEY$14);
            if (target == null)
                target = (ResourceKey) get_store().add_attribute_user(ResourceImpl.RESOURCEKEY$14);
            target.set(resourceKey);
        }
    }

    public void unsetResourceKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // remove_attribute takes no index; it drops the single resourceKey attribute.
            get_store().remove_attribute(ResourceImpl.RESOURCEKEY$14);
        }
    }
}
