package com.galvofen.wsf.model.service;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;

/**
 * A service that either implements or represents the implementation of
 * a business process.
 */
@OntologyClass(uri="http://www.zalrodex.com/2005/10/catalog/service#ProcessService")
public interface IProcessService extends ISubscribableService {

}
