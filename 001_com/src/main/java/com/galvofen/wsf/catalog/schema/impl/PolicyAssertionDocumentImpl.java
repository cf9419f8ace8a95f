/*
 * Wraps a document whose root child is a PolicyAssertion element in the catalog namespace. The
 * getter reads the first such element, the setter copies a value into it and creates it if needed,
 * and addNewPolicyAssertion appends a fresh one. All three lock monitor() and run check_orphaned()
 * first.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.PolicyAssertion;
import com.galvofen.wsf.catalog.schema.PolicyAssertionDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class PolicyAssertionDocumentImpl extends XmlComplexContentImpl implements
		PolicyAssertionDocument {
	private static final QName POLICYASSERTION$0 = 
		new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "PolicyAssertion");

	public PolicyAssertionDocumentImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Returns null when no PolicyAssertion element exists yet.
	 */
	public PolicyAssertion getPolicyAssertion() {
		synchronized (monitor())
        {
            check_orphaned();
            PolicyAssertion target = null;
            target = (PolicyAssertion)get_store().find_element_user(POLICYASSERTION$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
	}

	/**
	 * Copies the argument's contents through set() into the first element, and adds an element
	 * only when none exists.
	 */
	public void setPolicyAssertion(PolicyAssertion policyAssertion) {
		synchronized (monitor())
        {
            check_orphaned();
            PolicyAssertion target = null;
            target = (PolicyAssertion)get_store().find_element_user(POLICYASSERTION$0, 0);
            if (target == null)
            {
                target = (PolicyAssertion)get_store().add_element_user(POLICYASSERTION$0);
            }
            target.set(policyAssertion);
        }
	}

	/**
	 * Appends without checking for an existing element, while getPolicyAssertion keeps returning
	 * the first one, at index 0.
	 */
	public PolicyAssertion addNewPolicyAssertion() {
		synchronized (monitor())
        {
            check_orphaned();
            PolicyAssertion target = null;
            target = (PolicyAssertion)get_store().add_element_user(POLICYASSERTION$0);
            return target;
        }
	}

}
