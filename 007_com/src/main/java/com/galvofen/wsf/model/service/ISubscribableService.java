package com.galvofen.wsf.model.service;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.ibm.wsspi.fabric.repository.binding.OntologyPropertyInverse;

import java.net.URI;
import java.util.Collection;

/**
 * A SubscribableService is a BusinessService that supports at least one messaging
 * Channel (and therefore has a notion of an "entry point" for new documents).
 */
@OntologyClass(uri="http://www.zalrodex.com/2005/10/catalog/service#SubscribableService")
public interface ISubscribableService extends IBusinessService {

	/**
	 * The Channels supported by this Service and their bindings.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#supportedChannel")
	@OntologyCollectionClass(name="com.galvofen.wsf.model.service.IChannel")
	Collection getSupportedChannel();

	/**
	 * @param supportedChannel The Channels supported by this Service and their bindings.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#supportedChannel")
	@OntologyCollectionClass(name="com.galvofen.wsf.model.service.IChannel")
	void setSupportedChannel(final Collection supportedChannel);

	/**
	 * The Channels supported by this Service and their bindings.
	 * 
	 * @param supportedChannel
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#supportedChannel")
	void addSupportedChannel(final IChannel supportedChannel);

	/**
     * Removes a Channels supported by this Service and their bindings.
	 * 
	 * @param supportedChannel
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#supportedChannel")
	void removeSupportedChannel(final IChannel supportedChannel);



	/**
	 * The roles, denoted by URI, supported by this Service.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#supportedRole")
	@OntologyCollectionClass(name="java.net.URI")
	Collection getSupportedRole();

	/**
	 * @param supportedRole The roles, denoted by URI, supported by this Service.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#supportedRole")
	@OntologyCollectionClass(name="java.net.URI")
	void setSupportedRole(final Collection supportedRole);

	/**
	 * Adds a role, denoted by URI, supported by this Service.
	 * 
	 * @param supportedRole
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#supportedRole")
	void addSupportedRole(final URI supportedRole);

	/**
     * Removes a role, denoted by URI, supported by this Service.
	 * 
	 * @param supportedRole
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#supportedRole")
	void removeSupportedRole(final URI supportedRole);



	/**
	 * The VisibilityServices that manage the BusinessProcessInstances implemented
	 * by this SubscribableService.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#visualizedBy")
	@OntologyPropertyInverse(uri="http://www.zalrodex.com/2005/10/catalog/service#visualizes")
	@OntologyCollectionClass(name="com.galvofen.wsf.model.service.IVisibilityService")
	Collection getVisualizedBy();

	/**
	 * @param visualizedBy The VisibilityServices that manage the BusinessProcessInstances implemented
	 * by this SubscribableService.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#visualizedBy")
	@OntologyPropertyInverse(uri="http://www.zalrodex.com/2005/10/catalog/service#visualizes")
	@OntologyCollectionClass(name="com.galvofen.wsf.model.service.IVisibilityService")
	void setVisualizedBy(final Collection visualizedBy);

	/**
	 * The VisibilityServices that manage the BusinessProcessInstances implemented
	 * by this SubscribableService.
	 * 
	 * @param visualizedBy
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#visualizedBy")
	@OntologyPropertyInverse(uri="http://www.zalrodex.com/2005/10/catalog/service#visualizes")
	void addVisualizedBy(final IVisibilityService visualizedBy);

	/**
     * Removes a VisibilityServices that manage the BusinessProcessInstances implemented
	 * by this SubscribableService.
	 * 
	 * @param visualizedBy
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#visualizedBy")
	@OntologyPropertyInverse(uri="http://www.zalrodex.com/2005/10/catalog/service#visualizes")
	void removeVisualizedBy(final IVisibilityService visualizedBy);

	/**
	 * Notifications offered by this SubscribableService.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#notification")
	@OntologyCollectionClass(name="com.galvofen.wsf.model.service.INotification")
	Collection getNotification();

}
