package com.ibm.ws.fabric.da.sca.invoke;

/**
 * Invokes the service described by the dynamic invocation passed into the
 * method.
 */

public interface ServiceInvoker {
    /**
     * Returns nothing; the given invocation is the only input.
     */
    void invokeService(DynamicInvocation dynamicInvocation);
}
