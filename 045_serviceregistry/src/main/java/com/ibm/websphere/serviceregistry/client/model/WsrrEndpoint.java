package com.ibm.websphere.serviceregistry.client.model;

import java.util.Map;

/**
 * Models a Web Service endpoint in WSRR. 
 */
public class WsrrEndpoint {

  /** The display name of the endpoint. */
  private String _displayName;

  /** A Description of the service provided by this endpoint. */
  private String _description;

  /** The timestamp of when this endpoint was last modified. */
  private String _lastModified;

  /** The qualified name of the endpoint's port. */
  private String _port;

  /** The URL address of this endpoint. */
  private WsrrAddress _address;

  /** The name of the WSDL document. */
  private String _wsdlDocumentName;

  /** The service that is implemented by the endpoint. */
  private WsrrService _supportsService;

  /**
   * Rebuilds an endpoint from the Map produced by EndpointDeserializer.deserialize, so these keys
   * must match the ones put there. Any key that is missing leaves its field null.
   */
  static final WsrrEndpoint createForEndpointGraph(final Map endpointGraph) {
    WsrrEndpoint endpoint = new WsrrEndpoint();
    endpoint._displayName = (String)endpointGraph.get("displayName");
    endpoint._description = (String)endpointGraph.get("description");
    endpoint._lastModified = (String)endpointGraph.get("lastModified");
    endpoint._port = (String)endpointGraph.get("port");
    // The nested address and service maps are converted only when present; absent ones leave the
    // field null.
    endpoint._address = createWsrrAddress((Map)endpointGraph.get("address"));
    endpoint._wsdlDocumentName = (String)endpointGraph.get("wsdlDocumentName");
    Map serviceGraph = (Map)endpointGraph.get("supportsService");
    endpoint._supportsService = createWsrrService(serviceGraph);
    return endpoint;
  }

  private static WsrrService createWsrrService(final Map serviceGraph) {
    return (null == serviceGraph)
      ? null
      : WsrrService.createForServiceGraph(serviceGraph);
  }

  private static WsrrAddress createWsrrAddress(final Map addressGraph) {
    return (null == addressGraph)
      ? null
      : WsrrAddress.createForAddressGraph(addressGraph);
  }

  public WsrrAddress getAddress() {
    return _address;
  }
  public String getDescription() {
    return _description;
  }
  public String getDisplayName() {
    return _displayName;
  }
  public String getLastModified() {
    return _lastModified;
  }
  public String getPort() {
    return _port;
  }
  public WsrrService getSupportsService() {
    return _supportsService;
  }
  public String getWsdlDocumentName() {
    return _wsdlDocumentName;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  public String toString() {
    // Only displayName and wsdlDocumentName are included, and null values print as "null".
    StringBuffer buf = new StringBuffer();
    buf.append("WsrrEndpoint(");
    buf.append("displayName=").append(getDisplayName());
    buf.append(",");
    buf.append("wsdlDocumentName=").append(getWsdlDocumentName());
    buf.append(")");
    return buf.toString();
  }
}
