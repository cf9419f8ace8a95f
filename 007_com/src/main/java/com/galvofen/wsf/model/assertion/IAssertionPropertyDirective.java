/*
 * Empty directive subtype that the variable-binding directive extends with a property URI and a
 * business variable.
 */
package com.galvofen.wsf.model.assertion;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;

@OntologyClass(uri = "http://www.zalrodex.com/2005/10/catalog/assertion#AssertionPropertyDirective")
public abstract interface IAssertionPropertyDirective extends IAssertionDirective {

}
