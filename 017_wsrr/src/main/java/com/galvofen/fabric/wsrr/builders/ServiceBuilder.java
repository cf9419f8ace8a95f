/*
 * Converts one WSRR service into a list whose first element is the service object, followed by its
 * service interface and that interface's operations when an interface exists. Author and publisher
 * references are copied on when set, and visibility is the fixed default. The service object is
 * passed down as the interface's top-level parent, and the service in turn points to the interface
 * by LocalId.
 */
package com.galvofen.fabric.wsrr.builders;

import com.ibm.websphere.serviceregistry.client.model.WsrrService;
import com.ibm.websphere.serviceregistry.client.model.WsrrServiceInterface;
import com.galvofen.fabric.catalog.federation.FederatedObject;
import com.galvofen.fabric.catalog.federation.LocalId;
import com.galvofen.fabric.wsrr.WsrrExposedTypes;
import com.galvofen.wsf.model.service.ServiceOntology;

import java.util.ArrayList;
import java.util.List;

public final class ServiceBuilder {
    static ServiceBuilder forSource(WsrrService source) {
        ServiceBuilder builder = new ServiceBuilder(source);
        return builder;
    }

    private ServiceBuilder(WsrrService source) {
        _source = source;
    }

    private static final String TYPE = WsrrExposedTypes.ATOMIC_SERVICE;
    private static final String LABEL = "http://www.w3.org/2000/01/rdf-schema#label";
    private static final String COMMENT = "http://www.w3.org/2000/01/rdf-schema#comment";
    private static final String AUTHOR = ServiceOntology.Properties.AUTHOR_URI.toString();
    private static final String PUBLISHER = ServiceOntology.Properties.PUBLISHER_URI.toString();
    private static final String VISIBILITY = ServiceOntology.Properties.VISIBILITY_URI.toString();
    private static final String DEFAULT_VISIBILITY = "Intranet";
    private static final String SERVICE_INTERFACE = ServiceOntology.Properties.SERVICE_INTERFACE_URI.toString();

    private WsrrService _source;
    /**
     * Optional; EndpointBuilder passes its own author here, which may be null, in which case no
     * AUTHOR property is written.
     */
    private FederatedObject _author;
    private FederatedObject _publisher;

    public void setAuthor(FederatedObject author) {
        _author = author;
    }

    public void setPublisher(FederatedObject publisher) {
        _publisher = publisher;
    }

    public List build() {
        List built = new ArrayList();

        FederatedObject target = new FederatedObject(buildLocalId());
        built.add(target);

        addPublisherAndAuthor(target);

        Safely.addStringProperty(target, LABEL, _source.getDisplayName());
        Safely.addStringProperty(target, COMMENT, _source.getDescription());
        Safely.addStringProperty(target, VISIBILITY, DEFAULT_VISIBILITY);

        WsrrServiceInterface sourceInterface = _source.getServiceInterface();
        if(null != sourceInterface) {
            // The service itself is handed down as top-level parent, so the interface links back
            // to it.
            FederatedObject svcInterface = buildAndAddServiceInterface(sourceInterface, target, built);
            target.addProperty(SERVICE_INTERFACE, TlvFactory.forLocalId(svcInterface.getLocalId()));
        }

        return built;
    }

    private void addPublisherAndAuthor(FederatedObject target) {
        if(null != _author) target.addProperty(AUTHOR, TlvFactory.forLocalId(_author.getLocalId()));
        if(null != _publisher) target.addProperty(PUBLISHER, TlvFactory.forLocalId(_publisher.getLocalId()));
    }

    private FederatedObject buildAndAddServiceInterface(WsrrServiceInterface sourceInterface, FederatedObject topLevelParent, List built) {
        ServiceInterfaceBuilder builder = ServiceInterfaceBuilder.forSourceAndParent(sourceInterface, topLevelParent);
        List svcInterface = builder.build();
        built.addAll(svcInterface);
        // Index 0 holds the interface object, because ServiceInterfaceBuilder adds it before its
        // operations.
        return (FederatedObject) svcInterface.get(0);
    }

    private LocalId buildLocalId() {
        return new LocalId(TYPE, buildIdentifierForLocalId());
    }

    /**
     * The order is display name first, then WSDL name, the reverse of the endpoint identifier.
     * Example: "Quote" and "a.wsdl" give "ServicexQuotexa.wsdl".
     */
    private String buildIdentifierForLocalId() {
        StringBuffer id = new StringBuffer();
        id.append("Service");
        id.append("x").append(_source.getDisplayName());
        id.append("x").append(_source.getWsdlDocumentName());
        return id.toString();
    }
}
