package com.galvofen.wsf.model.service;

import com.galvofen.wsf.model.assertion.IPolicyAssertion;
import com.galvofen.wsf.model.governance.IEnvironment;

import java.net.URI;
import java.util.Collection;

/**
 * An IEndpoint is a service endpoint with an address, a port, policy assertions,
 * the environments it is deployed in and the web services it supports.
 */
public interface IEndpoint extends IResource {

	/**
	 * Obtain the address for this endpoint.
	 *
	 * @return The address for this endpoint
	 */
	IAddress getAddress();

	/**
	 * Set the address for this endpoint.
	 *
	 * @param theAddress The address for this endpoint.
	 */
	public void setAddress(IAddress theAddress);

	/**
	 * Add the specified environment.
	 *
	 * @param theDeployedInEnvironment The environment to add.
	 */
	public void addDeployedInEnvironment(IEnvironment theDeployedInEnvironment);

	/**
	 * Obtain the environments this endpoint is deployed in.
	 *
	 * @return The environments that this endpoint is deployed in.
	 */
	public Collection getDeployedInEnvironment();

	/**
	 * Remove the specified environment.
	 *
	 * @param theDeployedInEnvironment The environment to remove.
	 */
	public void removeDeployedInEnvironment(IEnvironment theDeployedInEnvironment);

	/**
	 * Set the environments this endpoint is deployed in.
	 *
	 * @param theDeployedInEnvironment The new environments in which this endpoint is deployed.
	 */
	public void setDeployedInEnvironment(Collection theDeployedInEnvironment);

	/**
	 * Add a policy assertion for this endpoint.
	 *
	 * @param theEndpointAssertion The assertion to add.
	 */
	public void addEndpointAssertion(IPolicyAssertion theEndpointAssertion);

	/**
	 * Obtain the policy assertions for this endpoint.
	 *
	 * @return The assertions for this endpoint.
	 */
	public Collection getEndpointAssertion();

	/**
	 * Remove a policy assertion from this endpoint.
	 *
	 * @param theEndpointAssertion The assertion to remove.
	 */
	public void removeEndpointAssertion(IPolicyAssertion theEndpointAssertion);

	/**
	 * Define the policy assertions for this endpoint.
	 *
	 * @param theEndpointAssertion The new assertions.
	 */
	public void setEndpointAssertion(Collection theEndpointAssertion);

	/**
	 * Get the implementation status of the endpoint.
	 *
	 * @return  The implementation status of the endpoint.
	 */
	String getEndpointStatus();

	/**
	 * Set the implementation status of the endpoint.
	 *
	 * @param theEndpointStatus The new implementation status.
	 * @see #getEndpointStatus()
	 */
	void setEndpointStatus(String theEndpointStatus);

	/**
	 * Obtain the port for this endpoint.
	 *
	 * @return The port for this endpoint.
	 * @see #setPort(java.net.URI)
	 */
	public URI getPort();

	/**
	 * define the port for this endpoint.
	 *
	 * @param thePort The port for this endpoint.
	 * @see #getPort()
	 */
	public void setPort(URI thePort);

	/**
	 * Add a supported webservice.
	 *
	 * @param theSupportsService The supportsService to add.
	 */
	public void addSupportsService(IWebService theSupportsService);

	/**
	 * Obtain the web services implemented by this endpoint.
	 *
	 * @return The web services implemented by this endpoint.
	 */
	public Collection getSupportsService();

	/**
	 * Remove a supported webservice.
	 *
	 * @param theSupportsService The supportsService to remove.
	 */
	public void removeSupportsService(IWebService theSupportsService);

	/**
	 * Define the web services implemented by this endpoint.
	 *
	 * @param theSupportsService The new supportsServices.
	 */
	public void setSupportsService(Collection theSupportsService);

}
