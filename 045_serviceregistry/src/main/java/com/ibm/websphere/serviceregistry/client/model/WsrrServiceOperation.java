package com.ibm.websphere.serviceregistry.client.model;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Models one operation of a WSDL interface in WSRR.
 */
public class WsrrServiceOperation {

  /** The name of the operation. */
  private String _operationName;

  /** The qualified name of the input message, namespace#name. */
  private String _wsdlInputMessage;

  /** The qualified name of the output message, namespace#name. */
  private String _wsdlOutputMessage;

  /** The qualified names of the fault messages, never null. */
  private List _wsdlFaultMessages;

  /**
   * Rebuilds an operation from the Map produced by EndpointDeserializer (keys operationName,
   * wsdlInputMessage, wsdlOutputMessage and wsdlFaultMessages). A missing message key leaves its
   * field null; without faults the list is empty.
   */
  static final WsrrServiceOperation createForOperationGraph(final Map operationGraph) {
    WsrrServiceOperation operation = new WsrrServiceOperation();
    operation._operationName = (String)operationGraph.get("operationName");
    operation._wsdlInputMessage = (String)operationGraph.get("wsdlInputMessage");
    operation._wsdlOutputMessage = (String)operationGraph.get("wsdlOutputMessage");
    List faults = (List)operationGraph.get("wsdlFaultMessages");
    operation._wsdlFaultMessages = (null == faults)
      ? Collections.EMPTY_LIST
      : Collections.unmodifiableList(faults);
    return operation;
  }

  public String getOperationName() {
    return _operationName;
  }
  public List getWsdlFaultMessages() {
    return _wsdlFaultMessages;
  }
  public String getWsdlInputMessage() {
    return _wsdlInputMessage;
  }
  public String getWsdlOutputMessage() {
    return _wsdlOutputMessage;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  public String toString() {
    StringBuffer buf = new StringBuffer();
    buf.append("WsrrServiceOperation(");
    buf.append("operationName=").append(getOperationName());
    buf.append(")");
    return buf.toString();
  }
}
