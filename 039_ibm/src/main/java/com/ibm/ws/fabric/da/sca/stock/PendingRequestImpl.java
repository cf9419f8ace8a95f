/*
 * Holds a request that has not yet been resolved: its port type, operation name, context,
 * composite policy and SDO message body. getFirstBodyElement looks inside the body and returns the
 * first nested DataObject when the body follows a wrapper layout; otherwise it returns the body
 * itself.
 */
package com.ibm.ws.fabric.da.sca.stock;

import com.ibm.websphere.fabric.da.CompositePolicy;
import com.ibm.websphere.fabric.da.PendingRequest;
import com.ibm.websphere.fabric.da.context.Context;

import commonj.sdo.DataObject;
import commonj.sdo.Sequence;

public class PendingRequestImpl extends PendingRequest {

  
  private String _portType;
  private String _operationName;
  private Context _context;
  private CompositePolicy _compositePolicy;
  private DataObject _messageBody;


  



  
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

  public void setContext(Context context) {
    this._context = context;
  }
  
  public Context getContext() {
    return _context;
  }


  public void setCompositePolicy(CompositePolicy compositePolicy) {
    _compositePolicy = compositePolicy;
  }


  public CompositePolicy getCompositePolicy() {
    return _compositePolicy;
  }


  public void setMessageBody(DataObject messageBody) {
    _messageBody = messageBody;
  }


  public DataObject getMessageBody() {
    return _messageBody;
  }
  
  /**
   * Returns null when there is no body. Otherwise it checks that the body's first property is a
   * Sequence whose first value is a DataObject wrapper. It then checks that the wrapper's first
   * property is also a Sequence whose first value is a DataObject. If both checks pass, that inner
   * object is returned; if any check fails, the unchanged body is returned.
   */
  public DataObject getFirstBodyElement() {
    if (_messageBody == null) return null;
    if (_messageBody.get(0) instanceof Sequence) {
      Sequence sequence = _messageBody.getSequence(0);
      if (null != sequence && sequence.getValue(0) instanceof DataObject) {
        DataObject multiWrapper = (DataObject) sequence.getValue(0);

        if (null != multiWrapper && multiWrapper.get(0) instanceof Sequence) {
          Sequence sequence1 = multiWrapper.getSequence(0);

          if (null != sequence1 && sequence1.getValue(0) instanceof DataObject) {
            DataObject theValue = (DataObject) sequence1.getValue(0);
            return theValue;
          }
        }
      }

    }
    return _messageBody;
  }
}
