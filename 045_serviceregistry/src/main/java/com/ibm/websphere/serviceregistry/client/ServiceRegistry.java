package com.ibm.websphere.serviceregistry.client;

import com.ibm.websphere.serviceregistry.ws.WSRRCoreSDO;
import com.ibm.websphere.serviceregistry.x60.schema.sdo.WSRR;
import com.ibm.websphere.serviceregistry.x60.schema.ws.ExecuteNamedQueryDocument;
import com.ibm.websphere.serviceregistry.x60.schema.ws.ExecuteNamedQueryResponseDocument;
import com.ibm.websphere.serviceregistry.x60.schema.ws.QueryResult;
import com.ibm.websphere.serviceregistry.x60.schema.ws.RetrieveDocument;
import com.ibm.websphere.serviceregistry.x60.schema.ws.RetrieveResponseDocument;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import org.soapfabric.client.Stub;
import org.soapfabric.client.proxy.ServiceProxyFactoryBean;
import org.soapfabric.client.support.BasicAuthInterceptor;
import org.soapfabric.client.support.StaticEndpointLocator;
import org.springframework.beans.factory.InitializingBean;

import sdo.commonj.DataGraphType;

/**
 * <code>ServiceRegistry</code> Java client for WSRR.
 */
public final class ServiceRegistry implements InitializingBean {

  /**
   * Set either by setService or by afterPropertiesSet. The query and retrieve methods need it to
   * be non-null.
   */
  private WSRRCoreSDO _service;
  private String _registryHost;
  private int _registryPort;
  private String _registryUsername;
  private String _registryPassword;
  private long _registryTimeout;
  private boolean _registrySecure;

  /**
   * Create a new <code>ServiceRegistry</code> instance.
   */
  public ServiceRegistry() {
    // The timeout defaults to 30000 ms (30 seconds) unless setRegistryTimeout is called.
    _registryTimeout = 30000;
  }

  /**
   * Find all the web service endpoints in the service registry.
   */
  public Collection findAllServiceEndpoints() {
    // Each query result only references a port, so every port is fetched again in full below: one
    // retrieve call per result.
    QueryResults results = executeNamedQuery("getAllPorts");
    ArrayList endpoints = new ArrayList(results.size());
    for (int i = 0; i < results.size(); i++) {
      DataGraphType portRef = results.getResultAt(i);
      WSRR wsrr = portRef.getWSRR();

      // retrieve the full object graph for the port referenced by the query result
      DataGraphType port = retrieve(wsrr.getRoot());
      // The deserializer maps only the port that is the root of the retrieved graph.
      Map endpoint = new EndpointDeserializer(port).deserialize();
      endpoints.add(endpoint);
    }
    return endpoints;
  }

  /**
   * Execute the specified named query.
   */
  public QueryResults executeNamedQuery(final String queryName) {
    ExecuteNamedQueryDocument query = ExecuteNamedQueryDocument.Factory.newInstance();
    query.addNewExecuteNamedQuery().setQuery(queryName);

    ExecuteNamedQueryResponseDocument rdoc = _service.executeNamedQuery(query);
    QueryResult result = rdoc.getExecuteNamedQueryResponse().getResults();
    // A missing result set becomes a ServiceRegistryException rather than an empty QueryResults.
    if(result == null) {
      throw new ServiceRegistryException("QueryResult was null in response");
    }
    return new QueryResults(result.getDatagraphArray());
  }

  /**
   * Retrieve the object with the specified URI along with its object graph.
   */
  public DataGraphType retrieve(final String uri) {
    RetrieveDocument reqDoc = RetrieveDocument.Factory.newInstance();
    reqDoc.addNewRetrieve()
      .setBsrURI(uri);
    RetrieveResponseDocument respDoc = _service.retrieve(reqDoc);
    return respDoc.getRetrieveResponse().getDatagraph();
  }

  /**
   * Initializes the web service stub if one was not set using
   * {@link #setService(WSRRCoreSDO)}.
   */
  public void afterPropertiesSet() throws Exception {
    // An injected stub takes precedence. Host, port, timeout, secure flag and credentials are then
    // not applied here.
    if(_service != null) return;

    ServiceProxyFactoryBean factory = new ServiceProxyFactoryBean();
    factory.setServiceInterface(WSRRCoreSDO.class);
    factory.setTimeout(_registryTimeout);
    factory.setEndpointLocator(new StaticEndpointLocator(createRegistryUrl()));
    // Called directly because this factory is created here rather than by the Spring container.
    factory.afterPropertiesSet();

    _service = (WSRRCoreSDO)factory.getObject();

    if(_registrySecure) {
      // Basic auth credentials are attached only in secure mode. The cast relies on the proxy also
      // implementing Stub.
      Stub stub = (Stub)_service;
      stub.addSoapInterceptor(
        new BasicAuthInterceptor(_registryUsername, _registryPassword));
    }
  }

  /**
   * Sets the web service stub to use for communication with the WSRR
   * repository. If not set, a default stub will be provided.
   */
  public void setService(final WSRRCoreSDO service) {
    _service = service;
  }

  /**
   * Sets the hostname that WSRR is listening on.
   */
  public void setRegistryHost(final String hostName) {
    _registryHost = hostName;
  }

  /**
   * Sets the port number that WSRR is listening on.
   */
  public void setRegistryPort(final int port) {
    _registryPort = port;
  }

  /**
   * Sets the username to use when authenticating
   * with WSRR.
   */
  public void setRegistryUsername(final String username) {
    _registryUsername = username;
  }

  /**
   * Sets the password to use when authenticating 
   * with WSRR.
   */
  public void setRegistryPassword(final String password) {
    _registryPassword = password;
  }
  
  /**
   * Sets the registry timeout in milli seconds.
   */
  public void setRegistryTimeout(final long timeout) {
    _registryTimeout = timeout;
  }

  /**
   * Connections use https and basic authentication if this value is true.
   */
  public void setRegistrySecure(final boolean secure) {
    _registrySecure = secure;
  }

  private String createRegistryUrl() {
    // The secure flag switches both the URL scheme and, in afterPropertiesSet, basic
    // authentication.
    String proto = _registrySecure ? "https://" : "http://";

    return new StringBuffer()
      .append(proto)
      .append(_registryHost)
      .append(":")
      .append(_registryPort)
      .append("/WSRRCoreSDO/services/WSRRCoreSDOPort")
      .toString();
  }
}
