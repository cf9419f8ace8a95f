package com.ibm.websphere.serviceregistry.client.model;

import java.util.Map;

/**
 * Models the Web Service that an endpoint in WSRR implements.
 */
public class WsrrService {

  /** The display name of the service. */
  private String _displayName;

  /** A description of the service. */
  private String _description;

  /** The name of the WSDL document that defines the service. */
  private String _wsdlDocumentName;

  /** The interface of the service. */
  private WsrrServiceInterface _serviceInterface;

  /**
   * Rebuilds a service from the Map produced by EndpointDeserializer (keys displayName,
   * description, wsdlDocumentName and serviceInterface). A missing key leaves its field null.
   */
  static final WsrrService createForServiceGraph(final Map serviceGraph) {
    WsrrService service = new WsrrService();
    service._displayName = (String)serviceGraph.get("displayName");
    service._description = (String)serviceGraph.get("description");
    service._wsdlDocumentName = (String)serviceGraph.get("wsdlDocumentName");
    Map interfaceGraph = (Map)serviceGraph.get("serviceInterface");
    service._serviceInterface = (null == interfaceGraph)
      ? null
      : WsrrServiceInterface.createForInterfaceGraph(interfaceGraph);
    return service;
  }

  public String getDescription() {
    return _description;
  }
  public String getDisplayName() {
    return _displayName;
  }
  public WsrrServiceInterface getServiceInterface() {
    return _serviceInterface;
  }
  public String getWsdlDocumentName() {
    return _wsdlDocumentName;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  public String toString() {
    StringBuffer buf = new StringBuffer();
    buf.append("WsrrService(");
    buf.append("displayName=").append(getDisplayName());
    buf.append(",");
    buf.append("wsdlDocumentName=").append(getWsdlDocumentName());
    buf.append(")");
    return buf.toString();
  }
}
