package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.PolicyAssertion;
import com.galvofen.wsf.catalog.schema.ResourceKey;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML PolicyAssertion.
 *
 * This is a complex type.
 */
public class PolicyAssertionImpl extends XmlComplexContentImpl implements PolicyAssertion {

    /**
     * The schema type passed in decides which store and schema rules back this object, so it must
     * be the PolicyAssertion type.
     */
    public PolicyAssertionImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * The "value" element is in the catalog namespace, but the attributes below use the empty
     * namespace. Lookups only match these exact QNames, so a name in a different namespace finds
     * nothing.
     */
    private static final QName VALUE$0 =
        new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "value");
    private static final QName TMODELKEY$2 = new QName("", "tModelKey");
    private static final QName PREFERENCE$4 = new QName("", "preference");
    private static final QName OPTIONAL$6 = new QName("", "optional");
    private static final QName LOCKED$8 = new QName("", "locked");

    /**
     * Gets the "value" element.
     *
     * @return the value of the element
     */
    public String getValue() {
        // Every accessor holds the document's monitor, so reads and writes of the shared store are
        // not interleaved with other threads working on the same document.
        synchronized (monitor()) {
            // Fails fast if this object has been detached from its document, before the store is
            // touched.
            check_orphaned();
            SimpleValue target = null;
            // Only the first "value" element (index 0) is read. A missing element gives null, not
            // an empty string.
            target = (SimpleValue) get_store().find_element_user(VALUE$0, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "value" element.
     *
     * @return the XmlString representation of the element
     */
    public XmlString xgetValue() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Null when the element is absent, so callers must check before use.
            target = (XmlString) get_store().find_element_user(VALUE$0, 0);
            return target;
        }
    }

    /**
     * Sets the "value" element.
     *
     * @param value value to set
     */
    public void setValue(String value) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the first existing element and adds one only when there is none, so repeated
            // calls never create duplicates.
            target = (SimpleValue) get_store().find_element_user(VALUE$0, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(VALUE$0);
            }
            target.setStringValue(value);
        }
    }

    /**
     * Sets (as xml) the "value" element.
     *
     * @param value XmlString representation of the value to set
     */
    public void xsetValue(XmlString value) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(VALUE$0, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(VALUE$0);
            }
            // Copies the content of the argument into the stored element; the argument itself is
            // not attached to this document.
            target.set(value);
        }
    }

    /**
     * Gets the "tModelKey" attribute.
     *
     * @return the attribute value
     */
    public String getTModelKey() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // An absent attribute reads as null. isSetTModelKey tells absence apart from a present
            // value.
            target = (SimpleValue) get_store().find_attribute_user(TMODELKEY$2);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "tModelKey" attribute.
     *
     * @return the ResourceKey representation of the attribute
     */
    public ResourceKey xgetTModelKey() {
        synchronized (monitor()) {
            check_orphaned();
            ResourceKey target = null;
            // The cast relies on the schema typing this attribute as ResourceKey. Returns null
            // when the attribute is absent.
            target = (ResourceKey) get_store().find_attribute_user(TMODELKEY$2);
            return target;
        }
    }

    /**
     * Attribute has been set.
     *
     * @return true if the attribute is set
     */
    public boolean isSetTModelKey() {
        synchronized (monitor()) {
            check_orphaned();
            // Checks presence only and says nothing about the attribute's content.
            return get_store().find_attribute_user(TMODELKEY$2) != null;
        }
    }

    /**
     * Sets the "tModelKey" attribute.
     *
     * @param value value to set
     */
    public void setTModelKey(String value) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(TMODELKEY$2);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(TMODELKEY$2);
            }
            target.setStringValue(value);
        }
    }

    /**
     * Sets (as xml) the "tModelKey" attribute.
     *
     * @param value ResourceKey representation of the value to set
     */
    public void xsetTModelKey(ResourceKey value) {
        synchronized (monitor()) {
            check_orphaned();
            ResourceKey target = null;
            target = (ResourceKey) get_store().find_attribute_user(TMODELKEY$2);
            if (target == null) {
                target = (ResourceKey) get_store().add_attribute_user(TMODELKEY$2);
            }
            target.set(value);
        }
    }

    /**
     * Unsets the "tModelKey" attribute.
     */
    public void unsetTModelKey() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(TMODELKEY$2);
        }
    }

    /**
     * Gets the "preference" attribute.
     *
     * @return the attribute value
     */
    public int getPreference() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(PREFERENCE$4);
            // An absent preference reads as 0, the same as an explicit 0. Use isSetPreference to
            // tell them apart.
            if (target == null) {
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "preference" attribute.
     *
     * @return the XmlInt representation of the attribute
     */
    public XmlInt xgetPreference() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            // Null when the attribute is absent, unlike getPreference, which returns 0.
            target = (XmlInt) get_store().find_attribute_user(PREFERENCE$4);
            return (XmlInt) target;
        }
    }

    /**
     * Attribute has been set.
     *
     * @return true if the attribute is set
     */
    public boolean isSetPreference() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(PREFERENCE$4) != null;
        }
    }

    /**
     * Sets the "preference" attribute.
     *
     * @param value value to set
     */
    public void setPreference(int value) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(PREFERENCE$4);
            if (target == null) {
                // Setting creates the attribute if it is missing, so isSetPreference is true
                // afterwards even when the value is 0.
                target = (SimpleValue) get_store().add_attribute_user(PREFERENCE$4);
            }
            target.setIntValue(value);
        }
    }

    /**
     * Sets (as xml) the "preference" attribute.
     *
     * @param value XmlInt representation of the value to set
     */
    public void xsetPreference(XmlInt value) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_attribute_user(PREFERENCE$4);
            if (target == null) {
                target = (XmlInt) get_store().add_attribute_user(PREFERENCE$4);
            }
            target.set(value);
        }
    }

    /**
     * Unsets the "preference" attribute.
     */
    public void unsetPreference() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(PREFERENCE$4);
        }
    }

    /**
     * Gets the "optional" attribute.
     *
     * @return the attribute value
     */
    public boolean getOptional() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(OPTIONAL$6);
            // An absent "optional" reads as false, the same as an explicit false. Only
            // isSetOptional distinguishes the two.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "optional" attribute.
     *
     * @return the (as xml) boolean representation of the attribute
     */
    public XmlBoolean xgetOptional() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_attribute_user(OPTIONAL$6);
            return (XmlBoolean) target;
        }
    }

    /**
     * Attribute has been set.
     *
     * @return true if the attribute is set
     */
    public boolean isSetOptional() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(OPTIONAL$6) != null;
        }
    }

    /**
     * Sets the "optional" attribute.
     *
     * @param value value to set
     */
    public void setOptional(boolean value) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(OPTIONAL$6);
            if (target == null) {
                // Creates the attribute on first set. After that, unsetOptional is the only way to
                // make it absent again.
                target = (SimpleValue) get_store().add_attribute_user(OPTIONAL$6);
            }
            target.setBooleanValue(value);
        }
    }

    /**
     * Sets (as xml) the "optional" attribute.
     *
     * @param value (as xml) boolean representation of the value to set
     */
    public void xsetOptional(XmlBoolean value) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_attribute_user(OPTIONAL$6);
            if (target == null) {
                target = (XmlBoolean) get_store().add_attribute_user(OPTIONAL$6);
            }
            target.set(value);
        }
    }

    /**
     * Unsets the "optional" attribute.
     */
    public void unsetOptional() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(OPTIONAL$6);
        }
    }

    /**
     * Gets the "locked" attribute.
     *
     * @return the attribute value
     */
    public boolean getLocked() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(LOCKED$8);
            // An absent "locked" reads as false, the same as an explicit false. Only isSetLocked
            // distinguishes the two.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "locked" attribute.
     *
     * @return the (as xml) boolean representation of the attribute
     */
    public XmlBoolean xgetLocked() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_attribute_user(LOCKED$8);
            return (XmlBoolean) target;
        }
    }

    /**
     * Attribute has been set.
     *
     * @return true if the attribute is set
     */
    public boolean isSetLocked() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(LOCKED$8) != null;
        }
    }

    /**
     * Sets the "locked" attribute.
     *
     * @param value value to set
     */
    public void setLocked(boolean value) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(LOCKED$8);
            if (target == null) {
                // Creates the attribute on first set, so isSetLocked becomes true even when false
                // is written.
                target = (SimpleValue) get_store().add_attribute_user(LOCKED$8);
            }
            target.setBooleanValue(value);
        }
    }

    /**
     * Sets (as xml) the "locked" attribute.
     *
     * @param value (as xml) boolean representation of the value to set
     */
    public void xsetLocked(XmlBoolean value) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_attribute_user(LOCKED$8);
            if (target == null) {
                target = (XmlBoolean) get_store().add_attribute_user(LOCKED$8);
            }
            target.set(value);
        }
    }

    /**
     * Unsets the "locked" attribute.
     */
    public void unsetLocked() {
        synchronized (monitor()) {
            check_orphaned();
            // After this, getLocked returns false and xgetLocked returns null.
            get_store().remove_attribute(LOCKED$8);
        }
    }
}
