/*
 * Empty assertion subtype that the conflict and reject-always assertions extend; it adds no
 * properties itself.
 */
package com.galvofen.wsf.model.assertion;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;

@OntologyClass(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#PolicyFailureAssertion")
public abstract interface IPolicyFailureAssertion extends IPolicyAssertion {

}
