/*
 * Binds the XML response element for a remote publish to Java objects through the XmlBeans typed
 * store. The outer document type holds one top-level response element. The nested type exposes a
 * boolean status and an optional message string. The message is the only field with presence
 * checks and removal, using isSetMessage and unsetMessage. Every accessor locks the store monitor
 * and checks that the object is still attached to a document, and setters reuse the first matching
 * element rather than adding another.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Document wrapper whose only child is the publish response element.
 */
public class RemotePublishResponseDocumentImpl extends XmlComplexContentImpl implements com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument {
    
    public RemotePublishResponseDocumentImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * Name of the top-level response element; lookups depend on it matching the schema exactly.
     */
    private static final QName REMOTEPUBLISHRESPONSE$0 = new QName("http://schemas.zalrodex.com/framework/2005/06/remote", "RemotePublishResponse");
    
    /**
     * Returns the first response element, or null if none exists yet.
     */
    public RemotePublishResponseDocument.RemotePublishResponse getRemotePublishResponse() {
        synchronized (monitor()) {
            check_orphaned();
            RemotePublishResponseDocument.RemotePublishResponse target = null;
            target = (RemotePublishResponseDocument.RemotePublishResponse)get_store().find_element_user(REMOTEPUBLISHRESPONSE$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Reuses the existing response element when present, otherwise creates it, then copies the
     * given value in.
     */
    public void setRemotePublishResponse(RemotePublishResponseDocument.RemotePublishResponse remotePublishResponse) {
        synchronized (monitor()) {
            check_orphaned();
            RemotePublishResponseDocument.RemotePublishResponse target = null;
            target = (RemotePublishResponseDocument.RemotePublishResponse)get_store().find_element_user(REMOTEPUBLISHRESPONSE$0, 0);
            if (target == null) {
                target = (RemotePublishResponseDocument.RemotePublishResponse)get_store().add_element_user(REMOTEPUBLISHRESPONSE$0);
            }
            target.set(remotePublishResponse);
        }
    }
    
    /**
     * Always creates a new element, even when one exists; the getter sees only the first of them.
     */
    public RemotePublishResponseDocument.RemotePublishResponse addNewRemotePublishResponse() {
        synchronized (monitor()) {
            check_orphaned();
            RemotePublishResponseDocument.RemotePublishResponse target = null;
            target = (RemotePublishResponseDocument.RemotePublishResponse)get_store().add_element_user(REMOTEPUBLISHRESPONSE$0);
            return target;
        }
    }
    
    /**
     * Typed view of the response body: a status flag and an optional message.
     */
    public static class RemotePublishResponseImpl extends XmlComplexContentImpl implements com.galvofen.wsf.catalog.schema.RemotePublishResponseDocument.RemotePublishResponse {
        
        private static final QName STATUS$0 = new QName("http://schemas.zalrodex.com/framework/2005/06/remote", "status");
        private static final QName MESSAGE$2 = new QName("http://schemas.zalrodex.com/framework/2005/06/remote", "message");

        public RemotePublishResponseImpl(SchemaType sType) {
            super(sType);
        }
        
        /**
         * A missing status element reads as false, the same as an explicit false; xgetStatus
         * returns null in that case instead.
         */
        public boolean getStatus() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(STATUS$0, 0);
                if (target == null) {
                    return false;
                }
                return target.getBooleanValue();
            }
        }
        
        /**
         * Raw boolean node, or null when the status element is absent.
         */
        public XmlBoolean xgetStatus() {
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean)get_store().find_element_user(STATUS$0, 0);
                return target;
            }
        }
        
        /**
         * Creates the status element on first use and overwrites its value afterwards.
         */
        public void setStatus(boolean status) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(STATUS$0, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(STATUS$0);
                }
                target.setBooleanValue(status);
            }
        }
        
        /**
         * Copies an XmlBoolean value into the status element, adding that element first if needed.
         */
        public void xsetStatus(XmlBoolean status) {
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean)get_store().find_element_user(STATUS$0, 0);
                if (target == null) {
                    target = (XmlBoolean)get_store().add_element_user(STATUS$0);
                }
                target.set(status);
            }
        }
        
        /**
         * Returns null when the optional message is absent, which is distinct from an empty
         * message string.
         */
        public String getMessage() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(MESSAGE$2, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Raw string node, or null when the message element is absent.
         */
        public XmlString xgetMessage() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(MESSAGE$2, 0);
                return target;
            }
        }
        
        /**
         * True when at least one message element is present; this is the check to use before
         * unsetMessage.
         */
        public boolean isSetMessage() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(MESSAGE$2) != 0;
            }
        }
        
        /**
         * Creates the message element if missing, so after this call isSetMessage returns true.
         */
        public void setMessage(String message) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(MESSAGE$2, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(MESSAGE$2);
                }
                target.setStringValue(message);
            }
        }
        
        /**
         * Copies an XmlString value into the message element, creating it first when absent.
         */
        public void xsetMessage(XmlString message) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(MESSAGE$2, 0);
                if (target == null) {
                    target = (XmlString)get_store().add_element_user(MESSAGE$2);
                }
                target.set(message);
            }
        }
        
        /**
         * Removes the first message element, after which getMessage returns null and isSetMessage
         * returns false when no other message element remains.
         */
        public void unsetMessage() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(MESSAGE$2, 0);
            }
        }
        
    }
    
}
