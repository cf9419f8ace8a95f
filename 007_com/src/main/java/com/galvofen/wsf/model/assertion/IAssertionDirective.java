/*
 * Empty marker type bound to an ontology class; policy assertions keep these in their
 * assertionDirective collection.
 */
package com.galvofen.wsf.model.assertion;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.galvofen.wsf.model.IThing;

@OntologyClass(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#AssertionDirective")
public abstract interface IAssertionDirective extends IThing {

}
