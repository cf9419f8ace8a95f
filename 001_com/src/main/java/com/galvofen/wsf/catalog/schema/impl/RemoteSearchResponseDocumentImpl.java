/*
 * Binds an XML document whose root is a RemoteSearchResponse element to typed accessors. That
 * element holds a repeated, ordered list of SearchResult children. The outer class finds,
 * overwrites or appends the root child, and the nested class manages the result list by index
 * through the XmlBeans store. Each accessor locks monitor(), checks with check_orphaned that the
 * object is still attached, and then acts on the store by QName. Indexed getters and setters
 * require an existing entry, while insertNewResult and addNewResult create empty entries for the
 * caller to fill.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.RemoteSearchResponseDocument;
import com.galvofen.wsf.catalog.schema.SearchResult;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class RemoteSearchResponseDocumentImpl extends XmlComplexContentImpl implements RemoteSearchResponseDocument {
    /**
     * Name of the root child, looked up at index 0 by the getter and setter and appended by
     * addNewRemoteSearchResponse.
     */
    private static final QName REMOTE_SEARCH_RESPONSE = new QName("http://schemas.zalrodex.com/framework/2005/06/remote", "RemoteSearchResponse");

    public RemoteSearchResponseDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Gets the "RemoteSearchResponse" element
     */
    public RemoteSearchResponse getRemoteSearchResponse() {
        synchronized (monitor()) {
            check_orphaned();
            RemoteSearchResponse target = null;
            // The store returns null when no root child exists, and the getter passes that on
            // without creating one.
            target = (RemoteSearchResponse) get_store().find_element_user(REMOTE_SEARCH_RESPONSE, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "RemoteSearchResponse" element
     */
    public void setRemoteSearchResponse(RemoteSearchResponse remoteSearchResponse) {
        synchronized (monitor()) {
            check_orphaned();
            RemoteSearchResponse target = null;
            // Reuses the first child or appends one when absent, then set copies the argument's
            // content into it, so only one root child results.
            target = (RemoteSearchResponse) get_store().find_element_user(REMOTE_SEARCH_RESPONSE, 0);
            if (target == null) {
                target = (RemoteSearchResponse) get_store().add_element_user(REMOTE_SEARCH_RESPONSE);
            }
            target.set(remoteSearchResponse);
        }
    }

    /**
     * Appends and returns a new empty "RemoteSearchResponse" element
     */
    public RemoteSearchResponse addNewRemoteSearchResponse() {
        synchronized (monitor()) {
            check_orphaned();
            RemoteSearchResponse target = null;
            // Appends unconditionally; a second root child added this way is not seen by the
            // index-0 getter or setter.
            target = (RemoteSearchResponse) get_store().add_element_user(REMOTE_SEARCH_RESPONSE);
            return target;
        }
    }

    /**
     * An XML RemoteSearchResponse.
     *
     * This is a complex type.
     */
    public static class RemoteSearchResponseImpl extends XmlComplexContentImpl implements RemoteSearchResponse {
        /**
         * Name of each repeated result child; every accessor in the nested class is keyed by it.
         */
        private static final QName RESULT = new QName("http://schemas.zalrodex.com/framework/2005/06/remote", "result");

        public RemoteSearchResponseImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * Gets array of all "result" elements
         */
        public SearchResult[] getResultArray() {
            synchronized (monitor()) {
                check_orphaned();
                List targetList = new ArrayList();
                get_store().find_all_element_users(RESULT, targetList);
                SearchResult[] result = new SearchResult[targetList.size()];
                // The array is sized to the list, so toArray fills it in place with the stored
                // SearchResult nodes in document order.
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "result" element
         */
        public SearchResult getResultArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                SearchResult target = null;
                target = (SearchResult) get_store().find_element_user(RESULT, i);
                // A null lookup means i is at or past the end of the list, so this throws rather
                // than returning null.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "result" element
         */
        public int sizeOfResultArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Gives the bound for the indexed accessors: valid indexes run from 0 to this
                // value minus 1.
                return get_store().count_elements(RESULT);
            }
        }

        /**
         * Sets array of all "result" element
         */
        public void setResultArray(SearchResult[] resultArray) {
            synchronized (monitor()) {
                check_orphaned();
                // Replaces the whole result list so that its length and contents follow
                // resultArray.
                arraySetterHelper(resultArray, RESULT);
            }
        }

        /**
         * Sets ith "result" element
         */
        public void setResultArray(int i, SearchResult result) {
            synchronized (monitor()) {
                check_orphaned();
                SearchResult target = null;
                target = (SearchResult) get_store().find_element_user(RESULT, i);
                // Only an existing entry can be overwritten; set copies the given result's content
                // into it, and the list length stays the same.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(result);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "result" element
         */
        public SearchResult insertNewResult(int i) {
            synchronized (monitor()) {
                check_orphaned();
                SearchResult target = null;
                // The new empty result goes in at position i and shifts later entries back one
                // place, and the returned node is in the store, ready to fill.
                target = (SearchResult) get_store().insert_element_user(RESULT, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "result" element
         */
        public SearchResult addNewResult() {
            synchronized (monitor()) {
                check_orphaned();
                SearchResult target = null;
                // Appends an empty result at the end; the caller fills in the returned node.
                target = (SearchResult) get_store().add_element_user(RESULT);
                return target;
            }
        }

        /**
         * Removes the ith "result" element
         */
        public void removeResult(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Removing entry i moves later results down one index.
                get_store().remove_element(RESULT, i);
            }
        }
    }
}
