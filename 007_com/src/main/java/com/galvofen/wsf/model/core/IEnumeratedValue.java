/*
 * Binds the core EnumeratedValue class to a typed interface with one string property, selectValue.
 * Its getter and setter both carry the same property URI, written as a literal.
 */
package com.galvofen.wsf.model.core;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.galvofen.wsf.model.IThing;

@OntologyClass(uri = "http://www.zalrodex.com/2005/10/catalog/core#EnumeratedValue")
public interface IEnumeratedValue extends IThing {

    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/core#selectValue")
    java.lang.String getSelectValue();

    @OntologyProperty(uri = "http://www.zalrodex.com/2005/10/catalog/core#selectValue")
    void setSelectValue(java.lang.String selectValue);
}
