/*
 * Wraps an XMLBeans store for a document holding one "search" element of SearchType in the
 * visualization namespace. Each accessor locks the store monitor and checks that the object is
 * still attached, then finds, creates or appends that element.
 */
package com.galvofen.framework.bsc.visualization.impl;

import com.galvofen.framework.bsc.visualization.SearchDocument;
import com.galvofen.framework.bsc.visualization.SearchType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class SearchDocumentImpl extends XmlComplexContentImpl implements SearchDocument
{
    /**
     * Shared lookup key for the "search" child; a mismatch with the schema namespace would make
     * every find return nothing.
     */
    private static final QName SEARCH$0 = 
        new QName("http://schemas.zalrodex.com/wsf/2006/07/bsc/visualization", "search");
    
    
    /**
     * Gets the "search" element
     */
    public SearchType getSearch()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SearchType target = null;
            // Index 0 selects the first "search" child, and null is returned when there is none.
            target = (SearchType)get_store().find_element_user(SEARCH$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "search" element
     */
    public void setSearch(SearchType search)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SearchType target = null;
            target = (SearchType)get_store().find_element_user(SEARCH$0, 0);
            // Creates the element only when absent, then copies the argument's content into it via
            // set.
            if (target == null)
            {
                target = (SearchType)get_store().add_element_user(SEARCH$0);
            }
            target.set(search);
        }
    }
    
    /**
     * Appends and returns a new empty "search" element
     */
    public SearchType addNewSearch()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SearchType target = null;
            // Appends a fresh empty element without checking for an existing one, so repeated
            // calls produce several "search" children.
            target = (SearchType)get_store().add_element_user(SEARCH$0);
            return target;
        }
    }
    /**
     * An XML search document.
     *
     * This is a complex type.
     */
    public SearchDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
}
