/*
 * Defines a situation subtype for a routed service call. It holds identifiers for the user, role,
 * organization, application, application suite, channel, endpoint, web service, subscribable
 * service and access service, plus an error message and a response time. The identifiers are typed
 * as java.net.URI, errorMsg is a String and responseTime is a long. Each property uses a getter
 * and a setter that share one ontology property URI.
 */
package com.galvofen.wsf.model.cbe;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

import java.net.URI;

@OntologyClass(
        uri = "http://www.zalrodex.com/2005/10/catalog/cbe#RoutingSituation")
public interface IRoutingSituation extends ISituationType {
    /**
     * Identifier setters take java.net.URI objects, so callers must build a URI first, and the
     * URI(String) constructor rejects malformed text with URISyntaxException before any value
     * reaches these setters.
     */
    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#accessServiceId")
    public URI getAccessServiceId();

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#accessServiceId")
    public void setAccessServiceId(URI accessServiceId);

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#applicationId")
    public URI getApplicationId();

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#applicationId")
    public void setApplicationId(URI applicationId);

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#applicationSuiteId")
    public URI getApplicationSuiteId();

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#applicationSuiteId")
    public void setApplicationSuiteId(URI applicationSuiteId);

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#channelId")
    public URI getChannelId();

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#channelId")
    public void setChannelId(URI channelId);

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#endpointId")
    public URI getEndpointId();

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#endpointId")
    public void setEndpointId(URI endpointId);

    /**
     * errorMsg is the only String property on this subtype, so unlike the identifiers it takes
     * text without URI parsing.
     */
    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#errorMsg")
    public String getErrorMsg();

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#errorMsg")
    public void setErrorMsg(String errorMsg);

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#organizationId")
    public URI getOrganizationId();

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#organizationId")
    public void setOrganizationId(URI organizationId);

    /**
     * responseTime is a primitive long, so it cannot be left null, and the interface does not
     * state its unit.
     */
    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#responseTime")
    public long getResponseTime();

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#responseTime")
    public void setResponseTime(long responseTime);

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#roleId")
    public URI getRoleId();

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#roleId")
    public void setRoleId(URI roleId);

    /**
     * subscribableServiceId and accessServiceId are separate URI properties, and the interface
     * does not relate one to the other.
     */
    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#subscribableServiceId")
    public URI getSubscribableServiceId();

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#subscribableServiceId")
    public void setSubscribableServiceId(URI subscribableServiceId);

    /**
     * userId, roleId and organizationId are independent URIs; nothing here checks that the role or
     * organization belongs to the user.
     */
    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#userId")
    public URI getUserId();

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#userId")
    public void setUserId(URI userId);

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#webServiceId")
    public URI getWebServiceId();

    @OntologyProperty(
            uri = "http://www.zalrodex.com/2005/10/catalog/cbe#webServiceId")
    public void setWebServiceId(URI webServiceId);

}
