/*
 * Stand-in for the SCA runtime's endpoint reference (process server API): the member the program
 * calls.
 */
package com.ibm.websphere.sca.addressing;

public interface EndpointReference {
    void setAddress(String address);

    String getAddress();
}
