/*
 * Stand-in for the application server's member manager (VMM) data helper (com.ibm.websphere.wim.util),
 * which no registry serves: the members the VMM source (053 LocalVmmProvider) calls.
 */
package com.ibm.websphere.wim.util;

import commonj.sdo.DataObject;

import standin.wim.DataObjects;

/**
 * Makes the data objects of member manager calls.
 */
public final class SDOHelper {

    private SDOHelper() {
    }

    /**
     * @return an empty root
     */
    public static DataObject createRootDataObject() {
        return DataObjects.create("Root");
    }

    /**
     * @return a new control of the type, added to the root's "controls"
     */
    public static DataObject createControlDataObject(DataObject root, String nsUri, String controlType) {
        DataObject control = DataObjects.create(controlType);
        root.getList("controls").add(control);
        return control;
    }

    /**
     * @return a new entity of the type, added to the root's "entities"
     */
    public static DataObject createEntityDataObject(DataObject root, String nsUri, String entityType) {
        DataObject entity = DataObjects.create(entityType);
        root.getList("entities").add(entity);
        return entity;
    }
}
