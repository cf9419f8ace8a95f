/*
 * Backs a complex XML type with typed accessors over an XMLBeans store. It covers an optional
 * findQualifiers child, a repeating name child, optional categories and identifiers children, and
 * two int attributes, listHead and maxRows. Every method holds the shared monitor() lock and calls
 * check_orphaned() before doing anything else, so a detached object fails before the store is
 * touched. The element accessors find children by qualified name plus position, and the index
 * arguments count only among children with the same name. For an absent attribute, the int getters
 * return 0 and the x-getters return null.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.FindQualifiers;
import com.galvofen.wsf.catalog.schema.FindType;
import com.galvofen.wsf.catalog.schema.KeyedReferences;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML FindType.
 *
 * This is a complex type.
 */
public class FindTypeImpl extends XmlComplexContentImpl implements FindType {
    /**
     * Qualified names of the child elements. Each element lookup below matches namespace and local
     * name together, so a child with the same local name in another namespace is not found.
     */
    private static final QName FINDQUALIFIERS = new QName("http://schemas.zalrodex.com/framework/2004/10/catalog",
            "findQualifiers");
    private static final QName NAME = new QName("http://schemas.zalrodex.com/framework/2004/10/catalog",
            "name");
    private static final QName CATEGORIES = new QName("http://schemas.zalrodex.com/framework/2004/10/catalog",
            "categories");
    private static final QName IDENTIFIERS = new QName("http://schemas.zalrodex.com/framework/2004/10/catalog",
            "identifiers");
    /**
     * Names of the two attributes. Unlike the four names above, they are passed only to the
     * attribute store calls and never to the element calls.
     */
    private static final QName LISTHEAD = new QName("", "listHead");
    private static final QName MAXROWS = new QName("", "maxRows");

