package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.RemoteImportRequestDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one RemoteImportRequest element.
 */
public class RemoteImportRequestDocumentImpl extends XmlComplexContentImpl
    implements RemoteImportRequestDocument {

    public RemoteImportRequestDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * This uses the remote namespace, not the catalog one. The element name and namespace must
     * match exactly to be found.
     */
    private static final QName REMOTEIMPORTREQUEST$0 =
        new QName("http://schemas.zalrodex.com/framework/2005/06/remote",
            "RemoteImportRequest");

    /**
     * Gets the "RemoteImportRequest" element.
     *
     * @return a RemoteImportRequest instance
     */
    public RemoteImportRequest getRemoteImportRequest() {
        synchronized (monitor()) {
            check_orphaned();
            RemoteImportRequest target = null;
            // Reads only the first element and gives null when there is none.
            target = (RemoteImportRequest) get_store().find_element_user(REMOTEIMPORTREQUEST$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "RemoteImportRequest" element.
     *
     * @param remoteImportRequest a RemoteImportRequest instance
     */
    public void setRemoteImportRequest(RemoteImportRequest remoteImportRequest) {
        synchronized (monitor()) {
            check_orphaned();
            RemoteImportRequest target = null;
            target = (RemoteImportRequest) get_store().find_element_user(REMOTEIMPORTREQUEST$0, 0);
            // Adds the element only when none exists, so repeated calls keep a single
            // RemoteImportRequest.
            if (target == null) {
                target = (RemoteImportRequest) get_store().add_element_user(REMOTEIMPORTREQUEST$0);
            }
            // Copies the argument's content in; the argument itself is not attached.
            target.set(remoteImportRequest);
        }
    }

    /**
     * Appends and returns a new empty "RemoteImportRequest" element.
     *
     * @return a new empty RemoteImportRequest instance
     */
    public RemoteImportRequest addNewRemoteImportRequest() {
        synchronized (monitor()) {
            check_orphaned();
            RemoteImportRequest target = null;
            // Always appends. Calling this when a request exists leaves two, and
            // getRemoteImportRequest keeps returning the first.
            target = (RemoteImportRequest) get_store().add_element_user(REMOTEIMPORTREQUEST$0);
            return target;
        }
    }

    /**
     * An XML RemoteImportRequest.
     * This is a complex type.
     */
    public static class RemoteImportRequestImpl extends XmlComplexContentImpl implements
        RemoteImportRequest {

        /**
         * The schema type must be the RemoteImportRequest type, which controls the store and rules
         * behind this object.
         */
        public RemoteImportRequestImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * modelName is a child element, not an attribute, and shares the remote namespace.
         */
        private static final QName MODELNAME$0 = new QName(
            "http://schemas.zalrodex.com/framework/2005/06/remote", "modelName");

        /**
         * Gets the "modelName" element.
         *
         * @return the value of the element
         */
        public String getModelName() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(MODELNAME$0, 0);
                // A missing modelName element gives null rather than an empty string.
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "modelName" element.
         *
         * @return the XmlString representation of the element
         */
        public XmlString xgetModelName() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Null when the element is absent.
                target = (XmlString) get_store().find_element_user(MODELNAME$0, 0);
                return target;
            }
        }

        /**
         * Sets the "modelName" element.
         *
         * @param value value to set
         */
        public void setModelName(String value) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(MODELNAME$0, 0);
                // Reuses the first element and adds one only when none exists, so repeated sets
                // never duplicate it.
                if (target == null) {
                    target = (SimpleValue) get_store().add_element_user(MODELNAME$0);
                }
                target.setStringValue(value);
            }
        }

        /**
         * Sets (as xml) the "modelName" element.
         *
         * @param value XmlString representation of the value to set
         */
        public void xsetModelName(XmlString value) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(MODELNAME$0, 0);
                if (target == null) {
                    target = (XmlString) get_store().add_element_user(MODELNAME$0);
                }
                // Copies the argument's content into the stored element.
                target.set(value);
            }
        }
    }
}
