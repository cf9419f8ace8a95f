/*
 * Reads and writes the fields of a search result: type, displayName, instanceId, remote, ownedBy
 * and content, each kept as a single child element in one shared namespace. For each field, the
 * plain getter and setter convert between Java values and the element's text, while the x-prefixed
 * pair work on the typed XmlBeans value object. Every method locks the object's monitor and checks
 * that it is still attached before touching the store. Setters create the child on first use, so a
 * field reads as null (false for remote) until it is set; only content can be tested for presence
 * and removed.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.SearchResult;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBase64Binary;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML searchResult.
 *
 * This is a complex type.
 */
public class SearchResultImpl extends XmlComplexContentImpl implements SearchResult {
    public SearchResultImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * All six names share this namespace; an element with a matching local name but a different
     * namespace is invisible to these accessors.
     */
    private static final QName TYPE_QNAME = new QName("http://schemas.zalrodex.com/framework/2005/06/remote", "type");
    private static final QName DISPLAYNAME_QNAME = new QName("http://schemas.zalrodex.com/framework/2005/06/remote", "displayName");
    private static final QName INSTANCEID_QNAME = new QName("http://schemas.zalrodex.com/framework/2005/06/remote", "instanceId");
    private static final QName REMOTE_QNAME = new QName("http://schemas.zalrodex.com/framework/2005/06/remote", "remote");
    private static final QName OWNEDBY_QNAME = new QName("http://schemas.zalrodex.com/framework/2005/06/remote", "ownedBy");
    /**
     * content is the only field here with isSet and unset methods, and the only one holding binary
     * data.
     */
    private static final QName CONTENT_QNAME = new QName("http://schemas.zalrodex.com/framework/2005/06/remote", "content");

