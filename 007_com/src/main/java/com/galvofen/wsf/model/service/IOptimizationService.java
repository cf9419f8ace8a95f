package com.galvofen.wsf.model.service;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;

/**
 * A service that balances cost vs. performance (performance being defined by
 * the percent of requests that must be handled within a specific number of
 * milliseconds).
 */
@OntologyClass(uri="http://www.zalrodex.com/2005/10/catalog/service#OptimizationService")
public interface IOptimizationService extends ISubscribableService {

}
