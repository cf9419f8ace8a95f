/*
 * Stand-in for the application server's member manager (VMM) service API (com.ibm.websphere.wim),
 * which no registry serves: the members the VMM source (053 LocalVmmProvider) calls.
 */
package com.ibm.websphere.wim;

import commonj.sdo.DataObject;

/**
 * The member manager: searches and reads entities, each call taking and giving a root data
 * object whose "entities" list holds the entities and whose "controls" list the controls.
 */
public interface Service {

    /**
     * @param root a root with a SearchControl ("expression", "properties")
     * @return a root whose entities are those found, with the properties asked for
     */
    DataObject search(DataObject root);

    /**
     * @param root a root with one entity (its "identifier") and a PropertyControl ("properties")
     * @return a root whose entities are the entity found, with the properties asked for, or none
     */
    DataObject get(DataObject root);
}
