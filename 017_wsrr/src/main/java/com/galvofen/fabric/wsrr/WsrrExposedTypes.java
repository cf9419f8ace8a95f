package com.galvofen.fabric.wsrr;

import com.galvofen.wsf.model.service.ServiceOntology;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The catalog types of the objects that the WSRR source builds from the registry's endpoints.
 */
public final class WsrrExposedTypes {

    public static final String ENDPOINT = ServiceOntology.Classes.ENDPOINT_URI.toString();
    public static final String HTTP_ADDRESS = ServiceOntology.Classes.HTTP_ADDRESS_URI.toString();
    public static final String ATOMIC_SERVICE = ServiceOntology.Classes.ATOMIC_SERVICE_URI.toString();
    public static final String WSDL_SERVICE_INTERFACE = ServiceOntology.Classes.WSDL_SERVICE_INTERFACE_URI.toString();
    public static final String WSDL_OPERATION = ServiceOntology.Classes.WSDL_OPERATION_URI.toString();

    /**
     * The five types above, unmodifiable.
     */
    public static final List EXPOSED_TYPES = Collections.unmodifiableList(Arrays.asList(new String[] {
        ENDPOINT, HTTP_ADDRESS, ATOMIC_SERVICE, WSDL_SERVICE_INTERFACE, WSDL_OPERATION}));

    private WsrrExposedTypes() {
        // constants only
    }
}
