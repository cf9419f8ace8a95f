/*
 * Stand-in for the SCA runtime's container utilities (process server internals): the member the
 * program calls.
 */
package com.ibm.ws.sca.internal.container.util;

import com.ibm.wsspi.sca.scdl.OperationType;

public final class ContainerUtil {

    private ContainerUtil() {
    }

    /**
     * @return whether the operation has no response
     */
    public static boolean isOneWayInvoke(OperationType operationType) {
        return operationType != null && operationType.isOneWay();
    }
}
