/*
 * Binds an XML document whose root is a RemoteSearchRequest element to typed Java accessors over
 * an XmlBeans store. The outer class reaches the single root child. The nested class reads and
 * writes that child's single-valued modelName and lookFor strings and its repeated types strings.
 * Every accessor locks monitor(), calls check_orphaned to confirm the object is still attached to
 * its document, and then works on the backing store by QName. Plain String accessors go through
 * SimpleValue, while the x-prefixed variants return XmlString objects held in the store.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.RemoteSearchRequestDocument;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class RemoteSearchRequestDocumentImpl extends XmlComplexContentImpl implements RemoteSearchRequestDocument {
    /**
     * Name of the root child; every accessor in the outer class finds, creates or appends the
     * element under this QName.
     */
    private static final QName REMOTE_SEARCH_REQUEST = new QName("http://schemas.zalrodex.com/framework/2005/06/remote", "RemoteSearchRequest");

    /**
     * Receives the schema type that the XmlBeans runtime passes when it builds the document; the
     * superclass keeps it.
     */
    public RemoteSearchRequestDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Gets the "RemoteSearchRequest" element
     */
    public RemoteSearchRequest getRemoteSearchRequest() {
        // Holding the monitor keeps the store from changing during the lookup, and check_orphaned
        // rejects an object that has been detached from its document before the store is touched.
        synchronized (monitor()) {
            check_orphaned();
            RemoteSearchRequest target = null;
            // Index 0 selects the first RemoteSearchRequest child; the store returns null when
            // there is none, so this getter reports absence and never creates the element.
            target = (RemoteSearchRequest) get_store().find_element_user(REMOTE_SEARCH_REQUEST, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "RemoteSearchRequest" element
     */
    public void setRemoteSearchRequest(RemoteSearchRequest remoteSearchRequest) {
        synchronized (monitor()) {
            check_orphaned();
            RemoteSearchRequest target = null;
            // Reuses the first existing element, or appends one only when absent, so repeated
            // calls still leave a single element.
            target = (RemoteSearchRequest) get_store().find_element_user(REMOTE_SEARCH_REQUEST, 0);
            if (target == null) {
                target = (RemoteSearchRequest) get_store().add_element_user(REMOTE_SEARCH_REQUEST);
            }
            // set overwrites the stored element's content with the argument's, so the stored
            // element is updated in place rather than replaced.
            target.set(remoteSearchRequest);
        }
    }

    /**
     * Appends and returns a new empty "RemoteSearchRequest" element
     */
    public RemoteSearchRequest addNewRemoteSearchRequest() {
        synchronized (monitor()) {
            check_orphaned();
            RemoteSearchRequest target = null;
            // Appends without looking for an existing element; if one is already present, this
            // makes a second, while getRemoteSearchRequest and setRemoteSearchRequest keep working
            // on index 0.
            target = (RemoteSearchRequest) get_store().add_element_user(REMOTE_SEARCH_REQUEST);
            return target;
        }
    }

    /**
     * An XML RemoteSearchRequest.
     *
     * This is a complex type.
     */
    public static class RemoteSearchRequestImpl extends XmlComplexContentImpl implements RemoteSearchRequest {
        /**
         * Names of the three children, in the same namespace as the root; modelName and lookFor
         * are always read at index 0 as single values, and types is handled as an ordered list.
         */
        private static final QName MODEL_NAME = new QName("http://schemas.zalrodex.com/framework/2005/06/remote", "modelName");
        private static final QName TYPES = new QName("http://schemas.zalrodex.com/framework/2005/06/remote", "types");
        private static final QName LOOK_FOR = new QName("http://schemas.zalrodex.com/framework/2005/06/remote", "lookFor");

        /**
         * The runtime supplies the schema type when it creates this complex value, as for the
         * outer document.
         */
        public RemoteSearchRequestImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * Gets the "modelName" element
         */
        public String getModelName() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(MODEL_NAME, 0);
                // An absent modelName yields null, which keeps "no element" apart from an element
                // holding an empty string.
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "modelName" element
         */
        public XmlString xgetModelName() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Returns the XmlString node held in the store, or null when absent, so changes
                // made through it change the document.
                target = (XmlString) get_store().find_element_user(MODEL_NAME, 0);
                return target;
            }
        }

        /**
         * Sets the "modelName" element
         */
        public void setModelName(String modelName) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(MODEL_NAME, 0);
                if (target == null) {
                    // The element is created on the first set, so a missing modelName never causes
                    // an error here.
                    target = (SimpleValue) get_store().add_element_user(MODEL_NAME);
                }
                target.setStringValue(modelName);
            }
        }

        /**
         * Sets (as xml) the "modelName" element
         */
        public void xsetModelName(XmlString modelName) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(MODEL_NAME, 0);
                if (target == null) {
                    target = (XmlString) get_store().add_element_user(MODEL_NAME);
                }
                // set copies the given XmlString's content into the stored node; the argument
                // itself is not inserted.
                target.set(modelName);
            }
        }

        /**
         * Gets array of all "types" elements
         */
        public String[] getTypesArray() {
            synchronized (monitor()) {
                check_orphaned();
                List targetList = new ArrayList();
                // find_all_element_users fills the list with every types child in document order.
                get_store().find_all_element_users(TYPES, targetList);
                String[] result = new String[targetList.size()];
                int i = 0, len = targetList.size();
                while (i < len) result[i] = ((SimpleValue) (targetList.get(i++))).getStringValue();
                return result;
            }
        }

        /**
         * Gets ith "types" element
         */
        public String getTypesArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(TYPES, i);
                // Unlike the single-value getters, a missing entry at index i means the index is
                // past the end, so this throws instead of returning null.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) array of all "types" elements
         */
        public XmlString[] xgetTypesArray() {
            synchronized (monitor()) {
                check_orphaned();
                List targetList = new ArrayList();
                get_store().find_all_element_users(TYPES, targetList);
                XmlString[] result = new XmlString[targetList.size()];
                // The target array already has the list's exact size, so toArray fills it in place
                // and returns that same array.
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets (as xml) ith "types" element
         */
        public XmlString xgetTypesArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(TYPES, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "types" element
         */
        public int sizeOfTypesArray() {
            synchronized (monitor()) {
                check_orphaned();
                // This count sets the valid range for the indexed accessors: 0 through size minus
                // 1.
                return get_store().count_elements(TYPES);
            }
        }

        /**
         * Sets array of all "types" element
         */
        public void setTypesArray(String[] typesArray) {
            synchronized (monitor()) {
                check_orphaned();
                // arraySetterHelper makes the types children match the array, adding or removing
                // elements as needed. For example, three existing children and a one-entry array
                // leave one child holding the new value.
                arraySetterHelper(typesArray, TYPES);
            }
        }

        /**
         * Sets ith "types" element
         */
        public void setTypesArray(int i, String types) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(TYPES, i);
                // The indexed setter only overwrites an existing entry and never extends the list;
                // use addTypes or insertTypes to grow it.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.setStringValue(types);
            }
        }

        /**
         * Sets (as xml) array of all "types" element
         */
        public void xsetTypesArray(XmlString[] typesArray) {
            synchronized (monitor()) {
                check_orphaned();
                // This is the same whole-list replacement, but it copies XmlString values instead
                // of converting plain strings.
                arraySetterHelper(typesArray, TYPES);
            }
        }

        /**
         * Sets (as xml) ith "types" element
         */
        public void xsetTypesArray(int i, XmlString types) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(TYPES, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(types);
            }
        }

        /**
         * Inserts the value as the ith "types" element
         */
        public void insertTypes(int i, String types) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target =
                        (SimpleValue) get_store().insert_element_user(TYPES, i);
                target.setStringValue(types);
            }
        }

        /**
         * Appends the value as the last "types" element
         */
        public void addTypes(String types) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Appends after the last types child: with ["a", "b"], addTypes("c") gives ["a",
                // "b", "c"].
                target = (SimpleValue) get_store().add_element_user(TYPES);
                target.setStringValue(types);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "types" element
         */
        public XmlString insertNewTypes(int i) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // The returned empty XmlString is the node already in the store at position i, and
                // the caller fills it afterwards.
                target = (XmlString) get_store().insert_element_user(TYPES, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "types" element
         */
        public XmlString addNewTypes() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // This appends an empty node at the end for the caller to fill; until it is
                // filled, it sits in the list as an empty types element.
                target = (XmlString) get_store().add_element_user(TYPES);
                return target;
            }
        }

        /**
         * Removes the ith "types" element
         */
        public void removeTypes(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Entries after i move down one index, so a later index held from before the
                // removal now points one place further along.
                get_store().remove_element(TYPES, i);
            }
        }

        /**
         * Gets the "lookFor" element
         */
        public String getLookFor() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(LOOK_FOR, 0);
                // An absent lookFor yields null, as for modelName.
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "lookFor" element
         */
        public XmlString xgetLookFor() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(LOOK_FOR, 0);
                return target;
            }
        }

        /**
         * Sets the "lookFor" element
         */
        public void setLookFor(String lookFor) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(LOOK_FOR, 0);
                if (target == null) {
                    // The element is created on the first set, so callers need not add it first.
                    target = (SimpleValue) get_store().add_element_user(LOOK_FOR);
                }
                target.setStringValue(lookFor);
            }
        }

        /**
         * Sets (as xml) the "lookFor" element
         */
        public void xsetLookFor(XmlString lookFor) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(LOOK_FOR, 0);
                if (target == null) {
                    target = (XmlString) get_store().add_element_user(LOOK_FOR);
                }
                target.set(lookFor);
            }
        }
    }
}