    /**
     * Looks only at the first type child; null means the element is absent, otherwise its text is
     * returned.
     */
    public String getType() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(TYPE_QNAME, 0);
            if (target == null) {
              return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Returns the typed XmlString rather than its text, or null when the element is absent, for
     * callers that need the XmlBeans value itself.
     */
    public XmlString xgetType() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(TYPE_QNAME, 0);
            return target;
        }
    }

    /**
     * Find-or-add: a child is created only when none exists, so repeated calls overwrite one
     * element instead of appending; calling setType twice leaves one type element holding the
     * second value.
     */
    public void setType(String type) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(TYPE_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(TYPE_QNAME);
            }
            target.setStringValue(type);
        }
    }

    /**
     * Same find-or-add as setType, but copies a whole XmlString into the element with set instead
     * of converting from a String.
     */
    public void xsetType(XmlString type) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(TYPE_QNAME, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(TYPE_QNAME);
            }
            target.set(type);
        }
    }

    /**
     * Same first-child lookup as getType, applied to displayName; null when the element is
     * missing.
     */
    public String getDisplayName() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DISPLAYNAME_QNAME, 0);
            if (target == null) {
              return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Typed counterpart of getDisplayName, returning null when the element is missing.
     */
    public XmlString xgetDisplayName() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(DISPLAYNAME_QNAME, 0);
            return target;
        }
    }

    /**
     * Find-or-add keeps a single displayName element and replaces its text on each call.
     */
    public void setDisplayName(String displayName) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DISPLAYNAME_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(DISPLAYNAME_QNAME);
            }
            target.setStringValue(displayName);
        }
    }

    /**
     * Copies the given XmlString into the single displayName element, creating it first if needed.
     */
    public void xsetDisplayName(XmlString displayName) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(DISPLAYNAME_QNAME, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(DISPLAYNAME_QNAME);
            }
            target.set(displayName);
        }
    }

    /**
     * Text of the first instanceId child, or null when there is none.
     */
    public String getInstanceId() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(INSTANCEID_QNAME, 0);
            if (target == null) {
              return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Typed XmlString for instanceId, or null when absent.
     */
    public XmlString xgetInstanceId() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(INSTANCEID_QNAME, 0);
            return target;
        }
    }

    /**
     * Find-or-add keeps a single instanceId element; its text becomes the given string.
     */
    public void setInstanceId(String instanceId) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(INSTANCEID_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(INSTANCEID_QNAME);
            }
            target.setStringValue(instanceId);
        }
    }

    /**
     * Copies the given XmlString into the instanceId element, creating it on first use.
     */
    public void xsetInstanceId(XmlString instanceId) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(INSTANCEID_QNAME, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(INSTANCEID_QNAME);
            }
            target.set(instanceId);
        }
    }

    /**
     * Unlike the string getters, a missing remote element reads as false, so this cannot tell an
     * absent flag from an explicit false; xgetRemote returns null in that case and can.
     */
    public boolean getRemote() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(REMOTE_QNAME, 0);
            if (target == null) {
              return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Returns the typed XmlBoolean, or null when no remote element exists, which is the way to
     * detect an unset flag.
     */
    public org.apache.xmlbeans.XmlBoolean xgetRemote() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_element_user(REMOTE_QNAME, 0);
            return target;
        }
    }

    /**
     * Find-or-add, then setBooleanValue writes the flag as the element's text, so one remote
     * element ends up holding true or false.
     */
    public void setRemote(boolean remote) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(REMOTE_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(REMOTE_QNAME);
            }
            target.setBooleanValue(remote);
        }
    }

    /**
     * Copies a whole XmlBoolean into the remote element, creating the element first if it is
     * missing.
     */
    public void xsetRemote(org.apache.xmlbeans.XmlBoolean remote) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_element_user(REMOTE_QNAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean) get_store().add_element_user(REMOTE_QNAME);
            }
            target.set(remote);
        }
    }

    /**
     * Text of the first ownedBy child, or null when the element is absent.
     */
    public String getOwnedBy() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(OWNEDBY_QNAME, 0);
            if (target == null) {
              return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Typed XmlString for ownedBy, or null when absent.
     */
    public XmlString xgetOwnedBy() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(OWNEDBY_QNAME, 0);
            return target;
        }
    }

    /**
     * Find-or-add keeps one ownedBy element and replaces its text.
     */
    public void setOwnedBy(String ownedBy) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(OWNEDBY_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(OWNEDBY_QNAME);
            }
            target.setStringValue(ownedBy);
        }
    }

    /**
     * Copies the given XmlString into the ownedBy element, adding it first if none exists.
     */
    public void xsetOwnedBy(XmlString ownedBy) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(OWNEDBY_QNAME, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(OWNEDBY_QNAME);
            }
            target.set(ownedBy);
        }
    }

    /**
     * getByteArrayValue decodes the element's base64 text into bytes; an absent content element
     * gives null rather than an empty array.
     */
    public byte[] getContent() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CONTENT_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getByteArrayValue();
        }
    }

    /**
     * Returns the XmlBase64Binary object, still holding its encoded form, or null when content is
     * absent.
     */
    public XmlBase64Binary xgetContent() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBase64Binary target = null;
            target = (XmlBase64Binary) get_store().find_element_user(CONTENT_QNAME, 0);
            return target;
        }
    }

    /**
     * Counts content children instead of fetching one, so this is true for one or more and false
     * only when there are none.
     */
    public boolean isSetContent() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(CONTENT_QNAME) != 0;
        }
    }

    /**
     * Find-or-add, then setByteArrayValue stores the bytes as the element's base64 text.
     */
    public void setContent(byte[] content) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CONTENT_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(CONTENT_QNAME);
            }
            target.setByteArrayValue(content);
        }
    }

    /**
     * Copies an already typed base64 value into the content element, creating it on first use.
     */
    public void xsetContent(XmlBase64Binary content) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBase64Binary target = null;
            target = (XmlBase64Binary) get_store().find_element_user(CONTENT_QNAME, 0);
            if (target == null) {
                target = (XmlBase64Binary) get_store().add_element_user(CONTENT_QNAME);
            }
            target.set(content);
        }
    }

    /**
     * Removes the first content child; with a single child, getContent then returns null and
     * isSetContent returns false.
     */
    public void unsetContent() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(CONTENT_QNAME, 0);
        }
    }
}
