/*
 * Extends the find request type with a repeating tModelKey element list in the catalog namespace
 * and an unqualified applicationKey attribute. The list is addressed by zero-based position in
 * document order. Whole-array getters and setters work on all tModelKey children at once. Indexed
 * getters and setters touch one existing child and throw IndexOutOfBoundsException when it is
 * missing, while insert, add and remove change the list's length. Every accessor locks the store's
 * monitor and checks attachment first; the attribute accessors follow the find-or-create pattern
 * and return null when the attribute is absent.
 */
package com.galvofen.wsf.catalog.schema.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlString;

/**
 * An XML
 * FindBusinessService.
 * <p/>
 * This is a complex type.
 */
public class FindBusinessServiceImpl extends FindTypeImpl implements com.galvofen.wsf.catalog.schema.FindBusinessService {

    /**
     * tModelKey children are namespace-qualified, while applicationKey below is not; mixing the
     * two up would make lookups miss.
     */
    private static final QName TMODELKEY_QNAME = new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "tModelKey");
    private static final QName APPLICATIONKEY_QNAME = new QName("", "applicationKey");

    public FindBusinessServiceImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Gets array of all "tModelKey" elements
     */
    @Override
    public String[] getTModelKeyArray() {
        synchronized (monitor()) {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collects every tModelKey child in document order. With none present, the result is a
            // zero-length array, never null.
            get_store().find_all_element_users(TMODELKEY_QNAME, targetList);
            String[] result = new String[targetList.size()];
            int i = 0, len = targetList.size();
            // Each node is converted to its string value, so index i of the result matches
            // position i in the document. For example, children "k1" and "k2" give {"k1","k2"}.
            while (i < len) {
                result[i] = ((org.apache.xmlbeans.SimpleValue) targetList.get(i)).getStringValue();
                i++;
            }
            return result;
        }
    }

    /**
     * Gets ith "tModelKey" element
     */
    @Override
    public String getTModelKeyArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Asks for the child at position i; the store returns null when fewer than i+1
            // children exist.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(TMODELKEY_QNAME, i);
            if (target == null) {
                // A missing position is reported as an exception rather than null. For example,
                // with two children, i=2 throws.
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) array of all "tModelKey" elements
     */
    @Override
    public XmlString[] xgetTModelKeyArray() {
        synchronized (monitor()) {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(TMODELKEY_QNAME, targetList);
            XmlString[] result = new XmlString[targetList.size()];
            // toArray fills the typed array with the nodes held in the document, in document
            // order.
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets (as xml) ith "tModelKey" element
     */
    @Override
    public XmlString xgetTModelKeyArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Same bounds rule as getTModelKeyArray(int), but returns the typed node instead of
            // its string value.
            target = (XmlString) get_store().find_element_user(TMODELKEY_QNAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "tModelKey" element
     */
    @Override
    public int sizeOfTModelKeyArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts only tModelKey children. The valid range for the indexed accessors is 0 to
            // this value minus one.
            return get_store().count_elements(TMODELKEY_QNAME);
        }
    }

    /**
     * Sets array of all "tModelKey" element
     */
    @Override
    public void setTModelKeyArray(String[] tModelKeyArray) {
        synchronized (monitor()) {
            check_orphaned();
            // arraySetterHelper makes the tModelKey children match the given array in count and
            // order, replacing the whole sequence in one call.
            arraySetterHelper(tModelKeyArray, TMODELKEY_QNAME);
        }
    }

    /**
     * Sets ith "tModelKey" element
     */
    @Override
    public void setTModelKeyArray(int i, String tModelKey) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only overwrites an existing child. Unlike the find-or-create setters, it never grows
            // the list, so writing past the end throws.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(TMODELKEY_QNAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(tModelKey);
        }
    }

    /**
     * Sets (as xml) array of all "tModelKey" element
     */
    @Override
    public void xsetTModelKeyArray(XmlString[] tModelKeyArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Same whole-sequence replacement as the String form, but it takes typed values.
            arraySetterHelper(tModelKeyArray, TMODELKEY_QNAME);
        }
    }

    /**
     * Sets (as xml) ith "tModelKey" element
     */
    @Override
    public void xsetTModelKeyArray(int i, XmlString tModelKey) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Typed single-position write, bounded like setTModelKeyArray(int, String).
            target = (XmlString) get_store().find_element_user(TMODELKEY_QNAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(tModelKey);
        }
    }

    /**
     * Inserts the value as the ith "tModelKey" element
     */
    @Override
    public void insertTModelKey(int i, String tModelKey) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // insert_element_user places the new child at position i and shifts the later children
            // up by one. For example, [a,b] with insertTModelKey(1,"x") gives [a,x,b].
            target = (org.apache.xmlbeans.SimpleValue) get_store().insert_element_user(TMODELKEY_QNAME, i);
            target.setStringValue(tModelKey);
        }
    }

    /**
     * Appends the value as the last "tModelKey" element
     */
    @Override
    public void addTModelKey(String tModelKey) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends after the last tModelKey child regardless of the current count, so no bounds
            // check is involved.
            target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(TMODELKEY_QNAME);
            target.setStringValue(tModelKey);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "tModelKey" element
     */
    @Override
    public XmlString insertNewTModelKey(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Returns the new empty node at position i for the caller to fill. If it is never set,
            // it stays in the list with no value.
            target = (XmlString) get_store().insert_element_user(TMODELKEY_QNAME, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "tModelKey"
     * element
     */
    @Override
    public XmlString addNewTModelKey() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Appends an empty node at the end and hands it back. Its position is the size before
            // the call, for example 2 when two children already exist.
            target = (XmlString) get_store().add_element_user(TMODELKEY_QNAME);
            return target;
        }
    }

    /**
     * Removes the ith "tModelKey" element
     */
    @Override
    public void removeTModelKey(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later children shift down one position, so indices held by callers become stale. For
            // example, removing 0 from [a,x,b] leaves [x,b].
            get_store().remove_element(TMODELKEY_QNAME, i);
        }
    }

    /**
     * Gets the "applicationKey" attribute
     */
    @Override
    public String getApplicationKey() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // applicationKey is looked up by name only; an absent attribute yields null rather
            // than an empty string.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(APPLICATIONKEY_QNAME);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "applicationKey" attribute
     */
    @Override
    public com.galvofen.wsf.catalog.schema.ResourceKey xgetApplicationKey() {
        synchronized (monitor()) {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.ResourceKey target = null;
            // Returns the store's node typed as ResourceKey, or null; reading never creates the
            // attribute.
            target = (com.galvofen.wsf.catalog.schema.ResourceKey) get_store().find_attribute_user(APPLICATIONKEY_QNAME);
            return target;
        }
    }

    /**
     * True if has "applicationKey" attribute
     */
    @Override
    public boolean isSetApplicationKey() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence is tested by lookup, so an attribute with an empty value counts as set.
            return get_store().find_attribute_user(APPLICATIONKEY_QNAME) != null;
        }
    }

    /**
     * Sets the "applicationKey" attribute
     */
    @Override
    public void setApplicationKey(String applicationKey) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Creates the attribute on the first write; later writes overwrite its value.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(APPLICATIONKEY_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(APPLICATIONKEY_QNAME);
            }
            target.setStringValue(applicationKey);
        }
    }

    /**
     * Sets (as xml) the "applicationKey" attribute
     */
    @Override
    public void xsetApplicationKey(com.galvofen.wsf.catalog.schema.ResourceKey applicationKey) {
        synchronized (monitor()) {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.ResourceKey target = null;
            // Typed counterpart of setApplicationKey. The ResourceKey argument's value is set into
            // the node found or created here.
            target = (com.galvofen.wsf.catalog.schema.ResourceKey) get_store().find_attribute_user(APPLICATIONKEY_QNAME);
            if (target == null) {
                target = (com.galvofen.wsf.catalog.schema.ResourceKey) get_store().add_attribute_user(APPLICATIONKEY_QNAME);
            }
            target.set(applicationKey);
        }
    }

    /**
     * Unsets the "applicationKey" attribute
     */
    @Override
    public void unsetApplicationKey() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the attribute; getApplicationKey then returns null.
            get_store().remove_attribute(APPLICATIONKEY_QNAME);
        }
    }
}
