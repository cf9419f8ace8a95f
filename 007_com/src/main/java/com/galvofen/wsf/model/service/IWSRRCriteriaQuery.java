package com.galvofen.wsf.model.service;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

import java.util.Collection;

/**
 * A form of WSRRQuery built from portType information, classifications
 * and search criteria.
 */
@OntologyClass(uri="http://www.zalrodex.com/2005/10/catalog/service#WSRRCriteriaQuery")
public interface IWSRRCriteriaQuery extends IWSRRQuery {

	/**
	 * A set of WSRR classifications to match.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#classifications")
	@OntologyCollectionClass(name="java.lang.String")
	Collection getClassifications();

	/**
	 * @param classifications A set of WSRR classifications to match.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#classifications")
	@OntologyCollectionClass(name="java.lang.String")
	void setClassifications(final Collection classifications);

	/**
	 * A set of WSRR classifications to match.
	 * 
	 * @param classifications
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#classifications")
	void addClassifications(final String classifications);

	/**
     * Removes a set of WSRR classifications to match.
	 * 
	 * @param classifications
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#classifications")
	void removeClassifications(final String classifications);



	/**
	 * The name of the wsdl:portType to find implementations of.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#portTypeName")
	String getPortTypeName();

	/**
	 * @param portTypeName The name of the wsdl:portType to find implementations of.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#portTypeName")
	void setPortTypeName(final String portTypeName);

	/**
	 * The namespace of the wsdl:portType to find implementations of.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#portTypeNamespace")
	String getPortTypeNamespace();

	/**
	 * @param portTypeNamespace The namespace of the wsdl:portType to find implementations of.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#portTypeNamespace")
	void setPortTypeNamespace(final String portTypeNamespace);

	/**
	 * Specific version values for the wsdl:portType to match.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#portTypeVersion")
	String getPortTypeVersion();

	/**
	 * @param portTypeVersion Specific version values for the wsdl:portType to match.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#portTypeVersion")
	void setPortTypeVersion(final String portTypeVersion);



	/**
	 * The WSRR search criteria to apply.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#searchCriteria")
	@OntologyCollectionClass(name="com.galvofen.wsf.model.service.IWSRRSearchCriteria")
	Collection getSearchCriteria();

	/**
	 * @param searchCriteria The WSRR search criteria to apply.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#searchCriteria")
	@OntologyCollectionClass(name="com.galvofen.wsf.model.service.IWSRRSearchCriteria")
	void setSearchCriteria(final Collection searchCriteria);

	/**
	 * Adds a WSRR search criterion to apply.
	 * 
	 * @param searchCriteria
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#searchCriteria")
	void addSearchCriteria(final IWSRRSearchCriteria searchCriteria);

	/**
     * Removes a WSRR search criterion.
	 * 
	 * @param searchCriteria
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#searchCriteria")
	void removeSearchCriteria(final IWSRRSearchCriteria searchCriteria);

}
