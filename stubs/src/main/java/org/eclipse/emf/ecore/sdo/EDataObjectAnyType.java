/*
 * Stand-in for the SDO binding of EMF: a data object of the XML Schema anyType (the members the
 * program calls; no registry serves the binding).
 */
package org.eclipse.emf.ecore.sdo;

import commonj.sdo.DataObject;

import org.eclipse.emf.ecore.util.FeatureMap;

public interface EDataObjectAnyType extends DataObject {
    FeatureMap getMixed();

    FeatureMap getAny();

    FeatureMap getAnyAttribute();
}
