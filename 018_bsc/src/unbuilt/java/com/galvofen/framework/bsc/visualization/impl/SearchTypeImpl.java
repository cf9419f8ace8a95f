/*
 * Wraps an XMLBeans store for a search type whose one child is a "name" string element, exposed
 * both as a plain String and as an XmlString. Every accessor locks the store monitor and checks
 * the object is still attached before reading or writing.
 */
package com.galvofen.framework.bsc.visualization.impl;

import com.galvofen.framework.bsc.visualization.SearchType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class SearchTypeImpl extends XmlComplexContentImpl implements SearchType
{
    private static final QName NAME$0 = 
        new QName("http://schemas.zalrodex.com/wsf/2006/07/bsc/visualization", "name");
    
    /**
     * Gets the "name" element
     */
    public String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Fetched as a SimpleValue so its text can be read directly; a missing element gives
            // null rather than an empty string.
            target = (SimpleValue)get_store().find_element_user(NAME$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "name" element
     */
    public XmlString xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the stored XmlString object itself, or null when no "name" element exists.
            target = (XmlString)get_store().find_element_user(NAME$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "name" element
     */
    public void setName(String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(NAME$0, 0);
            if (target == null)
            {
                // Creates the element on the first set, so later calls overwrite the text of that
                // same element instead of adding another.
                target = (SimpleValue)get_store().add_element_user(NAME$0);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "name" element
     */
    public void xsetName(XmlString name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(NAME$0, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(NAME$0);
            }
            // Copies the given XmlString's value into the stored element rather than keeping a
            // reference to the passed object.
            target.set(name);
        }
    }
    /**
     * An XML searchType.
     *
     * This is a complex type.
     */
    public SearchTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
}
