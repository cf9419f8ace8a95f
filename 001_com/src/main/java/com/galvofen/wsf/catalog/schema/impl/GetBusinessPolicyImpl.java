/*
 * Maps a repeating policyKey child element onto Java accessors that see each key either as text or
 * as a ResourceKey XML node. Every method takes the monitor shared with the XMLBeans store,
 * confirms the object is still attached, and then works on the ordered list of policyKey children.
 * Reads and overwrites by index need an element that already exists and report a missing one with
 * IndexOutOfBoundsException. Inserts, appends and removals change the count that
 * sizeOfPolicyKeyArray reports, and with it the valid index range of the other methods.
 */
package com.galvofen.wsf.catalog.schema.impl;

import javax.xml.namespace.QName;

/**
 * An XML complexType.
 *
 * This is a complex type.
 */
public class GetBusinessPolicyImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.galvofen.wsf.catalog.schema.GetBusinessPolicy {
    
    /**
     * Passes the schema type chosen by the XMLBeans type system to the base class, which ties this
     * instance to it.
     */
    public GetBusinessPolicyImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }
    
    /**
     * Selects the policyKey children for every accessor here; a change to its namespace or local
     * part would leave existing elements unmatched.
     */
    private static final javax.xml.namespace.QName POLICYKEY_QNAME = new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "policyKey");
    
    /**
     * Gets array of all "policyKey" elements
     */
    public java.lang.String[] getPolicyKeyArray() {
        // The lock keeps the store unchanged by other threads while matches are collected and
        // converted.
        synchronized (monitor()) {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Fills the list in document order; a document with no policyKey yields a zero-length
            // array rather than null.
            get_store().find_all_element_users(POLICYKEY_QNAME, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            // Two policyKey children with texts p1 and p2 come back as the array [p1, p2].
            for (int i = 0, len = targetList.size(); i < len; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "policyKey" element
     */
    public java.lang.String getPolicyKeyArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Positions count policyKey children alone, from zero, and a position with no element
            // returns null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(POLICYKEY_QNAME, i);
            // With three keys, index 3 finds nothing and ends here with IndexOutOfBoundsException.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "policyKey" elements
     */
    public com.galvofen.wsf.catalog.schema.ResourceKey[] xgetPolicyKeyArray() {
        synchronized (monitor()) {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(POLICYKEY_QNAME, targetList);
            com.galvofen.wsf.catalog.schema.ResourceKey[] result = new com.galvofen.wsf.catalog.schema.ResourceKey[targetList.size()];
            // The array is presized, so toArray fills it in place; a node that is not a
            // ResourceKey would raise ArrayStoreException.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "policyKey" element
     */
    public com.galvofen.wsf.catalog.schema.ResourceKey xgetPolicyKeyArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.ResourceKey target = null;
            target = (com.galvofen.wsf.catalog.schema.ResourceKey)get_store().find_element_user(POLICYKEY_QNAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return (com.galvofen.wsf.catalog.schema.ResourceKey)target;
        }
    }
    
    /**
     * Returns number of "policyKey" element
     */
    public int sizeOfPolicyKeyArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Other element types in the same parent do not affect this count, which is the
            // exclusive upper bound for the indexed methods.
            return get_store().count_elements(POLICYKEY_QNAME);
        }
    }
    
    /**
     * Sets array of all "policyKey" element
     */
    public void setPolicyKeyArray(java.lang.String[] policyKeyArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Gives the inherited helper the whole array so that the policyKey children come to
            // match it.
            arraySetterHelper(policyKeyArray, POLICYKEY_QNAME);
        }
    }
    
    /**
     * Sets ith "policyKey" element
     */
    public void setPolicyKeyArray(int i, java.lang.String policyKey) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only an existing position can be overwritten; insertPolicyKey or addPolicyKey must
            // create it first.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(POLICYKEY_QNAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(policyKey);
        }
    }
    
    /**
     * Sets (as xml) array of all "policyKey" element
     */
    public void xsetPolicyKeyArray(com.galvofen.wsf.catalog.schema.ResourceKey[]policyKeyArray) {
        synchronized (monitor()) {
            check_orphaned();
            arraySetterHelper(policyKeyArray, POLICYKEY_QNAME);
        }
    }
    
    /**
     * Sets (as xml) ith "policyKey" element
     */
    public void xsetPolicyKeyArray(int i, com.galvofen.wsf.catalog.schema.ResourceKey policyKey) {
        synchronized (monitor()) {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.ResourceKey target = null;
            target = (com.galvofen.wsf.catalog.schema.ResourceKey)get_store().find_element_user(POLICYKEY_QNAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // set replaces the content of the node at position i with that of the argument,
            // keeping the node where it is.
            target.set(policyKey);
        }
    }
    
    /**
     * Inserts the value as the ith "policyKey" element
     */
    public void insertPolicyKey(int i, java.lang.String policyKey) {
        synchronized (monitor()) {
            check_orphaned();
            // Inserting shifts later policyKey elements up one place; inserting at 1 into [a, b]
            // gives [a, new, b].
            org.apache.xmlbeans.SimpleValue target = 
                    (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(POLICYKEY_QNAME, i);
            target.setStringValue(policyKey);
        }
    }
    
    /**
     * Appends the value as the last "policyKey" element
     */
    public void addPolicyKey(java.lang.String policyKey) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends after the last policyKey and then stores the string as the new node's text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(POLICYKEY_QNAME);
            target.setStringValue(policyKey);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "policyKey" element
     */
    public com.galvofen.wsf.catalog.schema.ResourceKey insertNewPolicyKey(int i) {
        synchronized (monitor()) {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.ResourceKey target = null;
            // The new node is returned empty at position i, for the caller to fill.
            target = (com.galvofen.wsf.catalog.schema.ResourceKey)get_store().insert_element_user(POLICYKEY_QNAME, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "policyKey" element
     */
    public com.galvofen.wsf.catalog.schema.ResourceKey addNewPolicyKey() {
        synchronized (monitor()) {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.ResourceKey target = null;
            // Adds an empty node at the end and returns it, leaving its content to the caller.
            target = (com.galvofen.wsf.catalog.schema.ResourceKey)get_store().add_element_user(POLICYKEY_QNAME);
            return target;
        }
    }
    
    /**
     * Removes the ith "policyKey" element
     */
    public void removePolicyKey(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // After a removal every later policyKey moves down one index, so remove several from
            // the highest index down.
            get_store().remove_element(POLICYKEY_QNAME, i);
        }
    }
}
