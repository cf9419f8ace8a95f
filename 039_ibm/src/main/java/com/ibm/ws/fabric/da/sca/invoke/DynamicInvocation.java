package com.ibm.ws.fabric.da.sca.invoke;

import com.ibm.ws.fabric.da.api.SelectedEndpoint;
import com.ibm.ws.fabric.da.sca.stock.InvocationSummaryImpl;
import com.ibm.wsspi.sca.message.Message;

import java.io.Serializable;

/**
 * Contains all the information required to invoke a request. This information
 * is passed between the various stages of da invocation processing.
 */
public class DynamicInvocation {
    /**
     * Plain mutable holder with no synchronization. Each stage reads what earlier stages set, so a
     * setter must run before its getter is relied on.
     */
    private Serializable _invocationContext;

    private Message _message;

    private SelectedEndpoint _endpoint;

    private InvocationSummaryImpl _invocationSummary;

    /**
     * Starts false, so an invocation that nobody marks successful reads as failed.
     */
    private boolean _success = false;

    /**
     * Set the context of the service invocation.
     * 
     * @param invocationContext the invocation context
     */
    public void setInvocationContext(Serializable invocationContext) {
        this._invocationContext = invocationContext;
    }

    /**
     * @return the invocationSummary
     */
    public InvocationSummaryImpl getInvocationSummary() {
        return _invocationSummary;
    }

    /**
     * @param invocationSummary the invocationSummary to set
     */
    public void setInvocationSummary(InvocationSummaryImpl invocationSummary) {
        this._invocationSummary = invocationSummary;
    }

    /**
     * @return the message
     */
    public Message getMessage() {
        return _message;
    }

    /**
     * @param message the message to set
     */
    public void setMessage(Message message) {
        this._message = message;
    }

    /**
     * @return the invocationContext
     */
    public Serializable getInvocationContext() {
        return _invocationContext;
    }

    /**
     * @param endpoint selected for invoking the service
     */
    public void setEndpoint(SelectedEndpoint endpoint) {
        // The endpoint has no getter; only its address is exposed, through getAddress.
        this._endpoint = endpoint;
    }

    /**
     * Returns the address the service is invoked against.
     * 
     * @return address the address
     */
    public String getAddress() {
        // Requires setEndpoint to have been called first; with no endpoint this throws
        // NullPointerException.
        return _endpoint.getAddress();
    }

    /**
     * @return true if the invocation is successful
     */
    public boolean isSuccess() {
        return _success;
    }

    /**
     * Sets success status of the invocation.
     * 
     * @param success the invocation status
     */
    public void setSuccess(boolean success) {
        this._success = success;
    }

}
