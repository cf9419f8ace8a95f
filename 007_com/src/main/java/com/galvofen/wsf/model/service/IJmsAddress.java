package com.galvofen.wsf.model.service;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

/**
 * An address using JMS to access the referenced Resource.
 * 
 */
@OntologyClass(uri="http://www.zalrodex.com/2005/10/catalog/service#JmsAddress")
public interface IJmsAddress extends IJndiAddress {

	/**
	 * The JMS connection factory to use.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#jmsConnectionFactoryName")
	String getJmsConnectionFactoryName();

	/**
	 * @param connectionFactoryName The JMS connection factory to use.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#jmsConnectionFactoryName")
	void setJmsConnectionFactoryName(final String connectionFactoryName);

	/**
	 * The JMS delivery mode that should be used.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#jmsDeliveryMode")
	String getJmsDeliveryMode();

	/**
	 * @param deliveryMode The JMS delivery mode that should be used.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#jmsDeliveryMode")
	void setJmsDeliveryMode(final String deliveryMode);

	/**
	 * The JMS destination to interact with.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#jmsDestinationName")
	String getJmsDestinationName();

	/**
	 * @param destinationName The JMS destination to interact with.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#jmsDestinationName")
	void setJmsDestinationName(final String destinationName);

	/**
	 * The JMS Expiration to be used.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#jmsExpiration")
	long getJmsExpiration();

	/**
	 * @param expiration The JMS Expiration to be used.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#jmsExpiration")
	void setJmsExpiration(final long expiration);

	/**
	 * The JMS Priority to be used.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#jmsPriority")
	int getJmsPriority();

	/**
	 * @param priority The JMS Priority to be used.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#jmsPriority")
	void setJmsPriority(final int priority);

	/**
	 * The JMS reply to.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#jmsReplyTo")
	String getJmsReplyTo();

	/**
	 * @param replyTo The JMS reply to.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#jmsReplyTo")
	void setJmsReplyTo(final String replyTo);

	/**
	 * Whether transactions should be used.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#jmsTransacted")
	boolean isJmsTransacted();

	/**
	 * @param transacted Whether transactions should be used.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#jmsTransacted")
	void setJmsTransacted(final boolean transacted);

}
