package com.galvofen.wsf.model.service;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

/**
 * An address using SCA.
 */
@OntologyClass(uri="http://www.zalrodex.com/2005/10/catalog/service#ScaAddress")
public interface IScaAddress extends IAddress {

	/**
	 * A string that uniquely locates this Resource within the SCA domain.
	 * Typically starts with "sca://" and ends with the ".service" that is
	 * prepended onto the service name when wiring things up.  The .service
	 * section is omitted here, however, and the name alone is needed.  For example:
	 * "sca://MyComposite/MyComponent"
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#scaAddress")
	String getScaAddress();

	/**
	 * @param scaAddress A string that uniquely locates this Resource within the SCA domain.
	 * Typically starts with "sca://" and ends with the ".service" that is
	 * prepended onto the service name when wiring things up.  The .service
	 * section is omitted here, however, and the name alone is needed.  For example:
	 * "sca://MyComposite/MyComponent"
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/service#scaAddress")
	void setScaAddress(final String scaAddress);

}
