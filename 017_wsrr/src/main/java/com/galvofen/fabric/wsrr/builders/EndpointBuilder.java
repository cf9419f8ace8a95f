/*
 * Converts one WSRR endpoint into a flat list of federated objects. The endpoint comes first, then
 * its address if present, then the service and everything ServiceBuilder returns for it. Objects
 * refer to each other through LocalId references added as properties, so each child is built after
 * the object it points to exists. Author and publisher are optional, must be set before build, and
 * are passed on to the service as well. The endpoint identifier is composed from the WSDL document
 * name and display name.
 */
package com.galvofen.fabric.wsrr.builders;

import com.ibm.websphere.serviceregistry.client.model.WsrrAddress;
import com.ibm.websphere.serviceregistry.client.model.WsrrEndpoint;
import com.ibm.websphere.serviceregistry.client.model.WsrrService;
import com.galvofen.fabric.catalog.federation.FederatedObject;
import com.galvofen.fabric.catalog.federation.LocalId;
import com.galvofen.fabric.wsrr.WsrrExposedTypes;
import com.galvofen.wsf.model.service.ServiceOntology;

import java.util.ArrayList;
import java.util.List;

public final class EndpointBuilder {
    public static EndpointBuilder forSource(WsrrEndpoint source) {
        EndpointBuilder builder = new EndpointBuilder(source);
        return builder;
    }

    private EndpointBuilder(WsrrEndpoint source) {
        _source = source;
    }

    private static final String TYPE = WsrrExposedTypes.ENDPOINT;
    private static final String LABEL = "http://www.w3.org/2000/01/rdf-schema#label";
    private static final String COMMENT = "http://www.w3.org/2000/01/rdf-schema#comment";
    private static final String AUTHOR = ServiceOntology.Properties.AUTHOR_URI.toString();
    private static final String PUBLISHER = ServiceOntology.Properties.PUBLISHER_URI.toString();
    private static final String VISIBILITY = ServiceOntology.Properties.VISIBILITY_URI.toString();
    /**
     * Visibility is not read from the source; every endpoint gets this fixed value.
     */
    private static final String DEFAULT_VISIBILITY = "Intranet";
    private static final String PORT = ServiceOntology.Properties.PORT_URI.toString();
    private static final String ADDRESS = ServiceOntology.Properties.ADDRESS_URI.toString();
    private static final String SUPPORTS_SERVICE = ServiceOntology.Properties.SUPPORTS_SERVICE_URI.toString();

    private WsrrEndpoint _source;
    /**
     * Optional; when null, no AUTHOR property is written on either the endpoint or its service.
     */
    private FederatedObject _author;
    private FederatedObject _publisher;

    public void setAuthor(FederatedObject author) {
        _author = author;
    }

    public void setPublisher(FederatedObject publisher) {
        _publisher = publisher;
    }

    /**
     * The endpoint is always at index 0 of the returned list, and any children follow it.
     */
    public List build() {
        List built = new ArrayList();

        FederatedObject target = new FederatedObject(buildLocalId());
        built.add(target);

        addPublisherAndAuthor(target);

        Safely.addStringProperty(target, LABEL, _source.getDisplayName());
        Safely.addStringProperty(target, COMMENT, _source.getDescription());
        Safely.addStringProperty(target, VISIBILITY, DEFAULT_VISIBILITY);
        // The port is written only if it is a valid URI; otherwise Safely logs a warning and the
        // property is left off.
        Safely.addUriProperty(target, PORT, _source.getPort());

        WsrrAddress sourceAddress = _source.getAddress();
        if(null != sourceAddress) {
            // Built after target so AddressBuilder can read the endpoint's LocalId for its own
            // identifier and parent link.
            FederatedObject address = AddressBuilder.forSourceAndParent(sourceAddress, target).build();
            built.add(address);
            target.addProperty(ADDRESS, TlvFactory.forLocalId(address.getLocalId()));
        }

        WsrrService sourceService = _source.getSupportsService();
        if(null != sourceService) {
            FederatedObject service = buildAndAddService(sourceService, built);
            target.addProperty(SUPPORTS_SERVICE, TlvFactory.forLocalId(service.getLocalId()));
        }

        return built;
    }

    private void addPublisherAndAuthor(FederatedObject target) {
        if(null != _author) target.addProperty(AUTHOR, TlvFactory.forLocalId(_author.getLocalId()));
        if(null != _publisher) target.addProperty(PUBLISHER, TlvFactory.forLocalId(_publisher.getLocalId()));
    }

    private FederatedObject buildAndAddService(WsrrService source, List built) {
        ServiceBuilder builder = ServiceBuilder.forSource(source);
        builder.setAuthor(_author);
        builder.setPublisher(_publisher);
        List results = builder.build();
        built.addAll(results);
        // Relies on ServiceBuilder placing the service object at index 0 of its result.
        FederatedObject service = (FederatedObject) results.get(0);
        return service;
    }

    private LocalId buildLocalId() {
        return new LocalId(TYPE, buildIdentifierForLocalId());
    }

    /**
     * Example: WSDL name "a.wsdl" and display name "Quote" give "Endpointxa.wsdlxQuote". A null
     * part is appended by StringBuffer as the text "null".
     */
    private String buildIdentifierForLocalId() {
        StringBuffer id = new StringBuffer();
        id.append("Endpoint");
        id.append("x").append(_source.getWsdlDocumentName());
        id.append("x").append(_source.getDisplayName());
        return id.toString();
    }
}
