/*
 * Empty assertion subtype grouping the CBE assertions, each of which adds one boolean event-firing
 * flag.
 */
package com.galvofen.wsf.model.assertion;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;

@OntologyClass(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#CbeEnablementAssertion")
public abstract interface ICbeEnablementAssertion extends IPolicyAssertion {

}
