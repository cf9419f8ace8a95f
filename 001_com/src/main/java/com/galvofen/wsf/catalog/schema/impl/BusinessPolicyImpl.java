/*
 * Adds a repeated PolicyAssertion child list, exposed as an indexed array, on top of what
 * ResourceImpl holds, with the children kept in the XMLBeans store. Every method locks the store
 * monitor and calls check_orphaned before touching the store. Each then matches children by one
 * qualified name, so indexes count PolicyAssertion children alone, in document order. Indexed
 * reads and writes require an existing element, while insert and add create empty ones for the
 * caller to fill.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.BusinessPolicy;
import com.galvofen.wsf.catalog.schema.PolicyAssertion;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML BusinessPolicy.
 *
 * This is a complex type.
 */
public class BusinessPolicyImpl extends ResourceImpl implements BusinessPolicy {
    /**
     * Qualified name, in the catalog namespace, that every PolicyAssertion lookup, count, insert
     * and removal here matches.
     */
    private static final QName POLICYASSERTION$0 =
            new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "PolicyAssertion");

    /**
     * Passes the schema type up through ResourceImpl so this object is bound to its type.
     */
    public BusinessPolicyImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Gets array of all "PolicyAssertion" elements
     */
    public PolicyAssertion[] getPolicyAssertionArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            // Collects all PolicyAssertion children in document order; with none, the method
            // returns an empty array.
            get_store().find_all_element_users(POLICYASSERTION$0, targetList);
            PolicyAssertion[] result = new PolicyAssertion[targetList.size()];
            targetList.toArray(result);
            // The returned array is a snapshot taken under the lock and does not track later
            // changes.
            return result;
        }
    }

    /**
     * Gets ith "PolicyAssertion" element
     */
    public PolicyAssertion getPolicyAssertionArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            PolicyAssertion target = null;
            // Returns null when fewer than i + 1 assertions exist, for example i = 1 with a single
            // assertion.
            target = (PolicyAssertion) get_store().find_element_user(POLICYASSERTION$0, i);
            if (target == null) {
                // Reports the missing element as IndexOutOfBoundsException rather than returning
                // null.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "PolicyAssertion" element
     */
    public int sizeOfPolicyAssertionArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts only PolicyAssertion children, giving the exclusive bound for i in the
            // indexed methods.
            return get_store().count_elements(POLICYASSERTION$0);
        }
    }

    /**
     * Sets array of all "PolicyAssertion" element
     */
    public void setPolicyAssertionArray(PolicyAssertion[] policyAssertionArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Replaces every existing PolicyAssertion child with the entries of the given array
            // while the lock is held.
            arraySetterHelper(policyAssertionArray, POLICYASSERTION$0);
        }
    }

    /**
     * Sets ith "PolicyAssertion" element
     */
    public void setPolicyAssertionArray(int i, PolicyAssertion policyAssertion) {
        synchronized (monitor()) {
            check_orphaned();
            PolicyAssertion target = null;
            // As with the getter, an index at or beyond the count throws before anything is
            // written.
            target = (PolicyAssertion) get_store().find_element_user(POLICYASSERTION$0, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Copies the supplied assertion's content into the element found at i, keeping that
            // element's position.
            target.set(policyAssertion);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "PolicyAssertion" element
     */
    public PolicyAssertion insertNewPolicyAssertion(int i) {
        synchronized (monitor()) {
            check_orphaned();
            PolicyAssertion target = null;
            // Creates an empty PolicyAssertion at position i; the one that was there and the later
            // ones move up by one.
            target = (PolicyAssertion) get_store().insert_element_user(POLICYASSERTION$0, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "PolicyAssertion" element
     */
    public PolicyAssertion addNewPolicyAssertion() {
        synchronized (monitor()) {
            check_orphaned();
            PolicyAssertion target = null;
            // Appends an empty PolicyAssertion, whose index is the count before the call.
            target = (PolicyAssertion) get_store().add_element_user(POLICYASSERTION$0);
            return target;
        }
    }

    /**
     * Removes the ith "PolicyAssertion" element
     */
    public void removePolicyAssertion(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Removing the i-th assertion shifts the indexes of the later ones down by one.
            get_store().remove_element(POLICYASSERTION$0, i);
        }
    }
}
