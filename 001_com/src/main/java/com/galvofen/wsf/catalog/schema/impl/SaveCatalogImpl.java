/*
 * Wraps the single Catalog child of a SaveCatalog element with a getter, a find-or-create setter
 * and an appending factory, all working on position 0 of the XmlBeans store under the object's
 * monitor.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.Catalog;
import com.galvofen.wsf.catalog.schema.SaveCatalog;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class SaveCatalogImpl extends XmlComplexContentImpl implements SaveCatalog {
    private static final javax.xml.namespace.QName CATALOG$0 = new javax.xml.namespace.QName(
            "http://schemas.zalrodex.com/framework/2004/10/catalog", "Catalog");

    public SaveCatalogImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Returns null when no Catalog child exists, because only position 0 is looked up.
     */
    public Catalog getCatalog() {
        synchronized (monitor()) {
            check_orphaned();
            Catalog target = null;
            target = (Catalog) get_store().find_element_user(CATALOG$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Adds a Catalog child only when none exists, then copies the argument's content into it, so
     * repeated calls replace rather than add.
     */
    public void setCatalog(Catalog catalog) {
        synchronized (monitor()) {
            check_orphaned();
            Catalog target = null;
            target = (Catalog) get_store().find_element_user(CATALOG$0, 0);
            if (target == null) {
                target = (Catalog) get_store().add_element_user(CATALOG$0);
            }
            target.set(catalog);
        }
    }

    /**
     * Appends a new empty Catalog even when one is already present, so a second call leaves two
     * children.
     */
    public Catalog addNewCatalog() {
        synchronized (monitor()) {
            check_orphaned();
            Catalog target = null;
            target = (Catalog) get_store().add_element_user(CATALOG$0);
            return target;
        }
    }
}
