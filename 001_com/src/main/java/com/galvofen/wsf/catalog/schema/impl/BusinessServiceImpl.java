/*
 * Adds three optional parts to the accessors inherited from ResourceImpl: an endpoints child, a
 * portlets child and an applicationKey attribute, all held in this node's XMLBeans store. Each
 * method takes the monitor() lock and calls check_orphaned() before touching the store. Both
 * element pairs follow one pattern: get returns null when absent, isSet counts children, set
 * creates the child on first use and then overwrites it, addNew always appends, and unset removes
 * index 0. The attribute has a plain String view and a schema-typed ResourceKey view over the same
 * stored value.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.BusinessService;
import com.galvofen.wsf.catalog.schema.Endpoints;
import com.galvofen.wsf.catalog.schema.Portlets;
import com.galvofen.wsf.catalog.schema.ResourceKey;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

/**
 * An XML BusinessService.
 *
 * This is a complex type.
 */
public class BusinessServiceImpl extends ResourceImpl implements BusinessService {
    /**
     * Child element names are qualified by the catalog namespace; APPLICATIONKEY uses the empty
     * namespace, matching an unqualified attribute.
     */
    private static final QName ENDPOINTS = new QName(
            "http://schemas.zalrodex.com/framework/2004/10/catalog", "endpoints");
    private static final QName PORTLETS = new QName(
            "http://schemas.zalrodex.com/framework/2004/10/catalog", "portlets");
    private static final QName APPLICATIONKEY = new QName("", "applicationKey");

    public BusinessServiceImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Gets the "endpoints" element
     * 
     * @return Endpoints
     */
    public Endpoints getEndpoints() {
        synchronized (monitor()) {
            check_orphaned();
            Endpoints target = null;
            // Only the first endpoints child is considered; null means the element is absent.
            target = (Endpoints) get_store().find_element_user(ENDPOINTS, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "endpoints" element
     * 
     * @return boolean
     */
    public boolean isSetEndpoints() {
        synchronized (monitor()) {
            check_orphaned();
            // True for any count above zero, so a node holding two endpoints children after
            // repeated addNewEndpoints() still reports true.
            return get_store().count_elements(ENDPOINTS) != 0;
        }
    }

    /**
     * Sets the "endpoints" element
     * @param endpoints
     */
    public void setEndpoints(Endpoints endpoints) {
        synchronized (monitor()) {
            check_orphaned();
            Endpoints target = null;
            // The first call on a node without endpoints appends a child and writes into it; later
            // calls find that child at index 0 and overwrite it, so the count stays at one.
            target = (Endpoints) get_store().find_element_user(ENDPOINTS, 0);
            if (target == null) {
                target = (Endpoints) get_store().add_element_user(ENDPOINTS);
            }
            target.set(endpoints);
        }
    }

    /**
     * Appends and returns a new empty "endpoints" element
     * 
     * @return Endpoints
     */
    public Endpoints addNewEndpoints() {
        synchronized (monitor()) {
            check_orphaned();
            Endpoints target = null;
            // Appends even when endpoints already exists, so getEndpoints() still returns the
            // earlier, first child rather than this one.
            target = (Endpoints) get_store().add_element_user(ENDPOINTS);
            return target;
        }
    }

    /**
     * Unsets the "endpoints" element
     */
    public void unsetEndpoints() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes just the first endpoints child; any further ones stay.
            get_store().remove_element(ENDPOINTS, 0);
        }
    }

    /**
     * Gets the "portlets" element
     * 
     * @return Portlets
     */
    public Portlets getPortlets() {
        synchronized (monitor()) {
            check_orphaned();
            Portlets target = null;
            target = (Portlets) get_store().find_element_user(PORTLETS, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "portlets" element
     * 
     * @return boolean
     */
    public boolean isSetPortlets() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(PORTLETS) != 0;
        }
    }

    /**
     * Sets the "portlets" element
     * @param portlets
     */
    public void setPortlets(Portlets portlets) {
        synchronized (monitor()) {
            check_orphaned();
            Portlets target = null;
            // Same create-on-first-use rule as setEndpoints: repeated calls keep the portlets
            // child count at one.
            target = (Portlets) get_store().find_element_user(PORTLETS, 0);
            if (target == null) {
                target = (Portlets) get_store().add_element_user(PORTLETS);
            }
            target.set(portlets);
        }
    }

    /**
     * Appends and returns a new empty "portlets" element
     * 
     * @return Portlets
     */
    public Portlets addNewPortlets() {
        synchronized (monitor()) {
            check_orphaned();
            Portlets target = null;
            // As with addNewEndpoints, an existing portlets child keeps index 0 and remains what
            // getPortlets() returns.
            target = (Portlets) get_store().add_element_user(PORTLETS);
            return target;
        }
    }

    /**
     * Unsets the "portlets" element
     */
    public void unsetPortlets() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(PORTLETS, 0);
        }
    }

    /**
     * Gets the "applicationKey" attribute
     * @return String
     */
    public String getApplicationKey() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // A missing attribute gives null; a present one is returned as its text through
            // getStringValue.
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
            // Returns the same stored attribute typed as ResourceKey, or null if absent.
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
            if (target == null) {
                // The attribute is created on the first set, so a later isSetApplicationKey()
                // returns true.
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
            get_store().remove_attribute(APPLICATIONKEY);
        }
    }
}
