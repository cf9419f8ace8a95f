/*
 * Binds the XML request element for a remote publish to Java objects through the XmlBeans typed
 * store. The outer document type holds one top-level request element. The nested type carries a
 * model name, a version number, a repeated list of delete entries, and base64 binary content.
 * Single-valued fields use a find-or-create pattern at index 0, while the delete list uses
 * index-based lookup, insertion, removal and whole-array replacement on the same store. Each
 * accessor holds the store monitor and checks that the object is still attached to a document
 * before touching the store.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.DeleteKeys;
import com.galvofen.wsf.catalog.schema.RemotePublishRequestDocument;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBase64Binary;
import org.apache.xmlbeans.XmlLong;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Document wrapper whose only child is the publish request element.
 */
public class RemotePublishRequestDocumentImpl extends XmlComplexContentImpl implements com.galvofen.wsf.catalog.schema.RemotePublishRequestDocument {
    
    public RemotePublishRequestDocumentImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * Name of the top-level request element; it must match the schema exactly or lookups find
     * nothing.
     */
    private static final QName REMOTEPUBLISHREQUEST$0 = new QName("http://schemas.zalrodex.com/framework/2005/06/remote", "RemotePublishRequest");
    
    /**
     * Returns the first request element, or null if none has been added yet.
     */
    public RemotePublishRequestDocument.RemotePublishRequest getRemotePublishRequest() {
        synchronized (monitor()) {
            check_orphaned();
            RemotePublishRequestDocument.RemotePublishRequest target = null;
            target = (RemotePublishRequestDocument.RemotePublishRequest)get_store().find_element_user(REMOTEPUBLISHREQUEST$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Reuses the existing request element when present, so the document keeps a single request
     * after repeated calls.
     */
    public void setRemotePublishRequest(RemotePublishRequestDocument.RemotePublishRequest remotePublishRequest) {
        synchronized (monitor()) {
            check_orphaned();
            RemotePublishRequestDocument.RemotePublishRequest target = null;
            target = (RemotePublishRequestDocument.RemotePublishRequest)get_store().find_element_user(REMOTEPUBLISHREQUEST$0, 0);
            if (target == null) {
                target = (RemotePublishRequestDocument.RemotePublishRequest)get_store().add_element_user(REMOTEPUBLISHREQUEST$0);
            }
            target.set(remotePublishRequest);
        }
    }
    
    /**
     * Creates a fresh request element every time, even when one already exists; only the first one
     * is visible through getRemotePublishRequest.
     */
    public RemotePublishRequestDocument.RemotePublishRequest addNewRemotePublishRequest() {
        synchronized (monitor()) {
            check_orphaned();
            RemotePublishRequestDocument.RemotePublishRequest target = null;
            target = (RemotePublishRequestDocument.RemotePublishRequest)get_store().add_element_user(REMOTEPUBLISHREQUEST$0);
            return target;
        }
    }
    
    /**
     * Typed view of the request body; model name, version and content appear at most once, while
     * delete entries may repeat.
     */
    public static class RemotePublishRequestImpl extends XmlComplexContentImpl implements com.galvofen.wsf.catalog.schema.RemotePublishRequestDocument.RemotePublishRequest {
        
        /**
         * All four element names share one namespace; DELETE$4 is the repeated element, and the
         * others are read at index 0.
         */
        private static final QName MODELNAME$0 = new QName("http://schemas.zalrodex.com/framework/2005/06/remote", "modelName");
        private static final QName VERSION$2 = new QName("http://schemas.zalrodex.com/framework/2005/06/remote", "version");
        private static final QName DELETE$4 = new QName("http://schemas.zalrodex.com/framework/2005/06/remote", "delete");
        private static final QName CONTENT$6 = new QName("http://schemas.zalrodex.com/framework/2005/06/remote", "content");

        public RemotePublishRequestImpl(SchemaType sType) {
            super(sType);
        }
        
        /**
         * Returns null when no modelName element exists; otherwise it returns the element's text.
         */
        public String getModelName() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(MODELNAME$0, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Raw string node, or null when absent, for callers that need the schema-typed value.
         */
        public XmlString xgetModelName() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(MODELNAME$0, 0);
                return target;
            }
        }
        
        /**
         * Creates the modelName element on first use and overwrites its text afterwards.
         */
        public void setModelName(String modelName) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(MODELNAME$0, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(MODELNAME$0);
                }
                target.setStringValue(modelName);
            }
        }
        
        /**
         * Copies a whole XmlString value into the modelName element, creating the element first if
         * needed.
         */
        public void xsetModelName(XmlString modelName) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(MODELNAME$0, 0);
                if (target == null) {
                    target = (XmlString)get_store().add_element_user(MODELNAME$0);
                }
                target.set(modelName);
            }
        }
        
        /**
         * A missing version reads as 0, the same as an explicit 0; xgetVersion returns null in
         * that case instead.
         */
        public long getVersion() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(VERSION$2, 0);
                if (target == null) {
                    return 0L;
                }
                return target.getLongValue();
            }
        }
        
        /**
         * Raw long node, or null when the version element is absent.
         */
        public XmlLong xgetVersion() {
            synchronized (monitor()) {
                check_orphaned();
                XmlLong target = null;
                target = (XmlLong)get_store().find_element_user(VERSION$2, 0);
                return target;
            }
        }
        
        /**
         * Find-or-create, then store the long, so the request never holds two version elements
         * through this path.
         */
        public void setVersion(long version) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(VERSION$2, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(VERSION$2);
                }
                target.setLongValue(version);
            }
        }
        
        /**
         * Copies an XmlLong value into the version node, adding the node first if it is missing.
         */
        public void xsetVersion(XmlLong version) {
            synchronized (monitor()) {
                check_orphaned();
                XmlLong target = null;
                target = (XmlLong)get_store().find_element_user(VERSION$2, 0);
                if (target == null) {
                    target = (XmlLong)get_store().add_element_user(VERSION$2);
                }
                target.set(version);
            }
        }
        
        /**
         * Collects every delete element in document order into a new array; with no delete
         * elements the result is an empty array, never null.
         */
        public DeleteKeys[] getDeleteArray() {
            synchronized (monitor()) {
                check_orphaned();
                List targetList = new ArrayList();
                get_store().find_all_element_users(DELETE$4, targetList);
                DeleteKeys[] result = new DeleteKeys[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Looks up the delete element at position i; for example, with two entries, indices 0 and
         * 1 succeed and index 2 throws IndexOutOfBoundsException.
         */
        public DeleteKeys getDeleteArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                DeleteKeys target = null;
                target = (DeleteKeys)get_store().find_element_user(DELETE$4, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Counts the delete elements currently in the store; valid indexes for the indexed
         * accessors run from 0 to this count minus 1.
         */
        public int sizeOfDeleteArray() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(DELETE$4);
            }
        }
        
        /**
         * Replaces the whole delete list with the given array in one step, so the store ends up
         * holding exactly as many delete elements as the array has.
         */
        public void setDeleteArray(DeleteKeys[] deleteArray) {
            synchronized (monitor()) {
                check_orphaned();
                arraySetterHelper(deleteArray, DELETE$4);
            }
        }
        
        /**
         * Overwrites an existing delete entry in place and never grows the list; an index equal to
         * the size throws rather than appending.
         */
        public void setDeleteArray(int i, DeleteKeys delete) {
            synchronized (monitor()) {
                check_orphaned();
                DeleteKeys target = null;
                target = (DeleteKeys)get_store().find_element_user(DELETE$4, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(delete);
            }
        }
        
        /**
         * Inserts an empty delete element at position i, shifting later entries up by one; for
         * example, inserting at 0 into a list of two makes the old first entry index 1.
         */
        public DeleteKeys insertNewDelete(int i) {
            synchronized (monitor()) {
                check_orphaned();
                DeleteKeys target = null;
                target = (DeleteKeys)get_store().insert_element_user(DELETE$4, i);
                return target;
            }
        }
        
        /**
         * Adds an empty delete element after the existing ones and returns it, so the caller can
         * fill it in.
         */
        public DeleteKeys addNewDelete() {
            synchronized (monitor()) {
                check_orphaned();
                DeleteKeys target = null;
                target = (DeleteKeys)get_store().add_element_user(DELETE$4);
                return target;
            }
        }
        
        /**
         * Removes the delete element at position i, shifting later entries down by one.
         */
        public void removeDelete(int i) {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(DELETE$4, i);
            }
        }
        
        /**
         * Returns null when the content element is missing; otherwise the base64 text is decoded
         * into bytes.
         */
        public byte[] getContent() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(CONTENT$6, 0);
                if (target == null) {
                    return null;
                }
                return target.getByteArrayValue();
            }
        }
        
        /**
         * Raw base64 node, or null when absent.
         */
        public XmlBase64Binary xgetContent() {
            synchronized (monitor()) {
                check_orphaned();
                XmlBase64Binary target = null;
                target = (XmlBase64Binary)get_store().find_element_user(CONTENT$6, 0);
                return target;
            }
        }
        
        /**
         * Creates the content element if needed and stores the bytes, which are written out as
         * base64 text.
         */
        public void setContent(byte[] content) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(CONTENT$6, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(CONTENT$6);
                }
                target.setByteArrayValue(content);
            }
        }
        
        /**
         * Copies an XmlBase64Binary value into the content element, creating that element first
         * when it is absent.
         */
        public void xsetContent(XmlBase64Binary content) {
            synchronized (monitor()) {
                check_orphaned();
                XmlBase64Binary target = null;
                target = (XmlBase64Binary)get_store().find_element_user(CONTENT$6, 0);
                if (target == null) {
                    target = (XmlBase64Binary)get_store().add_element_user(CONTENT$6);
                }
                target.set(content);
            }
        }
        
    }
    
}
