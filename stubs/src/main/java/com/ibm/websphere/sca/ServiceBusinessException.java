/*
 * Stand-in for the SCA runtime's business fault of a service (process server API).
 */
package com.ibm.websphere.sca;

public class ServiceBusinessException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public ServiceBusinessException(String message) {
        super(message);
    }
}
