/*
 * Holds a document whose content is one FindBusinessPolicy element in the catalog namespace. It
 * offers a getter that returns null when the element is absent, a setter that reuses or creates
 * the element, and an appender. All calls run under the store's monitor after checking that the
 * object is still attached.
 */
package com.galvofen.wsf.catalog.schema.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one FindBusinessPolicy element.
 *
 * This is a complex type.
 */
public class FindBusinessPolicyDocumentImpl extends XmlComplexContentImpl implements com.galvofen.wsf.catalog.schema.FindBusinessPolicyDocument {

    /**
     * The lookup key pairs the catalog namespace with the local name, so both must match for the
     * element to be found.
     */
    private static final QName FINDBUSINESSPOLICY_QNAME = new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "FindBusinessPolicy");

    public FindBusinessPolicyDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Gets the "FindBusinessPolicy" element
     */
    @Override
    public com.galvofen.wsf.catalog.schema.FindBusinessPolicy getFindBusinessPolicy() {
        synchronized (monitor()) {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.FindBusinessPolicy target = null;
            // Position 0 is the first FindBusinessPolicy child; the result is null when there is
            // none.
            target = (com.galvofen.wsf.catalog.schema.FindBusinessPolicy) get_store().find_element_user(FINDBUSINESSPOLICY_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "FindBusinessPolicy" element
     */
    @Override
    public void setFindBusinessPolicy(com.galvofen.wsf.catalog.schema.FindBusinessPolicy findBusinessPolicy) {
        synchronized (monitor()) {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.FindBusinessPolicy target = null;
            // Reuses the first existing child so repeated sets keep a single element. A child is
            // appended only when none is present, and the argument's value is then set into it.
            target = (com.galvofen.wsf.catalog.schema.FindBusinessPolicy) get_store().find_element_user(FINDBUSINESSPOLICY_QNAME, 0);
            if (target == null) {
                target = (com.galvofen.wsf.catalog.schema.FindBusinessPolicy) get_store().add_element_user(FINDBUSINESSPOLICY_QNAME);
            }
            target.set(findBusinessPolicy);
        }
    }

    /**
     * Appends and returns a new empty "FindBusinessPolicy" element
     */
    @Override
    public com.galvofen.wsf.catalog.schema.FindBusinessPolicy addNewFindBusinessPolicy() {
        synchronized (monitor()) {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.FindBusinessPolicy target = null;
            // Does no existence check; each call adds another FindBusinessPolicy child and returns
            // it empty for the caller to fill.
            target = (com.galvofen.wsf.catalog.schema.FindBusinessPolicy) get_store().add_element_user(FINDBUSINESSPOLICY_QNAME);
            return target;
        }
    }
}
