/*
 * Binds the catalog schema's externalDoc complex type to an XML store. It exposes two child
 * elements, description and url, and one unqualified attribute, useType, each as a plain String
 * and as a typed XmlString view. Every accessor first takes the store's monitor, then checks that
 * this object is still attached, and only then reads or changes the store, so each call runs under
 * one lock. Setters find the first existing node or create it, which keeps each field to a single
 * node when written through this class. Getters return null when the node is absent.
 */
package com.galvofen.wsf.catalog.schema.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML externalDoc.
 *
 * This is a complex type.
 */
public class ExternalDocImpl extends XmlComplexContentImpl implements com.galvofen.wsf.catalog.schema.ExternalDoc {

    /**
     * Child elements are qualified with the catalog namespace. A lookup with any other namespace
     * URI would not match them, and the getters would report them as absent.
     */
    private static final QName DESCRIPTION_QNAME = new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "description");
    private static final QName URL_QNAME = new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "url");
    /**
     * The empty namespace URI makes useType an unqualified attribute, unlike the two elements
     * above, which carry the catalog namespace.
     */
    private static final QName USETYPE_QNAME = new QName("", "useType");

    /**
     * Passes the schema type to the base class, which records it as this object's type.
     */
    public ExternalDocImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Gets the "description" element
     */
    @Override
    public String getDescription() {
        // Holding the monitor keeps the lookup and the read together with respect to other threads
        // using the same store. check_orphaned then fails the call if this object is no longer
        // connected to a document.
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first description child; if several exist, the later ones are
            // ignored here.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(DESCRIPTION_QNAME, 0);
            // An absent element yields null rather than an empty string, so callers can tell a
            // missing description from an empty one.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "description" element
     */
    @Override
    public XmlString xgetDescription() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Returns the typed node held in the document, or null when the element is absent.
            // Reading never creates the element.
            target = (XmlString) get_store().find_element_user(DESCRIPTION_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "description" element
     */
    @Override
    public boolean isSetDescription() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts rather than fetches, so the result is true whenever one or more description
            // elements exist.
            return get_store().count_elements(DESCRIPTION_QNAME) != 0;
        }
    }

    /**
     * Sets the "description" element
     */
    @Override
    public void setDescription(String description) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: reusing the first element means repeated calls overwrite one value
            // instead of appending. For example, setDescription("a") then setDescription("b")
            // leaves a single description holding "b".
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(DESCRIPTION_QNAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(DESCRIPTION_QNAME);
            }
            target.setStringValue(description);
        }
    }

    /**
     * Sets (as xml) the "description" element
     */
    @Override
    public void xsetDescription(XmlString description) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Same find-or-create step as setDescription, so the typed form also keeps a single
            // description element.
            target = (XmlString) get_store().find_element_user(DESCRIPTION_QNAME, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(DESCRIPTION_QNAME);
            }
            // set places the argument's value into the node held by this store.
            target.set(description);
        }
    }

    /**
     * Unsets the "description" element
     */
    @Override
    public void unsetDescription() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first description element, at index 0.
            get_store().remove_element(DESCRIPTION_QNAME, 0);
        }
    }

    /**
     * Gets the "url" element
     */
    @Override
    public String getUrl() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same first-match lookup as description. url has no isSet or unset accessor in this
            // class, so its absence shows only as a null return.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(URL_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "url" element
     */
    @Override
    public XmlString xgetUrl() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(URL_QNAME, 0);
            return target;
        }
    }

    /**
     * Sets the "url" element
     */
    @Override
    public void setUrl(String url) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keeps url to one element when it is written through this method or
            // xsetUrl.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(URL_QNAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(URL_QNAME);
            }
            target.setStringValue(url);
        }
    }

    /**
     * Sets (as xml) the "url" element
     */
    @Override
    public void xsetUrl(XmlString url) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(URL_QNAME, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(URL_QNAME);
            }
            target.set(url);
        }
    }

    /**
     * Gets the "useType" attribute
     */
    @Override
    public String getUseType() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Attributes are looked up by name alone, with no index, because an element carries at
            // most one attribute of a given name.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(USETYPE_QNAME);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "useType" attribute
     */
    @Override
    public XmlString xgetUseType() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(USETYPE_QNAME);
            return target;
        }
    }

    /**
     * True if has "useType" attribute
     */
    @Override
    public boolean isSetUseType() {
        synchronized (monitor()) {
            check_orphaned();
            // Unlike isSetDescription, presence is tested by looking the attribute up rather than
            // counting. An attribute with an empty value still counts as set.
            return get_store().find_attribute_user(USETYPE_QNAME) != null;
        }
    }

    /**
     * Sets the "useType" attribute
     */
    @Override
    public void setUseType(String useType) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // add_attribute_user is reached only when the attribute is missing. The attribute is
            // therefore created on the first write and overwritten on later ones.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(USETYPE_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(USETYPE_QNAME);
            }
            target.setStringValue(useType);
        }
    }

    /**
     * Sets (as xml) the "useType" attribute
     */
    @Override
    public void xsetUseType(XmlString useType) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Typed counterpart of setUseType, with the same create-on-first-write behaviour.
            target = (XmlString) get_store().find_attribute_user(USETYPE_QNAME);
            if (target == null) {
                target = (XmlString) get_store().add_attribute_user(USETYPE_QNAME);
            }
            target.set(useType);
        }
    }

    /**
     * Unsets the "useType" attribute
     */
    @Override
    public void unsetUseType() {
        synchronized (monitor()) {
            check_orphaned();
            // Drops the attribute; a later getUseType returns null and isSetUseType returns false.
            get_store().remove_attribute(USETYPE_QNAME);
        }
    }
}
