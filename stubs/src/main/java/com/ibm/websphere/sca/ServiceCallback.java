/*
 * Stand-in for the SCA runtime's callback interface (process server API).
 */
package com.ibm.websphere.sca;

public interface ServiceCallback {

    void onInvokeResponse(Ticket ticket, Object output, Exception exception);
}
