/*
 * Defines a situation subtype that adds no properties beyond those of ISituationType.
 */
package com.galvofen.wsf.model.cbe;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;

@OntologyClass(
        uri = "http://www.zalrodex.com/2005/10/catalog/cbe#OtherSituation")
public interface IOtherSituation extends ISituationType {

}
