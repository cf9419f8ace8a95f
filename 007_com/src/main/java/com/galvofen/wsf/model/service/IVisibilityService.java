package com.galvofen.wsf.model.service;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.ibm.wsspi.fabric.repository.binding.OntologyPropertyInverse;

import java.util.Collection;

/**
 * A VisibilityService exposes a set of BusinessProcesses and ensures that the
 * structure of that process matches event streams that it sees during runtime.
 */
@OntologyClass(uri="http://www.zalrodex.com/2005/10/catalog/service#VisibilityService")
public interface IVisibilityService extends ISubscribableService {

	/**
	 * Subscribable services visualized by this VisibilityService.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#visualizes")
	@OntologyPropertyInverse(uri="http://www.zalrodex.com/2005/10/catalog/service#visualizedBy")
	@OntologyCollectionClass(name="com.galvofen.wsf.model.service.ISubscribableService")
	Collection getVisualizes();

	/**
	 * @param visualizes Subscribable services visualized by this VisibilityService.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#visualizes")
	@OntologyPropertyInverse(uri="http://www.zalrodex.com/2005/10/catalog/service#visualizedBy")
	@OntologyCollectionClass(name="com.galvofen.wsf.model.service.ISubscribableService")
	void setVisualizes(final Collection visualizes);

	/**
	 * Adds a subscribable service visualized by this VisibilityService.
	 * 
	 * @param visualizes
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#visualizes")
	@OntologyPropertyInverse(uri="http://www.zalrodex.com/2005/10/catalog/service#visualizedBy")
	void addVisualizes(final ISubscribableService visualizes);

	/**
     * Removes a subscribable service visualized by this VisibilityService.
	 * 
	 * @param visualizes
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#visualizes")
	@OntologyPropertyInverse(uri="http://www.zalrodex.com/2005/10/catalog/service#visualizedBy")
	void removeVisualizes(final ISubscribableService visualizes);

}