    /**
     * Creates an instance of the given schema type.
     */
    public FindTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Returns the first findQualifiers child, or null when there is none. The object returned is
     * the store's own, so editing it changes this document.
     */
    public FindQualifiers getFindQualifiers() {
        synchronized (monitor()) {
            check_orphaned();
            FindQualifiers target = null;
            target = (FindQualifiers) get_store().find_element_user(FINDQUALIFIERS, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True when at least one findQualifiers child is present, which lets callers check for absence
     * without fetching the child.
     */
    public boolean isSetFindQualifiers() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(FINDQUALIFIERS) != 0;
        }
    }

    /**
     * Overwrites the first findQualifiers child with the given value, adding that child first when
     * none exists, so repeated calls keep reusing it. Holding the monitor across the find and the
     * add keeps another thread on the same lock from adding a child in between.
     */
    public void setFindQualifiers(FindQualifiers findQualifiers) {
        synchronized (monitor()) {
            check_orphaned();
            FindQualifiers target = null;
            target = (FindQualifiers) get_store().find_element_user(FINDQUALIFIERS, 0);
            if (target == null) {
                target = (FindQualifiers) get_store().add_element_user(FINDQUALIFIERS);
            }
            target.set(findQualifiers);
        }
    }

    /**
     * Appends a new empty findQualifiers child and returns it for the caller to fill in. Unlike
     * the setter, it does not look for an existing child first.
     */
    public FindQualifiers addNewFindQualifiers() {
        synchronized (monitor()) {
            check_orphaned();
            FindQualifiers target = null;
            target = (FindQualifiers) get_store().add_element_user(FINDQUALIFIERS);
            return target;
        }
    }

    /**
     * Removes the findQualifiers child at position 0.
     */
    public void unsetFindQualifiers() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(FINDQUALIFIERS, 0);
        }
    }

    /**
     * Copies the text of every name child, in document order, into a new array. For children a and
     * b the result is {"a", "b"}, and with no children it is an empty array rather than null.
     */
    public String[] getNameArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(NAME, targetList);
            String[] result = new String[targetList.size()];
            for (int i = 0, len = targetList.size(); i < len; i++) {
                result[i] = ((SimpleValue) targetList.get(i)).getStringValue();
            }
            return result;
        }
    }

    /**
     * Returns the text of the name child at index i. With two names, i = 2 finds nothing and
     * throws IndexOutOfBoundsException instead of returning null.
     */
    public String getNameArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(NAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }

    /**
     * Returns the name children themselves as XmlString objects, so callers can inspect or edit
     * them as typed XML values rather than plain strings.
     */
    public XmlString[] xgetNameArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(NAME, targetList);
            XmlString[] result = new XmlString[targetList.size()];
            // When toArray is given a presized array, it fills that same array, so result holds
            // the objects from the list.
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Typed form of the indexed getter, throwing the same out-of-range exception.
     */
    public XmlString xgetNameArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(NAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Counts the name children. Valid indexes for the indexed accessors run from 0 to this value
     * minus 1.
     */
    public int sizeOfNameArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(NAME);
        }
    }

    /**
     * Replaces the whole run of name children with the given strings through the base class
     * helper, so afterwards the count matches the array length.
     */
    public void setNameArray(String[] nameArray) {
        synchronized (monitor()) {
            check_orphaned();
            arraySetterHelper(nameArray, NAME);
        }
    }

    /**
     * Changes the text of an existing name child only. An index equal to the current size throws
     * rather than appending, so use addName or insertName to grow the list.
     */
    public void setNameArray(int i, String nameValue) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(NAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(nameValue);
        }
    }

    /**
     * Same full replacement as setNameArray, but taking typed XmlString values.
     */
    public void xsetNameArray(XmlString[] nameArray) {
        synchronized (monitor()) {
            check_orphaned();
            arraySetterHelper(nameArray, NAME);
        }
    }

    /**
     * Sets the existing name child at i from the given XmlString, throwing when no child sits at
     * that index.
     */
    public void xsetNameArray(int i, XmlString nameValue) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(NAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(nameValue);
        }
    }

    /**
     * Inserts a new name child at position i, shifting later ones up, then sets its text. With
     * names a, b, insertName(0, "x") gives x, a, b.
     */
    public void insertName(int i, String nameValue) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target =
                    (SimpleValue) get_store().insert_element_user(NAME, i);
            target.setStringValue(nameValue);
        }
    }

    /**
     * Appends a name child after all existing ones and sets its text.
     */
    public void addName(String nameValue) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().add_element_user(NAME);
            target.setStringValue(nameValue);
        }
    }

    /**
     * Inserts an empty name child at i and returns it, leaving the value for the caller to set.
     */
    public XmlString insertNewName(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().insert_element_user(NAME, i);
            return target;
        }
    }

    /**
     * Appends an empty name child and returns it for the caller to fill in.
     */
    public XmlString addNewName() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().add_element_user(NAME);
            return target;
        }
    }

    /**
     * Deletes the name child at index i, and later names move down by one. Removing index 0 from
     * a, b, c leaves b, c.
     */
    public void removeName(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(NAME, i);
        }
    }

    /**
     * Returns the first categories child or null. Categories and identifiers share the
     * KeyedReferences type and are told apart only by their element names.
     */
    public KeyedReferences getCategories() {
        synchronized (monitor()) {
            check_orphaned();
            KeyedReferences target = null;
            target = (KeyedReferences) get_store().find_element_user(CATEGORIES, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    public boolean isSetCategories() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(CATEGORIES) != 0;
        }
    }

    /**
     * Overwrites the existing categories child, or adds one first when absent, so repeated calls
     * reuse the same child.
     */
    public void setCategories(KeyedReferences categories) {
        synchronized (monitor()) {
            check_orphaned();
            KeyedReferences target = null;
            target = (KeyedReferences) get_store().find_element_user(CATEGORIES, 0);
            if (target == null) {
                target = (KeyedReferences) get_store().add_element_user(CATEGORIES);
            }
            target.set(categories);
        }
    }

    /**
     * Appends a fresh categories child and returns it, without checking for an existing one.
     */
    public KeyedReferences addNewCategories() {
        synchronized (monitor()) {
            check_orphaned();
            KeyedReferences target = null;
            target = (KeyedReferences) get_store().add_element_user(CATEGORIES);
            return target;
        }
    }

    /**
     * Removes the categories child at position 0.
     */
    public void unsetCategories() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(CATEGORIES, 0);
        }
    }

    /**
     * Follows the same single-child pattern as categories, under the identifiers name.
     */
    public KeyedReferences getIdentifiers() {
        synchronized (monitor()) {
            check_orphaned();
            KeyedReferences target = null;
            target = (KeyedReferences) get_store().find_element_user(IDENTIFIERS, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    public boolean isSetIdentifiers() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(IDENTIFIERS) != 0;
        }
    }

    /**
     * Overwrites the existing identifiers child, or adds one first when absent.
     */
    public void setIdentifiers(KeyedReferences identifiers) {
        synchronized (monitor()) {
            check_orphaned();
            KeyedReferences target = null;
            target = (KeyedReferences) get_store().find_element_user(IDENTIFIERS, 0);
            if (target == null) {
                target = (KeyedReferences) get_store().add_element_user(IDENTIFIERS);
            }
            target.set(identifiers);
        }
    }

    public KeyedReferences addNewIdentifiers() {
        synchronized (monitor()) {
            check_orphaned();
            KeyedReferences target = null;
            target = (KeyedReferences) get_store().add_element_user(IDENTIFIERS);
            return target;
        }
    }

    /**
     * Removes the identifiers child at position 0.
     */
    public void unsetIdentifiers() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(IDENTIFIERS, 0);
        }
    }

    /**
     * Reads listHead as an int. An absent attribute returns 0, the same as an explicit listHead of
     * 0, so use isSetListHead to tell the two apart.
     */
    public int getListHead() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(LISTHEAD);
            if (target == null) {
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Returns the attribute as an XmlInt, or null when it is absent, instead of the 0 default of
     * getListHead.
     */
    public XmlInt xgetListHead() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_attribute_user(LISTHEAD);
            return target;
        }
    }

    /**
     * True only when the listHead attribute exists, whatever its value.
     */
    public boolean isSetListHead() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(LISTHEAD) != null;
        }
    }

    /**
     * Sets listHead, adding the attribute first when it is absent, so isSetListHead is true
     * afterwards.
     */
    public void setListHead(int listHead) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(LISTHEAD);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(LISTHEAD);
            }
            target.setIntValue(listHead);
        }
    }

    /**
     * Typed setter that follows the same add-if-absent path as setListHead.
     */
    public void xsetListHead(XmlInt listHead) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_attribute_user(LISTHEAD);
            if (target == null) {
                target = (XmlInt) get_store().add_attribute_user(LISTHEAD);
            }
            target.set(listHead);
        }
    }

    /**
     * Removes listHead, after which getListHead returns 0 again and xgetListHead returns null.
     */
    public void unsetListHead() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(LISTHEAD);
        }
    }

    /**
     * Reads maxRows with the same rule as getListHead: 0 when the attribute is absent.
     */
    public int getMaxRows() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(MAXROWS);
            if (target == null) {
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Returns maxRows as an XmlInt, or null when it is absent.
     */
    public XmlInt xgetMaxRows() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_attribute_user(MAXROWS);
            return target;
        }
    }

    /**
     * True only when the maxRows attribute exists.
     */
    public boolean isSetMaxRows() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(MAXROWS) != null;
        }
    }

    /**
     * Writes maxRows, adding the attribute when missing. setMaxRows(0) still makes isSetMaxRows
     * true, even though getMaxRows then reads the same as when absent.
     */
    public void setMaxRows(int maxRows) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(MAXROWS);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(MAXROWS);
            }
            target.setIntValue(maxRows);
        }
    }

    /**
     * Typed counterpart of setMaxRows, adding the attribute when missing.
     */
    public void xsetMaxRows(XmlInt maxRows) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_attribute_user(MAXROWS);
            if (target == null) {
                target = (XmlInt) get_store().add_attribute_user(MAXROWS);
            }
            target.set(maxRows);
        }
    }

    /**
     * Drops maxRows, so isSetMaxRows becomes false.
     */
    public void unsetMaxRows() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(MAXROWS);
        }
    }
}
