/*
 * Exposes three unqualified attributes of a catalog XML element, tModelKey, keyName and keyValue,
 * as typed Java accessors over the XMLBeans store. Each attribute gets the same six operations: a
 * string read, an XmlString read, a presence test, a string write, an XmlString write and a
 * removal. Every method locks monitor() and calls check_orphaned() before it touches get_store(),
 * so reads and writes on one document are serialised and the orphan check comes before any store
 * access. Writes look the attribute up first and create it only when it is absent, so each name
 * has at most one attribute.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.KeyedReference;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class KeyedReferenceImpl extends XmlComplexContentImpl implements KeyedReference {
	/**
	 * These names have an empty namespace URI, so they match only attributes written without a
	 * prefix; a prefixed attribute with the same local name is not found.
	 */
	private static final QName TMODEL_KEY = new QName("", "tModelKey");
	private static final QName KEY_NAME = new QName("", "keyName");
	private static final QName KEY_VALUE = new QName("", "keyValue");
	
    public KeyedReferenceImpl(SchemaType sType)
    {
        super(sType);
    }

	/**
	 * Gives the attribute text, or null when the attribute is absent, so a missing attribute and
	 * one set to an empty string stay distinguishable.
	 */
	public String getTModelKey() {
		synchronized (monitor())
	        {
	            check_orphaned();
	            SimpleValue target = null;
	            target = (SimpleValue)get_store().find_attribute_user(TMODEL_KEY);
	            return (target == null) ? null : target.getStringValue();
	        }
	}

	/**
	 * Returns the attribute as an XmlString node instead of text, or null when it is absent.
	 */
	public XmlString xgetTModelKey() {
		synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(TMODEL_KEY);
            return target;
        }
	}

	/**
	 * Tests presence only: an attribute holding an empty string still counts as set.
	 */
	public boolean isSetTModelKey() {
		synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(TMODEL_KEY) != null;
        }
	}

	/**
	 * Find-then-add keeps a single tModelKey attribute: a second call overwrites the value found
	 * on the first lookup instead of adding another attribute.
	 */
	public void setTModelKey(String tModelKey) {
		synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(TMODEL_KEY);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(TMODEL_KEY);
            }
            target.setStringValue(tModelKey);
        }
	}

	/**
	 * Uses the same find-or-create step as setTModelKey, but copies the value from an XmlString
	 * through set() instead of from plain text.
	 */
	public void xsetTModelKey(XmlString tModelKey) {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(TMODEL_KEY);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(TMODEL_KEY);
            }
            target.set(tModelKey);
        }
	}

	/**
	 * After removal, isSetTModelKey returns false and getTModelKey returns null, because both look
	 * the attribute up again.
	 */
	public void unsetTModelKey() {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_attribute(TMODEL_KEY);
        }
	}

	/**
	 * The keyName accessors repeat the tModelKey pattern: null when absent, created on first
	 * write.
	 */
	public String getKeyName() {
		synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(KEY_NAME);
            return (target == null) ? null : target.getStringValue();
        }
	}

	public XmlString xgetKeyName() {
		synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(KEY_NAME);
            return target;
        }
	}

	public boolean isSetKeyName() {
		synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(KEY_NAME) != null;
        }
	}

	public void setKeyName(String keyName) {
		synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(KEY_NAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(KEY_NAME);
            }
            target.setStringValue(keyName);
        }
	}

	public void xsetKeyName(XmlString keyName) {
		synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(KEY_NAME);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(KEY_NAME);
            }
            target.set(keyName);
		}
	}

	/**
	 * Removes keyName; a later setKeyName recreates it through add_attribute_user.
	 */
	public void unsetKeyName() {
		synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_attribute(KEY_NAME);
        }
	}

	/**
	 * The keyValue accessors follow the same pattern; getKeyValue returns null rather than an
	 * empty string when the attribute is missing.
	 */
	public String getKeyValue() {
		synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(KEY_VALUE);
            return (target == null) ? null : target.getStringValue();
        }
	}

	public XmlString xgetKeyValue() {
		synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(KEY_VALUE);
            return target;
        }
	}

	public boolean isSetKeyValue() {
		synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(KEY_VALUE) != null;
        }
	}

	/**
	 * Creates keyValue only when the lookup finds nothing, so setKeyValue followed by xsetKeyValue
	 * updates one attribute.
	 */
	public void setKeyValue(String keyValue) {
		synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(KEY_VALUE);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(KEY_VALUE);
            }
            target.setStringValue(keyValue);
        }
	}

	public void xsetKeyValue(XmlString keyValue) {
		synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(KEY_VALUE);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(KEY_VALUE);
            }
            target.set(keyValue);
		}
	}

	public void unsetKeyValue() {
		synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_attribute(KEY_VALUE);
        }
	}

}
