/*
 * Stand-in for the SDO binding of EMF: an SDO property backed by an EMF feature.
 */
package org.eclipse.emf.ecore.sdo;

import commonj.sdo.Property;

import org.eclipse.emf.ecore.EStructuralFeature;

public interface EProperty extends Property {
    EStructuralFeature getEStructuralFeature();
}
