/*
 * Marker interface bound to the query ontology class; it declares no properties of its own and
 * serves as the common parent that IWSRRNamedQuery extends.
 */
package com.galvofen.wsf.model.service;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.galvofen.wsf.model.IThing;

@OntologyClass( uri="http://www.zalrodex.com/2005/10/catalog/service#WSRRQuery" )
public interface IWSRRQuery extends IThing {

}
