/*
 * Describes one invocation event: the port type, the operation name, the context, an invocation
 * summary and a propagated policy. The fields are set independently and return null until set.
 * Nothing in the class checks that the summary's ids agree with the context.
 */
package com.ibm.ws.fabric.da.sca.stock;

import com.ibm.websphere.fabric.da.CompositePolicy;
import com.ibm.websphere.fabric.da.InvocationEvent;
import com.ibm.websphere.fabric.da.InvocationSummary;
import com.ibm.websphere.fabric.da.context.Context;

public class InvocationEventImpl extends InvocationEvent {

  
	private String _portType;
	private String _operationName;
	private Context _context;
	/**
	 * Gives the outcome, timing and endpoint details of the invocation.
	 */
	private InvocationSummary _invocationSummary;

	/**
	 * Kept separately from the context and returned exactly as it was stored.
	 */
	private CompositePolicy _propagatedPolicy;
	
  public Context getContext() {
    return _context;
  }
  
  public void setContext(Context context) {
    _context = context;
  }
	
	public InvocationSummary getInvocationSummary() {
		return _invocationSummary;
	}
	
	public void setInvocationSummary(InvocationSummary invocationSummary) {
		_invocationSummary = invocationSummary;
	}
	
	public String getOperationName() {
		return _operationName;
	}
	
	public void setOperationName(String operationName) {
		this._operationName = operationName;
	}
	
	public String getPortType() {
		return _portType;
	}
	
	public void setPortType(String portType) {
		this._portType = portType;
	}
	
  public CompositePolicy getPropagatedPolicy() {
    return _propagatedPolicy;
  }

  public void setPropagatedPolicy(CompositePolicy propagatedPolicy) {
    this._propagatedPolicy = propagatedPolicy;
  }


}
