/*
 * Stand-in for the SDO binding of EMF: an SDO type backed by an EMF classifier.
 */
package org.eclipse.emf.ecore.sdo;

import commonj.sdo.Type;

import org.eclipse.emf.ecore.EClassifier;

public interface EType extends Type {
    EClassifier getEClassifier();
}
