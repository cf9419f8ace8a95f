package com.galvofen.wsf.model.service;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;

/**
 * Interface to represent ontology class service#AtomicService.
 */
@OntologyClass(uri = "http://www.zalrodex.com/2005/10/catalog/service#AtomicService")
public interface IAtomicService extends com.galvofen.wsf.model.service.IWebService {
}
