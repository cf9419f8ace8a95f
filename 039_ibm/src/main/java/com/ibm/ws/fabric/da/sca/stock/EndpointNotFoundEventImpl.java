/*
 * Records a failed endpoint lookup: the port type, the operation name, the invocation context, the
 * root context id and a failure message. Each field is set and read on its own, without
 * validation, so every getter returns null until its setter has been called.
 */
package com.ibm.ws.fabric.da.sca.stock;

import com.ibm.websphere.fabric.da.EndpointNotFoundEvent;
import com.ibm.websphere.fabric.da.context.Context;

import java.io.Serializable;

public class EndpointNotFoundEventImpl extends EndpointNotFoundEvent {

  private String _portType;
  private String _operationName;
  private Context _context;
  /**
   * Typed only as Serializable, so any serializable identifier is accepted.
   */
  private Serializable _rootContextId;
  private String _failureMessage;



  public String getFailureMessage() {
    return _failureMessage;
  }

  /**
   * The message stored here is the one later returned by getFailureMessage.
   */
  public void setFailureMessage(String errorMessage) {
    _failureMessage = errorMessage;
  }

  public String getOperationName() {
    return _operationName;
  }

  public void setOperationName(String operationName) {
    _operationName = operationName;
  }

  public String getPortType() {
    return _portType;
  }

  public void setPortType(String portType) {
    _portType = portType;
  }

  public Serializable getRootContextId() {
    return _rootContextId;
  }

  public void setRootContextId(Serializable rootContextId) {
    _rootContextId = rootContextId;
  }

  


  public Context getContext() {
    return _context;
  }


  public void setContext(Context ctx) {
    _context = ctx;
  }

}
