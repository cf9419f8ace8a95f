package com.galvofen.wsf.model.service;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;

/**
 * IServiceInput explicitly includes meta-data describing the parameter Messages
 * to a ServiceOperation.
 */
@OntologyClass(uri="http://www.zalrodex.com/2005/10/catalog/service#ServiceInput")
public interface IServiceInput extends IServiceParameter {

}
