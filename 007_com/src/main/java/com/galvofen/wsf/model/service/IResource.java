package com.galvofen.wsf.model.service;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.model.subscriber.IEntity;

import java.net.URI;
import java.util.Collection;

/**
 * Resources are the things to which Services manage access. 
 */
@OntologyClass(uri="http://www.zalrodex.com/2005/10/catalog/service#Resource")
public interface IResource extends IThing {

	/**
	 * The unique identifier for the user that is responsible for creating this Resource.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#authorId")
	String getAuthorId();

	/**
	 * @param authorId The unique identifier for the user that is responsible for creating this Resource.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#authorId")
	void setAuthorId(final String authorId);



	/**
	 * The default quantification of the cost of using this Resource.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#baseCost")
	IBaseCost getBaseCost();

	/**
	 * @param baseCost The default quantification of the cost of using this Resource.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#baseCost")
	void setBaseCost(final IBaseCost baseCost);



	/**
	 * WS-* extensions (or standards denoted by URI) that are supported by 
	 * this Resource.  For example, WS-Addressing.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#supportsStandard")
	@OntologyCollectionClass(name="java.net.URI")
	Collection getSupportsStandard();

	/**
	 * @param supportsStandard WS-* extensions (or standards denoted by URI) that are supported by 
	 * this Resource.  For example, WS-Addressing.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#supportsStandard")
	@OntologyCollectionClass(name="java.net.URI")
	void setSupportsStandard(final Collection supportsStandard);

	/**
	 * Add a single WS-* extension (or standards denoted by URI) that is supported by 
	 * this Resource.  For example, WS-Addressing.
	 * 
	 * @param supportsStandard
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#supportsStandard")
	void addSupportsStandard(final URI supportsStandard);

	/**
     * Removes a WS-* extension (or standards denoted by URI) that is supported by 
	 * this Resource.  For example, WS-Addressing.
	 * 
	 * @param supportsStandard
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#supportsStandard")
	void removeSupportsStandard(final URI supportsStandard);


	/**
	 * The entity responsible for creating this Resource.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#author")
	IEntity getAuthor();

	/**
	 * @param author The entity responsible for creating this Resource.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#author")
	void setAuthor(final IEntity author);


	/**
	 * The entity that publishes this Resource.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#publisher")
	IEntity getPublisher();

	/**
	 * @param publisher The entity that publishes this Resource.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#publisher")
	void setPublisher(final IEntity publisher);


	/**
	 * The visibility of this Resource.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#visibility")
	String getVisibility();

	/**
	 * @param visibility The visibility of this Resource.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#visibility")
	void setVisibility(final String visibility);


	/**
	 * The environment this Resource is used in.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#environment")
	String getEnvironment();

	/**
	 * @param environment The environment this Resource is used in.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#environment")
	void setEnvironment(final String environment);

}
