/*
 * Wraps an XMLBeans store for a document whose single child is the "results" element in the
 * visualization namespace. Each accessor locks the store monitor, checks the object is still
 * attached, then reads or changes that element.
 */
package com.galvofen.framework.bsc.visualization.impl;

import com.galvofen.framework.bsc.visualization.ResultsDocument;
import com.galvofen.framework.bsc.visualization.ResultsType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ResultsDocumentImpl extends XmlComplexContentImpl implements ResultsDocument
{
    /**
     * Qualified name used for every store lookup; the namespace and local name must match the
     * schema or lookups find nothing.
     */
    private static final QName RESULTS$0 = 
        new QName("http://schemas.zalrodex.com/wsf/2006/07/bsc/visualization", "results");
    
    
    /**
     * Gets the "results" element
     */
    public ResultsType getResults()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ResultsType target = null;
            // Index 0 picks the first "results" child, and null means none exists.
            target = (ResultsType)get_store().find_element_user(RESULTS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "results" element
     */
    public void setResults(ResultsType results)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ResultsType target = null;
            target = (ResultsType)get_store().find_element_user(RESULTS$0, 0);
            // When no element exists the setter creates one, then copies the argument's content
            // into it rather than storing the passed object.
            if (target == null)
            {
                target = (ResultsType)get_store().add_element_user(RESULTS$0);
            }
            target.set(results);
        }
    }
    
    /**
     * Appends and returns a new empty "results" element
     */
    public ResultsType addNewResults()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ResultsType target = null;
            // Appends unconditionally, so calling this when a "results" element already exists
            // adds a second one.
            target = (ResultsType)get_store().add_element_user(RESULTS$0);
            return target;
        }
    }
    /**
     * An XML results document.
     *
     * This is a complex type.
     */
    public ResultsDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
}
