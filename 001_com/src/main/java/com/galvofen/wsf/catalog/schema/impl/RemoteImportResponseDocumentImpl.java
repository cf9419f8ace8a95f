/*
 * Binds the XML response element for a remote import to Java objects through the XmlBeans typed
 * store. The outer document type holds a single top-level response element. The nested type reads
 * and writes the response's version number and its base64 binary content. Every accessor first
 * locks the shared store monitor and checks that the object still belongs to a document, so reads
 * and writes on one tree are serialized. Setters look for an existing child element and create one
 * only when none is found, so repeated calls overwrite a value instead of adding duplicates.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.RemoteImportResponseDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBase64Binary;
import org.apache.xmlbeans.XmlLong;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Document wrapper whose only child is the response element, found through REMOTEIMPORTRESPONSE$0.
 */
public class RemoteImportResponseDocumentImpl extends XmlComplexContentImpl implements com.galvofen.wsf.catalog.schema.RemoteImportResponseDocument {
   
    public RemoteImportResponseDocumentImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * Qualified name used to locate the top-level response element in the store, so it must match
     * the schema's namespace and local name exactly.
     */
    private static final QName REMOTEIMPORTRESPONSE$0 = new QName("http://schemas.zalrodex.com/framework/2005/06/remote", "RemoteImportResponse");
    
    /**
     * Returns the first matching child, or null when the document has no response element yet;
     * callers should use addNewRemoteImportResponse or setRemoteImportResponse to create one.
     */
    public RemoteImportResponseDocument.RemoteImportResponse getRemoteImportResponse() {
        synchronized (monitor()) {
            check_orphaned();
            RemoteImportResponseDocument.RemoteImportResponse target = null;
            target = (RemoteImportResponseDocument.RemoteImportResponse)get_store().find_element_user(REMOTEIMPORTRESPONSE$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Finds the existing response element or creates one, then copies the given value into it, so
     * the document keeps a single response element.
     */
    public void setRemoteImportResponse(RemoteImportResponseDocument.RemoteImportResponse remoteImportResponse) {
        synchronized (monitor()) {
            check_orphaned();
            RemoteImportResponseDocument.RemoteImportResponse target = null;
            target = (RemoteImportResponseDocument.RemoteImportResponse)get_store().find_element_user(REMOTEIMPORTRESPONSE$0, 0);
            if (target == null) {
                target = (RemoteImportResponseDocument.RemoteImportResponse)get_store().add_element_user(REMOTEIMPORTRESPONSE$0);
            }
            target.set(remoteImportResponse);
        }
    }

    /**
     * Always creates a new element without checking for an existing one; after a set call this
     * gives two elements, and the getter returns only the first.
     */
    public RemoteImportResponseDocument.RemoteImportResponse addNewRemoteImportResponse() {
        synchronized (monitor()) {
            check_orphaned();
            RemoteImportResponseDocument.RemoteImportResponse target = null;
            target = (RemoteImportResponseDocument.RemoteImportResponse)get_store().add_element_user(REMOTEIMPORTRESPONSE$0);
            return target;
        }
    }
    
    /**
     * Typed view of the response body, with a version child and a content child, each read and
     * written at index 0.
     */
    public static class RemoteImportResponseImpl extends XmlComplexContentImpl implements com.galvofen.wsf.catalog.schema.RemoteImportResponseDocument.RemoteImportResponse {
        
        /**
         * The version and content names share the document's namespace; a mismatch would make
         * every lookup return null.
         */
        private static final QName VERSION$0 = new QName("http://schemas.zalrodex.com/framework/2005/06/remote", "version");
        private static final QName CONTENT$2 = new QName("http://schemas.zalrodex.com/framework/2005/06/remote", "content");

        public RemoteImportResponseImpl(SchemaType sType) {
            super(sType);
        }
        
        /**
         * Returns 0 when the version element is missing, so a missing version cannot be told apart
         * from an explicit 0 here; use xgetVersion to tell them apart.
         */
        public long getVersion() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(VERSION$0, 0);
                if (target == null) {
                    return 0L;
                }
                return target.getLongValue();
            }
        }
        
        /**
         * Returns the raw XmlLong node, or null when absent, which lets callers check whether the
         * element exists.
         */
        public XmlLong xgetVersion() {
            synchronized (monitor()) {
                check_orphaned();
                XmlLong target = null;
                target = (XmlLong)get_store().find_element_user(VERSION$0, 0);
                return target;
            }
        }
        
        /**
         * Creates the version element on first use and overwrites its value on later calls.
         */
        public void setVersion(long version) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(VERSION$0, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(VERSION$0);
                }
                target.setLongValue(version);
            }
        }
        
        /**
         * Same find-or-create path as setVersion, but copies a whole XmlLong value into the node.
         */
        public void xsetVersion(XmlLong version) {
            synchronized (monitor()) {
                check_orphaned();
                XmlLong target = null;
                target = (XmlLong)get_store().find_element_user(VERSION$0, 0);
                if (target == null) {
                    target = (XmlLong)get_store().add_element_user(VERSION$0);
                }
                target.set(version);
            }
        }
        

        /**
         * Returns null when the content element is missing; otherwise the base64 text is decoded
         * into bytes by the store value.
         */
        public byte[] getContent() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(CONTENT$2, 0);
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
                target = (XmlBase64Binary)get_store().find_element_user(CONTENT$2, 0);
                return target;
            }
        }

        /**
         * Creates the content element if needed, then stores the bytes, which are written out as
         * base64 text.
         */
        public void setContent(byte[] content) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(CONTENT$2, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(CONTENT$2);
                }
                target.setByteArrayValue(content);
            }
        }
        
        /**
         * Copies an existing XmlBase64Binary value into the content element, creating that element
         * first if it is missing.
         */
        public void xsetContent(XmlBase64Binary content) {
            synchronized (monitor()) {
                check_orphaned();
                XmlBase64Binary target = null;
                target = (XmlBase64Binary)get_store().find_element_user(CONTENT$2, 0);
                if (target == null) {
                    target = (XmlBase64Binary)get_store().add_element_user(CONTENT$2);
                }
                target.set(content);
            }
        }

    }
    
}
