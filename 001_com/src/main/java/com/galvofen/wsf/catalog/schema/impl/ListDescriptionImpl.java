/*
 * Maps three single int child elements of a catalog list description, includeCount, excludeCount
 * and listHead, to Java accessors. Each value has a plain int getter, an XmlInt getter and
 * matching setters, and all of them lock monitor() and run check_orphaned() before they reach
 * get_store(). The int getters read the first matching child and fall back to 0 when it is
 * missing, so only the XmlInt getters can tell an absent element from a stored zero.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.ListDescription;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ListDescriptionImpl extends XmlComplexContentImpl implements
		ListDescription {
	/**
	 * These are namespace-qualified child elements, not attributes, so they are looked up with
	 * find_element_user at index 0.
	 */
	private static final QName INCLUDE_COUNT = 
        new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "includeCount");

	private static final QName EXCLUDE_COUNT = 
		new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "excludeCount");
	private static final QName LIST_HEAD = 
    	new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "listHead");
	
	public ListDescriptionImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * With no includeCount element this returns 0; with an element holding 5 it returns 5 through
	 * getIntValue.
	 */
	public int getIncludeCount() {
		synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(INCLUDE_COUNT, 0);
            return (target == null) ? 0 : target.getIntValue();
        }
	}

	/**
	 * Null here means the element is absent, which getIncludeCount reports as 0.
	 */
	public XmlInt xgetIncludeCount() {
		synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(INCLUDE_COUNT, 0);
            return target;
        }
	}

	/**
	 * Creates the element only when none exists, so setIncludeCount(0) still makes
	 * xgetIncludeCount non-null.
	 */
	public void setIncludeCount(int includeCount) {
		synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(INCLUDE_COUNT, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(INCLUDE_COUNT);
            }
            target.setIntValue(includeCount);
        }
	}

	/**
	 * Copies the XmlInt argument's value into the found or newly added element through set().
	 */
	public void xsetIncludeCount(XmlInt includeCount) {
		synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(INCLUDE_COUNT, 0);
            if (target == null)
            {
                target = (XmlInt)get_store().add_element_user(INCLUDE_COUNT);
            }
            target.set(includeCount);
        }
	}

	/**
	 * excludeCount uses the same rules: the first child is read, and the result is 0 when it is
	 * absent.
	 */
	public int getExcludeCount() {
		synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(EXCLUDE_COUNT, 0);
            return (target == null) ? 0 : target.getIntValue();
        }
	}

	 public XmlInt xgetExcludeCount() {
         synchronized (monitor())
         {
             check_orphaned();
             XmlInt target = null;
             target = (XmlInt)get_store().find_element_user(EXCLUDE_COUNT, 0);
             return target;
         }
	 }

	 /**
	  * Find-or-add keeps one excludeCount element across repeated writes.
	  */
	 public void setExcludeCount(int excludeCount) {
         synchronized (monitor())
         {
             check_orphaned();
             SimpleValue target = null;
             target = (SimpleValue)get_store().find_element_user(EXCLUDE_COUNT, 0);
             if (target == null)
             {
                 target = (SimpleValue)get_store().add_element_user(EXCLUDE_COUNT);
             }
             target.setIntValue(excludeCount);
         }
	 }

	 public void xsetExcludeCount(XmlInt excludeCount) {
         synchronized (monitor())
         {
             check_orphaned();
             XmlInt target = null;
             target = (XmlInt)get_store().find_element_user(EXCLUDE_COUNT, 0);
             if (target == null)
             {
                 target = (XmlInt)get_store().add_element_user(EXCLUDE_COUNT);
             }
             target.set(excludeCount);
         }
	 }

	 /**
	  * listHead also reads as 0 when missing, so a head stored as 0 and no head look the same
	  * here.
	  */
	 public int getListHead() {
         synchronized (monitor())
         {
             check_orphaned();
             SimpleValue target = null;
             target = (SimpleValue)get_store().find_element_user(LIST_HEAD, 0);
             return (target == null) ? 0 : target.getIntValue();
         }
	 }

	 /**
	  * Use this to tell whether a listHead element exists at all.
	  */
	 public XmlInt xgetListHead() {
         synchronized (monitor())
         {
             check_orphaned();
             XmlInt target = null;
             target = (XmlInt)get_store().find_element_user(LIST_HEAD, 0);
             return target;
         }
	 }

	 /**
	  * Writes listHead as an int and creates the element on first use.
	  */
	 public void setListHead(int listHead) {
         synchronized (monitor())
         {
             check_orphaned();
             SimpleValue target = null;
             target = (SimpleValue)get_store().find_element_user(LIST_HEAD, 0);
             if (target == null)
             {
                 target = (SimpleValue)get_store().add_element_user(LIST_HEAD);
             }
             target.setIntValue(listHead);
         }
	 }

	/**
	 * Reuses the first listHead element, adds one only when none exists, and then copies the
	 * XmlInt value into it.
	 */
	public void xsetListHead(XmlInt listHead) {
		synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(LIST_HEAD, 0);
            if (target == null)
            {
                target = (XmlInt)get_store().add_element_user(LIST_HEAD);
            }
            target.set(listHead);
        }
	}
}
