/*
 * Stand-in for the SCA runtime's endpoint reference factory (process server API): the member the
 * program calls. The references it makes are also the SPI EndpointReferenceType.
 */
package com.ibm.websphere.sca.addressing;

import com.ibm.wsspi.sca.addressing.EndpointReferenceType;

public class EndpointReferenceFactory {

    public static final EndpointReferenceFactory INSTANCE = new EndpointReferenceFactory();

    public EndpointReference createEndpointReference() {
        return new Ref();
    }

    private static final class Ref implements EndpointReference, EndpointReferenceType {
        private String _address;

        public void setAddress(String address) {
            _address = address;
        }

        public String getAddress() {
            return _address;
        }

        public String toString() {
            return "EndpointReference " + _address;
        }
    }
}
