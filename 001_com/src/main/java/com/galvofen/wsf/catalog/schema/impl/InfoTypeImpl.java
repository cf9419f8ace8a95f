/*
 * Maps an InfoType XML object onto four optional child elements, name, description, created and
 * modified, and one optional resourceKey attribute, all held in the XmlBeans store behind the
 * object. For each value, a getter converts the stored text to a String or Calendar, an x-getter
 * returns the store's typed object, an isSet test reports presence, a setter finds or creates the
 * node before writing, and an unset removes it. Every call holds the store's monitor and first
 * checks that the object is still attached. Both getter forms return null when the node is absent.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.InfoType;
import com.galvofen.wsf.catalog.schema.ResourceKey;

import java.util.Calendar;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML InfoType.
 *
 * This is a complex type.
 */
public class InfoTypeImpl extends XmlComplexContentImpl implements InfoType {
	/**
	 * Element names for the four children; every accessor uses position 0 only, so each child is
	 * handled as occurring at most once.
	 */
	private static final QName NAME$0 = new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "name");
	private static final QName DESCRIPTION$2 = new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "description");
	private static final QName CREATED$4 = new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "created");
	private static final QName MODIFIED$6 = new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "modified");
	/**
	 * Names an attribute, not an element, so its accessors use the store's attribute calls with no
	 * index.
	 */
	private static final QName RESOURCEKEY$8 = new QName("", "resourceKey");

	public InfoTypeImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Reads the first name element's text, or gives null when no such element exists.
	 */
	public String getName() {
		synchronized (monitor()) {
			check_orphaned();

			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(NAME$0, 0);
			if (target == null) {
				return null;
			}

			return target.getStringValue();
		}
	}

	/**
	 * No null check is made, so this returns the store's XmlString when name is present and null
	 * when it is not.
	 */
	public XmlString xgetName() {
		synchronized (monitor()) {
			check_orphaned();

			XmlString target = null;
			target = (XmlString) get_store().find_element_user(NAME$0, 0);

			return target;
		}
	}

	/**
	 * Counts name elements instead of fetching one, so presence is tested without converting any
	 * value.
	 */
	public boolean isSetName() {
		synchronized (monitor()) {
			check_orphaned();

			return get_store().count_elements(NAME$0) != 0;
		}
	}

	/**
	 * Finds or creates the element: it overwrites the existing name element or appends one when
	 * there is none, so repeated calls keep a single element.
	 */
	public void setName(String name) {
		synchronized (monitor()) {
			check_orphaned();

			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(NAME$0, 0);

			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(NAME$0);
			}

			target.setStringValue(name);
		}
	}

	/**
	 * Copies the content of the given XmlString into the stored element rather than keeping the
	 * argument itself.
	 */
	public void xsetName(XmlString name) {
		synchronized (monitor()) {
			check_orphaned();

			XmlString target = null;
			target = (XmlString) get_store().find_element_user(NAME$0, 0);

			if (target == null) {
				target = (XmlString) get_store().add_element_user(NAME$0);
			}

			target.set(name);
		}
	}

	/**
	 * Removes the name element at position 0; if it was the only one, isSetName() then returns
	 * false.
	 */
	public void unsetName() {
		synchronized (monitor()) {
			check_orphaned();

			get_store().remove_element(NAME$0, 0);
		}
	}

	/**
	 * Description follows the same read, presence test, write and removal steps as name, keyed by
	 * its own element name.
	 */
	public String getDescription() {
		synchronized (monitor()) {
			check_orphaned();

			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(DESCRIPTION$2, 0);
			if (target == null) {
				return null;
			}

			return target.getStringValue();
		}
	}

	public XmlString xgetDescription() {
		synchronized (monitor()) {
			check_orphaned();

			XmlString target = null;
			target = (XmlString) get_store().find_element_user(DESCRIPTION$2, 0);

			return target;
		}
	}

	public boolean isSetDescription() {
		synchronized (monitor()) {
			check_orphaned();

			return get_store().count_elements(DESCRIPTION$2) != 0;
		}
	}

	public void setDescription(String description) {
		synchronized (monitor()) {
			check_orphaned();

			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(DESCRIPTION$2, 0);

			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(DESCRIPTION$2);
			}

			target.setStringValue(description);
		}
	}

	public void xsetDescription(XmlString description) {
		synchronized (monitor()) {
			check_orphaned();

			XmlString target = null;
			target = (XmlString) get_store().find_element_user(DESCRIPTION$2, 0);

			if (target == null) {
				target = (XmlString) get_store().add_element_user(DESCRIPTION$2);
			}

			target.set(description);
		}
	}

	public void unsetDescription() {
		synchronized (monitor()) {
			check_orphaned();

			get_store().remove_element(DESCRIPTION$2, 0);
		}
	}

	/**
	 * Converts the created element's text to a Calendar through the store's date-time value, and
	 * returns null when the element is absent.
	 */
	public Calendar getCreated() {
		synchronized (monitor()) {
			check_orphaned();

			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(CREATED$4, 0);
			if (target == null) {
				return null;
			}

			return target.getCalendarValue();
		}
	}

	public XmlDateTime xgetCreated() {
		synchronized (monitor()) {
			check_orphaned();

			XmlDateTime target = null;
			target = (XmlDateTime) get_store().find_element_user(CREATED$4, 0);

			return target;
		}
	}

	public boolean isSetCreated() {
		synchronized (monitor()) {
			check_orphaned();

			return get_store().count_elements(CREATED$4) != 0;
		}
	}

	/**
	 * Stores the Calendar as the element's date-time value, adding the element first when it is
	 * missing.
	 */
	public void setCreated(Calendar created) {
		synchronized (monitor()) {
			check_orphaned();

			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(CREATED$4, 0);

			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(CREATED$4);
			}

			target.setCalendarValue(created);
		}
	}

	/**
	 * Copies an XmlDateTime into the created element, creating the element on first use.
	 */
	public void xsetCreated(XmlDateTime created) {
		synchronized (monitor()) {
			check_orphaned();

			XmlDateTime target = null;
			target = (XmlDateTime) get_store().find_element_user(CREATED$4, 0);

			if (target == null) {
				target = (XmlDateTime) get_store().add_element_user(CREATED$4);
			}

			target.set(created);
		}
	}

	public void unsetCreated() {
		synchronized (monitor()) {
			check_orphaned();

			get_store().remove_element(CREATED$4, 0);
		}
	}

	/**
	 * The modified date uses the same conversions as created and the same find-or-create step on
	 * write.
	 */
	public Calendar getModified() {
		synchronized (monitor()) {
			check_orphaned();

			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(MODIFIED$6, 0);
			if (target == null) {
				return null;
			}

			return target.getCalendarValue();
		}
	}

	public XmlDateTime xgetModified() {
		synchronized (monitor()) {
			check_orphaned();

			XmlDateTime target = null;
			target = (XmlDateTime) get_store().find_element_user(MODIFIED$6, 0);

			return target;
		}
	}

	public boolean isSetModified() {
		synchronized (monitor()) {
			check_orphaned();

			return get_store().count_elements(MODIFIED$6) != 0;
		}
	}

	public void setModified(Calendar modified) {
		synchronized (monitor()) {
			check_orphaned();

			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(MODIFIED$6, 0);

			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(MODIFIED$6);
			}

			target.setCalendarValue(modified);
		}
	}

	public void xsetModified(XmlDateTime modified) {
		synchronized (monitor()) {
			check_orphaned();

			XmlDateTime target = null;
			target = (XmlDateTime) get_store().find_element_user(MODIFIED$6, 0);

			if (target == null) {
				target = (XmlDateTime) get_store().add_element_user(MODIFIED$6);
			}

			target.set(modified);
		}
	}

	public void unsetModified() {
		synchronized (monitor()) {
			check_orphaned();

			get_store().remove_element(MODIFIED$6, 0);
		}
	}

	/**
	 * Looks the attribute up by name with no position, and returns null when the attribute is not
	 * present.
	 */
	public String getResourceKey() {
		synchronized (monitor()) {
			check_orphaned();

			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(RESOURCEKEY$8);
			if (target == null) {
				return null;
			}

			return target.getStringValue();
		}
	}

	/**
	 * Returns the store's ResourceKey for the attribute, or null when it is absent.
	 */
	public ResourceKey xgetResourceKey() {
		synchronized (monitor()) {
			check_orphaned();

			ResourceKey target = null;
			target = (ResourceKey) get_store().find_attribute_user(RESOURCEKEY$8);

			return target;
		}
	}

	/**
	 * Presence is tested by lookup rather than by counting, because XML allows an attribute name
	 * at most once per element.
	 */
	public boolean isSetResourceKey() {
		synchronized (monitor()) {
			check_orphaned();

			return get_store().find_attribute_user(RESOURCEKEY$8) != null;
		}
	}

	/**
	 * Adds the attribute when it is missing, then sets its text, overwriting any value it already
	 * had.
	 */
	public void setResourceKey(String resourceKey) {
		synchronized (monitor()) {
			check_orphaned();

			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(RESOURCEKEY$8);

			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(RESOURCEKEY$8);
			}

			target.setStringValue(resourceKey);
		}
	}

	/**
	 * Copies the given ResourceKey's value into the attribute, adding the attribute first when
	 * needed.
	 */
	public void xsetResourceKey(ResourceKey resourceKey) {
		synchronized (monitor()) {
			check_orphaned();

			ResourceKey target = null;
			target = (ResourceKey) get_store().find_attribute_user(RESOURCEKEY$8);

			if (target == null) {
				target = (ResourceKey) get_store().add_attribute_user(RESOURCEKEY$8);
			}

			target.set(resourceKey);
		}
	}

	/**
	 * After removal, isSetResourceKey() reports false and both getter forms return null.
	 */
	public void unsetResourceKey() {
		synchronized (monitor()) {
			check_orphaned();

			get_store().remove_attribute(RESOURCEKEY$8);
		}
	}
}
