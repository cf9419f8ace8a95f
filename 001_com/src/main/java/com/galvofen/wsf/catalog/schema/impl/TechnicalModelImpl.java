/*
 * Adds a repeating ExternalDoc child list to what ResourceImpl already provides, exposing it as a
 * zero-based indexed array over the XmlBeans store. Every accessor locks the object's monitor and
 * checks attachment before reading or editing children named by EXTERNALDOC_QNAME. Indexed get and
 * set need an existing child and throw IndexOutOfBoundsException otherwise, while insertNew and
 * addNew create empty children that the caller then fills.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.ExternalDoc;
import com.galvofen.wsf.catalog.schema.TechnicalModel;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML TechnicalModel.
 *
 * This is a complex type.
 */
public class TechnicalModelImpl extends ResourceImpl implements TechnicalModel {
    public TechnicalModelImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified name matching the ExternalDoc children; elements in other namespaces are ignored.
     */
    private static final QName EXTERNALDOC_QNAME = new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "ExternalDoc");

    /**
     * Builds a new array of every matching child in document order; it is empty, not null, when
     * none exist.
     */
    public ExternalDoc[] getExternalDocArray() {
        synchronized (monitor()) {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(EXTERNALDOC_QNAME, targetList);
            ExternalDoc[] result = new ExternalDoc[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * A null from the store means no child at index i and becomes IndexOutOfBoundsException; with
     * one child, index 0 works and index 1 throws.
     */
    public ExternalDoc getExternalDocArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            ExternalDoc target = null;
            target = (ExternalDoc) get_store().find_element_user(EXTERNALDOC_QNAME, i);
            if (target == null) {
              throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Number of ExternalDoc children, counted in the store.
     */
    public int sizeOfExternalDocArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(EXTERNALDOC_QNAME);
        }
    }

    /**
     * Replaces the whole ExternalDoc sequence with the given array through the base-class helper.
     */
    public void setExternalDocArray(ExternalDoc[] externalDocArray) {
        synchronized (monitor()) {
            check_orphaned();
            arraySetterHelper(externalDocArray, EXTERNALDOC_QNAME);
        }
    }

    /**
     * Overwrites the contents of the existing child at index i; it cannot append, so index i must
     * be below sizeOfExternalDocArray().
     */
    public void setExternalDocArray(int i, ExternalDoc externalDoc) {
        synchronized (monitor()) {
            check_orphaned();
            ExternalDoc target = null;
            target = (ExternalDoc) get_store().find_element_user(EXTERNALDOC_QNAME, i);
            if (target == null) {
              throw new IndexOutOfBoundsException();
            }
            target.set(externalDoc);
        }
    }

    /**
     * Inserts an empty child at i, shifting later children up by one, and returns it to be filled.
     */
    public ExternalDoc insertNewExternalDoc(int i) {
        synchronized (monitor()) {
            check_orphaned();
            ExternalDoc target = null;
            target = (ExternalDoc) get_store().insert_element_user(EXTERNALDOC_QNAME, i);
            return target;
        }
    }

    /**
     * Appends an empty child at the end and returns it.
     */
    public ExternalDoc addNewExternalDoc() {
        synchronized (monitor()) {
            check_orphaned();
            ExternalDoc target = null;
            target = (ExternalDoc) get_store().add_element_user(EXTERNALDOC_QNAME);
            return target;
        }
    }

    /**
     * Later children shift down one after removal, so indices taken before the call go stale.
     */
    public void removeExternalDoc(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(EXTERNALDOC_QNAME, i);
        }
    }
}
