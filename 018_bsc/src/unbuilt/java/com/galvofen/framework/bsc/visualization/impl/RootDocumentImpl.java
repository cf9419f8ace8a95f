/*
 * Wraps an XMLBeans store for a document whose single child is a "root" element of NodeType in the
 * visualization namespace. Every accessor locks the store monitor and checks the object is still
 * attached before touching the store.
 */
package com.galvofen.framework.bsc.visualization.impl;

import com.galvofen.framework.bsc.visualization.NodeType;
import com.galvofen.framework.bsc.visualization.RootDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class RootDocumentImpl extends XmlComplexContentImpl implements RootDocument
{
    /**
     * Name used for every lookup of the child; it must match the schema's namespace and local name
     * exactly.
     */
    private static final QName ROOT$0 = 
        new QName("http://schemas.zalrodex.com/wsf/2006/07/bsc/visualization", "root");
    
    
    /**
     * Gets the "root" element
     */
    public NodeType getRoot()
    {
        synchronized (monitor())
        {
            check_orphaned();
            NodeType target = null;
            // Reads only the first "root" child; a missing element yields null.
            target = (NodeType)get_store().find_element_user(ROOT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "root" element
     */
    public void setRoot(NodeType root)
    {
        synchronized (monitor())
        {
            check_orphaned();
            NodeType target = null;
            target = (NodeType)get_store().find_element_user(ROOT$0, 0);
            // Reuses an existing element if present, otherwise creates one, and then copies the
            // given node's content into it.
            if (target == null)
            {
                target = (NodeType)get_store().add_element_user(ROOT$0);
            }
            target.set(root);
        }
    }
    
    /**
     * Appends and returns a new empty "root" element
     */
    public NodeType addNewRoot()
    {
        synchronized (monitor())
        {
            check_orphaned();
            NodeType target = null;
            // Adds a new element even if one already exists, so callers wanting a single root
            // should check first.
            target = (NodeType)get_store().add_element_user(ROOT$0);
            return target;
        }
    }
    /**
     * An XML root document.
     *
     * This is a complex type.
     */
    public RootDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
}
