package com.ibm.websphere.serviceregistry.client.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Models the WSDL interface (port type) of a service in WSRR.
 */
public class WsrrServiceInterface {

  /** The qualified name of the port type, namespace#name. */
  private String _interfaceName;

  /** The URI of the WSDL document that defines the port type. */
  private String _interfaceDocument;

  /** The WSDL version, as its namespace URI. */
  private String _wsdlVersion;

  /** The operations of the interface, never null. */
  private List _serviceOperations;

  /**
   * Rebuilds an interface from the Map produced by EndpointDeserializer (keys interfaceName,
   * interfaceDocument, wsdlVersion and serviceOperations, a List of operation Maps). Without
   * serviceOperations the interface has no operations.
   */
  static final WsrrServiceInterface createForInterfaceGraph(final Map interfaceGraph) {
    WsrrServiceInterface serviceInterface = new WsrrServiceInterface();
    serviceInterface._interfaceName = (String)interfaceGraph.get("interfaceName");
    serviceInterface._interfaceDocument = (String)interfaceGraph.get("interfaceDocument");
    serviceInterface._wsdlVersion = (String)interfaceGraph.get("wsdlVersion");
    List operationGraphs = (List)interfaceGraph.get("serviceOperations");
    List operations = new ArrayList();
    if(null != operationGraphs) {
      for (Iterator iter = operationGraphs.iterator(); iter.hasNext();) {
        operations.add(WsrrServiceOperation.createForOperationGraph((Map)iter.next()));
      }
    }
    serviceInterface._serviceOperations = Collections.unmodifiableList(operations);
    return serviceInterface;
  }

  public String getInterfaceDocument() {
    return _interfaceDocument;
  }
  public String getInterfaceName() {
    return _interfaceName;
  }
  public List getServiceOperations() {
    return _serviceOperations;
  }
  public String getWsdlVersion() {
    return _wsdlVersion;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  public String toString() {
    StringBuffer buf = new StringBuffer();
    buf.append("WsrrServiceInterface(");
    buf.append("interfaceName=").append(getInterfaceName());
    buf.append(",");
    buf.append("operations=").append(getServiceOperations().size());
    buf.append(")");
    return buf.toString();
  }
}
