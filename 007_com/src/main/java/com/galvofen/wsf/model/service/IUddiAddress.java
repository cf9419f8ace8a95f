package com.galvofen.wsf.model.service;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

/**
 * An address using a UDDI endpoint.
 */
@OntologyClass(uri="http://www.zalrodex.com/2005/10/catalog/service#UddiAddress")
public interface IUddiAddress extends IAddress {

	/**
	 * The UDDI binding key identifying this Service.  Typically, the
	 * WEB-location accessPoint in the UDDI tModel.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#uddiBindingKey")
	String getUddiBindingKey();

	/**
	 * @param bindingKey The UDDI binding key identifying this Service.  Typically, the
	 * WEB-location accessPoint in the UDDI tModel.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#uddiBindingKey")
	void setUddiBindingKey(final String bindingKey);

	/**
	 * A URL to the UDDI endpoint that should be used for querying.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#uddiInquiryUrl")
	String getUddiInquiryUrl();

	/**
	 * @param inquiryUrl A URL to the UDDI endpoint that should be used for querying.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#uddiInquiryUrl")
	void setUddiInquiryUrl(final String inquiryUrl);

	/**
	 * The UDDI version supported.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#uddiVersion")
	String getUddiVersion();

	/**
	 * @param version The UDDI version supported.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#uddiVersion")
	void setUddiVersion(final String version);

}
