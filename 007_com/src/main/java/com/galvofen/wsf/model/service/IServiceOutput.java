package com.galvofen.wsf.model.service;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;

/**
 * IServiceOutput explicitly includes meta-data describing the return Messages
 * from a ServiceOperation.
 */
@OntologyClass(uri="http://www.zalrodex.com/2005/10/catalog/service#ServiceOutput")
public interface IServiceOutput extends IServiceParameter {

}
