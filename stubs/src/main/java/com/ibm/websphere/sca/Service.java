/*
 * Stand-in for the SCA runtime's service interface (process server API): the members the program
 * calls. Targets registered with the stand-in host implement it.
 */
package com.ibm.websphere.sca;

import com.ibm.wsspi.sca.scdl.OperationType;

public interface Service {

    Object invoke(OperationType operationType, Object input);

    void invokeAsync(OperationType operationType, Object input);

    Ticket invokeAsyncWithCallback(OperationType operationType, Object input);
}
