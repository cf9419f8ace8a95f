/*
 * Wraps a document whose content is one GetBusinessPolicy element and lets callers read it,
 * replace its content or create it. Each method locks the store's monitor and checks that the
 * object is still attached before it touches the child at index zero.
 */
package com.galvofen.wsf.catalog.schema.impl;

import javax.xml.namespace.QName;

/**
 * A document containing one GetBusinessPolicy element.
 *
 * This is a complex type.
 */
public class GetBusinessPolicyDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.galvofen.wsf.catalog.schema.GetBusinessPolicyDocument {
    
    public GetBusinessPolicyDocumentImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }
    
    /**
     * All three accessors find the document's single child by this qualified name.
     */
    private static final javax.xml.namespace.QName GETBUSINESSPOLICY_QNAME = new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "GetBusinessPolicy");
    
    /**
     * Gets the "GetBusinessPolicy" element
     */
    public com.galvofen.wsf.catalog.schema.GetBusinessPolicy getGetBusinessPolicy() {
        synchronized (monitor()) {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.GetBusinessPolicy target = null;
            // Only position zero is examined; when no element exists, the check below returns null
            // rather than throwing.
            target = (com.galvofen.wsf.catalog.schema.GetBusinessPolicy)get_store().find_element_user(GETBUSINESSPOLICY_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "GetBusinessPolicy" element
     */
    public void setGetBusinessPolicy(com.galvofen.wsf.catalog.schema.GetBusinessPolicy getBusinessPolicy) {
        synchronized (monitor()) {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.GetBusinessPolicy target = null;
            // Reuses an existing element when one is present, so repeated calls overwrite it
            // instead of stacking new children.
            target = (com.galvofen.wsf.catalog.schema.GetBusinessPolicy)get_store().find_element_user(GETBUSINESSPOLICY_QNAME, 0);
            if (target == null) {
                // The element is created only when the document has none yet; the set call below
                // then fills it.
                target = (com.galvofen.wsf.catalog.schema.GetBusinessPolicy)get_store().add_element_user(GETBUSINESSPOLICY_QNAME);
            }
            // Copies the content of the argument into the element found or created above.
            target.set(getBusinessPolicy);
        }
    }
    
    /**
     * Appends and returns a new empty "GetBusinessPolicy" element
     */
    public com.galvofen.wsf.catalog.schema.GetBusinessPolicy addNewGetBusinessPolicy() {
        synchronized (monitor()) {
            check_orphaned();
            com.galvofen.wsf.catalog.schema.GetBusinessPolicy target = null;
            // Appends without looking for an existing element, so on a populated document this
            // adds a second GetBusinessPolicy after the first, while getGetBusinessPolicy keeps
            // reading the first.
            target = (com.galvofen.wsf.catalog.schema.GetBusinessPolicy)get_store().add_element_user(GETBUSINESSPOLICY_QNAME);
            return target;
        }
    }
}
